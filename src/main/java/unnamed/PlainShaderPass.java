package unnamed;

import android.content.Context;
import android.opengl.GLES20;

/**
 * One of the passes DownloadRequest.createPresetRenderer constructs (written from that caller
 * alone, which only constructs it). No asset name for its shader stands in any file, so it names
 * none; it draws the input texture over the quad.
 */
public final class PlainShaderPass extends GlShaderPass {
    public PlainShaderPass(int width, int height, Context context) {
        super(context, "", width, height);
    }

    /**
     * Draws textureId over the pass's quad with its program, the way the other passes bind
     * vPosition, a_TexCoordinate, uMVPMatrix and uTexture.
     */
    public static void drawQuad(GlShaderPass pass, float[] matrix, int textureId) {
        GLES20.glUseProgram(pass.programId);
        int positionHandle = GLES20.glGetAttribLocation(pass.programId, "vPosition");
        GLES20.glEnableVertexAttribArray(positionHandle);
        GLES20.glVertexAttribPointer(positionHandle, 3, 5126, false, 12, pass.vertexBuffer);
        int texCoordHandle = GLES20.glGetAttribLocation(pass.programId, "a_TexCoordinate");
        GLES20.glEnableVertexAttribArray(texCoordHandle);
        GLES20.glVertexAttribPointer(texCoordHandle, 2, 5126, false, 8, pass.textureBuffer);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(pass.programId, "uMVPMatrix"), 1, false, matrix, 0);
        GLES20.glUniform1i(GlHelper.bindTextureUniform(pass.programId, "uTexture", 33984, 3553, textureId), 0);
        GlHelper.drawArraysAndDisable(5, 0, 4, positionHandle, texCoordHandle);
    }

    @Override
    public void draw(float[] matrix, int textureId, RenderState state) {
        drawQuad(this, matrix, textureId);
    }

    @Override
    public void initFilter() {
    }
}
