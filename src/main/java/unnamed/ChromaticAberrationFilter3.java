/*
 * Draws the input texture i through the chromatic_aberration.glsl program and can also sample a
 * mask bitmap on texture unit 1. The mask goes into maskTexture either eagerly in initFilter or
 * lazily in draw, and draw's lazy upload happens only while maskUploadPending is set. Every draw
 * sends the size, the three offsets and the direction as uniforms, so changes to the public offset
 * and direction fields show on the next frame. release frees the mask texture and then hands off
 * to the base pass.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ChromaticAberrationFilter3 extends GlShaderPass {
    /**
     * draw uploads the mask only when this is true, and it clears the flag with getAndSet, so each
     * request leads to at most one upload.
     */
    public final AtomicBoolean maskUploadPending;
    /**
     * Single-slot array because glGenTextures and glDeleteTextures pass texture names through an
     * int array; 0 means no name has been generated yet.
     */
    public final int[] maskTexture;
    public Bitmap mask;
    public final int width52;
    public final int height52;
    /**
     * The three offsets go to the shader together as the vec3 uOffsets. Their defaults are 0.001,
     * 0 and -0.001, so the first and last are equal and opposite.
     */
    public float offsetA;
    public float offsetB;
    public float offsetC;
    /**
     * Sent with directionY as the vec2 uDirection; the default is (1, 0).
     */
    public float directionX;
    public float directionY;

    public ChromaticAberrationFilter3(int width, int height, Context context) {
        super(context, "chromatic_aberration.glsl", width, height);
        // Throws NullPointerException for a null context, but only after the superclass
        // constructor has already received it.
        context.getClass();
        this.width52 = width;
        this.height52 = height;
        this.offsetA = 0.001f;
        this.offsetC = -0.001f;
        this.directionX = 1.0f;
        this.maskUploadPending = new AtomicBoolean(false);
        this.maskTexture = new int[1];
    }

    /**
     * Sets linear filtering and clamp-to-edge wrapping on whatever 2D texture is currently bound,
     * so callers must bind the mask texture first.
     */
    public static final void configureTextureParams() {
        GLES20.glTexParameteri(3553, 10240, 9729);
        GLES20.glTexParameteri(3553, 10241, 9729);
        GLES20.glTexParameteri(3553, 10242, 33071);
        GLES20.glTexParameteri(3553, 10243, 33071);
    }

    @Override
    public final void release() {
        // Only the texture name is deleted; the bitmap reference is dropped, not recycled.
        GLES20.glDeleteTextures(1, this.maskTexture, 0);
        this.mask = null;
        super.release();
    }

    @Override
    public final void draw(float[] fArr, int i, RenderState renderState) {
        fArr.getClass();
        GLES20.glUseProgram(this.programId);
        int glGetAttribLocation = GLES20.glGetAttribLocation(this.programId, "vPosition");
        // Drain any pending GL errors
        while (GLES20.glGetError() != 0) {
        }
        GLES20.glEnableVertexAttribArray(glGetAttribLocation);
        // Positions are 3 floats with a 12-byte stride and texture coordinates are 2 floats with
        // an 8-byte stride, read from the base pass's buffers.
        GLES20.glVertexAttribPointer(glGetAttribLocation, 3, 5126, false, 12, this.vertexBuffer);
        int glGetAttribLocation2 = GLES20.glGetAttribLocation(this.programId, "a_TexCoordinate");
        while (GLES20.glGetError() != 0) {
        }
        GLES20.glEnableVertexAttribArray(glGetAttribLocation2);
        GLES20.glVertexAttribPointer(glGetAttribLocation2, 2, 5126, false, 8, this.textureBuffer);
        int glGetUniformLocation = GLES20.glGetUniformLocation(this.programId, "uMVPMatrix");
        while (GLES20.glGetError() != 0) {
        }
        GLES20.glUniformMatrix4fv(glGetUniformLocation, 1, false, fArr, 0);
        while (GLES20.glGetError() != 0) {
        }
        // The input texture i is bound on unit 0 (33984), and uTexture is set to sampler 0.
        GLES20.glUniform1i(GlHelper.bindTexture(this.programId, "uTexture", 33984, 3553, i), 0);
        Bitmap bitmap = this.mask;
        // The null and recycled checks run first, so the pending flag is not consumed while there
        // is no usable bitmap.
        if (!(bitmap == null || bitmap.isRecycled()) && this.maskUploadPending.getAndSet(false)) {
            // By this point the flag is already cleared, so a missing uMask ends this frame
            // without drawing and does not retry the upload.
            if (GLES20.glGetUniformLocation(this.programId, "uMask") == -1) {
                DebugLog.error("Uniform uMask not found");
                return;
            }
            GLES20.glActiveTexture(33985);
            // A texture name is generated only once and then reused for later uploads.
            if (this.maskTexture[0] == 0) {
                GLES20.glGenTextures(1, this.maskTexture, 0);
            }
            GLES20.glBindTexture(3553, this.maskTexture[0]);
            configureTextureParams();
            GLUtils.texImage2D(3553, 0, this.mask, 0);
            if (this.maskTexture[0] == 0) {
                DebugLog.error("Mask texture error");
                return;
            }
        }
        // The mask texture is bound on unit 1 on every frame, even without a new upload, so the
        // last uploaded mask stays in use; if no name was ever generated, name 0 is bound.
        int glGetUniformLocation2 = GLES20.glGetUniformLocation(this.programId, "uMask");
        GLES20.glActiveTexture(33985);
        GLES20.glBindTexture(3553, this.maskTexture[0]);
        GLES20.glUniform1i(glGetUniformLocation2, 1);
        int glGetUniformLocation3 = GLES20.glGetUniformLocation(this.programId, "vSize");
        int glGetUniformLocation4 = GLES20.glGetUniformLocation(this.programId, "uOffsets");
        int glGetUniformLocation5 = GLES20.glGetUniformLocation(this.programId, "uDirection");
        int glGetUniformLocation6 = GLES20.glGetUniformLocation(this.programId, "uFlipMask");
        // vSize is the constructor width and height as floats; for example, 1080 by 1920 gives
        // (1080.0, 1920.0).
        GLES20.glUniform2fv(glGetUniformLocation3, 1, new float[]{this.width52, this.height52}, 0);
        GLES20.glUniform3fv(glGetUniformLocation4, 1, new float[]{this.offsetA, this.offsetB, this.offsetC}, 0);
        GLES20.glUniform2fv(glGetUniformLocation5, 1, new float[]{this.directionX, this.directionY}, 0);
        GLES20.glUniform1i(glGetUniformLocation6, 0);
        // Issues four vertices with primitive mode 5 (triangle strip), using both attribute
        // locations enabled above.
        GlHelper.drawAndDisable(5, 0, 4, glGetAttribLocation, glGetAttribLocation2);
    }

    @Override
    public final void initFilter() {
        // With a mask set, this uploads it right away and clears the pending flag, so draw does
        // not upload it a second time.
        if (this.mask != null) {
            this.maskUploadPending.set(false);
            if (GLES20.glGetUniformLocation(this.programId, "uMask") != -1) {
                GLES20.glActiveTexture(33985);
                GLES20.glGenTextures(1, this.maskTexture, 0);
                GLES20.glBindTexture(3553, this.maskTexture[0]);
                configureTextureParams();
                GLUtils.texImage2D(3553, 0, this.mask, 0);
                if (this.maskTexture[0] == 0) {
                    DebugLog.error("Mask texture error");
                    return;
                }
                return;
            }
            DebugLog.error("Uniform uMask not found");
        }
    }
}
