/*
 * Runs a GLES20 shader pass from lut2.glsl that samples the input texture on unit 0, a mask bitmap
 * on unit 1 and a colour lookup bitmap on unit 2, and blends the result by intensity. initFilter
 * generates and uploads the textures once the program exists. draw then rebinds all three each
 * frame and uploads the mask or LUT bitmap again only when its pending flag is set. The
 * AtomicBoolean flags let any thread ask for a re-upload, and the GL thread consumes that request
 * once through getAndSet. release deletes both textures and drops the bitmap references.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LutProgram extends GlShaderPass {
    public final int width5;
    public final int height5;
    /**
     * Starts true, so the first draw after construction uploads lutBitmap again even though
     * initFilter has already uploaded it.
     */
    public final AtomicBoolean lutPending;
    /**
     * initFilter sets this when a mask bitmap exists, and draw clears it when it uploads that
     * bitmap again.
     */
    public final AtomicBoolean maskPending;
    public float intensity;
    public Bitmap inputBitmap;
    public Bitmap lutBitmap;
    /**
     * These one-element arrays receive names from glGenTextures; a value of 0 means no texture was
     * generated, which the upload checks log as an error.
     */
    public final int[] maskTextureIds;
    public final int[] lutTextureIds;

    public LutProgram(int width, int height, Context context) {
        super(context, "lut2.glsl", width, height);
        this.width5 = width;
        this.height5 = height;
        this.lutPending = new AtomicBoolean(true);
        this.maskPending = new AtomicBoolean(false);
        this.intensity = 1.0f;
        this.maskTextureIds = new int[1];
        this.lutTextureIds = new int[1];
    }

    /**
     * Gives the bound GL_TEXTURE_2D (3553) linear min and mag filtering (9729) and clamp-to-edge
     * wrapping (33071) on S and T, so lookups near the edges do not wrap.
     */
    public static void applyLutTextureParams() {
        GLES20.glTexParameteri(3553, 10240, 9729);
        GLES20.glTexParameteri(3553, 10241, 9729);
        GLES20.glTexParameteri(3553, 10242, 33071);
        GLES20.glTexParameteri(3553, 10243, 33071);
    }

    /**
     * Applies the same linear, clamp-to-edge parameters as applyLutTextureParams to the bound
     * texture.
     */
    public static void applyMaskTextureParams() {
        GLES20.glTexParameteri(3553, 10240, 9729);
        GLES20.glTexParameteri(3553, 10241, 9729);
        GLES20.glTexParameteri(3553, 10242, 33071);
        GLES20.glTexParameteri(3553, 10243, 33071);
    }

    @Override
    public final void release() {
        GLES20.glDeleteTextures(1, this.maskTextureIds, 0);
        GLES20.glDeleteTextures(1, this.lutTextureIds, 0);
        this.inputBitmap = null;
        this.lutBitmap = null;
        super.release();
    }

    @Override
    public final void draw(float[] mvpMatrix, int textureId, RenderState renderState) {
        mvpMatrix.getClass();
        GLES20.glUseProgram(this.programId);
        int positionHandle = GLES20.glGetAttribLocation(this.programId, "vPosition");
        // Drains the GL error queue so errors left by earlier calls are discarded; the codes are
        // not inspected.
        while (GLES20.glGetError() != 0) {
        }
        GLES20.glEnableVertexAttribArray(positionHandle);
        // Three floats per vertex give a 12-byte stride (3 × 4 bytes); 5126 is GL_FLOAT.
        GLES20.glVertexAttribPointer(positionHandle, 3, 5126, false, 12, this.vertexBuffer);
        int texCoordHandle = GLES20.glGetAttribLocation(this.programId, "a_TexCoordinate");
        while (GLES20.glGetError() != 0) {
        }
        GLES20.glEnableVertexAttribArray(texCoordHandle);
        // Two floats per texture coordinate give an 8-byte stride.
        GLES20.glVertexAttribPointer(texCoordHandle, 2, 5126, false, 8, this.textureBuffer);
        int mvpLocation = GLES20.glGetUniformLocation(this.programId, "uMVPMatrix");
        while (GLES20.glGetError() != 0) {
        }
        GLES20.glUniformMatrix4fv(mvpLocation, 1, false, mvpMatrix, 0);
        while (GLES20.glGetError() != 0) {
        }
        // The location returned by the helper for uTexture is set to sampler unit 0 (33984 is
        // GL_TEXTURE0).
        GLES20.glUniform1i(GlHelper.bindTextureUniform(this.programId, "uTexture", 33984, 3553, textureId), 0);
        Bitmap maskBitmap = this.inputBitmap;
        int[] maskIds = this.maskTextureIds;
        // The mask is uploaded again only when a live bitmap exists and the flag was set.
        // getAndSet clears the flag in the same step, so several requests made before a frame
        // cause one upload.
        if (maskBitmap != null && !maskBitmap.isRecycled() && this.maskPending.getAndSet(false)) {
            if (GLES20.glGetUniformLocation(this.programId, "sMask") == -1) {
                DebugLog.error("Uniform not found");
                // Returning here skips the draw call for this frame.
                return;
            }
            GLES20.glActiveTexture(33985);
            GLES20.glBindTexture(3553, maskIds[0]);
            LutProgram.applyMaskTextureParams();
            GLUtils.texImage2D(3553, 0, maskBitmap, 0);
            if (maskIds[0] == 0) {
                DebugLog.error("Input Image tex error");
                return;
            }
        }
        // The mask texture is rebound on unit 1 every frame, whether or not it was uploaded again.
        // If initFilter had no mask bitmap, maskIds[0] is still 0 and texture name 0 is bound.
        int maskLocation = GLES20.glGetUniformLocation(this.programId, "sMask");
        GLES20.glActiveTexture(33985);
        GLES20.glBindTexture(3553, maskIds[0]);
        GLES20.glUniform1i(maskLocation, 1);
        // The LUT flag is consumed the same way as the mask flag, but without the bitmap null or
        // recycled check.
        boolean uploadLut = this.lutPending.getAndSet(false);
        int[] lutIds = this.lutTextureIds;
        if (uploadLut) {
            if (GLES20.glGetUniformLocation(this.programId, "uLUT") == -1) {
                DebugLog.error("Uniform not found");
                return;
            }
            GLES20.glActiveTexture(33986);
            GLES20.glBindTexture(3553, lutIds[0]);
            LutProgram.applyLutTextureParams();
            GLUtils.texImage2D(3553, 0, this.lutBitmap, 0);
            if (lutIds[0] == 0) {
                DebugLog.error("Input lut tex error");
                return;
            }
        }
        int lutLocation = GLES20.glGetUniformLocation(this.programId, "uLUT");
        GLES20.glActiveTexture(33986);
        GLES20.glBindTexture(3553, lutIds[0]);
        GLES20.glUniform1i(lutLocation, 2);
        int flipMaskLocation = GLES20.glGetUniformLocation(this.programId, "flipMask");
        int intensityLocation = GLES20.glGetUniformLocation(this.programId, "intensity");
        int lutSizeLocation = GLES20.glGetUniformLocation(this.programId, "lutSize");
        int sizeLocation = GLES20.glGetUniformLocation(this.programId, "vSize");
        GLES20.glUniform1f(intensityLocation, this.intensity);
        // A fixed LUT size of 64 is passed, whatever the dimensions of lutBitmap.
        GLES20.glUniform1f(lutSizeLocation, 64.0f);
        GLES20.glUniform2fv(sizeLocation, 1, new float[]{this.width5, this.height5}, 0);
        GLES20.glUniform1i(flipMaskLocation, 0);
        // Draws four vertices as a triangle strip (mode 5), which forms one quad.
        GlHelper.drawArrays(5, 0, 4, positionHandle, texCoordHandle);
    }

    @Override
    public final void initFilter() {
        // Without an input bitmap no mask texture is generated, and maskPending stays false, so
        // draw never uploads one.
        if (this.inputBitmap != null) {
            // Requesting an upload here makes the first draw upload the mask a second time.
            this.maskPending.set(true);
            GLES20.glUniform1i(GLES20.glGetUniformLocation(this.programId, "sMask"), 1);
            if (GLES20.glGetUniformLocation(this.programId, "sMask") == -1) {
                DebugLog.error("Uniform not found");
                return;
            }
            GLES20.glActiveTexture(33985);
            int[] maskIds = this.maskTextureIds;
            GLES20.glGenTextures(1, maskIds, 0);
            GLES20.glBindTexture(3553, maskIds[0]);
            LutProgram.applyMaskTextureParams();
            GLUtils.texImage2D(3553, 0, this.inputBitmap, 0);
            if (maskIds[0] == 0) {
                DebugLog.error("Input Image tex error");
                return;
            }
        }
        // The LUT texture is generated and uploaded on every call, unlike the mask.
        GLES20.glUniform1i(GLES20.glGetUniformLocation(this.programId, "uLUT"), 2);
        if (GLES20.glGetUniformLocation(this.programId, "uLUT") == -1) {
            DebugLog.error("Uniform not found");
            return;
        }
        GLES20.glActiveTexture(33986);
        int[] lutIds = this.lutTextureIds;
        GLES20.glGenTextures(1, lutIds, 0);
        GLES20.glBindTexture(3553, lutIds[0]);
        LutProgram.applyLutTextureParams();
        GLUtils.texImage2D(3553, 0, this.lutBitmap, 0);
        if (lutIds[0] != 0) {
            return;
        }
        DebugLog.error("Input lut tex error");
    }
}
