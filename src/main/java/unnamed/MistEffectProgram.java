/*
 * Runs a fragment shader named "mist" over a full-screen quad. It feeds the source texture, the
 * output size, an adjustable intensity, and mask flags that are both switched off. `release` frees
 * the program's own texture before handing off to the base pass cleanup.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLES20;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MistEffectProgram extends GlShaderPass {

    public final int width2;
    public final int height2;

    public final int[] textureIds;

    public float intensity;

    @Override
    public final void release() {
        // A zero id means no texture was ever generated, so there is nothing to delete.
        if (textureIds[0] != 0) {
            GLES20.glDeleteTextures(1, textureIds, 0);
        }
        super.release();
    }

    public MistEffectProgram(int width2, int height2, Context context) {
        super(context, "mist.glsl", width2, height2);

        this.width2 = width2;
        this.height2 = height2;
        new AtomicBoolean(false);
        textureIds = new int[1];
    }

    @Override
    public final void initFilter() {
    }

    @Override
    public final void draw(float[] mvpMatrix, int texture, RenderState drawContext) {

        GLES20.glUseProgram(programId);

        int aPos = GLES20.glGetAttribLocation(programId, "vPosition");
        // Draining the GL error queue before each step keeps stale errors from earlier calls from
        // being blamed on the next one.
        while (GLES20.glGetError() != 0) { }
        GLES20.glEnableVertexAttribArray(aPos);
        // The stride of 12 bytes is three 4-byte floats per vertex; the texture coordinates below
        // use 8 bytes, two floats.
        GLES20.glVertexAttribPointer(aPos, 3, GLES20.GL_FLOAT, false, 12, vertexBuffer);

        int aUV = GLES20.glGetAttribLocation(programId, "a_TexCoordinate");
        while (GLES20.glGetError() != 0) { }
        GLES20.glEnableVertexAttribArray(aUV);
        GLES20.glVertexAttribPointer(aUV, 2, GLES20.GL_FLOAT, false, 8, textureBuffer);

        int MVPMatrix = GLES20.glGetUniformLocation(programId, "uMVPMatrix");
        while (GLES20.glGetError() != 0) { }
        GLES20.glUniformMatrix4fv(MVPMatrix, 1, false, mvpMatrix, 0);

        while (GLES20.glGetError() != 0) { }
        // 33984 and 3553 are the GL constants `GL_TEXTURE0` and `GL_TEXTURE_2D`, so the sampler is
        // set to unit 0 to match.
        int uTexture = GlHelper.bindTexture(programId, "uTexture", 33984, 3553, texture);
        GLES20.glUniform1i(uTexture, 0);

        int pos = GLES20.glGetUniformLocation(programId, "vSize");
        int intensityLoc = GLES20.glGetUniformLocation(programId, "uIntensity");
        int flipMaskLoc = GLES20.glGetUniformLocation(programId, "uFlipMask");
        int hasMaskLoc = GLES20.glGetUniformLocation(programId, "uHasMask");

        float[] size = { width2, height2 };
        // The shader receives the size given at construction, not the size of the bound texture.
        GLES20.glUniform2fv(pos, 1, size, 0);
        GLES20.glUniform1f(intensityLoc, intensity);
        GLES20.glUniform1i(flipMaskLoc, 0);
        GLES20.glUniform1i(hasMaskLoc, 0);

        // Four vertices drawn as a triangle strip make the two triangles of the quad.
        GlHelper.drawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4, aPos, aUV);
    }
}
