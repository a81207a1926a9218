/*
 * OpenGL ES shader pass that runs temperature_and_tint.glsl. draw binds the input texture on unit
 * 0 and the mask texture on unit 1, sets size, temperature, tint and flip uniforms, and draws a
 * four-vertex triangle strip. The mask bitmap is uploaded in initFilter and uploaded again in draw
 * whenever maskDirty is set. Both paths reuse the single texture name held in maskTextureId.
 * temperature, tint and maskBitmap are plain fields read on every draw. release deletes the mask
 * texture and drops the bitmap before the base class releases its own resources.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TemperatureTintFilter extends GlShaderPass {
    public final int height;

    /**
     * draw clears this flag with getAndSet(false), so each time it is set causes at most one
     * re-upload.
     */
    public final AtomicBoolean  maskDirty;
    /**
     * A one-element array, because the GL gen and delete calls take an int array. A value of 0
     * means no texture name was generated.
     */
    public final int[]  maskTextureId;
    public final int width;

    public float temperature;

    public float tint;

    public Bitmap maskBitmap;

    public TemperatureTintFilter(int width, int height, Context context) {
        super(context, "temperature_and_tint.glsl", width, height);
        this.width = width;
        this.height = height;
        this.maskDirty = new AtomicBoolean(false);
        this.maskTextureId = new int[1];
    }

    @Override
    public final void release() {
        // GL silently ignores a texture name of 0, so this is harmless when no mask was ever
        // uploaded.
        GLES20.glDeleteTextures(1, this.maskTextureId, 0);
        this.maskBitmap = null;
        super.release();
    }

    @Override
    public final void draw(float[] mvpMatrix, int textureId, RenderState bounds) {
        GLES20.glUseProgram(this.programId);
        int positionHandle = GLES20.glGetAttribLocation(this.programId, "vPosition");
        // Drains pending GL errors after each lookup and discards them, so stale errors do not
        // linger for later checks.
        while (GLES20.glGetError() != 0) {}
        GLES20.glEnableVertexAttribArray(positionHandle);
        // The stride of 12 bytes is 3 floats × 4 bytes per vertex position; the texture
        // coordinates below use 2 floats, or 8 bytes.
        GLES20.glVertexAttribPointer(positionHandle, 3, GLES20.GL_FLOAT, false, 12, this.vertexBuffer);
        int texCoordHandle = GLES20.glGetAttribLocation(this.programId, "a_TexCoordinate");
        while (GLES20.glGetError() != 0) {}
        GLES20.glEnableVertexAttribArray(texCoordHandle);
        GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, 8, this.textureBuffer);
        int mvpLocation = GLES20.glGetUniformLocation(this.programId, "uMVPMatrix");
        while (GLES20.glGetError() != 0) {}
        GLES20.glUniformMatrix4fv(mvpLocation, 1, false, mvpMatrix, 0);
        while (GLES20.glGetError() != 0) {}
        // The value returned by bindTexture is used as the uTexture uniform location, which is
        // pointed at texture unit 0.
        GLES20.glUniform1i(GlHelper.bindTexture(this.programId, "uTexture", GLES20.GL_TEXTURE0, GLES20.GL_TEXTURE_2D, textureId), 0);
        Bitmap bitmap = this.maskBitmap;
        // The upload runs only for a present, unrecycled bitmap with the dirty flag set. The flag
        // is cleared before the uniform lookup, so a missing uMask uses up the flag and skips
        // drawing this frame.
        if (bitmap != null && !bitmap.isRecycled() && this.maskDirty.getAndSet(false)) {
            int glGetUniformLocation = GLES20.glGetUniformLocation(this.programId, "uMask");
            if (glGetUniformLocation == -1) {
                DebugLog.error("Uniform uMask not found");
                return;
            }
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            // The previous texture is deleted before a new name is generated, so repeated uploads
            // do not pile up texture names.
            GLES20.glDeleteTextures(1, this.maskTextureId, 0);
            GLES20.glGenTextures(1, this.maskTextureId, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.maskTextureId[0]);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
            // A failed upload returns early, so nothing is drawn for this frame.
            if (this.maskTextureId[0] == 0) {
                DebugLog.error("Mask texture error");
                return;
            }
        }
        int maskLocation = GLES20.glGetUniformLocation(this.programId, "uMask");
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.maskTextureId[0]);
        // Unit 1 is bound as the mask sampler even when no mask was uploaded; in that case texture
        // name 0 is bound.
        GLES20.glUniform1i(maskLocation, 1);
        int sizeLocation = GLES20.glGetUniformLocation(this.programId, "vSize");
        int temperatureLocation = GLES20.glGetUniformLocation(this.programId, "uTemperature");
        int tintLocation = GLES20.glGetUniformLocation(this.programId, "uTint");
        int flipMaskLocation = GLES20.glGetUniformLocation(this.programId, "uFlipMask");
        // vSize receives the pass dimensions converted to floats, for example (1920.0, 1080.0).
        GLES20.glUniform2fv(sizeLocation, 1, new float[]{this.width, this.height}, 0);
        GLES20.glUniform1f(temperatureLocation, this.temperature);
        GLES20.glUniform1f(tintLocation, this.tint);
        // uFlipMask is always set to 0 here.
        GLES20.glUniform1i(flipMaskLocation, 0);
        GlHelper.drawAndDisable(GLES20.GL_TRIANGLE_STRIP, 0, 4, positionHandle, texCoordHandle);
    }

    /**
     * Applies linear filtering and clamp-to-edge wrapping to whichever 2D texture is currently
     * bound. initFilter calls this, while draw repeats the same settings inline.
     */
    public static void setTextureParams() {
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    }

    @Override
    public final void initFilter() {
        // Nothing happens unless a bitmap was assigned before initFilter runs. Setting maskDirty
        // makes the first draw upload the mask again, replacing the texture created here.
        if (this.maskBitmap != null) {
            this.maskDirty.set(true);
            int glGetUniformLocation = GLES20.glGetUniformLocation(this.programId, "uMask");
            if (glGetUniformLocation == -1) {
                DebugLog.error("Uniform uMask not found");
                return;
            }
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            GLES20.glGenTextures(1, this.maskTextureId, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.maskTextureId[0]);
            setTextureParams();
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, this.maskBitmap, 0);
            if (this.maskTextureId[0] == 0) {
                DebugLog.error("Mask texture error");
            }
        }
    }
}
