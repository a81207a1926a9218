/*
 * Shader pass built on lookup.glsl that draws a texture through an optional lookup-table bitmap at
 * an adjustable intensity. The LUT bitmap is uploaded once, in initFilter or lazily on the first
 * draw, into lutTextureIds[0] on texture unit 2, and lutUploaded blocks a second upload. draw
 * binds the input texture to unit 0, sets the size, intensity and flag uniforms, and issues the
 * draw; release deletes any non-zero texture ids. Calls need a current GL context on the calling
 * thread.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LutFilter extends GlShaderPass {

    /**
     * Becomes true after the LUT upload; setting lutBitmap later triggers no new upload while this
     * stays true.
     */
    public boolean lutUploaded;
    public Bitmap lutBitmap;
    public final int width24;
    public final int height24;

    /**
     * One-slot arrays holding GL texture names; 0 means none.
     */
    public final int[] maskTextureIds;

    public final int[] lutTextureIds;
    public float intensity;

    /**
     * Sets four parameters on whichever 2D texture is bound, so callers bind the LUT texture
     * first.
     */
    public static void setDefaultTexParams() {
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, 10240, 9729);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, 10241, 9729);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, 10242, 33071);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, 10243, 33071);
    }

    @Override
    public final void release() {
        int[] maskTextureIds = this.maskTextureIds;
        if (maskTextureIds[0] != 0) {
            GLES20.glDeleteTextures(1, maskTextureIds, 0);
        }
        int[] lutTextureIds = this.lutTextureIds;
        if (lutTextureIds[0] != 0) {
            GLES20.glDeleteTextures(1, lutTextureIds, 0);
        }
        super.release();
    }

    @Override
    public final void draw(float[] mvpMatrix, int textureId, RenderState renderState) {
        mvpMatrix.getClass();
        // Prepare GL state and vertex attribs
        GLES20.glUseProgram(programId);
        int aPositionLocation = GLES20.glGetAttribLocation(programId, "vPosition");
        // Drains each pending GL error so earlier failures are not reported against later calls.
        while (GLES20.glGetError() != GLES20.GL_NO_ERROR) {
        }
        GLES20.glEnableVertexAttribArray(aPositionLocation);
        // Positions are 3 floats per vertex (stride 12 bytes) and texture coordinates 2 floats
        // (stride 8 bytes), read from the base class buffers.
        GLES20.glVertexAttribPointer(aPositionLocation, 3, GLES20.GL_FLOAT, false, 3 * 4, vertexBuffer);

        int aTexCoordLocation = GLES20.glGetAttribLocation(programId, "a_TexCoordinate");
        while (GLES20.glGetError() != GLES20.GL_NO_ERROR) {
        }
        GLES20.glEnableVertexAttribArray(aTexCoordLocation);
        GLES20.glVertexAttribPointer(aTexCoordLocation, 2, GLES20.GL_FLOAT, false, 2 * 4, textureBuffer);

        // Matrix
        int mvpMatrixLocation = GLES20.glGetUniformLocation(programId, "uMVPMatrix");
        while (GLES20.glGetError() != GLES20.GL_NO_ERROR) {
        }
        GLES20.glUniformMatrix4fv(mvpMatrixLocation, 1, false, mvpMatrix, 0);
        while (GLES20.glGetError() != GLES20.GL_NO_ERROR) {
        }

        // Base texture uniform
        GLES20.glUniform1i(GlHelper.bindTexture(programId, "uTexture", GLES20.GL_TEXTURE0, GLES20.GL_TEXTURE_2D, textureId), 0);

        // LUT texture handling
        boolean hasLut;
        boolean localUploaded = this.lutUploaded;
        int[] lutTextureIds = this.lutTextureIds;
        // Reuses an earlier upload, or reports no LUT when no bitmap is set; otherwise uploads
        // now, deleting the previous name first, which GL ignores when it is 0.
        if (localUploaded || this.lutBitmap == null) {
            hasLut = localUploaded && (lutTextureIds[0] != 0);
        } else {
            GLES20.glDeleteTextures(1, lutTextureIds, 0);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
            GLES20.glGenTextures(1, lutTextureIds, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, lutTextureIds[0]);
            setDefaultTexParams();
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, this.lutBitmap, 0);
            this.lutUploaded = true;
            hasLut = true;
        }
        // Binds the LUT sampler to unit 2, the unit used at upload, leaving unit 0 for the input
        // texture.
        if (hasLut && lutTextureIds[0] != 0) {
            int uLutTextureLocation = GLES20.glGetUniformLocation(programId, "uLutTexture");
            GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, lutTextureIds[0]);
            GLES20.glUniform1i(uLutTextureLocation, 2);
        }

        // Various uniforms
        int vSizeLocation = GLES20.glGetUniformLocation(programId, "vSize");
        int uIntensityLocation = GLES20.glGetUniformLocation(programId, "uIntensity");
        int uFlipMaskLocation = GLES20.glGetUniformLocation(programId, "uFlipMask");
        int uHasMaskLocation = GLES20.glGetUniformLocation(programId, "uHasMask");
        int uHasLutLocation = GLES20.glGetUniformLocation(programId, "uHasLut");

        // vSize carries width and height as floats, e.g. 1080 by 1920 becomes (1080.0, 1920.0).
        float[] vSize = new float[2];
        int width24Location = this.width24;
        vSize[0] = width24Location;
        int height24Location = this.height24;
        vSize[1] = height24Location;

        GLES20.glUniform2fv(vSizeLocation, 1, vSize, 0);
        GLES20.glUniform1f(uIntensityLocation, this.intensity);
        GLES20.glUniform1i(uFlipMaskLocation, 0);
        // uHasMask and uFlipMask are both sent as 0; uHasLut is 1 only after a non-zero LUT
        // texture was uploaded.
        GLES20.glUniform1i(uHasMaskLocation, false ? 1 : 0);
        int lutFlag = (this.lutUploaded && lutTextureIds[0] != 0) ? 1 : 0;
        GLES20.glUniform1i(uHasLutLocation, lutFlag);

        // Draws 4 vertices from index 0, passing both attribute locations to GlHelper.
        GlHelper.drawArraysAndDisable(5, 0, 4, aPositionLocation, aTexCoordLocation);
    }

    @Override
    public final void initFilter() {
        // Has no effect without a bitmap or after an earlier upload.
        if (this.lutBitmap == null || this.lutUploaded) return;
        GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
        GLES20.glGenTextures(1, this.lutTextureIds, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.lutTextureIds[0]);
        setDefaultTexParams();
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, this.lutBitmap, 0);
        this.lutUploaded = true;
    }

    public LutFilter(int width24, int height24, Context context) {
        super(context, "lookup.glsl", width24, height24);
        context.getClass();
        this.width24 = width24;
        this.height24 = height24;
        new AtomicBoolean(false);
        // Full strength by default; texture name slots start at 0.
        this.intensity = 1f;
        this.maskTextureIds = new int[1];
        this.lutTextureIds = new int[1];
    }
}
