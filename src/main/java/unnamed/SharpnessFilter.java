/*
 * Runs the sharpness.glsl shader over an input texture. It feeds the shader the MVP matrix, the
 * sharpness, a radius and texel size derived from the fixed width and height, and an optional mask
 * on texture unit 1. initFilter creates and uploads the mask texture; draw uploads it again only
 * while maskDirty is set, and it binds unit 1 for sMask on every call. release deletes the texture
 * and drops the bitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Filter for adjusting the sharpness of an image.
 * An optional mask bitmap is bound to the {@code sMask} uniform.
 */
public final class SharpnessFilter extends GlShaderPass {
   public Bitmap maskBitmap;
   public final int width50;
   public final int height50;
   /**
    * Defaults to 1 and scales both uSharpness and uRadius.
    */
   public float sharpness = 1F;
   /**
    * Set by initFilter and cleared by the first draw that uploads the mask again.
    */
   public final AtomicBoolean maskDirty = new AtomicBoolean(false);
   /**
    * Holds the one GL texture name for the mask; it stays 0 until glGenTextures runs in
    * initFilter.
    */
   public final int[] maskTextureIds = new int[1];

   public SharpnessFilter(int width50, int height50, Context context) {
      super(context, "sharpness.glsl", width50, height50);
      this.width50 = width50;
      this.height50 = height50;
   }

   /**
    * Applies linear filtering and edge clamping to whichever 2D texture is bound at the moment, so
    * the caller must bind it first.
    */
   public static void setTextureParameters() {
      GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
      GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
      GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
      GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
   }

   @Override
   public final void release() {
      // GL ignores texture name 0, so this also works when no mask texture was ever generated.
      GLES20.glDeleteTextures(1, this.maskTextureIds, 0);
      this.maskBitmap = null;
      super.release();
   }

   @Override
   public final void draw(float[] mvpMatrix, int textureId, RenderState drawContext) {
      GLES20.glUseProgram(this.programId);
      int posHandle = GLES20.glGetAttribLocation(this.programId, "vPosition");

      // Drains and discards any queued GL error flags; the same drain follows each lookup below.
      while(GLES20.glGetError() != 0) {
      }

      GLES20.glEnableVertexAttribArray(posHandle);
      // Three floats per vertex, with a 12-byte stride.
      GLES20.glVertexAttribPointer(posHandle, 3, GLES20.GL_FLOAT, false, 12, this.vertexBuffer);
      int textureCoordinateHandle = GLES20.glGetAttribLocation(this.programId, "a_TexCoordinate");

      while(GLES20.glGetError() != 0) {
      }

      GLES20.glEnableVertexAttribArray(textureCoordinateHandle);
      // Two floats per texture coordinate, with an 8-byte stride.
      GLES20.glVertexAttribPointer(textureCoordinateHandle, 2, GLES20.GL_FLOAT, false, 8, this.textureBuffer);
      int mvpMatrixHandle = GLES20.glGetUniformLocation(this.programId, "uMVPMatrix");

      while(GLES20.glGetError() != 0) {
      }

      GLES20.glUniformMatrix4fv(mvpMatrixHandle, 1, false, mvpMatrix, 0);

      while(GLES20.glGetError() != 0) {
      }

      // The input frame goes on texture unit 0 and uTexture is set to
      // sample unit 0.
      int texLoc = GlHelper.bindTextureUniform(this.programId, "uTexture", GLES20.GL_TEXTURE0, GLES20.GL_TEXTURE_2D, textureId);
      GLES20.glUniform1i(texLoc, 0);
      Bitmap maskBmp = this.maskBitmap;
      int[] maskTexIds = this.maskTextureIds;
      // The upload runs only for a live bitmap and only once per dirty flag, because getAndSet
      // clears the flag atomically.
      if (maskBmp != null && !maskBmp.isRecycled() && this.maskDirty.getAndSet(false)) {
         // GL returns -1 when the shader has no uniform of that name.
         if (GLES20.glGetUniformLocation(this.programId, "sMask") == -1) {
            Logger4.throwRuntime("Uniform not found");
            return;
         }

         // GL_TEXTURE1 is the unit that sMask is pointed at further down.
         GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
         GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, maskTexIds[0]);
         setTextureParameters();
         // Copies the bitmap into the bound texture at mip level 0.
         GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, maskBmp, 0);
         if (maskTexIds[0] == 0) {
            Logger4.throwRuntime("Input Image tex error");
            return;
         }
      }

      // sMask is pointed at unit 1 on every draw, even with no mask, in which case texture name 0
      // is bound there.
      int sMaskHandle = GLES20.glGetUniformLocation(this.programId, "sMask");
      GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
      GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, maskTexIds[0]);
      GLES20.glUniform1i(sMaskHandle, 1);
      int filpHandle = GLES20.glGetUniformLocation(this.programId, "flipMask");
      int uSharpnessHandle = GLES20.glGetUniformLocation(this.programId, "uSharpness");
      int uRadiusHandle = GLES20.glGetUniformLocation(this.programId, "uRadius");
      int vSizeHandle = GLES20.glGetUniformLocation(this.programId, "vSize");
      int uTexelSizeHandle = GLES20.glGetUniformLocation(this.programId, "uTexelSize");
      float width = (float) this.width50;
      float height = (float) this.height50;
      // The radius is the diagonal over 400 times the sharpness; at 1080x1920 and sharpness 1 that
      // gives about 2202.9 / 400 ≈ 5.51.
      GLES20.glUniform1f(uRadiusHandle, (float) (Math.hypot(width, height) / (double) 20 * (double) this.sharpness / (double) 20));
      GLES20.glUniform1f(uSharpnessHandle, this.sharpness);
      GLES20.glUniform2fv(vSizeHandle, 1, new float[]{width, height}, 0);
      // Texel size is the reciprocal of each dimension; for example, a width of 1080 gives about
      // 0.000926.
      GLES20.glUniform2fv(uTexelSizeHandle, 1, new float[]{1.0f / width, 1.0f / height}, 0);
      // flipMask is always set to 0 here.
      GLES20.glUniform1i(filpHandle, 0);
      GlHelper.drawTriangleStrip(5, 0, 4, posHandle, textureCoordinateHandle);
   }

   @Override
   public final void initFilter() {
      Bitmap maskBmp = this.maskBitmap;
      // Without a mask bitmap no texture is created, and maskTextureIds stays 0.
      if (maskBmp != null) {
         this.maskDirty.set(true);
         // A bitmap is present but the shader has no sMask uniform; this is reported through
         // Logger4.throwRuntime.
         if (GLES20.glGetUniformLocation(this.programId, "sMask") != -1) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            int[] maskTextureIds = this.maskTextureIds;
            GLES20.glGenTextures(1, maskTextureIds, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, maskTextureIds[0]);
            setTextureParameters();
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, maskBmp, 0);
            // A zero texture name after generation is reported as a texture error.
            if (maskTextureIds[0] == 0) {
               Logger4.throwRuntime("Input Image tex error");
            }
         } else {
            Logger4.throwRuntime("Uniform not found");
         }
      }
   }
}
