/*
 * GL shader pass built on empty_filter.glsl that draws the incoming texture and can also sample a
 * separately uploaded original image. initFilter uploads highQualityOriginal into texture unit 1
 * when the program declares uOriginal. draw binds the input to unit 0 and the original to unit 1,
 * and passes the showOriginal flag and frame size as uniforms. release deletes the extra texture
 * before the base cleanup. highQualityOriginal has to be set before initFilter for the upload to
 * happen.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

public final class OriginalOverlayFilter extends GlShaderPass {

    public Bitmap highQualityOriginal;
    public boolean showOriginal;
    public final int width;
    public final int height;
    public final int[] originalTexture;

    public OriginalOverlayFilter(int width, int height, Context context) {
        super(context, "empty_filter.glsl", width, height);
        context.getClass();
        this.width = width;
        this.height = height;
        this.originalTexture = new int[1];
    }

    @Override
    public final void release() {
        // Deletes the original texture before the base release; GL ignores name 0 when no texture
        // was generated.
        GLES20.glDeleteTextures(1, this.originalTexture, 0);
        super.release();
    }

    /**
     * Rebinds the program, vertex attributes, matrix and textures on every call, so draw depends
     * on no GL state left by an earlier pass.
     */
    @Override
    public final void draw(float[] mvpMatrix, int textureId, RenderState drawContext) {
        float[] mvpMatrix1 = mvpMatrix;
        mvpMatrix1.getClass();
        GLES20.glUseProgram(this.programId);
        int positionHandle = GLES20.glGetAttribLocation(this.programId, "vPosition");
        // Drains and discards any queued GL error flags.
        while (GLES20.glGetError() != 0) {}
        GLES20.glEnableVertexAttribArray(positionHandle);
        // Three floats per vertex (5126 is GL_FLOAT) with a 12-byte stride; texture coordinates
        // use two floats with an 8-byte stride.
        GLES20.glVertexAttribPointer(positionHandle, 3, 5126, false, 12, this.vertexBuffer);
        int textureCoordHandle = GLES20.glGetAttribLocation(this.programId, "a_TexCoordinate");
        GLES20.glEnableVertexAttribArray(textureCoordHandle);
        GLES20.glVertexAttribPointer(textureCoordHandle, 2, 5126, false, 8, this.textureBuffer);

        int mvpMatrixHandle = GLES20.glGetUniformLocation(this.programId, "uMVPMatrix");
        while (GLES20.glGetError() != 0) {}
        GLES20.glUniformMatrix4fv(mvpMatrixHandle, 1, false, mvpMatrix1, 0);
        while (GLES20.glGetError() != 0) {}

        // The input texture is bound on unit 0 (33984 is GL_TEXTURE0, 3553 is GL_TEXTURE_2D)
        // through GlHelper, and the returned sampler location is set to 0.
        GLES20.glUniform1i(GlHelper.bindTextureUniform(this.programId, "uTexture", 33984, 3553, textureId), 0);
        // The original is bound on unit 1 (GL_TEXTURE1) only when a bitmap was supplied.
        if (this.highQualityOriginal != null) {
            int originalTextureHandle = GLES20.glGetUniformLocation(this.programId, "uOriginal");
            GLES20.glActiveTexture(33985);
            GLES20.glBindTexture(3553, this.originalTexture[0]);
            GLES20.glUniform1i(originalTextureHandle, 1);
        }

        int vSizeHandle = GLES20.glGetUniformLocation(this.programId, "vSize");
        // showOriginal is sent as 1 or 0, because GLES 2 sets boolean uniforms through the int
        // setter.
        GLES20.glUniform1i(GLES20.glGetUniformLocation(this.programId, "showOriginal"), this.showOriginal ? 1 : 0);

        // vSize carries the construction width and height as floats, such as 1080.0 and 1920.0.
        float[] size = new float[]{(float) this.width, (float) this.height};
        GLES20.glUniform2fv(vSizeHandle, 1, size, 0);

        // Mode 5 is GL_TRIANGLE_STRIP, and 0 and 4 give the first vertex and the vertex count of
        // the quad.
        GlHelper.drawAndDisable(5, 0, 4, positionHandle, textureCoordHandle);
    }

    @Override
    public final void initFilter() {
        // Does nothing when no highQualityOriginal has been assigned.
        if (this.highQualityOriginal != null) {
            int originalLoc = GLES20.glGetUniformLocation(this.programId, "uOriginal");
            if (originalLoc != -1) {
                GLES20.glActiveTexture(33985);
                GLES20.glGenTextures(1, this.originalTexture, 0);
                GLES20.glBindTexture(3553, this.originalTexture[0]);
                // Linear magnify and minify filtering (10240 and 10241 set to 9729) and
                // clamp-to-edge wrapping on both axes (10242 and 10243 set to 33071); GLES 2
                // accepts a non-power-of-two texture only with clamped wrapping and non-mipmap
                // filtering.
                GLES20.glTexParameteri(3553, 10240, 9729);
                GLES20.glTexParameteri(3553, 10241, 9729);
                GLES20.glTexParameteri(3553, 10242, 33071);
                GLES20.glTexParameteri(3553, 10243, 33071);
                // Uploads the bitmap to mip level 0 of the bound texture; the return skips the
                // failure below.
                GLUtils.texImage2D(3553, 0, this.highQualityOriginal, 0);
                return;
            }
            // Reached when a bitmap is set but the program has no uOriginal uniform.
            Failures.fail("Uniform 'uTexture' not found");
        }
    }

}
