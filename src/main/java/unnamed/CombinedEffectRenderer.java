/*
 * Draws one textured quad through a shader program that applies sharpening and haze together. Each
 * draw binds the quad's position and texture-coordinate buffers from the base pass, sets the MVP
 * matrix and input texture on unit 0, and uploads the output size together with the two public
 * strengths. The remaining shader switches are fixed at zero, so the draw always runs with zero
 * haze slope and with flip and mask off.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLES20;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Single-pass renderer that applies sharpening and haze in one fragment
 * shader ({@code effects_combined.glsl}).
 *
 * <p>Set {@link #sharpness} and {@link #hazeDistance} before drawing.
 */
public final class CombinedEffectRenderer extends GlShaderPass {

    /** Sharpening strength passed to the shader. */
    public float sharpness = 0f;

    /** Haze strength passed to the shader. */
    public float hazeDistance = 0f;

    // Output dimensions, passed to the shader as vSize
    public final int width;
    /**
     * Both dimensions are fixed at construction; a new instance is needed when the output size
     * changes.
     */
    public final int height;

    public final int[]               textureIds           = new int[1];

    public CombinedEffectRenderer(int width, int height, Context context) {
        super(context, "effects_combined.glsl", width, height);
        this.width  = width;
        this.height = height;
        new AtomicBoolean(false);
    }

    @Override
    public final void initFilter() {}

    @Override
    public final void draw(float[] mvpMatrix, int inputTexture,
                     RenderState state) {
        // The program must be active before attribute pointers and uniforms are set, since uniform
        // calls apply to the current program.
        GLES20.glUseProgram(programId);

        // Each lookup is followed by draining pending GL errors
        int posAttr = GLES20.glGetAttribLocation(programId, "vPosition");
        // Leftover errors are cleared so that any error raised by the following calls is not
        // blamed on earlier GL work.
        while (GLES20.glGetError() != 0) {}
        GLES20.glEnableVertexAttribArray(posAttr);
        // Three floats per vertex give a 12-byte stride (3 x 4 bytes); the texture coordinates
        // below use two floats, an 8-byte stride.
        GLES20.glVertexAttribPointer(posAttr, 3, GLES20.GL_FLOAT, false, 12, vertexBuffer);

        int uvAttr = GLES20.glGetAttribLocation(programId, "a_TexCoordinate");
        while (GLES20.glGetError() != 0) {}
        GLES20.glEnableVertexAttribArray(uvAttr);
        GLES20.glVertexAttribPointer(uvAttr, 2, GLES20.GL_FLOAT, false, 8, textureBuffer);

        int mvpH = GLES20.glGetUniformLocation(programId, "uMVPMatrix");
        while (GLES20.glGetError() != 0) {}
        GLES20.glUniformMatrix4fv(mvpH, 1, false, mvpMatrix, 0);
        while (GLES20.glGetError() != 0) {}

        // The sampler is set to 0, matching the GL_TEXTURE0 unit the helper binds the input
        // texture to.
        GLES20.glUniform1i(GlHelper.bindTextureUniform(programId, "uTexture", GLES20.GL_TEXTURE0, GLES20.GL_TEXTURE_2D, inputTexture), 0);

        int vSizeH           = GLES20.glGetUniformLocation(programId, "vSize");
        int sharpnessH       = GLES20.glGetUniformLocation(programId, "uSharpness");
        int hazeDistanceH    = GLES20.glGetUniformLocation(programId, "uHazeDistance");
        int hazeSlopeH       = GLES20.glGetUniformLocation(programId, "uHazeSlope");
        int needsFlipH       = GLES20.glGetUniformLocation(programId, "uFlipMask");
        int hasPreCropsH     = GLES20.glGetUniformLocation(programId, "uHasMask");

        // vSize lets the shader turn pixel offsets into texture coordinates for the sharpen
        // kernel, for example 1/width per pixel across.
        GLES20.glUniform2fv(vSizeH, 1, new float[]{width, height}, 0);
        GLES20.glUniform1f(sharpnessH,    sharpness);
        GLES20.glUniform1f(hazeDistanceH, hazeDistance);
        GLES20.glUniform1f(hazeSlopeH,    0f);
        GLES20.glUniform1i(needsFlipH,    0);
        GLES20.glUniform1i(hasPreCropsH,  0);

        // Four vertices as a triangle strip cover the full quad with two triangles.
        GlHelper.drawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4, posAttr, uvAttr);
    }

    @Override
    public final void release() {
        // Texture name 0 means none was created, so deletion is skipped; the base release runs
        // after this in either case.
        if (textureIds[0] != 0) {
            GLES20.glDeleteTextures(1, textureIds, 0);
        }
        super.release();
    }
}
