/*
 * Draws an input texture through the brows.glsl shader together with a mask texture and a set of
 * left/right float parameters. Callers write the public fields, and each draw call pushes every
 * one of them to its matching uniform, so a change shows on the next frame without any setter.
 * initFilter uploads the mask onto texture unit 1 only if maskBitmap is already set, and draw
 * binds whatever maskTexture holds on that unit. release deletes the textures and drops the bitmap
 * before the superclass cleanup.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

public final class BrowsFilter extends GlShaderPass {
    /**
     * Frame size captured once at construction. Draw sends it as the vSize uniform every frame, so
     * a different surface size needs a new instance.
     */
    public final int width31;
    public final int height31;
    /**
     * None of these parameters has a setter; draw reads each one straight into its uniform.
     * enlargeMultX and enlargeMultY are final, so those two uniforms are always 1.0.
     */
    public float enlargeMultiplier = 1.0F;
    public final float enlargeMultX = 1.0F;
    public final float enlargeMultY = 1.0F;
    public float enlargeX;
    public float offsetYLeft;
    public float offsetYRight;
    public float radiusXLeft;
    public float radiusYLeft;
    public float radiusXRight;
    public float radiusYRight;
    public float thettaLeft = 1.0F;
    public float thettaRight = 1.0F;
    public float radiusYFormRight;
    public float radiusXFormLeft;
    public float radiusYFormLeft;
    public float angle = 1.0F;
    public float offsetYForm;
    public float radiusXFormRight;
    /**
     * Read as [0] and [1] into vec2 uniforms; an array shorter than two throws
     * ArrayIndexOutOfBoundsException inside draw.
     */
    public float[] locationLeft = new float[]{0.0F, 0.0F};
    public float[] locationRight = new float[]{0.0F, 0.0F};
    public Bitmap maskBitmap;
    /**
     * GL texture names are kept in one-slot arrays to fit the array-based glGenTextures and
     * glDeleteTextures calls. maskTexture[0] stays 0 until initFilter generates a name.
     */
    public final int[] maskTexture = new int[1];
    public final int[] secondTexture = new int[1];

    public BrowsFilter(int width, int height, Context context) {
        super(context, "brows.glsl", width, height);
        // Throws NullPointerException for a null context, though only after the superclass
        // constructor has already received it.
        context.getClass();
        this.width31 = width;
        this.height31 = height;
    }

    @Override
    public final void release() {
        // GL ignores texture name 0, so release behaves the same when initFilter never created the
        // mask texture.
        GLES20.glDeleteTextures(1, maskTexture, 0);
        GLES20.glDeleteTextures(1, secondTexture, 0);
        maskBitmap = null;
        super.release();
    }

    @Override
    public final void draw(float[] matrix, int textureId, RenderState tag) {
        // Rejects a null matrix with NullPointerException before any GL state is touched.
        matrix.getClass();
        GLES20.glUseProgram(this.programId);
        int posLoc = GLES20.glGetAttribLocation(this.programId, "vPosition");

        // Each of these loops drains every queued GL error. Nothing is reported; the loops only
        // clear the flags.
        while(GLES20.glGetError() != 0) {
        }

        GLES20.glEnableVertexAttribArray(posLoc);
        // 5126 is GL_FLOAT. Positions use three floats with a 12-byte stride, and texture
        // coordinates use two floats with an 8-byte stride.
        GLES20.glVertexAttribPointer(posLoc, 3, 5126, false, 3 * 4, this.vertexBuffer);
        int texCoordLoc = GLES20.glGetAttribLocation(this.programId, "a_TexCoordinate");

        while(GLES20.glGetError() != 0) {
        }

        GLES20.glEnableVertexAttribArray(texCoordLoc);
        GLES20.glVertexAttribPointer(texCoordLoc, 2, 5126, false, 2 * 4, this.textureBuffer);
        int mvpLoc = GLES20.glGetUniformLocation(this.programId, "uMVPMatrix");

        while(GLES20.glGetError() != 0) {
        }

        GLES20.glUniformMatrix4fv(mvpLoc, 1, false, matrix, 0);

        while(GLES20.glGetError() != 0) {
        }

        // The input image is bound through the helper with 33984 (GL_TEXTURE0) and 3553
        // (GL_TEXTURE_2D), and its sampler is pointed at unit 0.
        int samplerLoc = GlHelper.bindTextureUniform(this.programId, "inputImage", 33984, 3553, textureId);
        GLES20.glUniform1i(samplerLoc, 0);
        int maskLoc = GLES20.glGetUniformLocation(this.programId, "maskImage");
        // The mask goes on unit 1 (33985). If initFilter uploaded nothing, maskTexture[0] is 0 and
        // the default texture is bound there.
        GLES20.glActiveTexture(33985);
        GLES20.glBindTexture(3553, this.maskTexture[0]);
        GLES20.glUniform1i(maskLoc, 1);
        // Locations are looked up again on every draw. A name the shader does not use gives -1,
        // and GL ignores glUniform calls on -1.
        int uMultiplier = GLES20.glGetUniformLocation(this.programId, "enlargeMultiplier");
        int uMultX = GLES20.glGetUniformLocation(this.programId, "enlargeMultX");
        int uMultY = GLES20.glGetUniformLocation(this.programId, "enlargeMultY");
        int uEnlargeX = GLES20.glGetUniformLocation(this.programId, "enlargeX");
        int uEnlargeY = GLES20.glGetUniformLocation(this.programId, "enlargeY");
        int uOffsetX = GLES20.glGetUniformLocation(this.programId, "offsetX");
        int uOffsetY = GLES20.glGetUniformLocation(this.programId, "offsetY");
        int uOffsetYl = GLES20.glGetUniformLocation(this.programId, "offsetYLeft");
        int uOffsetYr = GLES20.glGetUniformLocation(this.programId, "offsetYRight");
        int uOffsetForm = GLES20.glGetUniformLocation(this.programId, "offsetYForm");
        int uRxFormLeft = GLES20.glGetUniformLocation(this.programId, "radiusXFormLeft");
        int uRyFormLeft = GLES20.glGetUniformLocation(this.programId, "radiusYFormLeft");
        int uRxLeft = GLES20.glGetUniformLocation(this.programId, "radiusXLeft");
        int uRyLeft = GLES20.glGetUniformLocation(this.programId, "radiusYLeft");
        int uRxFormRight = GLES20.glGetUniformLocation(this.programId, "radiusXFormRight");
        int uRyFormRight = GLES20.glGetUniformLocation(this.programId, "radiusYFormRight");
        int uRxRight = GLES20.glGetUniformLocation(this.programId, "radiusXRight");
        int uRyRight = GLES20.glGetUniformLocation(this.programId, "radiusYRight");
        int uThetaLeft = GLES20.glGetUniformLocation(this.programId, "thettaLeft");
        int uThetaRight = GLES20.glGetUniformLocation(this.programId, "thettaRight");
        int uAngle = GLES20.glGetUniformLocation(this.programId, "angle");
        int uLocationLeft = GLES20.glGetUniformLocation(this.programId, "locationLeft");
        int uLocationRight = GLES20.glGetUniformLocation(this.programId, "locationRight");
        int uVSize = GLES20.glGetUniformLocation(this.programId, "vSize");
        GLES20.glUniform1f(uMultiplier, this.enlargeMultiplier);
        GLES20.glUniform1f(uMultX, this.enlargeMultX);
        GLES20.glUniform1f(uMultY, this.enlargeMultY);
        GLES20.glUniform1f(uEnlargeX, this.enlargeX);
        // enlargeY, offsetX and offsetY are always sent as 0; no field changes them.
        GLES20.glUniform1f(uEnlargeY, 0.0F);
        GLES20.glUniform1f(uOffsetX, 0.0F);
        GLES20.glUniform1f(uOffsetY, 0.0F);
        GLES20.glUniform1f(uOffsetYl, this.offsetYLeft);
        GLES20.glUniform1f(uOffsetYr, this.offsetYRight);
        GLES20.glUniform1f(uOffsetForm, this.offsetYForm);
        GLES20.glUniform1f(uRxFormLeft, this.radiusXFormLeft);
        GLES20.glUniform1f(uRyFormLeft, this.radiusYFormLeft);
        GLES20.glUniform1f(uRxLeft, this.radiusXLeft);
        GLES20.glUniform1f(uRyLeft, this.radiusYLeft);
        GLES20.glUniform1f(uRxFormRight, this.radiusXFormRight);
        GLES20.glUniform1f(uRyFormRight, this.radiusYFormRight);
        GLES20.glUniform1f(uRxRight, this.radiusXRight);
        GLES20.glUniform1f(uRyRight, this.radiusYRight);
        GLES20.glUniform1f(uThetaLeft, this.thettaLeft);
        GLES20.glUniform1f(uThetaRight, this.thettaRight);
        GLES20.glUniform1f(uAngle, this.angle);
        GLES20.glUniform2f(uLocationLeft, this.locationLeft[0], this.locationLeft[1]);
        GLES20.glUniform2f(uLocationRight, this.locationRight[0], this.locationRight[1]);
        GLES20.glUniform2fv(uVSize, 1, new float[]{(float)this.width31, (float)this.height31}, 0);
        // Runs only after every uniform is set, since the shader reads them at draw time. The
        // helper also receives both attribute locations.
        GlHelper.drawAndDisable(5, 0, 4, posLoc, texCoordLoc);
    }

    // Uploads the mask bitmap into a texture when the shader uses it.
    @Override
    public final void initFilter() {
        Bitmap bitmap = this.maskBitmap;
        // Does nothing when no mask is assigned or the bitmap is recycled, so maskBitmap must be
        // set before initFilter runs.
        if (bitmap != null && bitmap != null && !bitmap.isRecycled()) {
            Bitmap current = this.maskBitmap;
            // A zero width or height also returns early, leaving maskTexture[0] at 0.
            if (current != null && current.getWidth() == 0) {
                return;
            }

            current = this.maskBitmap;
            if (current != null && current.getHeight() == 0) {
                return;
            }

            // glGetUniformLocation returns -1 when the compiled shader has no active maskImage. In
            // that case only an error is reported and no texture is created.
            if (GLES20.glGetUniformLocation(this.programId, "maskImage") != -1) {
                GLES20.glActiveTexture(33985);
                int[] textures = this.maskTexture;
                GLES20.glGenTextures(1, textures, 0);
                GLES20.glBindTexture(3553, textures[0]);
                // Sets linear filtering (9729) for magnification (10240) and minification (10241),
                // and clamp-to-edge (33071) on both axes (10242, 10243). With no mipmaps uploaded,
                // a mipmapped minification filter would leave the texture incomplete.
                GLES20.glTexParameteri(3553, 10240, 9729);
                GLES20.glTexParameteri(3553, 10241, 9729);
                GLES20.glTexParameteri(3553, 10242, 33071);
                GLES20.glTexParameteri(3553, 10243, 33071);
                // Uploads the bitmap to level 0 of the texture bound on unit 1, taking the format
                // from the bitmap itself.
                GLUtils.texImage2D(3553, 0, this.maskBitmap, 0);
                // A generated name of 0 is treated as failure and reported.
                if (textures[0] == 0) {
                    Logger4.reportError("Mask texture creation failed");
                    return;
                }
            } else {
                Logger4.reportError("Uniform 'maskImage' not found");
            }
        }
    }
}
