/*
 * Runs a GL shader pass that draws an input texture through the exposure shader, with an optional
 * mask bitmap sampled on texture unit 1. initFilter uploads the mask once the program exists, and
 * draw uploads it again each time maskPending is set, replacing the previous texture name. Each
 * draw binds the input to unit 0, sets the size, exposure and flip uniforms and draws a
 * four-vertex quad. Every method except the constructor issues GLES20 calls, so each must run on a
 * thread with a current GL context.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ExposureShader extends GlShaderPass {
    public final int height;

    /**
     * Public so other code can request a re-upload; draw clears it with getAndSet, so each request
     * uploads the mask at most once.
     */
    public final AtomicBoolean maskPending;

    public final int width;

    /**
     * A one-element array because glGenTextures and glDeleteTextures read and write texture names
     * through arrays; it holds 0 until a mask texture is generated.
     */
    public final int[] maskTextureId;

    /**
     * Sent to the uExposure uniform on every draw, so a change shows on the next frame.
     */
    public float exposure;

    /**
     * The upload is skipped for a recycled bitmap, but any texture uploaded earlier stays bound.
     */
    public Bitmap maskBitmap;

    public ExposureShader(int width, int height, Context context) {
        super(context, "exposure.glsl", width, height);
        this.width = width;
        this.height = height;
        this.maskPending = new AtomicBoolean(false);
        this.maskTextureId = new int[1];
    }

    /**
     * Acts on whatever texture is bound to GL_TEXTURE_2D, so it must follow glBindTexture; GLES
     * 2.0 requires linear or nearest minification without mipmaps and clamp-to-edge wrapping for
     * non-power-of-two bitmaps.
     */
    public static void setTextureParams() {
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    }

    /**
     * Deletes the mask texture before the parent releases its own resources, and drops the bitmap
     * reference.
     */
    @Override
    public final void release() {
        GLES20.glDeleteTextures(1, this.maskTextureId, 0);
        this.maskBitmap = null;
        super.release();
    }

    /**
     * Attribute strides are in bytes: 12 is three floats per position and 8 is two floats per
     * texture coordinate. The error loops empty GL's error queue between steps.
     */
    @Override
    public final void draw(float[] mvpMatrix, int textureId, RenderState renderState) {
        int u;
        GLES20.glUseProgram(this.programId);
        int positionHandle = GLES20.glGetAttribLocation(this.programId, "vPosition");
        // drain pending GL errors
        while (GLES20.glGetError() != 0) {
        }
        GLES20.glEnableVertexAttribArray(positionHandle);
        GLES20.glVertexAttribPointer(positionHandle, 3, GLES20.GL_FLOAT, false, 12, this.vertexBuffer);
        int texCoordHandle = GLES20.glGetAttribLocation(this.programId, "a_TexCoordinate");
        while (GLES20.glGetError() != 0) {
        }
        GLES20.glEnableVertexAttribArray(texCoordHandle);
        GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, 8, this.textureBuffer);
        u = GLES20.glGetUniformLocation(this.programId, "uMVPMatrix");
        while (GLES20.glGetError() != 0) {
        }
        GLES20.glUniformMatrix4fv(u, 1, false, mvpMatrix, 0);
        while (GLES20.glGetError() != 0) {
        }
        // The value returned by GlHelper.bindTexture is used as the uTexture location, and setting
        // it to 0 points the sampler at unit 0.
        GLES20.glUniform1i(GlHelper.bindTexture(this.programId, "uTexture", GLES20.GL_TEXTURE0, GLES20.GL_TEXTURE_2D, textureId), 0);
        int[] iArr = this.maskTextureId;
        Bitmap bitmap = this.maskBitmap;
        if (bitmap != null) {
            boolean recycled = bitmap.isRecycled();
            // upload the mask only once after it was marked pending
            if (!recycled && this.maskPending.getAndSet(false)) {
                u = GLES20.glGetUniformLocation(this.programId, "uMask");
                // If the shader has no uMask uniform, the method returns before drawing, and the
                // pending flag has already been cleared.
                if (u == -1) {
                    DebugLog.error("Uniform uMask not found");
                    return;
                }
                GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
                // GL ignores texture name 0, so this does nothing before the first upload.
                GLES20.glDeleteTextures(1, iArr, 0);
                // A new name is generated on each upload, so iArr[0] always refers to the newest
                // mask texture.
                GLES20.glGenTextures(1, iArr, 0);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, iArr[0]);
                setTextureParams();
                GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
                if (iArr[0] == 0) {
                    DebugLog.error("Mask texture error");
                    return;
                }
            }
        }
        // Runs whether or not an upload happened, so the last uploaded mask stays bound to unit 1;
        // while the name is still 0, the default texture is bound.
        u = GLES20.glGetUniformLocation(this.programId, "uMask");
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, iArr[0]);
        GLES20.glUniform1i(u, 1);
        int sizeHandle = GLES20.glGetUniformLocation(this.programId, "vSize");
        int exposureHandle = GLES20.glGetUniformLocation(this.programId, "uExposure");
        int u2 = GLES20.glGetUniformLocation(this.programId, "uFlipMask");
        // vSize takes the width and height given to the constructor, not the size of the input
        // texture.
        GLES20.glUniform2fv(sizeHandle, 1, new float[]{(float) this.width, (float) this.height}, 0);
        GLES20.glUniform1f(exposureHandle, this.exposure);
        // uFlipMask is always set to 0 here.
        GLES20.glUniform1i(u2, 0);
        // The 5 matches GL_TRIANGLE_STRIP, and 4 vertices starting at 0 form one quad.
        GlHelper.drawArrays(5, 0, 4, positionHandle, texCoordHandle);
    }

    /**
     * Sets maskPending as well as uploading, so the first draw deletes the texture made here and
     * uploads the bitmap again. Without a mask bitmap, nothing is created and draw binds name 0.
     */
    @Override
    public final void initFilter() {
        if (this.maskBitmap != null) {
            this.maskPending.set(true);
            int u = GLES20.glGetUniformLocation(this.programId, "uMask");
            // When uMask is missing, only an error is logged and no texture is generated.
            if (u != -1) {
                GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
                int[] iArr = this.maskTextureId;
                GLES20.glGenTextures(1, iArr, 0);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, iArr[0]);
                setTextureParams();
                GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, this.maskBitmap, 0);
                if (iArr[0] == 0) {
                    DebugLog.error("Mask texture error");
                    return;
                }
                return;
            }
            DebugLog.error("Uniform uMask not found");
        }
    }
}
