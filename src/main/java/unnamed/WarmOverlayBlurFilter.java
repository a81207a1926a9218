/*
 * Applies a warm colour grade and a box blur to video frames with an OpenGL ES shader program. The
 * constructor compiles the program and binds the position and texture-coordinate attributes.
 * drawFrame then binds the input texture, sets uIntensity and uResolution from the fields, draws,
 * and passes on to BaseShaderFilter.drawFrame. release deletes the program. The program is the
 * only GL state held here, so drawFrame must run after construction and before release.
 */
package unnamed;

import androidx.media3.common.util.Size;

import android.content.Context;
import android.opengl.GLES20;
import android.util.Log;

public final class WarmOverlayBlurFilter extends BaseShaderFilter {
    /**
     * At 0 or below, the shader outputs each texel unchanged. Above 0, it scales brightness
     * (+0.15×), the contrast factor (1−0.1×), the saturation factor (1+0.25×), the warm-overlay
     * mix (0.25×) and the blur size.
     */
    public final float intensity;
    /**
     * Width and height are sent as uResolution, which sets both the texel step and the blur scale.
     * createRenderTarget does not use them.
     */
    public final int width;
    public final int height;
    /**
     * Set to null by release.
     */
    public CompiledProgram program;

    public WarmOverlayBlurFilter(
            Context context,
            boolean expectsLinearColors,
            float intensity,
            int width,
            int height
    ) {
        super(expectsLinearColors);
        this.intensity = intensity;
        this.width = width;
        this.height = height;

        try {
            String vertexShader = "attribute highp vec4 aPosition;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = aPosition;\nvTextureCoord = aTextureCoord.xy;\n}\n";
            // Worked example: sigma = intensity×0.5×(max(width, height)/1280×15), and it is halved
            // before blurring. Intensity 1 at 1920×1080 gives sigma 11.25 and a sample step of
            // 5.625 texels, so the 5×5 grid reaches ±11.25 texels. Each of the 25 samples is
            // colour-graded before the equal-weight average. The result is clamped to 0..1 and
            // keeps the source alpha.
            String fragmentShader = "precision highp float;\nvarying vec2 vTextureCoord;\nuniform lowp sampler2D sTexture;\nuniform float uIntensity;\nuniform vec2 uResolution;\n\nconst vec3 luminanceWeighting = vec3(0.2125, 0.7154, 0.0721);\n\n// Overlay blend mode\nvec3 overlayBlend(vec3 base, vec3 blend) {\n    vec3 result;\n    result.r = base.r < 0.5 ? (2.0 * base.r * blend.r) : (1.0 - 2.0 * (1.0 - base.r) * (1.0 - blend.r));\n    result.g = base.g < 0.5 ? (2.0 * base.g * blend.g) : (1.0 - 2.0 * (1.0 - base.g) * (1.0 - blend.g));\n    result.b = base.b < 0.5 ? (2.0 * base.b * blend.b) : (1.0 - 2.0 * (1.0 - base.b) * (1.0 - blend.b));\n    return result;\n}\n\n// Process a single pixel: color controls + warm overlay (matching iOS)\nvec3 processPixel(vec3 color) {\n    // Step 1: Color controls (brightness, contrast, saturation)\n    // Brightness: value * 0.15\n    color = color + vec3(uIntensity * 0.15);\n    \n    // Contrast: 1.0 - value * 0.1\n    float contrastFactor = 1.0 - uIntensity * 0.1;\n    color = (color - 0.5) * contrastFactor + 0.5;\n    \n    // Saturation: 1.0 - value * 0.25\n    float luminance = dot(color, luminanceWeighting);\n    float saturationFactor = 1.0 + uIntensity * 0.25;\n    color = mix(vec3(luminance), color, saturationFactor);\n    \n    // Step 2: Warm overlay - RGB(1.0, 0.9, 0.7) with alpha value * 0.25\n    vec3 warmColor = vec3(1.0, 0.9, 0.7);\n    float overlayAlpha = uIntensity * 0.25;\n    vec3 overlayed = overlayBlend(color, warmColor);\n    color = mix(color, overlayed, overlayAlpha);\n    \n    return color;\n}\n\n// Apply blur to fully processed pixels (matching iOS algorithm)\nvec3 applyBlur(vec2 texCoord, float sigma) {\n    if (sigma <= 0.0) {\n        vec3 color = texture2D(sTexture, texCoord).rgb;\n        return processPixel(color);\n    }\n    \n    vec2 texelSize = 1.0 / uResolution;\n    vec2 blurRadius = sigma * texelSize;\n    \n    vec3 sum = vec3(0.0);\n    float totalWeight = 0.0;\n    \n    // 5x5 box blur - each sample is fully processed\n    for (int x = -2; x <= 2; x++) {\n        for (int y = -2; y <= 2; y++) {\n            vec2 offset = vec2(float(x), float(y)) * blurRadius;\n            vec3 sample = texture2D(sTexture, texCoord + offset).rgb;\n            \n            // Apply full processing to this sample\n            sample = processPixel(sample);\n            \n            float weight = 1.0;\n            sum += sample * weight;\n            totalWeight += weight;\n        }\n    }\n    \n    return sum / totalWeight;\n}\n\nvoid main()\n{\n    vec4 textureColor = texture2D(sTexture, vTextureCoord);\n    \n    if (uIntensity <= 0.0) {\n        gl_FragColor = textureColor;\n        return;\n    }\n    \n    // Calculate blur parameters\n    float maxDimension = max(uResolution.x, uResolution.y);\n    float scaleCoeff = (maxDimension / 1280.0) * 15.0;\n    float blurIntensity = uIntensity * 0.5;\n    float sigma = blurIntensity * scaleCoeff;\n    \n    // Apply blur at the end, which processes each pixel fully before blurring\n    // This matches iOS: colorControls -> warmOverlay -> blur\n    vec3 color = applyBlur(vTextureCoord, sigma * 0.5);\n    \n    color = clamp(color, 0.0, 1.0);\n    gl_FragColor = vec4(color, textureColor.a);\n}\n";

            program = new CompiledProgram(vertexShader, fragmentShader);

        } catch (ShaderCompileException e) {
            ErrorReporter2.report("Failed to create program", e);
        }
        // The attributes are bound once here, so drawFrame only has to set the texture and
        // uniforms.
        program.setBufferAttribute("aPosition", GlHelper.normalizedCoordinateBounds());
        ShaderHelpers.applyAttribute(program, "aTextureCoord");
    }

