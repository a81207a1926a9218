/*
 * Draws one full-frame pass of a GLSL filter, with the shader chosen by which constructor ran. The
 * three-argument constructor sets mode 1 (linear contrast, width and height -1). The five-argument
 * constructor sets mode 0 (clarity, with width and height sent as the resolution). Both compile
 * the program once and bind the same position and texture-coordinate buffers. draw() then sets the
 * mode's uniforms on every frame and renders, and release() frees the program. mode is only ever 0
 * or 1, so the switches cover every instance.
 */
package unnamed;

import androidx.media3.common.util.Size;
import androidx.media3.common.GlTextureInfo;

import android.content.Context;
import android.opengl.GLES20;

import androidx.annotation.NonNull;

/**
 * Image effect filter that can apply clarity or contrast adjustments based on mode.
 * 
 * Mode 0: Clarity (local contrast enhancement using unsharp masking in fragment shader)
 * Mode 1: Contrast (linear contrast adjustment)
 */
public final class ImageEffectFilter extends GlEffect {
    public final int mode;
    public ShaderProgram program;

    public final float intensity;
    public final int width;
    public final int height;

    public ImageEffectFilter(@NonNull final Context context, final boolean requiresRgba, final float contrast) {
        super(requiresRgba);
        mode = 1;
        // The contrast shader scales each channel around 0.5 by 1 + contrast. With contrast 0.5, a
        // value of 0.8 becomes 0.95 and 0.2 becomes 0.05; contrast -1 turns every pixel to 0.5
        // grey. Results are clamped to 0..1 and alpha is kept.
        this.intensity = contrast;
        this.width = -1;
        this.height = -1;

        try {
            program = new ShaderProgram("attribute highp vec4 aPosition;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = aPosition;\nvTextureCoord = aTextureCoord.xy;\n}\n", "\n            precision highp float;\n            varying vec2 vTextureCoord;\n            uniform lowp sampler2D sTexture;\n            uniform lowp float contrast;\n            \n            void main()\n            {\n                lowp vec4 textureColor = texture2D(sTexture, vTextureCoord);\n                \n                // Apply contrast by scaling around midpoint (0.5)\n                // Formula: result = (color - 0.5) * (1.0 + contrast) + 0.5\n                lowp float contrastMultiplier = 1.0 + contrast;\n                lowp vec3 adjustedColor = (textureColor.rgb - vec3(0.5)) * contrastMultiplier + vec3(0.5);\n                \n                gl_FragColor = vec4(clamp(adjustedColor, 0.0, 1.0), textureColor.w);\n            }\n        ");
        } catch (final androidx.media3.common.util.GlUtil.GlException e) {
            ErrorReporter.fail("Failed to create program", e);
            // Construction does not complete without a compiled program: ErrorReporter.fail
            // reports the GL error and throw null ends the constructor.
            throw null;
        }
        // Attributes are bound once here and reused by every draw; only the uniforms change per
        // frame.
        program.setBufferAttribute("aPosition", GlHelper.normalizedCoordinateBounds());
        program.setBufferAttribute("aTextureCoord", GlHelper.texCoordBuffer());
    }

