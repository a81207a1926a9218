/*
 * Draws a texture through a contrast shader, modulated by a mask bitmap held in a second texture.
 * initFilter uploads the mask and marks it dirty, draw uploads it again while dirty and then sets
 * the vertex, matrix, size, contrast and mask uniforms before drawing, and release deletes the
 * mask texture. maskBitmap and contrast are plain fields read on each draw.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ContrastEffect extends GlShaderPass {
  public Bitmap maskBitmap;
  public float contrast;
  public final int width20;
  public final int height20;
  /**
   * Requests a mask upload; draw clears it with getAndSet, so one request causes one upload.
   */
  public final AtomicBoolean maskDirty;
  /**
   * Single texture id slot for the mask, reused by the delete and generate calls.
   */
  public final int[] maskTexture;

  public ContrastEffect(int width, int height, Context context) {
    super(context, "contrast.glsl", width, height);
    this.width20 = width;
    this.height20 = height;
    this.maskDirty = new AtomicBoolean(false);
    this.maskTexture = new int[1];
  }

  /**
   * Sets filtering and wrapping on whichever texture is currently bound, so the mask texture must
   * be bound first.
   */
  public static void configureTexture() {
    GLES20.glTexParameteri(3553, 10240, 9729);
    GLES20.glTexParameteri(3553, 10241, 9729);
    GLES20.glTexParameteri(3553, 10242, 33071);
    GLES20.glTexParameteri(3553, 10243, 33071);
  }

  @Override
  public final void release() {
    GLES20.glDeleteTextures(1, this.maskTexture, 0);
    this.maskBitmap = null;
    super.release();
  }

  @Override
  public final void draw(float[] mvpMatrix, int textureId, RenderState renderState) {
    GLES20.glUseProgram(this.programId);

    int positionHandle = GLES20.glGetAttribLocation(this.programId, "vPosition");

    // Drains pending GL errors between steps; the error values are discarded.
    while(GLES20.glGetError() != 0) {
    }

    GLES20.glEnableVertexAttribArray(positionHandle);
    GLES20.glVertexAttribPointer(positionHandle, 3, 5126, false, 12, this.vertexBuffer);
    int texCoordHandle = GLES20.glGetAttribLocation(this.programId, "a_TexCoordinate");

    while(GLES20.glGetError() != 0) {
    }

    GLES20.glEnableVertexAttribArray(texCoordHandle);
    GLES20.glVertexAttribPointer(texCoordHandle, 2, 5126, false, 8, this.textureBuffer);
    int mvpMatrixHandle = GLES20.glGetUniformLocation(this.programId, "uMVPMatrix");

    while(GLES20.glGetError() != 0) {
    }

    GLES20.glUniformMatrix4fv(mvpMatrixHandle, 1, false, mvpMatrix, 0);

    while(GLES20.glGetError() != 0) {
    }

    GLES20.glUniform1i(GlHelper.bindTextureUniform(this.programId, "uTexture", 33984, 3553, textureId), 0);
    Bitmap mask = this.maskBitmap;
    int[] textures = this.maskTexture;
    // A missing or recycled bitmap skips the upload and draws with the texture id already stored.
    if (mask != null && !mask.isRecycled() && this.maskDirty.getAndSet(false)) {
      // Without a uMask uniform the method returns here, so nothing is drawn this frame.
      if (GLES20.glGetUniformLocation(this.programId, "uMask") == -1) {
        DebugLog.error("Uniform uMask not found");
        return;
      }

      GLES20.glActiveTexture(33985);
      // The old texture is deleted before a new id is generated, so repeated uploads reuse the
      // single slot.
      GLES20.glDeleteTextures(1, textures, 0);
      GLES20.glGenTextures(1, textures, 0);
      GLES20.glBindTexture(3553, textures[0]);
      configureTexture();
      GLUtils.texImage2D(3553, 0, mask, 0);
      // An id of 0 means no texture was generated, and the draw is abandoned.
      if (textures[0] == 0) {
        DebugLog.error("Mask texture error");
        return;
      }
    }

    int maskHandle = GLES20.glGetUniformLocation(this.programId, "uMask");
    GLES20.glActiveTexture(33985);
    GLES20.glBindTexture(3553, textures[0]);
    GLES20.glUniform1i(maskHandle, 1);
    int sizeHandle = GLES20.glGetUniformLocation(this.programId, "vSize");
    int contrastHandle = GLES20.glGetUniformLocation(this.programId, "uContrast");
    int flipMaskHandle = GLES20.glGetUniformLocation(this.programId, "uFlipMask");
    // The constructor's width and height go into the vSize uniform.
    float[] size = new float[]{(float)this.width20, (float)this.height20};
    GLES20.glUniform2fv(sizeHandle, 1, size, 0);
    GLES20.glUniform1f(contrastHandle, this.contrast);
    // uFlipMask is always set to 0 here.
    GLES20.glUniform1i(flipMaskHandle, 0);
    GlHelper.drawArraysAndDisable(5, 0, 4, positionHandle, texCoordHandle);
  }

  @Override
  public final void initFilter() {
    if (this.maskBitmap != null) {
      // Dirty is set even when the upload below succeeds, so the first draw uploads the mask
      // again.
      this.maskDirty.set(true);
      if (GLES20.glGetUniformLocation(this.programId, "uMask") != -1) {
        GLES20.glActiveTexture(33985);
        int[] textures = this.maskTexture;
        GLES20.glGenTextures(1, this.maskTexture, 0);
        GLES20.glBindTexture(3553, textures[0]);
        configureTexture();
        GLUtils.texImage2D(3553, 0, this.maskBitmap, 0);
        if (textures[0] == 0) {
          DebugLog.error("Mask texture error");
          return;
        }
      } else {
        DebugLog.error("Uniform uMask not found");
      }
    }
  }
}
