/*
 * OpenGL ES sharpening pass with two modes fixed at construction. Mode 0 runs the pre-sharpness
 * shader with a blur radius scaled from the target diagonal, a texel size and a fixed direction.
 * Mode 1 runs the second shader, which samples the input on unit 0 and its own original and mask
 * textures on units 1 and 2. initFilter allocates the mode-1 textures, draw binds them and issues
 * the quad, and release frees them before the base pass. The mode field picks each method's branch
 * and decides how the extra field is cast.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLES20;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SharpnessGlFilter extends GlShaderPass {
    /**
     * Holds an int[1] with the mask texture id in mode 1, or the float pair {1, 0} sent as
     * uDirection in mode 0; each method casts it according to mode.
     */
    public final Object extra;
    public final int height34;
    public final int mode;
    /**
     * Always 1.0 here; it becomes uSharpness in mode 1 and scales uRadius in mode 0.
     */
    public final float strength;
    /**
     * In mode 1, slot 0 holds the texture bound as uOriginal; in mode 0 it is allocated but no
     * texture is generated into it.
     */
    public final int[] textureIds;
    public final int width34;

    /**
     * width and height are the target size in pixels. Mode 0 divides by both to get the texel
     * size, so they should be nonzero.
     */
    public SharpnessGlFilter(Context context, int width, int height, int mode) {
        // The shader source is chosen by mode before any field is set, so mode 1 loads
        // sharpness2.glsl and mode 0 loads pre_sharpness.glsl.
        super(context, mode == 1 ? "sharpness2.glsl" : "pre_sharpness.glsl", width, height);
        this.mode = mode;
        this.width34 = width;
        this.height34 = height;
        this.strength = 1.0f;
        // Mode 1 keeps a second texture id for the mask; the other mode keeps the blur direction.
        if (mode == 1) {
            this.extra = new int[1];
            new AtomicBoolean(true);
            this.textureIds = new int[1];
            return;
        }
        this.extra = new float[]{1.0f, 0.0f};
        new AtomicBoolean(true);
        this.textureIds = new int[1];
    }

    @Override
    public final void release() {
        int i = this.mode;
        int[] iArr = this.textureIds;
        // Textures are deleted before super.release so the base pass is torn down last; in mode 0
        // the id is still 0, which glDeleteTextures ignores.
        switch (i) {
            case 0:
                GLES20.glDeleteTextures(1, iArr, 0);
                super.release();
                return;
            default:
                GLES20.glDeleteTextures(1, iArr, 0);
                // The mask texture only exists in mode 1, where extra is an int array.
                GLES20.glDeleteTextures(1, (int[]) this.extra, 0);
                super.release();
                return;
        }
    }

    private final void reset() {
    }

    /**
     * Acts on whichever texture is currently bound, so callers bind first; it sets linear
     * filtering for magnification and minification and clamps both axes to the edge.
     */
    public static void setTextureParams() {
        GLES20.glTexParameteri(3553, 10240, 9729);
        GLES20.glTexParameteri(3553, 10241, 9729);
        GLES20.glTexParameteri(3553, 10242, 33071);
        GLES20.glTexParameteri(3553, 10243, 33071);
    }

    @Override
    public final void initFilter() {
        switch (this.mode) {
            case 0:
                // Mode 0 samples only the input texture, so it has nothing to allocate.
                return;
            default:
                int[] maskTextureIds = (int[]) this.extra;
                // A missing uniform stops setup before any texture is made, leaving both ids at 0.
                if (GLES20.glGetUniformLocation(this.programId, "uOriginal") == -1) {
                    DebugLog.error("Uniform not found");
                    return;
                }
                // Unit 1 matches the sampler index that draw assigns to uOriginal.
                GLES20.glActiveTexture(33985);
                int[] originalTextureIds = this.textureIds;
                GLES20.glGenTextures(1, originalTextureIds, 0);
                GLES20.glBindTexture(3553, originalTextureIds[0]);
                setTextureParams();
                // Allocates empty RGBA byte storage at the target size; the null data pointer
                // leaves contents undefined until something renders into it.
                GLES20.glTexImage2D(3553, 0, 6408, this.width34, this.height34, 0, 6408, 5121, null);
                if (originalTextureIds[0] == 0) {
                    DebugLog.error("Input Image tex error");
                    return;
                } else if (GLES20.glGetUniformLocation(this.programId, "sMask") == -1) {
                    DebugLog.error("Uniform not found");
                    return;
                } else {
                    // Unit 2 matches the sampler index that draw assigns to sMask.
                    GLES20.glActiveTexture(33986);
                    GLES20.glGenTextures(1, maskTextureIds, 0);
                    GLES20.glBindTexture(3553, maskTextureIds[0]);
                    setTextureParams();
                    GLES20.glTexImage2D(3553, 0, 6408, this.width34, this.height34, 0, 6408, 5121, null);
                    if (maskTextureIds[0] == 0) {
                        DebugLog.error("Input Image tex error");
                    }
                    return;
                }
        }
    }

    @Override
    public final void draw(float[] mvpMatrix, int inputTexture, RenderState renderState) {
        int i3 = this.mode;
        float sharpness = this.strength;
        Object extraValue = this.extra;
        int targetWidth = this.width34;
        int targetHeight = this.height34;
        switch (i3) {
            case 0:
                GLES20.glUseProgram(this.programId);
                int glGetAttribLocation = GLES20.glGetAttribLocation(this.programId, "vPosition");
                do {
                } while (GLES20.glGetError() != 0);
                // Positions are three floats per vertex with a 12-byte stride; texture coordinates
                // below are two floats with an 8-byte stride.
                GLES20.glEnableVertexAttribArray(glGetAttribLocation);
                GLES20.glVertexAttribPointer(glGetAttribLocation, 3, 5126, false, 12, this.vertexBuffer);
                int glGetAttribLocation2 = GLES20.glGetAttribLocation(this.programId, "a_TexCoordinate");
                do {
                } while (GLES20.glGetError() != 0);
                GLES20.glEnableVertexAttribArray(glGetAttribLocation2);
                GLES20.glVertexAttribPointer(glGetAttribLocation2, 2, 5126, false, 8, this.textureBuffer);
                int glGetUniformLocation = GLES20.glGetUniformLocation(this.programId, "uMVPMatrix");
                do {
                } while (GLES20.glGetError() != 0);
                GLES20.glUniformMatrix4fv(glGetUniformLocation, 1, false, mvpMatrix, 0);
                do {
                } while (GLES20.glGetError() != 0);
                // The input texture goes on unit 0, and the returned location is set to sample
                // unit 0.
                GLES20.glUniform1i(GlHelper.bindTextureUniform(this.programId, "uTexture", 33984, 3553, inputTexture), 0);
                int glGetUniformLocation2 = GLES20.glGetUniformLocation(this.programId, "uRadius");
                int glGetUniformLocation3 = GLES20.glGetUniformLocation(this.programId, "vSize");
                int glGetUniformLocation4 = GLES20.glGetUniformLocation(this.programId, "uTexelSize");
                int glGetUniformLocation5 = GLES20.glGetUniformLocation(this.programId, "uDirection");
                // The radius is the diagonal divided by 20, times strength, divided by 20 again;
                // for 1080 by 1920, hypot is about 2202.9, giving about 110.1 and then about 5.51.
                GLES20.glUniform1f(glGetUniformLocation2, (float) (Math.hypot((float) targetWidth, (float) targetHeight) / 20.0d * sharpness / 20.0d));
                GLES20.glUniform2fv(glGetUniformLocation3, 1, new float[]{(float) targetWidth, (float) targetHeight}, 0);
                // One texel in texture coordinates; a zero width or height gives an infinite float
                // here rather than an exception.
                GLES20.glUniform2fv(glGetUniformLocation4, 1, new float[]{1.0f / ((float) targetWidth), 1.0f / ((float) targetHeight)}, 0);
                // With the constructor's {1, 0}, the direction lies along the horizontal axis.
                GLES20.glUniform2fv(glGetUniformLocation5, 1, (float[]) extraValue, 0);
                GlHelper.drawQuad(5, 0, 4, glGetAttribLocation, glGetAttribLocation2);
                return;
            default:
                GLES20.glUseProgram(this.programId);
                int glGetAttribLocation6 = GLES20.glGetAttribLocation(this.programId, "vPosition");
                do {
                } while (GLES20.glGetError() != 0);
                GLES20.glEnableVertexAttribArray(glGetAttribLocation6);
                GLES20.glVertexAttribPointer(glGetAttribLocation6, 3, 5126, false, 12, this.vertexBuffer);
                int glGetAttribLocation7 = GLES20.glGetAttribLocation(this.programId, "a_TexCoordinate");
                do {
                } while (GLES20.glGetError() != 0);
                GLES20.glEnableVertexAttribArray(glGetAttribLocation7);
                GLES20.glVertexAttribPointer(glGetAttribLocation7, 2, 5126, false, 8, this.textureBuffer);
                int glGetUniformLocation6 = GLES20.glGetUniformLocation(this.programId, "uMVPMatrix");
                do {
                } while (GLES20.glGetError() != 0);
                GLES20.glUniformMatrix4fv(glGetUniformLocation6, 1, false, mvpMatrix, 0);
                do {
                } while (GLES20.glGetError() != 0);
                // The input goes on unit 0 as in mode 0, while the two textures from initFilter go
                // on units 1 and 2 below.
                GLES20.glUniform1i(GlHelper.bindTextureUniform(this.programId, "uTexture", 33984, 3553, inputTexture), 0);
                int glGetUniformLocation7 = GLES20.glGetUniformLocation(this.programId, "uOriginal");
                GLES20.glActiveTexture(33985);
                GLES20.glBindTexture(3553, this.textureIds[0]);
                GLES20.glUniform1i(glGetUniformLocation7, 1);
                int glGetUniformLocation8 = GLES20.glGetUniformLocation(this.programId, "sMask");
                GLES20.glActiveTexture(33986);
                GLES20.glBindTexture(3553, ((int[]) extraValue)[0]);
                GLES20.glUniform1i(glGetUniformLocation8, 2);
                int glGetUniformLocation9 = GLES20.glGetUniformLocation(this.programId, "flipMask");
                int glGetUniformLocation10 = GLES20.glGetUniformLocation(this.programId, "uSharpness");
                int glGetUniformLocation11 = GLES20.glGetUniformLocation(this.programId, "vSize");
                Math.hypot((float) targetWidth, (float) targetHeight);
                // Mode 1 passes strength directly instead of deriving a radius from the target
                // size.
                GLES20.glUniform1f(glGetUniformLocation10, sharpness);
                GLES20.glUniform2fv(glGetUniformLocation11, 1, new float[]{(float) targetWidth, (float) targetHeight}, 0);
                // flipMask is always set to 0 here.
                GLES20.glUniform1i(glGetUniformLocation9, 0);
                GlHelper.drawQuad(5, 0, 4, glGetAttribLocation6, glGetAttribLocation7);
                return;
        }
    }
}
