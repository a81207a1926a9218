package unnamed;

import android.content.Context;
import android.opengl.GLES20;

/**
 * Stand-in base for the app's GL passes whose shader programs stand nowhere in the sources
 * (FaceRenderer, RelightFilter, LipsFilter, JawWarpFilter): it draws the input unchanged with the
 * app's own pass-through program ("empty_filter.glsl", OriginalOverlayFilter's).
 */
public abstract class PassThroughPass extends GlShaderPass {

    protected PassThroughPass(Context context, int width, int height) {
        super(context, "empty_filter.glsl", width, height);
    }

    @Override
    public void initFilter() {
    }

    @Override
    public void draw(float[] matrix, int textureId, RenderState state) {
        GLES20.glUseProgram(this.programId);
        int position = GLES20.glGetAttribLocation(this.programId, "vPosition");
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(position, 3, GLES20.GL_FLOAT, false, 12, this.vertexBuffer);
        int texCoord = GLES20.glGetAttribLocation(this.programId, "a_TexCoordinate");
        GLES20.glEnableVertexAttribArray(texCoord);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 8, this.textureBuffer);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(this.programId, "uMVPMatrix"), 1, false, matrix, 0);
        GLES20.glUniform1i(GlHelper.bindTexture(this.programId, "uTexture", GLES20.GL_TEXTURE0, GLES20.GL_TEXTURE_2D, textureId), 0);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(this.programId, "showOriginal"), 0);
        GLES20.glUniform2fv(GLES20.glGetUniformLocation(this.programId, "vSize"), 1, new float[]{this.width, this.height}, 0);
        GlHelper.drawAndDisable(5, 0, 4, position, texCoord);
    }
}