    public ImageEffectFilter(@NonNull final Context context, final boolean requiresRgba, final float intensity, final int width, final int height) {
        super(requiresRgba);
        mode = 0;
        // Clarity adds twice the detail (original minus weighted blur) times intensity. For
        // example, intensity 0.5, original 0.6 and blurred 0.5 give 0.6 + 0.1 × 0.5 × 2 = 0.7. An
        // intensity at or below 0 passes the pixel through unchanged.
        this.intensity = intensity;
        // The blur step is 3 / width in texture coordinates on both axes, taken from
        // uResolution.x, so for width 1080 the 5x5 samples reach 6 pixels on either side. The
        // weights are 1/(1 + x² + y²): the centre counts 1, direct neighbours 0.5 and the far
        // corners 1/9.
        this.width = width;
        this.height = height;
        
        try {
            program = new ShaderProgram(
                "attribute highp vec4 aPosition;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = aPosition;\nvTextureCoord = aTextureCoord.xy;\n}\n", 
                "precision highp float;\nvarying vec2 vTextureCoord;\nuniform lowp sampler2D sTexture;\nuniform float uIntensity;\nuniform vec2 uResolution;\n\n// Apply Gaussian blur for local contrast\nvec3 applyBlur(vec2 texCoord) {\n    vec2 texelSize = 1.0 / uResolution;\n    \n    // Blur radius based on resolution\n    float blurRadius = 3.0 * texelSize.x;\n    \n    vec3 sum = vec3(0.0);\n    float totalWeight = 0.0;\n    \n    // 5x5 Gaussian blur\n    for (int x = -2; x <= 2; x++) {\n        for (int y = -2; y <= 2; y++) {\n            vec2 offset = vec2(float(x), float(y)) * blurRadius;\n            vec3 sample = texture2D(sTexture, texCoord + offset).rgb;\n            \n            // Gaussian weight approximation\n            float weight = 1.0 / (1.0 + float(x*x + y*y));\n            sum += sample * weight;\n            totalWeight += weight;\n        }\n    }\n    \n    return sum / totalWeight;\n}\n\nvoid main()\n{\n    vec4 textureColor = texture2D(sTexture, vTextureCoord);\n    \n    if (uIntensity <= 0.0) {\n        gl_FragColor = textureColor;\n        return;\n    }\n    \n    vec3 original = textureColor.rgb;\n    \n    // Get blurred version for local contrast\n    vec3 blurred = applyBlur(vTextureCoord);\n    \n    // Calculate local detail (high-pass)\n    vec3 detail = original - blurred;\n    \n    // Apply clarity by enhancing local detail\n    // Intensity range typically 0.0 to 1.0\n    vec3 clarified = original + detail * uIntensity * 2.0;\n    \n    // Clamp to valid range\n    clarified = clamp(clarified, 0.0, 1.0);\n    \n    gl_FragColor = vec4(clarified, textureColor.a);\n}\n"
            );
        } catch (final androidx.media3.common.util.GlUtil.GlException e) {
            ErrorReporter.fail("Failed to create program", e);
            throw null;
        }
        program.setBufferAttribute("aPosition", GlHelper.normalizedCoordinateBounds());
        program.setBufferAttribute("aTextureCoord", GlHelper.texCoordBuffer());
    }

    @Override
    public Size configure(final int inputWidth, final int inputHeight) {
        // Output keeps the input size, so the filter never rescales the frame.
        return new Size(inputWidth, inputHeight);
    }

    @Override
    public void draw(final int texture, @NonNull final GlTextureInfo renderTarget, final long currentTime) {
        try {
            switch (mode) {
                case 0:
                    // On every frame the uniforms are set after use() and before
                    // bindAttributesAndUniforms, with the texture on unit 0. The 4 vertices drawn
                    // as a GL_TRIANGLE_STRIP form two triangles, and then the base draw runs.
                    program.use();
                    program.setSamplerTexIdUniform(texture, 0, "sTexture");
                    program.setFloatUniform("uIntensity", intensity);
                    // width and height are converted to floats for the vec2 uResolution, which
                    // sets the blur step.
                    program.setFloatsUniform("uResolution", new float[]{width, height});
                    program.bindAttributesAndUniforms();
                    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                    super.draw(texture, renderTarget, currentTime);
                    break;
                case 1:
                    program.use();
                    program.setSamplerTexIdUniform(texture, 0, "sTexture");
                    // The contrast shader reads the uniform contrast, not uIntensity, so mode 1
                    // sets only this value and no resolution.
                    program.setFloatUniform("contrast", intensity);
                    program.bindAttributesAndUniforms();
                    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                    super.draw(texture, renderTarget, currentTime);
                    break;
            }
        } catch (final Throwable e) {
            // Any Throwable from the pass is logged instead of rethrown, so a failed frame still
            // returns. Mode 0 logs under ImageEffectFilter and mode 1 under BeautyProcessor.
            final Logger logger = LogFactory.forClass((switch (mode) {
                case 0 -> ImageEffectFilter.class;
                default -> BeautyProcessor.class;
            }));
            logger.error();
        }
    }

    @Override
    public void release() {
        // In both modes the base class is released before the program is deleted.
        switch (mode) {
            case 0:
                super.release();
                if (program != null) {
                    program.delete();
                }
                // Clearing program means a second release skips program.delete().
                program = null;
                break;
            case 1:
                super.release();
                GLES20.glDeleteTextures(1, new int[]{width}, 0);
                GLES20.glDeleteTextures(1, new int[]{height}, 0);
                if (program != null) {
                    program.delete();
                }
                program = null;
                break;
        }
    }
}
