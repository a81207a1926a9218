/*
 * Draws a textured quad through the gaussian_blur.glsl program. It feeds the program the input
 * texture on unit 0, the mask texture on unit 2, and the radius, size, texel size, intensity and
 * blend mode uniforms. initFilter must run on the GL thread after the program exists, so it can
 * create the mask texture and upload maskBitmap if set. draw binds that texture on every call, and
 * release deletes it before the base class releases its own resources.
 */
package unnamed;

import static android.opengl.GLES20.GL_CLAMP_TO_EDGE;
import static android.opengl.GLES20.GL_LINEAR;
import static android.opengl.GLES20.GL_TEXTURE_2D;
import static android.opengl.GLES20.GL_TEXTURE_MAG_FILTER;
import static android.opengl.GLES20.GL_TEXTURE_MIN_FILTER;
import static android.opengl.GLES20.GL_TEXTURE_WRAP_S;
import static android.opengl.GLES20.GL_TEXTURE_WRAP_T;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shader pass running gaussian_blur.glsl; radius 10, intensity 1 and normal blending unless set,
 * and an optional mask bitmap. It owns one mask texture.
 */
public final class GaussianBlurFilter extends GlShaderPass {

    public BlendMode blendMode;
    public float intensity;
    public final int outputHeight;
    public float radius;
    public Bitmap maskBitmap;
    /**
     * A one-element array because glGenTextures and glDeleteTextures pass ids through an array; it
     * stays 0 until initFilter generates a texture.
     */
    public final int[] maskTextureIds;
    public final int outputWidth;

    public GaussianBlurFilter(final int outputWidth, final int outputHeight, final Context context) {
        super(Objects.requireNonNull(context), "gaussian_blur.glsl", outputWidth, outputHeight);
        this.outputWidth = outputWidth;
        this.outputHeight = outputHeight;
        this.radius = 10;
        this.intensity = 1.0f;
        this.blendMode = BlendMode.NORMAL;
        new AtomicBoolean(true);
        this.maskTextureIds = new int[1];
    }

    @Override
    public final void release() {
        // GL ignores a zero id, so this works even when no mask texture was generated.
        GLES20.glDeleteTextures(1, maskTextureIds, 0);
        super.release();
    }

    @Override
    public final void draw(final float[] array, final int n, final RenderState renderState) {
        // Throws NullPointerException if the matrix is null.
        array.getClass();
        GLES20.glUseProgram(programId);
        final int attrHandle = GLES20.glGetAttribLocation(programId, "vPosition");
        while (GLES20.glGetError() != GLES20.GL_NO_ERROR) ;
        {
            // The semicolon ends the loop before this block, so the loop only drains queued GL
            // error flags and this call runs once after it.
            GLES20.glEnableVertexAttribArray(attrHandle);
        }

        // Positions use 3 components with a 12-byte stride, so each component takes 4 bytes.
        GLES20.glVertexAttribPointer(attrHandle, 3, 5126, false, 12, vertexBuffer);
        final int texCoordAttrHandle = GLES20.glGetAttribLocation(programId, "a_TexCoordinate");
        while (GLES20.glGetError() != GLES20.GL_NO_ERROR) ;
        {
            GLES20.glEnableVertexAttribArray(texCoordAttrHandle);
        }

        // Texture coordinates use 2 components with an 8-byte stride.
        GLES20.glVertexAttribPointer(texCoordAttrHandle, 2, 5126, false, 8, textureBuffer);
        final int uniHandle = GLES20.glGetUniformLocation(programId, "uMVPMatrix");
        while (GLES20.glGetError() != GLES20.GL_NO_ERROR);
        GLES20.glUniformMatrix4fv(uniHandle, 1, false, array, 0);

        while (GLES20.glGetError() != GLES20.GL_NO_ERROR);
        {
            // The result of GlHelper.bindTexture for input texture n is used as the uniform
            // location and set to unit 0.
            GLES20.glUniform1i(GlHelper.bindTexture(programId, "uTexture", GLES20.GL_TEXTURE0, GL_TEXTURE_2D, n), 0);
        }

        final int uniHandle2 = GLES20.glGetUniformLocation(programId, "sMask");
        // The mask goes on unit 2, the same unit initFilter used, which leaves unit 0 for the
        // input.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + 2);
        GLES20.glBindTexture(GL_TEXTURE_2D, maskTextureIds[0]);
        GLES20.glUniform1i(uniHandle2, 2);
        final int uniHandle3 = GLES20.glGetUniformLocation(programId, "flipMask");
        final int uniHandle4 = GLES20.glGetUniformLocation(programId, "uRadius");
        final int uniHandle5 = GLES20.glGetUniformLocation(programId, "vSize");
        final int uniHandle6 = GLES20.glGetUniformLocation(programId, "uTexelSize");
        final int uniHandle7 = GLES20.glGetUniformLocation(programId, "uIntensity");
        final int uniHandle8 = GLES20.glGetUniformLocation(programId, "uBlendMode");
        // The radius grows with output widths above 4096 px and never falls below radius: width
        // 8192 with radius 10 gives max(10, 20) = 20, and width 1080 gives 10.
        GLES20.glUniform1f(uniHandle4, Math.max(radius, (float)this.outputWidth / 4096.0F * (float)radius));
        GLES20.glUniform2fv(uniHandle5, 1, new float[]{(float)this.outputWidth, (float)this.outputHeight}, 0);
        // One texel in normalised coordinates, such as 1/1080 for a width of 1080; a zero size
        // gives infinity.
        GLES20.glUniform2fv(uniHandle6, 1, new float[]{1.0F / (float)this.outputWidth, 1.0F / (float)this.outputHeight}, 0);
        GLES20.glUniform1f(uniHandle7, intensity);
        GLES20.glUniform1i(uniHandle8, blendMode.code);
        // flipMask is always set to 0 here.
        GLES20.glUniform1i(uniHandle3, 0);
        GlHelper.drawArrays(5, 0, 4,attrHandle, texCoordAttrHandle);
    }

    @Override
    public final void initFilter() {
        // A program with no sMask uniform gets no mask texture, so the id stays 0 and draw binds
        // texture 0.
        final int maskLocation = GLES20.glGetUniformLocation(programId, "sMask");
        if (maskLocation != -1) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + 2);
            GLES20.glGenTextures(1, maskTextureIds, 0);
            GLES20.glBindTexture(GL_TEXTURE_2D, maskTextureIds[0]);
            // Linear filtering and clamping to the edge; GLES 2 also needs edge clamping for
            // textures whose sizes are not powers of two.
            GLES20.glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MAG_FILTER, GL_LINEAR);
            GLES20.glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MIN_FILTER, GL_LINEAR);
            GLES20.glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_S, GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_T, GL_CLAMP_TO_EDGE);
            // Only a bitmap set before initFilter is uploaded; this class uploads no later
            // assignment.
            if (maskBitmap != null) {
                GLUtils.texImage2D(GL_TEXTURE_2D, 0, maskBitmap, 0);
            }
            final int[] textureIds = maskTextureIds;
            // A zero id means no texture name was produced; this only logs and does not throw.
            if (textureIds[0] == 0) {
                DebugLog.error("Input Image tex error");
            }
        } else {
            DebugLog.error("Uniform not found");
        }
    }
}
