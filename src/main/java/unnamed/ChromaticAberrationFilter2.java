/*
 * A GL effect that draws each input texture as a full-screen quad through one of two fragment
 * shaders, picked by which constructor ran and recorded in mode. The five-argument constructor
 * (mode 0) builds a radial chromatic aberration shader sized by a fixed width and height; the
 * three-argument one (mode 1) builds a brightness shader that adds a constant to every color
 * channel. Both constructors compile the program and bind the vertex attributes once, so draw only
 * sets per-frame uniforms before drawing and then calls the parent. configure keeps the input size
 * in both modes, and release frees the program and clears the field.
 */
package unnamed;

import androidx.media3.common.util.Size;

import android.content.Context;
import android.opengl.GLES20;
import android.util.Log;

public final class ChromaticAberrationFilter2 extends GlEffect {
    /**
     * Not final because release sets it to null; after that, the getClass check in draw throws on
     * the null field and the catch there only logs it.
     */
    public ShaderProgram program;
    /**
     * In mode 0 the aberration strength sent as uIntensity; in mode 1 the constant added to red,
     * green and blue as brightness.
     */
    public final float intensity;
    /**
     * Sent with height as uResolution in mode 0 and fixed at the construction value, even if
     * configure is given a different input size; mode 1 stores -1 here.
     */
    public final int width;
    public final int height;
    /**
     * 0 for the aberration shader and 1 for the brightness shader; configure, draw and release
     * each switch on it.
     */
    public final int mode;

    public ChromaticAberrationFilter2(Context context, boolean useHdr, float intensity, int width, int height) {
        super(useHdr);
        this.mode = 0;
        // getClass serves only as a null check: a null context throws NullPointerException here.
        context.getClass();
        this.intensity = intensity;
        this.width = width;
        this.height = height;
        ShaderProgram shaderProgram;
        try {
            // Mode 0 fragment shader: with intensity 0 or below it copies the pixel. Otherwise
            // each channel shifts along the direction from the center by intensity times 0.002
            // times the smaller dimension, red outward, blue inward, green not at all; for
            // intensity 1 at 1080 by 1920 that is 2.16 pixels, or 0.002 in u and about 0.0011 in v
            // after dividing by the resolution. Sampling also zooms in by intensity times 0.017,
            // 1.7 percent here, coordinates are clamped to 0..1, and alpha comes from the
            // unshifted pixel.
            shaderProgram = this.program = new ShaderProgram("attribute highp vec4 aPosition;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = aPosition;\nvTextureCoord = aTextureCoord.xy;\n}\n", "precision highp float;\nvarying vec2 vTextureCoord;\nuniform lowp sampler2D sTexture;\nuniform float uIntensity;\nuniform vec2 uResolution;\n\nvoid main()\n{\n    if (uIntensity <= 0.0) {\n        gl_FragColor = texture2D(sTexture, vTextureCoord);\n        return;\n    }\n    \n    // Calculate scale based on minimum dimension (matching iOS)\n    float scale = min(uResolution.x, uResolution.y);\n    \n    // Individual channel offsets (red and blue shift opposite directions)\n    float redOffset = uIntensity * 0.002;\n    float greenOffset = 0.0;\n    float blueOffset = -uIntensity * 0.002;\n    \n    // Apply scale to offsets\n    float finalRedOffset = redOffset * scale;\n    float finalGreenOffset = greenOffset * scale;\n    float finalBlueOffset = blueOffset * scale;\n    \n    // Apply slight zoom to avoid black edges (matching iOS)\n    vec2 center = vec2(0.5, 0.5);\n    vec2 offset = vTextureCoord - center;\n    \n    // Zoom factor: slightly scale in to prevent edge artifacts\n    float zoomFactor = 1.0 - uIntensity * 0.017;\n    vec2 zoomedCoord = center + offset * zoomFactor;\n    \n    // Direction vector (radial from center)\n    vec2 direction = zoomedCoord - center;\n    float dist = length(direction);\n    \n    // Normalize direction (avoid division by zero)\n    vec2 normalizedDirection = dist > 0.0 ? normalize(direction) : vec2(0.0);\n    \n    // Convert offsets to texture coordinate space\n    vec2 texelSize = 1.0 / uResolution;\n    \n    // Calculate offset coordinates for each channel\n    vec2 redCoords = zoomedCoord + normalizedDirection * finalRedOffset * texelSize;\n    vec2 greenCoords = zoomedCoord + normalizedDirection * finalGreenOffset * texelSize;\n    vec2 blueCoords = zoomedCoord + normalizedDirection * finalBlueOffset * texelSize;\n    \n    // Clamp coordinates to bounds (matching iOS)\n    vec2 minBounds = vec2(0.0, 0.0);\n    vec2 maxBounds = vec2(1.0, 1.0);\n    \n    redCoords = clamp(redCoords, minBounds, maxBounds);\n    greenCoords = clamp(greenCoords, minBounds, maxBounds);\n    blueCoords = clamp(blueCoords, minBounds, maxBounds);\n    \n    // Sample original for alpha\n    vec4 origSample = texture2D(sTexture, vTextureCoord);\n    \n    // Sample each channel at offset coordinates\n    vec4 redSample = texture2D(sTexture, redCoords);\n    vec4 greenSample = texture2D(sTexture, greenCoords);\n    vec4 blueSample = texture2D(sTexture, blueCoords);\n    \n    // Combine channels (matching iOS)\n    gl_FragColor = vec4(\n        redSample.r,\n        greenSample.g,\n        blueSample.b,\n        origSample.a\n    );\n}\n");
        } catch (androidx.media3.common.util.GlUtil.GlException e) {
            ErrorReporter2.throwRuntime("Failed to create program", e);
            // Reached only if throwRuntime returns; throwing here lets the compiler treat
            // shaderProgram as assigned on the lines below.
            throw null;
        }
        // The quad's positions and texture coordinates are bound once here and never rebound in
        // draw.
        shaderProgram.setAttribute("aPosition", GlHelper.normalizedCoordinateBounds());
        this.program.setBufferAttribute("aTextureCoord", GlHelper.texCoordBuffer());
    }

