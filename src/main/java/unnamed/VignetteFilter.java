/*
 * GL shader pass that draws a texture through the vignette2.glsl program as a four-vertex quad and
 * sets the vignette center, color, start and end uniforms on each draw. The public fields can be
 * changed between draw calls and take effect on the next one. Width and height are fixed and sent
 * as the vSize uniform.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.GLES20;

import java.util.concurrent.atomic.AtomicBoolean;

public final class VignetteFilter extends GlShaderPass {

    public final int width;

    public final int height;

    public PointF vignetteCenter;

    public float[] vignetteColor;

    public float vignetteEnd;

    public float vignetteStart;

    public final int[] textureIds;

    public VignetteFilter(int width, int height, Context context) {
        super(context, "vignette2.glsl", width, height);
        this.width = width;
        this.height = height;
        new AtomicBoolean(false);
        // By default the center is halfway along both axes, the color is black, and start equals
        // end at 0.75.
        this.vignetteCenter = new PointF(0.5F, 0.5F);
        this.vignetteColor = new float[] { 0.0F, 0.0F, 0.0F };
        this.vignetteStart = 0.75F;
        this.vignetteEnd = 0.75F;
        this.textureIds = new int[1];
    }

    @Override
    public final void initFilter() {}

    @Override
    public final void release() {
        // A zero id means there is no texture to delete, so glDeleteTextures runs only for a
        // non-zero id, before the base release.
        if (this.textureIds[0] != 0) GLES20.glDeleteTextures(1, this.textureIds, 0);
        super.release();
    }

    @Override
    public final void draw(float[] mvpMatrix, int textureId, RenderState drawContext) {
        // The program must be in use before its attributes and uniforms are set, and all of them
        // must be set before the final draw call.
        GLES20.glUseProgram(this.programId);
        int positionHandle = GLES20.glGetAttribLocation(this.programId, "vPosition");
        // Drain any pending GL errors before continuing.
        while (GLES20.glGetError() != 0) {}
        GLES20.glEnableVertexAttribArray(positionHandle);
        // A stride of 12 is three 4-byte floats per vertex position; the texture-coordinate stride
        // below, 8, is two such floats.
        GLES20.glVertexAttribPointer(positionHandle, 3, 5126, false, 12, this.vertexBuffer);
        int texCoordHandle = GLES20.glGetAttribLocation(this.programId, "a_TexCoordinate");
        while (GLES20.glGetError() != 0) {}
        GLES20.glEnableVertexAttribArray(texCoordHandle);
        GLES20.glVertexAttribPointer(texCoordHandle, 2, 5126, false, 8, this.textureBuffer);
        int mvpMatrixHandle = GLES20.glGetUniformLocation(this.programId, "uMVPMatrix");
        while (GLES20.glGetError() != 0) {}
        GLES20.glUniformMatrix4fv(mvpMatrixHandle, 1, false, mvpMatrix, 0);
        while (GLES20.glGetError() != 0) {}
        // The location returned by bindTexture is given sampler unit 0.
        GLES20.glUniform1i(GlHelper.bindTexture(this.programId, "uTexture", 33984, 3553, textureId), 0);
        int sizeHandle = GLES20.glGetUniformLocation(this.programId, "vSize");
        int centerHandle = GLES20.glGetUniformLocation(this.programId, "uVignetteCenter");
        int colorHandle = GLES20.glGetUniformLocation(this.programId, "uVignetteColor");
        int startHandle = GLES20.glGetUniformLocation(this.programId, "uVignetteStart");
        int endHandle = GLES20.glGetUniformLocation(this.programId, "uVignetteEnd");
        int flipMaskHandle = GLES20.glGetUniformLocation(this.programId, "uFlipMask");
        int hasMaskHandle = GLES20.glGetUniformLocation(this.programId, "uHasMask");
        GLES20.glUniform2fv(sizeHandle, 1, new float[] { this.width, this.height }, 0);
        GLES20.glUniform2fv(centerHandle, 1, new float[] { this.vignetteCenter.x, this.vignetteCenter.y }, 0);
        GLES20.glUniform3fv(colorHandle, 1, this.vignetteColor, 0);
        GLES20.glUniform1f(startHandle, this.vignetteStart);
        GLES20.glUniform1f(endHandle, this.vignetteEnd);
        // Mask flipping and masking are both switched off.
        GLES20.glUniform1i(flipMaskHandle, 0);
        GLES20.glUniform1i(hasMaskHandle, 0);
        GlHelper.drawArrays(5, 0, 4, positionHandle, texCoordHandle);
    }
}
