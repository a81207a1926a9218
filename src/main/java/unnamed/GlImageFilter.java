/*
 * A GlShaderPass that runs one of two programs chosen by mode. Mode 1 loads pre_sharpness.glsl and
 * draws with a radius, texel size and fixed direction. Any other mode loads blend_two_images.glsl
 * and samples the current texture with an original texture on unit 1 and a mask on unit 2. The
 * field pending holds a float[] in mode 1 and an AtomicBoolean otherwise, and draw casts it by
 * mode, so the two must stay matched. initFilter creates the extra textures for mode 0, the first
 * blend draw reallocates the original texture's storage, and release deletes them.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLES20;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GlImageFilter extends GlShaderPass {
    /**
     * A float[]{1, 0} direction in mode 1; otherwise a flag that is true until the first blend
     * draw.
     */
    public final Serializable pending;
    /**
     * In mode 1 it scales uRadius; otherwise it is sent as uIntensity.
     */
    public final float strength;
    public final int height17;
    public final int width17;
    // 1 runs the sharpness pass; any other value blends with the original image.
    public final int mode;
    /**
     * Single-element arrays suit the glGenTextures and glDeleteTextures array APIs; 0 means no
     * texture exists.
     */
    public final int[] originalTexture;
    public final int[] maskTexture;

    public GlImageFilter(Context context, int width, int height, int mode) {
        super(context, mode != 1 ? "blend_two_images.glsl" : "pre_sharpness.glsl", width, height);
        this.mode = mode;
        switch (mode) {
            case 1:
                this.width17 = width;
                this.height17 = height;
                this.strength = 15.0f;
                this.pending = new float[]{1.0f, 0.0f};
                new AtomicBoolean(true);
                this.originalTexture = new int[1];
                this.maskTexture = new int[1];
                return;
            default:
                this.width17 = width;
                this.height17 = height;
                this.strength = 1.0f;
                this.pending = new AtomicBoolean(true);
                new AtomicBoolean(true);
                this.originalTexture = new int[1];
                this.maskTexture = new int[1];
                return;
        }
    }

    private final void init() {
    }

    /**
     * Applies linear filtering and clamp-to-edge wrapping to the GL_TEXTURE_2D currently bound;
     * callers bind the target texture first.
     */
    public static void setTextureParameters() {
        GLES20.glTexParameteri(3553, 10240, 9729);
        GLES20.glTexParameteri(3553, 10241, 9729);
        GLES20.glTexParameteri(3553, 10242, 33071);
        GLES20.glTexParameteri(3553, 10243, 33071);
    }

    @Override // unnamed.GlShaderPass
    public final void release() {
        // Mode 0 deletes both ids unconditionally and then releases the base pass.
        switch (this.mode) {
            case 0:
                GLES20.glDeleteTextures(1, this.originalTexture, 0);
                GLES20.glDeleteTextures(1, this.maskTexture, 0);
                super.release();
                return;
            default:
                // Other modes delete only non-zero ids and reset them to 0, so a repeated call
                // deletes nothing.
                int[] originalTextures = this.originalTexture;
                if (originalTextures[0] != 0) {
                    GLES20.glDeleteTextures(1, originalTextures, 0);
                    originalTextures[0] = 0;
                }
                int[] maskTextures = this.maskTexture;
                if (maskTextures[0] != 0) {
                    GLES20.glDeleteTextures(1, maskTextures, 0);
                    maskTextures[0] = 0;
                    return;
                }
                return;
        }
    }

    @Override // unnamed.GlShaderPass
    public final void draw(float[] mvpMatrix, int textureId, RenderState renderState) {
        int mode = this.mode;
        Serializable pending = this.pending;
        float strength = this.strength;
        int width = this.width17;
        int height = this.height17;
        // Every mode except 1 maps to case 0, the blend path; mode 1 falls to default, the
        // sharpness path.
        switch (mode != 1 ? 0 : mode) {
            case 0: {
                GLES20.glUseProgram(this.programId);
                int positionLocation = GLES20.glGetAttribLocation(this.programId, "vPosition");
                // Drain any pending GL errors.
                while (GLES20.glGetError() != 0) {
                }
                GLES20.glEnableVertexAttribArray(positionLocation);
                // Three floats per vertex position (12-byte stride); texture coordinates use two
                // floats (8-byte stride).
                GLES20.glVertexAttribPointer(positionLocation, 3, 5126, false, 12, vertexBuffer);
                int texCoordLocation = GLES20.glGetAttribLocation(this.programId, "a_TexCoordinate");
                while (GLES20.glGetError() != 0) {
                }
                GLES20.glEnableVertexAttribArray(texCoordLocation);
                GLES20.glVertexAttribPointer(texCoordLocation, 2, 5126, false, 8, textureBuffer);
                int mvpMatrixLocation = GLES20.glGetUniformLocation(this.programId, "uMVPMatrix");
                while (GLES20.glGetError() != 0) {
                }
                GLES20.glUniformMatrix4fv(mvpMatrixLocation, 1, false, mvpMatrix, 0);
                while (GLES20.glGetError() != 0) {
                }
                // The input texture goes on unit 0, and the value returned by GlHelper is used as
                // the sampler uniform's location.
                GLES20.glUniform1i(GlHelper.bindTextureUniform(this.programId, "uCurrentTexture", 33984, 3553, textureId), 0);
                // getAndSet lets this block run on the first draw only; an early return here still
                // leaves the flag cleared, so later draws skip straight to binding.
                if (((AtomicBoolean) pending).getAndSet(false)) {
                    if (GLES20.glGetUniformLocation(this.programId, "uOriginalTexture") == -1) {
                        DebugLog.error("Uniform uOriginalTexture not found");
                        return;
                    }
                    GLES20.glActiveTexture(33985);
                    int[] originalTextures = this.originalTexture;
                    GLES20.glBindTexture(3553, originalTextures[0]);
                    setTextureParameters();
                    // Passing null allocates uninitialised RGBA storage of width by height,
                    // replacing the texture's previous contents.
                    GLES20.glTexImage2D(3553, 0, 6408, this.width17, this.height17, 0, 6408, 5121, null);
                    if (originalTextures[0] == 0) {
                        DebugLog.error("Original texture error");
                        return;
                    }
                }
                int originalTextureLocation = GLES20.glGetUniformLocation(this.programId, "uOriginalTexture");
                GLES20.glActiveTexture(33985);
                GLES20.glBindTexture(3553, this.originalTexture[0]);
                GLES20.glUniform1i(originalTextureLocation, 1);
                // The mask goes on texture unit 2, matching the unit initFilter used when creating
                // it.
                int maskLocation = GLES20.glGetUniformLocation(this.programId, "uMask");
                GLES20.glActiveTexture(33986);
                GLES20.glBindTexture(3553, this.maskTexture[0]);
                GLES20.glUniform1i(maskLocation, 2);
                int sizeLocation = GLES20.glGetUniformLocation(this.programId, "vSize");
                int intensityLocation = GLES20.glGetUniformLocation(this.programId, "uIntensity");
                // Both paths pass vSize in pixels as the stored width and height.
                GLES20.glUniform2fv(sizeLocation, 1, new float[]{width, height}, 0);
                GLES20.glUniform1f(intensityLocation, strength);
                GlHelper.drawQuad(5, 0, 4, positionLocation, texCoordLocation);
                return;
            }
            default: {
                GLES20.glUseProgram(this.programId);
                int positionLocation = GLES20.glGetAttribLocation(this.programId, "vPosition");
                while (GLES20.glGetError() != 0) {
                }
                GLES20.glEnableVertexAttribArray(positionLocation);
                GLES20.glVertexAttribPointer(positionLocation, 3, 5126, false, 12, vertexBuffer);
                int texCoordLocation = GLES20.glGetAttribLocation(this.programId, "a_TexCoordinate");
                while (GLES20.glGetError() != 0) {
                }
                GLES20.glEnableVertexAttribArray(texCoordLocation);
                GLES20.glVertexAttribPointer(texCoordLocation, 2, 5126, false, 8, textureBuffer);
                int mvpMatrixLocation = GLES20.glGetUniformLocation(this.programId, "uMVPMatrix");
                while (GLES20.glGetError() != 0) {
                }
                GLES20.glUniformMatrix4fv(mvpMatrixLocation, 1, false, mvpMatrix, 0);
                while (GLES20.glGetError() != 0) {
                }
                GLES20.glUniform1i(GlHelper.bindTextureUniform(this.programId, "uTexture", 33984, 3553, textureId), 0);
                int radiusLocation = GLES20.glGetUniformLocation(this.programId, "uRadius");
                int sizeLocation = GLES20.glGetUniformLocation(this.programId, "vSize");
                int texelSizeLocation = GLES20.glGetUniformLocation(this.programId, "uTexelSize");
                int directionLocation = GLES20.glGetUniformLocation(this.programId, "uDirection");
                // The radius grows with width: a width of 2048 at strength 15 gives 2048/4096 * 15
                // = 7.5.
                GLES20.glUniform1f(radiusLocation, (width / 4096.0f) * strength);
                GLES20.glUniform2fv(sizeLocation, 1, new float[]{width, height}, 0);
                // One texel in texture coordinates, for example 1/1024 for a width of 1024.
                GLES20.glUniform2fv(texelSizeLocation, 1, new float[]{1.0f / width, 1.0f / height}, 0);
                // The direction comes from pending, always {1, 0} in this mode.
                GLES20.glUniform2fv(directionLocation, 1, (float[]) pending, 0);
                GlHelper.drawQuad(5, 0, 4, positionLocation, texCoordLocation);
                return;
            }
        }
    }

    @Override // unnamed.GlShaderPass
    public final void initFilter() {
        // Only mode 0 creates extra textures: the original on unit 1 and the mask on unit 2. A
        // missing uniform or a zero texture id stops through DebugLog.error before
        // the next step.
        switch (this.mode) {
            case 0:
                if (GLES20.glGetUniformLocation(this.programId, "uOriginalTexture") != -1) {
                    GLES20.glActiveTexture(33985);
                    int[] originalTextures = this.originalTexture;
                    GLES20.glGenTextures(1, originalTextures, 0);
                    GLES20.glBindTexture(3553, originalTextures[0]);
                    setTextureParameters();
                    GLES20.glTexImage2D(3553, 0, 6408, this.width17, this.height17, 0, 6408, 5121, null);
                    if (originalTextures[0] != 0) {
                        if (GLES20.glGetUniformLocation(this.programId, "uMask") != -1) {
                            GLES20.glActiveTexture(33986);
                            int[] maskTextures = this.maskTexture;
                            GLES20.glGenTextures(1, maskTextures, 0);
                            GLES20.glBindTexture(3553, maskTextures[0]);
                            setTextureParameters();
                            GLES20.glTexImage2D(3553, 0, 6408, this.width17, this.height17, 0, 6408, 5121, null);
                            if (maskTextures[0] == 0) {
                                DebugLog.error("Input Image tex error");
                                return;
                            }
                            return;
                        }
                        DebugLog.error("Uniform not found");
                        return;
                    }
                    DebugLog.error("Original texture error");
                    return;
                }
                DebugLog.error("Uniform uOriginalTexture not found");
                return;
            default:
                return;
        }
    }
}
