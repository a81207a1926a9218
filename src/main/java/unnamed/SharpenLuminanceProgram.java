/*
 * GL shader pass that draws an input texture through the sharpen_luminance.glsl program, with an
 * optional mask bitmap on texture unit 1 and sharpness, radius and size uniforms. initFilter
 * uploads the mask once a GL context exists, draw re-uploads it whenever maskDirty is set and then
 * draws the quad, and release deletes the mask texture; all of these must run on the thread that
 * owns the GL context.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SharpenLuminanceProgram extends GlShaderPass {
    public final int width;
    public final int height;
    public Bitmap maskBitmap;
    /**
     * Set to request a re-upload of maskBitmap on the next draw; draw reads and clears it in one
     * atomic step, so a request made afterwards is kept for the following frame.
     */
    public final AtomicBoolean maskDirty;
    public final int[] maskTexture;
    public float sharpness;
    public final float radius;

    @Override
    public final void initFilter() {
        if (this.maskBitmap != null) {
            // Marks dirty even though the mask is uploaded just below, so the first draw deletes
            // and re-uploads it.
            this.maskDirty.set(true);
            if (GLES20.glGetUniformLocation(this.programId, "uMask") != -1) {
                GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
                GLES20.glGenTextures(1, this.maskTexture, 0);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.maskTexture[0]);
                applyTextureParameters();
                GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, this.maskBitmap, 0);
                if (this.maskTexture[0] == 0) {
                    DebugLog.error("Mask texture error");
                    return;
                }
                return;
            }
            DebugLog.error("Uniform uMask not found");
        }
    }

    /**
     * Acts on whichever 2D texture is bound on the active unit, so callers bind first: linear
     * filtering with edges clamped.
     */
    public static void applyTextureParameters() {
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    }

    public SharpenLuminanceProgram(int width, int height, Context context) {
        super(context, "sharpen_luminance.glsl", width, height);
        context.getClass();
        this.width = width;
        this.height = height;
        this.sharpness = 0.5f;
        this.radius = 1.0f;
        this.maskDirty = new AtomicBoolean(false);
        this.maskTexture = new int[1];
    }

    @Override
    public final void release() {
        int[] textures = this.maskTexture;
        GLES20.glDeleteTextures(1, textures, 0);
        this.maskBitmap = null;
        super.release();
    }

    @Override
    public final void draw(float[] mvpMatrix, int i, RenderState renderState) {
        mvpMatrix.getClass();
        GLES20.glUseProgram(this.programId);
        int positionLocation = GLES20.glGetAttribLocation(this.programId, "vPosition");
        // glGetError clears one error flag per call, so looping until it returns 0 drains errors
        // left by earlier calls.
        do {
        } while (GLES20.glGetError() != 0);
        GLES20.glEnableVertexAttribArray(positionLocation);
        // Three floats per vertex at 4 bytes each give a 12-byte stride; the texture coordinates
        // below use two floats, 8 bytes.
        GLES20.glVertexAttribPointer(positionLocation, 3, GLES20.GL_FLOAT, false, 3 * 4, this.vertexBuffer);
        int texCoordLocation = GLES20.glGetAttribLocation(this.programId, "a_TexCoordinate");
        do {
        } while (GLES20.glGetError() != 0);
        GLES20.glEnableVertexAttribArray(texCoordLocation);
        GLES20.glVertexAttribPointer(texCoordLocation, 2, GLES20.GL_FLOAT, false, 2 * 4, this.textureBuffer);
        int mvpMatrixLocation = GLES20.glGetUniformLocation(this.programId, "uMVPMatrix");
        do {
        } while (GLES20.glGetError() != 0);
        GLES20.glUniformMatrix4fv(mvpMatrixLocation, 1, false, mvpMatrix, 0);
        do {
        } while (GLES20.glGetError() != 0);
        int textureLocation = GlHelper.bindTexture(this.programId, "uTexture", GLES20.GL_TEXTURE0, GLES20.GL_TEXTURE_2D, i);
        GLES20.glUniform1i(textureLocation, 0);
        Bitmap bitmap = this.maskBitmap;
        int[] textures = this.maskTexture;
        // Upload only for a live, unrecycled bitmap that is marked dirty; otherwise the texture
        // from the last upload is reused.
        if (bitmap != null && !bitmap.isRecycled() && this.maskDirty.getAndSet(false)) {
            int maskLocation = GLES20.glGetUniformLocation(this.programId, "uMask");
            if (maskLocation == -1) {
                DebugLog.error("Uniform uMask not found");
                return;
            }
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            // The old texture is deleted before a new name is generated, so repeated uploads do
            // not pile up GPU textures.
            GLES20.glDeleteTextures(1, textures, 0);
            GLES20.glGenTextures(1, textures, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
            applyTextureParameters();
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
            if (textures[0] == 0) {
                DebugLog.error("Mask texture error");
                return;
            }
        }
        int maskLocation = GLES20.glGetUniformLocation(this.programId, "uMask");
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        // Bound on every draw, even when no upload happened this frame; with no mask ever uploaded
        // the name is 0.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
        GLES20.glUniform1i(maskLocation, 1);
        float f = this.radius;
        // A non-positive radius is derived from the sharpness and the image diagonal.
        float hypot = f <= 0.0f ? (this.sharpness * 0.5f + 1.0f) * ((float) Math.hypot(this.width, this.height) / 1000.0f) : f;
        int sizeLocation = GLES20.glGetUniformLocation(this.programId, "vSize");
        int sharpnessLocation = GLES20.glGetUniformLocation(this.programId, "uSharpness");
        int radiusLocation = GLES20.glGetUniformLocation(this.programId, "uRadius");
        int flipMaskLocation = GLES20.glGetUniformLocation(this.programId, "uFlipMask");
        GLES20.glUniform2fv(sizeLocation, 1, new float[]{this.width, this.height}, 0);
        GLES20.glUniform1f(sharpnessLocation, this.sharpness);
        GLES20.glUniform1f(radiusLocation, hypot);
        GLES20.glUniform1i(flipMaskLocation, 0);
        GlHelper.drawArrays(5, 0, 4, positionLocation, texCoordLocation);
    }

}