    @Override
    public Size createRenderTarget(int width, int height) {
        // The output size equals the input size passed in, independent of the width and height
        // fields.
        return new Size(width, height);
    }

    @Override
    public void drawFrame(int inputTexId, GlResources resources, long presentationTimeUs) {
        try {
            // The program must be in use before its sampler and uniforms are set.
            // bindAttributesAndUniforms then applies them just before the draw.
            program.use();
            program.setSamplerTexId(inputTexId, 0, "sTexture");
            program.setFloatUniform("uIntensity", intensity);

            // A new two-element array is built on every frame, holding the width and height as
            // floats.
            float[] resolution = new float[]{(float) width, (float) height};
            program.setFloatsUniform("uResolution", resolution);

            program.bindAttributesAndUniforms();
            // Draws 4 vertices taken from the aPosition buffer bound in the constructor.
            GLES20.glDrawArrays(5, 0, 4);
            super.drawFrame(inputTexId, resources, presentationTimeUs);

        } catch (Throwable throwable) {
            LogFactory.forClass(WarmOverlayBlurFilter.class).getSimpleName();
            Log.e(WarmOverlayBlurFilter.class.getSimpleName(), "Failed to draw frame", throwable);
        }
    }

    @Override
    public void release() {
        super.release();

        // The null check lets release run more than once without failing.
        if (program != null) {
            program.delete();
        }
        program = null;
    }
}
