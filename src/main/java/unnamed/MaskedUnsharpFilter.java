/*
 * Draws a full-quad unsharp-mask shader pass over an input texture, together with an optional mask
 * bitmap bound on texture unit 1. initFilter uploads the mask once the GL program exists. draw
 * uploads it again whenever maskUploadPending is set. release frees the texture. In draw, strength
 * and radius feed the intensity and radius uniforms, and the size uniform gets the constructor's
 * width and height.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MaskedUnsharpFilter extends GlShaderPass {
   public final int height55;
   public Bitmap maskBitmap;
   /**
    * Set to request a mask upload; draw clears it with getAndSet, so each request leads to one
    * upload even when it is set from another thread.
    */
   public final AtomicBoolean maskUploadPending;
   /**
    * One-slot array as glGenTextures and glDeleteTextures need; 0 means no texture.
    */
   public final int[] maskTextureId;
   public final int width55;
   /**
    * Defaults are 0.5 and 1.0, sent as uIntensity and uRadius.
    */
   public float strength;
   public float radius;

   public MaskedUnsharpFilter(int width, int height, Context context) {
      super(context, "unsharp_mask.glsl", width, height);
      context.getClass();
      this.width55 = width;
      this.height55 = height;
      this.strength = 0.5F;
      this.radius = 1.0F;
      this.maskUploadPending = new AtomicBoolean(false);
      this.maskTextureId = new int[1];
   }

   /**
    * Sets linear filtering and edge clamping on whatever texture is bound to GL_TEXTURE_2D, so
    * call it right after binding.
    */
   public static void setDefaultTexParams() {
      GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
      GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
      GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
      GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
   }

   @Override
   public final void draw(float[] matrix, int textureId, RenderState state) {
      matrix.getClass();
      GLES20.glUseProgram(this.programId);
      int positionLocation = GLES20.glGetAttribLocation(this.programId, "vPosition");

      // discard pending GL errors
      while(GLES20.glGetError() != 0) {
      }

      GLES20.glEnableVertexAttribArray(positionLocation);
      // Three floats per vertex give a 12-byte stride; texture coordinates below use two floats, 8
      // bytes.
      GLES20.glVertexAttribPointer(positionLocation, 3, GLES20.GL_FLOAT, false, 12, this.vertexBuffer);
      int texCoordLocation = GLES20.glGetAttribLocation(this.programId, "a_TexCoordinate");

      while(GLES20.glGetError() != 0) {
      }

      GLES20.glEnableVertexAttribArray(texCoordLocation);
      GLES20.glVertexAttribPointer(texCoordLocation, 2, GLES20.GL_FLOAT, false, 8, this.textureBuffer);
      int matrixLocation = GLES20.glGetUniformLocation(this.programId, "uMVPMatrix");

      while(GLES20.glGetError() != 0) {
      }

      GLES20.glUniformMatrix4fv(matrixLocation, 1, false, matrix, 0);

      while(GLES20.glGetError() != 0) {
      }

      // The input texture goes to unit 0 and the mask to unit 1, matching the sampler values 0 and
      // 1.
      GLES20.glUniform1i(GlHelper.bindTextureUniform(this.programId, "uTexture", GLES20.GL_TEXTURE0, GLES20.GL_TEXTURE_2D, textureId), 0);
      Bitmap mask = this.maskBitmap;
      int[] maskTexture = this.maskTextureId;
      // A recycled bitmap is not uploaded; the old texture is deleted before a new one is made.
      if (mask != null && !mask.isRecycled() && this.maskUploadPending.getAndSet(false)) {
         // Without a uMask uniform nothing is drawn for this frame.
         if (GLES20.glGetUniformLocation(this.programId, "uMask") == -1) {
            DebugLog.error("Uniform uMask not found");
            return;
         }

         GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
         GLES20.glDeleteTextures(1, maskTexture, 0);
         GLES20.glGenTextures(1, maskTexture, 0);
         GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, maskTexture[0]);
         setDefaultTexParams();
         GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, mask, 0);
         // A zero id means generation failed, and this draw ends early.
         if (maskTexture[0] == 0) {
            DebugLog.error("Mask texture error");
            return;
         }
      }

      // With no pending upload the existing mask texture is bound again.
      int maskLocation = GLES20.glGetUniformLocation(this.programId, "uMask");
      GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
      GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, maskTexture[0]);
      GLES20.glUniform1i(maskLocation, 1);
      int sizeLocation = GLES20.glGetUniformLocation(this.programId, "vSize");
      int intensityLocation = GLES20.glGetUniformLocation(this.programId, "uIntensity");
      int radiusLocation = GLES20.glGetUniformLocation(this.programId, "uRadius");
      int flipMaskLocation = GLES20.glGetUniformLocation(this.programId, "uFlipMask");
      GLES20.glUniform2fv(sizeLocation, 1, new float[]{(float)this.width55, (float)this.height55}, 0);
      GLES20.glUniform1f(intensityLocation, this.strength);
      GLES20.glUniform1f(radiusLocation, this.radius);
      // uFlipMask is always 0 here.
      GLES20.glUniform1i(flipMaskLocation, 0);
      // Four triangle-strip vertices form the quad.
      GlHelper.drawAndDisable(GLES20.GL_TRIANGLE_STRIP, 0, 4, positionLocation, texCoordLocation);
   }

   @Override
   public final void initFilter() {
      // Runs after the program is built; a bitmap set before then is uploaded here, and the
      // pending flag is also set.
      Bitmap mask = this.maskBitmap;
      if (mask != null) {
         this.maskUploadPending.set(true);
         if (GLES20.glGetUniformLocation(this.programId, "uMask") != -1) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            int[] maskTexture = this.maskTextureId;
            GLES20.glGenTextures(1, maskTexture, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, maskTexture[0]);
            setDefaultTexParams();
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, mask, 0);
            if (maskTexture[0] != 0) {
               return;
            }

            DebugLog.error("Mask texture error");
         } else {
            DebugLog.error("Uniform uMask not found");
         }
      }

   }

   @Override
   public final void release() {
      // Deleting and then zeroing the id leaves no stale handle; dropping the bitmap stops uploads
      // until a new one is set.
      GLES20.glDeleteTextures(1, this.maskTextureId, 0);
      this.maskTextureId[0] = 0;
      this.maskBitmap = null;
      super.release();
   }
}
