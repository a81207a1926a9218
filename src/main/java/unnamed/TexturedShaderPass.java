package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.util.Arrays;

/**
 * Base of the passes FilterChainFactory builds from stage definitions: draws the full quad with the
 * frame on texture unit 0 and puts each extra bitmap on its own unit, uploading it again only when
 * another bitmap is set.
 */
public abstract class TexturedShaderPass extends GlShaderPass {
    private final int[] textureIds = new int[4];
    private final Bitmap[] uploaded = new Bitmap[4];
    private int positionHandle;
    private int texCoordHandle;

    public TexturedShaderPass(Context context, String name, int width, int height) {
        super(context, name, width, height);
    }

    /** Binds the program, the quad and the frame (uTexture, unit 0), and sets uMVPMatrix and vSize. */
    protected final void begin(float[] mvpMatrix, int textureId) {
        GLES20.glUseProgram(this.programId);
        this.positionHandle = GLES20.glGetAttribLocation(this.programId, "vPosition");
        GLES20.glEnableVertexAttribArray(this.positionHandle);
        GLES20.glVertexAttribPointer(this.positionHandle, 3, GLES20.GL_FLOAT, false, 12, this.vertexBuffer);
        this.texCoordHandle = GLES20.glGetAttribLocation(this.programId, "a_TexCoordinate");
        GLES20.glEnableVertexAttribArray(this.texCoordHandle);
        GLES20.glVertexAttribPointer(this.texCoordHandle, 2, GLES20.GL_FLOAT, false, 8, this.textureBuffer);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(this.programId, "uMVPMatrix"), 1, false, mvpMatrix, 0);
        GLES20.glUniform1i(GlHelper.bindTextureUniform(this.programId, "uTexture", GLES20.GL_TEXTURE0, GLES20.GL_TEXTURE_2D, textureId), 0);
        GLES20.glUniform2f(GLES20.glGetUniformLocation(this.programId, "vSize"), this.width, this.height);
    }

    /** Puts bitmap on texture unit (1-3) as the sampler named uniform; a null bitmap leaves the unit empty. */
    protected final void bindBitmap(String uniform, int unit, Bitmap bitmap) {
        bindBitmap(uniform, unit, bitmap, bitmap != this.uploaded[unit]);
    }

    /** As above, but uploads only when upload is true (passes that track changes with a dirty flag). */
    protected final void bindBitmap(String uniform, int unit, Bitmap bitmap, boolean upload) {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + unit);
        if (bitmap != null && !bitmap.isRecycled() && upload) {
            if (this.textureIds[unit] == 0) {
                GLES20.glGenTextures(1, this.textureIds, unit);
            }
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textureIds[unit]);
            ExposureShader.setTextureParams();
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
            this.uploaded[unit] = bitmap;
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, bitmap == null ? 0 : this.textureIds[unit]);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(this.programId, uniform), unit);
    }

    protected final void setFloat(String uniform, float value) {
        GLES20.glUniform1f(GLES20.glGetUniformLocation(this.programId, uniform), value);
    }

    /** Draws the quad as a triangle strip and disables the two attribute arrays. */
    protected final void end() {
        GlHelper.drawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4, this.positionHandle, this.texCoordHandle);
    }

    @Override
    public void initFilter() {
    }

    @Override
    public void release() {
        GLES20.glDeleteTextures(this.textureIds.length, this.textureIds, 0);
        Arrays.fill(this.textureIds, 0);
        Arrays.fill(this.uploaded, null);
        super.release();
    }
}
