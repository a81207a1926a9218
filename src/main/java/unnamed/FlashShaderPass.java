/*
 * Full-screen OpenGL ES pass that draws an input texture through the flashes.glsl program, with an
 * optional person mask, depth mask and three lookup tables bound as extra textures. Callers set
 * the bitmaps, strengths and flags on the public fields. Mask uploads are requested through the
 * AtomicBoolean flags, so they can be raised from another thread and then used by draw. draw must
 * run on the thread that owns the GL context, because it generates, uploads and deletes textures
 * there. release deletes every texture this pass created before the superclass releases the
 * program.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlashShaderPass extends GlShaderPass {
    public boolean personMaskFlipped;
    public boolean backgroundMaskFlipped;
    public boolean sharpnessMaskFlipped;
    public int blurBlendMode;
    public int depthBlendMode;
    public int flashMode;
    public Bitmap depthMask;
    public Bitmap generalLut;
    public Bitmap backgroundLut;
    public Bitmap personLut;
    public Bitmap personMask;
    public boolean backgroundLutApplied;
    public boolean generalLutApplied;
    public boolean personLutApplied;
    public final int width;
    public final int height;
    public final AtomicBoolean personMaskChanged;
    public final AtomicBoolean depthMaskChanged;
    public final AtomicBoolean blurTexture;
    public final float zoomProgress;
    public float personLutPower;
    public float backgroundLutPower;
    public float generalLutPower;
    public float backgroundBlurAmount;
    public float backgroundBlurStrength;
    public float contrastStrength;
    public float sharpnessFilterStrength;
    public float denoiseStrength;
    public float vignetteLimit;
    public float vignetteStrength;
    public float textureFxStrength;
    /**
     * The six one-element arrays hold GL texture ids, with 0 meaning none. The names do not match
     * their use: faceColor holds the depth mask, lipColorTexture the person LUT, eyeColorTexture
     * the background LUT and skinColor the general LUT.
     */
    public final int[] personMaskTexture;
    public final int[] faceColor;
    public final int[] hairColorTexture;
    public final int[] lipColorTexture;
    public final int[] eyeColorTexture;
    public final int[] skinColor;

    /**
     * Sets the default shader values: all LUT intensities 1, blur radius 15 at strength 0.5,
     * sharpness 0.5, depth intensity 0.3, clarity 0.1, vignette radius 0.6 and details 0.87. The
     * vignette strength and flash mode start at 0, and flip flags start false.
     */
    public FlashShaderPass(int width, int height, Context context) {
        super(context, "flashes.glsl", width, height);
        this.width = width;
        this.height = height;
        this.personMaskChanged = new AtomicBoolean(false);
        this.depthMaskChanged = new AtomicBoolean(false);
        this.blurTexture = new AtomicBoolean(false);
        this.zoomProgress = 1.0f;
        this.personLutPower = 1.0f;
        this.backgroundLutPower = 1.0f;
        this.generalLutPower = 1.0f;
        this.backgroundBlurAmount = 15.0f;
        this.backgroundBlurStrength = 0.5f;
        this.blurBlendMode = 1;
        this.sharpnessFilterStrength = 0.5f;
        this.contrastStrength = 0.3f;
        this.depthBlendMode = 2;
        this.denoiseStrength = 0.1f;
        this.vignetteLimit = 0.6f;
        this.textureFxStrength = 0.87f;
        this.personMaskTexture = new int[1];
        this.faceColor = new int[1];
        this.hairColorTexture = new int[1];
        this.lipColorTexture = new int[1];
        this.eyeColorTexture = new int[1];
        this.skinColor = new int[1];
    }

    /**
     * glTexParameteri acts on whichever texture is currently bound, so every caller binds the new
     * texture first and calls this before uploading the bitmap.
     */
    public static void bindTextureParams() {
        GLES20.glTexParameteri(3553, 10240, 9729);
        GLES20.glTexParameteri(3553, 10241, 9729);
        GLES20.glTexParameteri(3553, 10242, 33071);
        GLES20.glTexParameteri(3553, 10243, 33071);
    }

    /**
     * Ids of 0 are skipped, so textures that were never generated are not deleted. Clearing the
     * bitmap references does not reset the applied flags.
     */
    @Override
    public final void release() {
        if (this.personMaskTexture[0] != 0) {
            GLES20.glDeleteTextures(1, this.personMaskTexture, 0);
        }
        if (this.faceColor[0] != 0) {
            GLES20.glDeleteTextures(1, this.faceColor, 0);
        }
        if (this.hairColorTexture[0] != 0) {
            GLES20.glDeleteTextures(1, this.hairColorTexture, 0);
        }
        if (this.lipColorTexture[0] != 0) {
            GLES20.glDeleteTextures(1, this.lipColorTexture, 0);
        }
        if (this.eyeColorTexture[0] != 0) {
            GLES20.glDeleteTextures(1, this.eyeColorTexture, 0);
        }
        if (this.skinColor[0] != 0) {
            GLES20.glDeleteTextures(1, this.skinColor, 0);
        }
        this.personMask = null;
        this.depthMask = null;
        this.personLut = null;
        this.backgroundLut = null;
        this.generalLut = null;
        super.release();
    }

    @Override
    public final void draw(float[] mvpMatrix, int textureId, RenderState renderState) {
        GLES20.glUseProgram(this.programId);
        int positionHandle = GLES20.glGetAttribLocation(this.programId, "vPosition");
        // Drain pending GL errors
        while (GLES20.glGetError() != 0) {}
        GLES20.glEnableVertexAttribArray(positionHandle);
        GLES20.glVertexAttribPointer(positionHandle, 3, 5126, false, 12, this.vertexBuffer);
        int texCoordHandle = GLES20.glGetAttribLocation(this.programId, "a_TexCoordinate");
        while (GLES20.glGetError() != 0) {}
        GLES20.glEnableVertexAttribArray(texCoordHandle);
        GLES20.glVertexAttribPointer(texCoordHandle, 2, 5126, false, 8, this.textureBuffer);
        int mvpMatrixHandle = GLES20.glGetUniformLocation(this.programId, "uMVPMatrix");
        while (GLES20.glGetError() != 0) {}
        GLES20.glUniformMatrix4fv(mvpMatrixHandle, 1, false, mvpMatrix, 0);
        while (GLES20.glGetError() != 0) {}
        GLES20.glUniform1i(GlHelper.bindTextureUniform(this.programId, "uTexture", 33984, 3553, textureId), 0);

        // getAndSet clears the request even when the bitmap is null, so a mask set after the flag
        // was consumed needs another initFilter or flag raise to reach the GPU. Deleting the
        // previous id first keeps re-uploads from leaking textures.
        boolean personMaskUpdated = this.personMaskChanged.getAndSet(false);
        if (personMaskUpdated && this.personMask != null) {
            GLES20.glDeleteTextures(1, this.personMaskTexture, 0);
            GLES20.glActiveTexture(33985);
            GLES20.glGenTextures(1, this.personMaskTexture, 0);
            GLES20.glBindTexture(3553, this.personMaskTexture[0]);
            bindTextureParams();
            GLUtils.texImage2D(3553, 0, this.personMask, 0);
        }
        // The mask is bound on every frame, but only uploaded when a change was requested. The
        // uHasPersonMask uniform below repeats this exact condition, so the shader only samples a
        // mask that is bound here.
        if (this.personMask != null && this.personMaskTexture[0] != 0) {
            int personMaskHandle = GLES20.glGetUniformLocation(this.programId, "uPersonMask");
            GLES20.glActiveTexture(33985);
            GLES20.glBindTexture(3553, this.personMaskTexture[0]);
            GLES20.glUniform1i(personMaskHandle, 1);
        }

        // The depth mask follows the same rules as the person mask, using unit 2 and the id stored
        // in faceColor.
        boolean depthMaskUpdated = this.depthMaskChanged.getAndSet(false);
        if (depthMaskUpdated && this.depthMask != null) {
            GLES20.glDeleteTextures(1, this.faceColor, 0);
            GLES20.glActiveTexture(33986);
            GLES20.glGenTextures(1, this.faceColor, 0);
            GLES20.glBindTexture(3553, this.faceColor[0]);
            bindTextureParams();
            GLUtils.texImage2D(3553, 0, this.depthMask, 0);
        }
        if (this.depthMask != null && this.faceColor[0] != 0) {
            int depthMaskHandle = GLES20.glGetUniformLocation(this.programId, "uDepthMask");
            GLES20.glActiveTexture(33986);
            GLES20.glBindTexture(3553, this.faceColor[0]);
            GLES20.glUniform1i(depthMaskHandle, 2);
        }

        this.blurTexture.getAndSet(false);

        // LUT textures are uploaded once, when their bitmaps are first available
        Bitmap personLut = this.personLut;
        // Once a LUT's applied flag is true, replacing its bitmap has no effect on the GPU until
        // the flag is cleared again.
        if (!this.personLutApplied && personLut != null) {
            GLES20.glDeleteTextures(1, this.lipColorTexture, 0);
            GLES20.glActiveTexture(33987);
            GLES20.glGenTextures(1, this.lipColorTexture, 0);
            GLES20.glBindTexture(3553, this.lipColorTexture[0]);
            bindTextureParams();
            GLUtils.texImage2D(3553, 0, personLut, 0);
            this.personLutApplied = true;
        }
        Bitmap backgroundLut = this.backgroundLut;
        if (!this.backgroundLutApplied && backgroundLut != null) {
            GLES20.glDeleteTextures(1, this.eyeColorTexture, 0);
            GLES20.glActiveTexture(33988);
            GLES20.glGenTextures(1, this.eyeColorTexture, 0);
            GLES20.glBindTexture(3553, this.eyeColorTexture[0]);
            bindTextureParams();
            GLUtils.texImage2D(3553, 0, backgroundLut, 0);
            this.backgroundLutApplied = true;
        }
        Bitmap generalLut = this.generalLut;
        if (!this.generalLutApplied && generalLut != null) {
            GLES20.glDeleteTextures(1, this.skinColor, 0);
            GLES20.glActiveTexture(33989);
            GLES20.glGenTextures(1, this.skinColor, 0);
            GLES20.glBindTexture(3553, this.skinColor[0]);
            bindTextureParams();
            GLUtils.texImage2D(3553, 0, generalLut, 0);
            this.generalLutApplied = true;
        }
        bindLut("uLutPerson", this.lipColorTexture, 3, this.personLutApplied);
        bindLut("uLutBackground", this.eyeColorTexture, 4, this.backgroundLutApplied);
        bindLut("uLutGeneral", this.skinColor, 5, this.generalLutApplied);

        // The pass size is sent as two floats taken from the width and height fixed at
        // construction, not from the bitmap sizes.
        float[] size = {this.width, this.height};
        GLES20.glUniform2fv(GLES20.glGetUniformLocation(this.programId, "vSize"), 1, size, 0);
        this.setFloatUniform("uIntensity", this.zoomProgress);
        this.setFloatUniform("uLutPersonIntensity", this.personLutPower);
        this.setFloatUniform("uLutBackgroundIntensity", this.backgroundLutPower);
        this.setFloatUniform("uLutGeneralIntensity", this.generalLutPower);
        this.setIntUniform(this.personMaskFlipped ? 1 : 0, "uFlipPersonMask");
        this.setFloatUniform("uBlurRadius", this.backgroundBlurAmount);
        this.setFloatUniform("uBlurIntensity", this.backgroundBlurStrength);
        this.setIntUniform(this.blurBlendMode, "uBlurBlendMode");
        this.setIntUniform(this.backgroundMaskFlipped ? 1 : 0, "uFlipBlurMask");
        this.setFloatUniform("uSharpness", this.sharpnessFilterStrength);
        this.setIntUniform(this.sharpnessMaskFlipped ? 1 : 0, "uFlipSharpnessMask");
        this.setFloatUniform("uDepthMaskIntensity", this.contrastStrength);
        this.setIntUniform(this.depthBlendMode, "uDepthBlendMode");
        this.setFloatUniform("uClarity", this.denoiseStrength);
        this.setFloatUniform("uVignetteRadius", this.vignetteLimit);
        this.setFloatUniform("uVignetteStrength", this.vignetteStrength);
        this.setFloatUniform("uDetails", this.textureFxStrength);
        this.setIntUniform(this.flashMode, "uFlashMode");
        // Each uHas flag uses the same test as the matching bind step above. uHasBlurredTexture is
        // always sent as 0.
        this.setIntUniform(this.personMask != null && this.personMaskTexture[0] != 0 ? 1 : 0, "uHasPersonMask");
        this.setIntUniform(this.depthMask != null && this.faceColor[0] != 0 ? 1 : 0, "uHasDepthMask");
        this.setIntUniform(0, "uHasBlurredTexture");
        this.setIntUniform(this.personLutApplied ? 1 : 0, "uHasLutPerson");
        this.setIntUniform(this.backgroundLutApplied ? 1 : 0, "uHasLutBackground");
        this.setIntUniform(this.generalLutApplied ? 1 : 0, "uHasLutGeneral");
        // Draws four vertices using the position and texture-coordinate attributes enabled at the
        // start of this method.
        GlHelper.drawArrays(5, 0, 4, positionHandle, texCoordHandle);
    }

    @Override
    public final void initFilter() {
        if (this.personMask != null) {
            this.personMaskChanged.set(true);
        }
        if (this.depthMask != null) {
            this.depthMaskChanged.set(true);
        }
    }

    /**
     * Binds only textures that were both uploaded and given a non-zero id. The unit is used both
     * as the offset from the first texture unit and as the sampler value.
     */
    public final void bindLut(String name, int[] texture, int unit, boolean loaded) {
        if (loaded && texture[0] != 0) {
            int handle = GLES20.glGetUniformLocation(this.programId, name);
            GLES20.glActiveTexture(33984 + unit);
            GLES20.glBindTexture(3553, texture[0]);
            GLES20.glUniform1i(handle, unit);
        }
    }

    /**
     * Looks up the uniform location by name on every call; the int-then-name parameter order
     * differs from setFloatUniform.
     */
    public final void setIntUniform(final int n, final String name) {
        GLES20.glUniform1i(GLES20.glGetUniformLocation(this.programId, name), n);
    }

    public final void setFloatUniform(final String name, final float v) {
        GLES20.glUniform1f(GLES20.glGetUniformLocation(this.programId, name), v);
    }
}
