/*
 * Runs a GL shader pass that samples a source texture on unit 0 and a mask bitmap on unit 1, in
 * one of two setups chosen by mode. Mode 0 uses channel_blur.glsl and feeds it a frame-scaled
 * radius, an intensity, a colour channel index and an offset. Mode 1 uses volume.glsl and feeds it
 * scale, two radii, a centre point, texel size and an angle. The same fields carry different
 * meanings per mode. initFilter creates the mask texture, draw re-uploads the bitmap whenever
 * maskPending is set before drawing a four-vertex strip, and release deletes the texture.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GlMaskFilter extends GlShaderPass {
    /**
     * Holds a colour channel name such as "red" in mode 0 and a PointF centre in mode 1; draw
     * casts it to its mode's type, so assigning the other type throws ClassCastException.
     */
    public Object channel;
    /**
     * Raised when maskBitmap must be uploaded again; draw clears it with getAndSet, so each raise
     * yields one upload on the next draw.
     */
    public final AtomicBoolean maskPending;
    public final int mode;
    /**
     * One-element array holding the mask's GL texture name in the form glGenTextures and
     * glDeleteTextures expect; 0 means no texture was generated.
     */
    public final int[] maskTexture;
    /**
     * Sent with offsetY as uOffset in mode 0, and as radiusX in mode 1.
     */
    public float offsetX;
    public float offsetY;
    public final int width;
    /**
     * Sent as uIntensity in mode 0 and as the angle uniform in mode 1.
     */
    public float intensity;
    /**
     * In mode 0 it is scaled by the shorter frame side over 1000 before becoming uRadius; in mode
     * 1 it is sent unchanged as scale.
     */
    public float radius;
    /**
     * Setting this has no GPU effect until initFilter runs or maskPending is raised before a draw.
     */
    public Bitmap maskBitmap;
    public final int height;

    private final void resetState() {
    }

    @Override // GlShaderPass
    public final void release() {
        // Every mode deletes its mask texture before the base pass releases its own resources;
        // mode 0 also drops the bitmap.
        switch (this.mode) {
            case 0:
                GLES20.glDeleteTextures(1, this.maskTexture, 0);
                this.maskBitmap = null;
                super.release();
                return;
            default:
                GLES20.glDeleteTextures(1, this.maskTexture, 0);
                super.release();
                return;
        }
    }

    /**
     * Sets linear min and mag filtering and clamp-to-edge wrapping on whatever texture is bound to
     * GL_TEXTURE_2D, so it must follow glBindTexture.
     */
    public static void setLinearClampTexParams() {
        GLES20.glTexParameteri(3553, 10240, 9729);
        GLES20.glTexParameteri(3553, 10241, 9729);
        GLES20.glTexParameteri(3553, 10242, 33071);
        GLES20.glTexParameteri(3553, 10243, 33071);
    }

    @Override // GlShaderPass
    public final void draw(float[] mvpMatrix, int textureId, RenderState drawContext) {
        // Both branches set up the position and texture-coordinate attributes, bind the source
        // texture to unit 0, refresh the mask on unit 1 if pending, set their mode's uniforms and
        // draw a four-vertex triangle strip.
        switch (this.mode) {
            case 0: {
                GLES20.glUseProgram(this.programId);
                int positionHandle = GLES20.glGetAttribLocation(this.programId, "vPosition");
                // Drain any pending GL errors
                while (GLES20.glGetError() != 0) {
                }
                GLES20.glEnableVertexAttribArray(positionHandle);
                // Positions are three floats per vertex with a 12-byte stride; texture coordinates
                // are two floats with an 8-byte stride.
                GLES20.glVertexAttribPointer(positionHandle, 3, 5126, false, 12, this.vertexBuffer);
                int texCoordHandle = GLES20.glGetAttribLocation(this.programId, "a_TexCoordinate");
                while (GLES20.glGetError() != 0) {
                }
                GLES20.glEnableVertexAttribArray(texCoordHandle);
                GLES20.glVertexAttribPointer(texCoordHandle, 2, 5126, false, 8, this.textureBuffer);
                int mvpMatrixHandle = GLES20.glGetUniformLocation(this.programId, "uMVPMatrix");
                while (GLES20.glGetError() != 0) {
                }
                GLES20.glUniformMatrix4fv(mvpMatrixHandle, 1, false, mvpMatrix, 0);
                while (GLES20.glGetError() != 0) {
                }
                // The value returned by bindTextureUniform is set to 0, matching texture unit 0
                // (33984), where the source texture is bound.
                GLES20.glUniform1i(GlHelper.bindTextureUniform(this.programId, "uTexture", 33984, 3553, textureId), 0);
                Bitmap bitmap = this.maskBitmap;
                // Uploads only when the bitmap exists, is not recycled and the flag was raised;
                // getAndSet clears the flag in the same step.
                if (bitmap != null && !bitmap.isRecycled() && this.maskPending.getAndSet(false)) {
                    // A missing uMask uniform ends the call without drawing.
                    if (GLES20.glGetUniformLocation(this.programId, "uMask") == -1) {
                        DebugLog.error("Uniform uMask not found");
                        return;
                    }
                    GLES20.glActiveTexture(33985);
                    // The old texture is deleted before a new name is generated so repeated
                    // uploads do not pile up textures; GL ignores deleting name 0.
                    GLES20.glDeleteTextures(1, this.maskTexture, 0);
                    GLES20.glGenTextures(1, this.maskTexture, 0);
                    GLES20.glBindTexture(3553, this.maskTexture[0]);
                    setLinearClampTexParams();
                    GLUtils.texImage2D(3553, 0, bitmap, 0);
                    if (this.maskTexture[0] == 0) {
                        DebugLog.error("Mask texture error");
                        return;
                    }
                }
                // The mask is rebound on unit 1 and uMask pointed at that unit every frame,
                // whether or not it was just uploaded.
                int maskHandle = GLES20.glGetUniformLocation(this.programId, "uMask");
                GLES20.glActiveTexture(33985);
                GLES20.glBindTexture(3553, this.maskTexture[0]);
                GLES20.glUniform1i(maskHandle, 1);
                int sizeHandle = GLES20.glGetUniformLocation(this.programId, "vSize");
                int radiusHandle = GLES20.glGetUniformLocation(this.programId, "uRadius");
                int intensityHandle = GLES20.glGetUniformLocation(this.programId, "uIntensity");
                int channelHandle = GLES20.glGetUniformLocation(this.programId, "uChannel");
                int offsetHandle = GLES20.glGetUniformLocation(this.programId, "uOffset");
                int flipMaskHandle = GLES20.glGetUniformLocation(this.programId, "uFlipMask");
                // The radius is relative to a 1000-pixel short side: a 1080x1920 frame with radius
                // 5 gives 1080/1000*5 = 5.4.
                float scaledRadius = (((float) Math.min(this.width, this.height)) / 1000.0f) * this.radius;
                GLES20.glUniform2fv(sizeHandle, 1, new float[]{(float) this.width, (float) this.height}, 0);
                GLES20.glUniform1f(radiusHandle, scaledRadius);
                GLES20.glUniform1f(intensityHandle, this.intensity);
                // Locale.ROOT keeps the lowercasing independent of the device locale; the hash
                // checks only pick which equals test runs.
                String lowerCase = ((String) this.channel).toLowerCase(Locale.ROOT);
                int hashCode = lowerCase.hashCode();
                // Names other than green or blue leave index 0, so "Green" gives 1, "BLUE" gives
                // 2, and "red" or "alpha" give 0.
                int channelIndex = 0;
                if (hashCode != 112785) {
                    if (hashCode != 3027034) {
                        if (hashCode == 98619139 && lowerCase.equals("green")) {
                            channelIndex = 1;
                        }
                    } else if (lowerCase.equals("blue")) {
                        channelIndex = 2;
                    }
                } else if (lowerCase.equals("red")) {
                    channelIndex = 0;
                }
                GLES20.glUniform1i(channelHandle, channelIndex);
                GLES20.glUniform2fv(offsetHandle, 1, new float[]{this.offsetX, this.offsetY}, 0);
                // The mask is never flipped in this mode.
                GLES20.glUniform1i(flipMaskHandle, 0);
                GlHelper.drawArrays(5, 0, 4, positionHandle, texCoordHandle);
                return;
            }
            default: {
                GLES20.glUseProgram(this.programId);
                int positionHandle = GLES20.glGetAttribLocation(this.programId, "vPosition");
                while (GLES20.glGetError() != 0) {
                }
                GLES20.glEnableVertexAttribArray(positionHandle);
                GLES20.glVertexAttribPointer(positionHandle, 3, 5126, false, 12, this.vertexBuffer);
                int texCoordHandle = GLES20.glGetAttribLocation(this.programId, "a_TexCoordinate");
                while (GLES20.glGetError() != 0) {
                }
                GLES20.glEnableVertexAttribArray(texCoordHandle);
                GLES20.glVertexAttribPointer(texCoordHandle, 2, 5126, false, 8, this.textureBuffer);
                int mvpMatrixHandle = GLES20.glGetUniformLocation(this.programId, "uMVPMatrix");
                while (GLES20.glGetError() != 0) {
                }
                GLES20.glUniformMatrix4fv(mvpMatrixHandle, 1, false, mvpMatrix, 0);
                while (GLES20.glGetError() != 0) {
                }
                // Mode 1's shader names its samplers sTexture and sMask instead of uTexture and
                // uMask.
                GLES20.glUniform1i(GlHelper.bindTextureUniform(this.programId, "sTexture", 33984, 3553, textureId), 0);
                Bitmap bitmap = this.maskBitmap;
                if (bitmap != null && !bitmap.isRecycled() && this.maskPending.getAndSet(false)) {
                    if (GLES20.glGetUniformLocation(this.programId, "sMask") == -1) {
                        DebugLog.error("Uniform uMask not found");
                        return;
                    }
                    GLES20.glActiveTexture(33985);
                    GLES20.glDeleteTextures(1, this.maskTexture, 0);
                    GLES20.glGenTextures(1, this.maskTexture, 0);
                    GLES20.glBindTexture(3553, this.maskTexture[0]);
                    setLinearClampTexParamsSecondary();
                    GLUtils.texImage2D(3553, 0, bitmap, 0);
                    if (this.maskTexture[0] == 0) {
                        DebugLog.error("Mask texture error");
                        return;
                    }
                }
                int maskHandle = GLES20.glGetUniformLocation(this.programId, "sMask");
                GLES20.glActiveTexture(33985);
                GLES20.glBindTexture(3553, this.maskTexture[0]);
                GLES20.glUniform1i(maskHandle, 1);
                int scaleHandle = GLES20.glGetUniformLocation(this.programId, "scale");
                int radiusXHandle = GLES20.glGetUniformLocation(this.programId, "radiusX");
                int radiusYHandle = GLES20.glGetUniformLocation(this.programId, "radiusY");
                int centerHandle = GLES20.glGetUniformLocation(this.programId, "center");
                int texelSizeHandle = GLES20.glGetUniformLocation(this.programId, "uTexelSize");
                int angleHandle = GLES20.glGetUniformLocation(this.programId, "angle");
                int sizeHandle = GLES20.glGetUniformLocation(this.programId, "vSize");
                // Fields map straight through in mode 1: radius to scale, offsetX and offsetY to
                // radiusX and radiusY, and intensity to angle.
                GLES20.glUniform1f(scaleHandle, this.radius);
                GLES20.glUniform1f(radiusXHandle, this.offsetX);
                GLES20.glUniform1f(radiusYHandle, this.offsetY);
                PointF center = (PointF) this.channel;
                GLES20.glUniform2f(centerHandle, center.x, center.y);
                // One pixel in texture coordinates, e.g. 1/1080 ≈ 0.000926 for a 1080-pixel width;
                // a zero width or height gives infinity.
                GLES20.glUniform2f(texelSizeHandle, 1.0f / ((float) this.width), 1.0f / ((float) this.height));
                GLES20.glUniform1f(angleHandle, this.intensity);
                GLES20.glUniform2fv(sizeHandle, 1, new float[]{(float) this.width, (float) this.height}, 0);
                GlHelper.drawArrays(5, 0, 4, positionHandle, texCoordHandle);
                return;
            }
        }
    }

    @Override // GlShaderPass
    public final void initFilter() {
        switch (this.mode) {
            case 0:
                if (this.maskBitmap != null) {
                    this.maskPending.set(true);
                    if (GLES20.glGetUniformLocation(this.programId, "uMask") != -1) {
                        GLES20.glActiveTexture(33985);
                        GLES20.glGenTextures(1, this.maskTexture, 0);
                        GLES20.glBindTexture(3553, this.maskTexture[0]);
                        setLinearClampTexParams();
                        GLUtils.texImage2D(3553, 0, this.maskBitmap, 0);
                        if (this.maskTexture[0] == 0) {
                            DebugLog.error("Mask texture error");
                        }
                    } else {
                        DebugLog.error("Uniform uMask not found");
                    }
                }
                return;
            default:
                // Mode 1 creates the texture and its parameters even without a bitmap, uploading
                // pixels only when one is present.
                if (GLES20.glGetUniformLocation(this.programId, "sMask") != -1) {
                    GLES20.glActiveTexture(33985);
                    GLES20.glGenTextures(1, this.maskTexture, 0);
                    GLES20.glBindTexture(3553, this.maskTexture[0]);
                    setLinearClampTexParamsSecondary();
                    if (this.maskBitmap != null) {
                        GLUtils.texImage2D(3553, 0, this.maskBitmap, 0);
                    }
                    if (this.maskTexture[0] == 0) {
                        DebugLog.error("Mask texture error");
                    }
                } else {
                    DebugLog.error("Uniform sMask not found");
                }
                return;
        }
    }

    /**
     * Applies the same settings as setLinearClampTexParams; the mode 1 paths call this one.
     */
    public static void setLinearClampTexParamsSecondary() {
        GLES20.glTexParameteri(3553, 10240, 9729);
        GLES20.glTexParameteri(3553, 10241, 9729);
        GLES20.glTexParameteri(3553, 10242, 33071);
        GLES20.glTexParameteri(3553, 10243, 33071);
    }

    public GlMaskFilter(Context context, int width, int height, int mode) {
        // Mode 1 loads volume.glsl and every other mode loads channel_blur.glsl; the switch then
        // fills in per-mode defaults.
        super(context, mode == 1 ? "volume.glsl" : "channel_blur.glsl", width, height);
        this.mode = mode;
        switch (mode) {
            case 1:
                this.width = width;
                this.height = height;
                this.maskTexture = new int[1];
                // Starts raised, so the first draw with a bitmap uploads it even if initFilter
                // already did.
                this.maskPending = new AtomicBoolean(true);
                // radius and intensity keep their 0 defaults here, so scale and angle start at 0
                // in mode 1.
                this.offsetX = 0.1f;
                this.offsetY = 0.1f;
                this.channel = new PointF(0.5f, 0.5f);
                return;
            default:
                this.width = width;
                this.height = height;
                this.radius = 5.0f;
                this.intensity = 1.0f;
                this.channel = "red";
                // Starts clear; initFilter raises it when a bitmap is present.
                this.maskPending = new AtomicBoolean(false);
                this.maskTexture = new int[1];
                return;
        }
    }
}