    @Override // unnamed.BaseFilter2
    public final Size configure(int inputWidth, int inputHeight) {
        // Both modes keep the output the same size as the input.
        switch (this.mode) {
            case 0:
                return new Size(inputWidth, inputHeight);
            default:
                return new Size(inputWidth, inputHeight);
        }
    }

    @Override // unnamed.BaseFilter2
    public final void draw(int inputTexId, androidx.media3.common.GlTextureInfo frameInfo, long presentationTimeUs) {
        // Sets the uniforms for the current mode, draws, then calls the parent's draw. Any
        // Throwable, including one from a null program after release, is logged under the class
        // name and swallowed, so a failed frame does not reach the caller.
        switch (this.mode) {
            case 0:
                try {
                    ShaderProgram shaderProgram = this.program;
                    shaderProgram.getClass();
                    shaderProgram.use();
                    ShaderProgram shaderProgram2 = this.program;
                    shaderProgram2.getClass();
                    shaderProgram2.setTexture(inputTexId, 0, "sTexture");
                    ShaderProgram shaderProgram3 = this.program;
                    shaderProgram3.getClass();
                    shaderProgram3.setFloat("uIntensity", this.intensity);
                    ShaderProgram shaderProgram4 = this.program;
                    shaderProgram4.getClass();
                    // Width and height go as a two-element float array, which the shader reads as
                    // the vec2 uResolution.
                    shaderProgram4.setFloatArray("uResolution", new float[]{this.width, this.height});
                    ShaderProgram shaderProgram5 = this.program;
                    shaderProgram5.getClass();
                    shaderProgram5.draw();
                    // Four vertices drawn as a triangle strip make the two triangles of one quad.
                    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                    super.draw(inputTexId, frameInfo, presentationTimeUs);
                } catch (Throwable th) {
                    ChromaticAberrationFilter2.class.getSimpleName();
                    Log.e(ChromaticAberrationFilter2.class.getSimpleName(), "Failed to draw frame", th);
                }
                return;
            default:
                try {
                    ShaderProgram shaderProgram6 = this.program;
                    shaderProgram6.getClass();
                    shaderProgram6.use();
                    ShaderProgram shaderProgram7 = this.program;
                    shaderProgram7.getClass();
                    shaderProgram7.setTexture(inputTexId, 0, "sTexture");
                    ShaderProgram shaderProgram8 = this.program;
                    shaderProgram8.getClass();
                    // The mode 1 shader has no resolution uniform, so only the texture and this
                    // float are set.
                    shaderProgram8.setFloat("brightness", this.intensity);
                    ShaderProgram shaderProgram9 = this.program;
                    shaderProgram9.getClass();
                    shaderProgram9.draw();
                    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                    super.draw(inputTexId, frameInfo, presentationTimeUs);
                } catch (Throwable th2) {
                    ChromaticAberrationFilter2.class.getSimpleName();
                    Log.e(ChromaticAberrationFilter2.class.getSimpleName(), "Failed to draw frame", th2);
                }
                return;
        }
    }

    @Override // unnamed.BaseFilter2
    public final void release() {
        // The parent is released before the program; because the field is reset to null, a second
        // call skips the program release.
        switch (this.mode) {
            case 0: {
                super.release();
                ShaderProgram shaderProgram = this.program;
                if (shaderProgram != null) {
                    shaderProgram.release();
                }
                this.program = null;
                return;
            }
            default: {
                super.release();
                GLES20.glDeleteTextures(1, new int[]{this.width}, 0);
                GLES20.glDeleteTextures(1, new int[]{this.height}, 0);
                ShaderProgram shaderProgram = this.program;
                if (shaderProgram != null) {
                    shaderProgram.release();
                }
                this.program = null;
                return;
            }
        }
    }

    public ChromaticAberrationFilter2(Context context, boolean useHdr, float intensity) {
        super(useHdr);
        // The brightness shader takes no resolution, so width and height are left at -1.
        this.mode = 1;
        context.getClass();
        this.intensity = intensity;
        this.width = -1;
        this.height = -1;
        ShaderProgram shaderProgram;
        try {
            // Mode 1 fragment shader: adds brightness to each of red, green and blue and keeps
            // alpha, so brightness 0.2 turns 0.5 into 0.7, and 0 leaves the image unchanged.
            shaderProgram = this.program = new ShaderProgram("attribute highp vec4 aPosition;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = aPosition;\nvTextureCoord = aTextureCoord.xy;\n}\n", "precision highp float;\nvarying vec2 vTextureCoord;\nuniform lowp sampler2D sTexture;\n uniform lowp float brightness;\n \n void main()\n {\n     lowp vec4 textureColor = texture2D(sTexture, vTextureCoord);\n     \n     gl_FragColor = vec4((textureColor.rgb + vec3(brightness)), textureColor.w);\n }");
        } catch (androidx.media3.common.util.GlUtil.GlException e) {
            ErrorReporter2.throwRuntime("Failed to create program", e);
            throw null;
        }
        shaderProgram.setAttribute("aPosition", GlHelper.normalizedCoordinateBounds());
        this.program.setBufferAttribute("aTextureCoord", GlHelper.texCoordBuffer());
    }
}
