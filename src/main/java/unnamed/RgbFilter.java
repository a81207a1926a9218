/*
 * A shader pass built from rgb.glsl for the given width and height. draw binds the program, then
 * feeds it the inherited vertex and texture-coordinate buffers, the MVP matrix, the input texture,
 * and the size and intensity uniforms before drawing a triangle strip. release deletes the texture
 * named in textureId, when that id is nonzero, before the inherited release runs.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLES20;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RgbFilter extends GlShaderPass {
    /**
     * Sent as uIntensity on each draw; it stays at 0 until assigned.
     */
    public float intensity;
    public final int width56;
    public final int height56;
    public final int[] textureId;

    public RgbFilter(int width56, int height56, Context context) {
        super(context, "rgb.glsl", width56, height56);
        this.width56 = width56;
        this.height56 = height56;
        new AtomicBoolean(false);
        this.textureId = new int[1];
    }

    @Override
    public final void release() {
        if (textureId[0] != 0) {
            GLES20.glDeleteTextures(1, textureId, 0);
        }
        super.release();
    }

    @Override
    public final void initFilter() { }

    @Override
    public final void draw(float[] mvpMatrix, int texUnit, RenderState state) {
        GLES20.glUseProgram(programId);

        int posLoc = GLES20.glGetAttribLocation(programId, "vPosition");
        // Loops until glGetError reports no error, which empties GL's queued error flags.
        while (true) {
            if (GLES20.glGetError() != GLES20.GL_NO_ERROR) continue;
            break;
        }
        GLES20.glEnableVertexAttribArray(posLoc);
        // A stride of 12 is three four-byte floats per vertex; the texture coordinates below use
        // 8, which is two floats.
        GLES20.glVertexAttribPointer(posLoc, 3, GLES20.GL_FLOAT, false, 12, this.vertexBuffer);

        int texCoordLoc = GLES20.glGetAttribLocation(programId, "a_TexCoordinate");
        while (true) {
            if (GLES20.glGetError() != GLES20.GL_NO_ERROR) continue;
            break;
        }
        GLES20.glEnableVertexAttribArray(texCoordLoc);
        GLES20.glVertexAttribPointer(texCoordLoc, 2, GLES20.GL_FLOAT, false, 8, this.textureBuffer);

        int mvpLoc = GLES20.glGetUniformLocation(programId, "uMVPMatrix");
        while (true) {
            if (GLES20.glGetError() != GLES20.GL_NO_ERROR) continue;
            break;
        }
        GLES20.glUniformMatrix4fv(mvpLoc, 1, false, mvpMatrix, 0);

        while (true) {
            if (GLES20.glGetError() != GLES20.GL_NO_ERROR) continue;
            break;
        }
        int uTexLoc = GlHelper.bindTextureUniform(this.programId, "uTexture", GLES20.GL_TEXTURE0, GLES20.GL_TEXTURE_2D, texUnit);
        // A sampler value of 0 points uTexture at texture unit 0, the GL_TEXTURE0 unit named in
        // the bind call.
        GLES20.glUniform1i(uTexLoc, 0);

        int vSizeLoc = GLES20.glGetUniformLocation(programId, "vSize");
        int uIntensityLoc = GLES20.glGetUniformLocation(programId, "uIntensity");
        int uFlipMaskLoc = GLES20.glGetUniformLocation(programId, "uFlipMask");
        int uHasMaskLoc = GLES20.glGetUniformLocation(programId, "uHasMask");

        float[] sizeArray = new float[]{this.width56, this.height56};
        GLES20.glUniform2fv(vSizeLoc, 1, sizeArray, 0);
        GLES20.glUniform1f(uIntensityLoc, this.intensity);
        // Both mask uniforms are set to 0 on every draw.
        GLES20.glUniform1i(uFlipMaskLoc, 0);
        GLES20.glUniform1i(uHasMaskLoc, 0);

        GlHelper.drawTriangleStrip(5, 0, 4, posLoc, texCoordLoc);
    }
}
