/*
 * Draws a four-vertex triangle strip through the fade.glsl shader, with the input texture on unit
 * 0 and an optional mask bitmap on unit 1. The mask is uploaded by initFilter, or by the next draw
 * when maskPending is true. draw then passes the surface size, fadeAmount and a has-mask flag as
 * uniforms. release deletes the mask texture and drops the bitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FadeMaskProgram extends GlShaderPass {
    public Bitmap maskBitmap;
    /**
     * Holds the single mask texture name; it stays 0 until one has been created.
     */
    public final int[] maskTexture;
    public final AtomicBoolean maskPending;
    public float fadeAmount;
    public final int surfaceWidth;
    public final int surfaceHeight;

    public FadeMaskProgram(int width, int height, Context context) {
        super(context, "fade.glsl", width, height);
        // getClass serves only as a null check on context.
        context.getClass();
        this.surfaceWidth = width;
        this.surfaceHeight = height;
        this.maskPending = new AtomicBoolean(false);
        this.maskTexture = new int[1];
    }

    @Override
    public final void draw(float[] mvpMatrix, int textureId, RenderState state) {
        mvpMatrix.getClass();

        GLES20.glUseProgram(this.programId);

        // vertexBuffer is read as three floats per vertex (12-byte stride) and textureBuffer as
        // two (8-byte stride).
        int handlePosition = GLES20.glGetAttribLocation(this.programId, "vPosition");
        // Drains all queued GL errors so that none from earlier calls stay pending.
        int error = GLES20.glGetError();
        while (error != GLES20.GL_NO_ERROR) {
            error = GLES20.glGetError();
        }
        GLES20.glEnableVertexAttribArray(handlePosition);
        GLES20.glVertexAttribPointer(
                handlePosition, 3, GLES20.GL_FLOAT, false, 12, this.vertexBuffer
        );

        int handleTextureCoord = GLES20.glGetAttribLocation(this.programId, "a_TexCoordinate");
        error = GLES20.glGetError();
        while (error != GLES20.GL_NO_ERROR) {
            error = GLES20.glGetError();
        }
        GLES20.glEnableVertexAttribArray(handleTextureCoord);
        GLES20.glVertexAttribPointer(
                handleTextureCoord, 2, GLES20.GL_FLOAT, false, 8, this.textureBuffer
        );

        int handlePMatrix = GLES20.glGetUniformLocation(this.programId, "uMVPMatrix");
        error = GLES20.glGetError();
        while (error != GLES20.GL_NO_ERROR) {
            error = GLES20.glGetError();
        }
        GLES20.glUniformMatrix4fv(handlePMatrix, 1, false, mvpMatrix, 0);

        error = GLES20.glGetError();
        while (error != GLES20.GL_NO_ERROR) {
            error = GLES20.glGetError();
        }

        GLES20.glUniform1i(
                GlHelper.bindTextureUniform(
                        this.programId, "uTexture", GLES20.GL_TEXTURE0, GLES20.GL_TEXTURE_2D,
                        textureId
                ), 0
        );

        // Upload a pending mask bitmap before it is bound below.
        Bitmap pendingMask = this.maskBitmap;
        // Bitmap presence and state are tested before getAndSet, so a missing or recycled bitmap
        // leaves the request pending. A consumed flag triggers at most one upload.
        if (pendingMask != null && !pendingMask.isRecycled() && this.maskPending.getAndSet(false)) {
            // Returns without drawing this frame when the shader lacks uMask or no texture name
            // was made. The flag is already cleared, so no retry follows until it is set again.
            if (GLES20.glGetUniformLocation(this.programId, "uMask") == -1) {
                DebugLog.error("Uniform uMask not found");
                return;
            }
            // Each upload generates a new name into maskTexture[0]. That texture is bound before
            // setTextureParams, which acts on the bound texture.
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            GLES20.glGenTextures(1, this.maskTexture, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.maskTexture[0]);
            setTextureParams();
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, pendingMask, 0);
            if (this.maskTexture[0] == 0) {
                DebugLog.error("Mask texture error");
                return;
            }
        }

        // The mask texture is bound on every draw, even when maskTexture[0] is still 0.
        int maskHandle = GLES20.glGetUniformLocation(this.programId, "uMask");
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.maskTexture[0]);
        GLES20.glUniform1i(maskHandle, 1);
        int sizeHandle = GLES20.glGetUniformLocation(this.programId, "vSize");
        int fadeHandle = GLES20.glGetUniformLocation(this.programId, "uFade");
        int flipHandle = GLES20.glGetUniformLocation(this.programId, "uFlipMask");
        int hasMaskHandle = GLES20.glGetUniformLocation(this.programId, "uHasMask");
        final float[] previewScreenSize = new float[]{
                surfaceWidth, surfaceHeight
        };
        GLES20.glUniform2fv(sizeHandle, 1, previewScreenSize, 0);
        GLES20.glUniform1f(fadeHandle, fadeAmount);
        GLES20.glUniform1i(flipHandle, 0);
        // Reports a mask only when there is both a bitmap reference and a created texture.
        boolean hasMask = this.maskBitmap != null && maskTexture[0] != 0;
        GLES20.glUniform1i(hasMaskHandle, hasMask ? 1 : 0);
        GlHelper.drawArrays(
                GLES20.GL_TRIANGLE_STRIP, 0, 4, handlePosition, handleTextureCoord
        );
    }

    @Override
    public final void release() {
        // Deletes the texture before the base release runs; maskPending keeps its value.
        GLES20.glDeleteTextures(maskTexture.length, maskTexture, 0);
        maskBitmap = null;
        super.release();
    }

    @Override
    public final void initFilter() {
        // Uploads the mask now and clears any pending upload, so the next draw does not upload it again.
        if (this.maskBitmap != null) {
            this.maskPending.set(false);
            // Unlike draw, a missing uMask here only logs.
            if (GLES20.glGetUniformLocation(this.programId, "uMask") != -1) {
                GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
                GLES20.glGenTextures(1, this.maskTexture, 0);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.maskTexture[0]);
                setTextureParams();
                GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, this.maskBitmap, 0);
                if (this.maskTexture[0] == 0) {
                    DebugLog.error("Mask texture error");
                }
            } else {
                DebugLog.error("Uniform uMask not found");
            }
        }
    }

    /**
     * Acts on whichever texture is bound to GL_TEXTURE_2D on the active unit, so callers must bind
     * first.
     */
    public static void setTextureParams() {
        GLES20.glTexParameteri(
                GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR
        );
        GLES20.glTexParameteri(
                GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR
        );
        GLES20.glTexParameteri(
                GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE
        );
        GLES20.glTexParameteri(
                GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE
        );
    }
}
