/*
 * Applies a chromatic aberration effect to frames on the GPU. The constructor compiles a shader
 * pair and binds the vertex buffers. draw passes the input texture and strength to the shader and
 * renders a quad. release frees the program. The fragment shader samples red and blue at opposite
 * diagonal offsets, while green and alpha stay in place.
 */
package unnamed;

import androidx.media3.common.GlTextureInfo;

import androidx.media3.common.util.Size;

import android.content.Context;
import android.opengl.GLES20;
import android.util.Log;

public final class ChromaticAberrationFilter extends GlEffect {

    /**
     * Controls the size of the split: samples shift by intensity × 0.02 in texture space. An
     * intensity of 1.0 moves red 0.02 on each axis and blue 0.02 the other way, and zero or less
     * passes frames through unchanged.
     */
    public final float intensity;
    public ShaderProgram program;

    public ChromaticAberrationFilter(Context context, boolean useHdr, float intensity) {
        super(useHdr);
        this.intensity = intensity;
        ShaderProgram shaderProgram;
        try {
            shaderProgram = this.program = new ShaderProgram("attribute highp vec4 aPosition;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = aPosition;\nvTextureCoord = aTextureCoord.xy;\n}\n", "precision highp float;\nvarying vec2 vTextureCoord;\nuniform lowp sampler2D sTexture;\nuniform float uIntensity;\n\nvoid main()\n{\n    if (uIntensity <= 0.0) {\n        gl_FragColor = texture2D(sTexture, vTextureCoord);\n        return;\n    }\n    \n    // Calculate diagonal offset for RGB channel separation\n    float offset = uIntensity * 0.02;\n    \n    // Separate RGB channels diagonally from bottom right to top left\n    // Red shifts to bottom right, blue shifts to top left, green stays centered\n    float r = texture2D(sTexture, vTextureCoord + vec2(offset, -offset)).r;\n    float g = texture2D(sTexture, vTextureCoord).g;\n    float b = texture2D(sTexture, vTextureCoord + vec2(-offset, offset)).b;\n    float a = texture2D(sTexture, vTextureCoord).a;\n    \n    gl_FragColor = vec4(r, g, b, a);\n}\n");
        } catch (androidx.media3.common.util.GlUtil.GlException e) {
            // A GL error while compiling or linking is handed to ErrorReporter2.throwRuntime with
            // the cause attached.
            ErrorReporter2.throwRuntime("Failed to create program", e);
            throw null;
        }
        // Position and texture-coordinate buffers are bound once here and reused for every frame.
        shaderProgram.setBufferAttribute("aPosition", GlHelper.normalizedCoordinateBounds());
        this.program.setBufferAttribute("aTextureCoord", GlHelper.texCoordBuffer());
    }

    @Override
    public final Size configure(int i, int i2) {
        // The output keeps the input width and height, since the effect only moves where samples
        // are taken.
        return new Size(i, i2);
    }

    @Override
    public final void draw(int i, GlTextureInfo renderTarget, long j) {
        try {
            ShaderProgram shaderProgram = this.program;
            // Each getClass call acts as a null check, so a draw after release throws and ends in
            // the catch below.
            shaderProgram.getClass();
            shaderProgram.use();
            ShaderProgram shaderProgram2 = this.program;
            shaderProgram2.getClass();
            shaderProgram2.setSamplerTexIdUniform(i, 0, "sTexture");
            ShaderProgram shaderProgram3 = this.program;
            shaderProgram3.getClass();
            shaderProgram3.setUniform("uIntensity", this.intensity);
            ShaderProgram shaderProgram4 = this.program;
            shaderProgram4.getClass();
            shaderProgram4.bindAttributesAndUniforms();
            // Mode 5 is GL_TRIANGLE_STRIP, so four vertices form two triangles covering the quad.
            GLES20.glDrawArrays(5, 0, 4);
            super.draw(i, renderTarget, j);
        } catch (Throwable th) {
            LogFactory.forClass(ChromaticAberrationFilter.class).getSimpleName();
            // Any failure while drawing is logged under the class name and does not propagate out
            // of draw.
            Log.e(ChromaticAberrationFilter.class.getSimpleName(), "Failed to draw frame", th);
        }
    }

    @Override
    public final void release() {
        super.release();
        ShaderProgram shaderProgram = this.program;
        if (shaderProgram != null) {
            shaderProgram.delete();
        }
        // Clearing the field after delete lets a second release skip the delete.
        this.program = null;
    }
}
