/*
 * GL shader pass built on vignette.glsl. The constructor fixes the view size, radius 0.8, center
 * (0.5, 0.5) and softness 0.5. initFilter allocates an empty mask texture of view size when the
 * shader has an sMask uniform; draw binds geometry, matrix, input texture and mask, sets the
 * vignette uniforms and draws a quad; release deletes the mask before the base release. Call
 * initFilter before draw, since draw binds maskTexture[0].
 */
package unnamed;

import android.content.Context;
import android.opengl.GLES20;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;

public final class VignetteProgram
extends GlShaderPass {
    public final int viewWidth;
    public final int viewHeight;
    public final float vignetteRadius;
    public final Pair<Float, Float> vignetteCenter;
    public final float vignetteSoftness;
    /**
     * One-slot array so glGenTextures can write the texture name; it stays 0 until initFilter
     * creates the texture.
     */
    public final int[] maskTexture;

    public VignetteProgram(int screenWidth, int screenHeight, Context context) {
        super(context, "vignette.glsl", screenWidth, screenHeight);
        this.viewWidth = screenWidth;
        this.viewHeight = screenHeight;
        this.vignetteRadius = 0.8f;
        Float f = Float.valueOf(0.5f);
        this.vignetteCenter = new Pair<Float, Float>(f, f);
        this.vignetteSoftness = 0.5f;
        new AtomicBoolean(true);
        this.maskTexture = new int[1];
    }

    @Override
    public final void release() {
        int[] nArray = this.maskTexture;
        // GL ignores texture name 0, so release also works when initFilter never allocated the
        // mask.
        GLES20.glDeleteTextures(1, nArray, 0);
        super.release();
    }

    @Override
    public final void draw(float[] mvpMatrix, int textureID, RenderState renderState) {
        GLES20.glUseProgram(this.programId);
        int positionHandle = GLES20.glGetAttribLocation(this.programId, "vPosition");
        // drain pending GL errors
        while (GLES20.glGetError() != 0) {}
        GLES20.glEnableVertexAttribArray(positionHandle);
        // Three floats per vertex (5126 is GL_FLOAT), so the stride is 3 × 4 = 12 bytes.
        GLES20.glVertexAttribPointer(positionHandle, 3, 5126, false, 12, this.vertexBuffer);
        int texCoordHandle = GLES20.glGetAttribLocation(this.programId, "a_TexCoordinate");
        while (GLES20.glGetError() != 0) {}
        GLES20.glEnableVertexAttribArray(texCoordHandle);
        // Two floats per texture coordinate, so the stride is 2 × 4 = 8 bytes.
        GLES20.glVertexAttribPointer(texCoordHandle, 2, 5126, false, 8, this.textureBuffer);
        int mvpMatrixHandle = GLES20.glGetUniformLocation(this.programId, "uMVPMatrix");
        while (GLES20.glGetError() != 0) {}
        GLES20.glUniformMatrix4fv(mvpMatrixHandle, 1, false, mvpMatrix, 0);
        while (GLES20.glGetError() != 0) {}
        // The input texture is bound on unit 0 (33984 is GL_TEXTURE0, 3553 is GL_TEXTURE_2D). The
        // location returned is then pointed at unit 0.
        GLES20.glUniform1i(GlHelper.bindTexture(this.programId, "uTexture", 33984, 3553, textureID), 0);
        int maskHandle = GLES20.glGetUniformLocation(this.programId, "sMask");
        // The mask goes on unit 1 (33985 is GL_TEXTURE1), matching the value 1 given to the sMask
        // sampler.
        GLES20.glActiveTexture(33985);
        GLES20.glBindTexture(3553, this.maskTexture[0]);
        GLES20.glUniform1i(maskHandle, 1);
        int flipMaskHandle = GLES20.glGetUniformLocation(this.programId, "flipMask");
        int sizeHandle = GLES20.glGetUniformLocation(this.programId, "vSize");
        int strengthHandle = GLES20.glGetUniformLocation(this.programId, "uVignetteStrength");
        int radiusHandle = GLES20.glGetUniformLocation(this.programId, "uVignetteRadius");
        int centerHandle = GLES20.glGetUniformLocation(this.programId, "uVignetteCenter");
        int softnessHandle = GLES20.glGetUniformLocation(this.programId, "uVignetteSoftness");
        // The view size is sent in pixels, e.g. {1080f, 1920f}.
        float[] fArray = new float[]{(float)this.viewWidth, (float)this.viewHeight};
        GLES20.glUniform2fv(sizeHandle, 1, fArray, 0);
        // Strength is always 0, while radius, center and softness come from the fixed fields.
        GLES20.glUniform1f(strengthHandle, 0.0f);
        GLES20.glUniform1f(radiusHandle, this.vignetteRadius);
        Pair<Float, Float> center = this.vignetteCenter;
        fArray = new float[]{((Number)center.getFirst()).floatValue(), ((Number)center.getSecond()).floatValue()};
        GLES20.glUniform2fv(centerHandle, 1, fArray, 0);
        GLES20.glUniform1f(softnessHandle, this.vignetteSoftness);
        GLES20.glUniform1i(flipMaskHandle, 0);
        // Mode 5 is GL_TRIANGLE_STRIP; four vertices from index 0 form the full quad.
        GlHelper.drawArraysAndDisable(5, 0, 4, positionHandle, texCoordHandle);
    }

    @Override
    public final void initFilter() {
        // A location of -1 means the linked program has no active sMask, so no texture is created
        // and maskTexture[0] stays 0.
        if (GLES20.glGetUniformLocation(this.programId, "sMask") != -1) {
            GLES20.glActiveTexture(33985);
            int[] nArray = this.maskTexture;
            GLES20.glGenTextures(1, nArray, 0);
            GLES20.glBindTexture(3553, nArray[0]);
            // Linear filtering for both magnify and minify (9729 is GL_LINEAR), and clamp-to-edge
            // (33071) on both S and T.
            GLES20.glTexParameteri(3553, 10240, 9729);
            GLES20.glTexParameteri(3553, 10241, 9729);
            GLES20.glTexParameteri(3553, 10242, 33071);
            GLES20.glTexParameteri(3553, 10243, 33071);
            // Reserves RGBA unsigned-byte storage with no pixel data; a 1080×1920 view takes 1080
            // × 1920 × 4 = 8,294,400 bytes.
            GLES20.glTexImage2D(3553, 0, 6408, this.viewWidth, this.viewHeight, 0, 6408, 5121, null);
            // A name of 0 means glGenTextures produced no texture, which is logged as an error.
            if (nArray[0] != 0) {
                return;
            }
            DebugLog.error("Mask texture error");
            return;
        }
        DebugLog.error("Uniform sMask not found");
    }
}
