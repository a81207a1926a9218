/*
 * Runs a lips shader pass over a quad. The variant picks the shader source (1 gives
 * lips_matte.glsl, anything else lips_glossy.glsl) and seeds the blur and LUT defaults. Optional
 * mask and LUT bitmaps become GL textures in initFilter, are bound on each draw with sampler
 * values 1 and 2, and are deleted in release. An atomic flag per bitmap marks that its pixels must
 * be uploaded again; a draw consumes the flag, rebinds the textures, and sets size, blur,
 * intensity and mask uniforms from the current public fields.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LipsTextureFilter extends GlShaderPass {
   /**
    * Picks the shader in the constructor and the branch in initFilter, draw and release. Those
    * branches test for 0, so 1 and any other non-zero value share the default branch.
    */
   public final int variant;
   /**
    * Optional; when null no mask texture is created, uHasMask is 0 and release deletes nothing for
    * it.
    */
   public Bitmap maskBitmap;
   /**
    * Public tuning values, read on every draw and sent as float uniforms; the constructor seeds
    * them per variant.
    */
   public int blurRadius;
   public float blurIntensity;
   public float lutIntensity;
   public float intensity;
   /**
    * Optional; like the mask, it gets a texture only when non-null, named in lutTexture[0].
    */
   public Bitmap lutBitmap;
   /**
    * One-element arrays because glGenTextures and glDeleteTextures pass texture names through an
    * int array at offset 0.
    */
   public final int[] maskTexture;
   public final int[] lutTexture;
   /**
    * initFilter sets this true when a mask is present. A draw uploads the mask pixels only while
    * it is true and resets it, so later draws just rebind.
    */
   public final AtomicBoolean maskUploaded;
   /**
    * Starts true, so the first draw that finds a LUT bitmap uploads it once and clears the flag.
    */
   public final AtomicBoolean lutUploaded;
   /**
    * Quad size in pixels, sent as vSize and inverted into uTexelSize.
    */
   public final int width;
   public final int height;

   public LipsTextureFilter(Context context, int width, int height, int variant) {
      super(context, variant == 1 ? "lips_matte.glsl" : "lips_glossy.glsl", width, height);
      this.variant = variant;
      this.width = width;
      this.height = height;
      // Variant 1 gets blur radius 5 instead of 1, blur intensity 1.0 instead of 0.85, and LUT mix
      // 0.4 instead of 0.1; intensity is 1.0 in both.
      switch (variant) {
          case 1:
            this.blurRadius = 5;
            this.blurIntensity = 1.0F;
            this.lutIntensity = 0.4F;
            this.intensity = 1.0F;
            break;
          default:
            this.blurRadius = 1;
            this.blurIntensity = 0.85F;
            this.lutIntensity = 0.1F;
            this.intensity = 1.0F;
      }
      this.maskUploaded = new AtomicBoolean(false);
      this.lutUploaded = new AtomicBoolean(true);
      this.maskTexture = new int[1];
      this.lutTexture = new int[1];
   }

   @Override
   public final void initFilter() {
      AtomicBoolean maskUploaded;
      int[] lutTexture;
      int[] maskTexture;
      switch(this.variant) {
         case 0:
            maskUploaded = this.maskUploaded;
            maskTexture = this.maskTexture;
            lutTexture = this.lutTexture;
            // Mask setup runs only with a bitmap present. The sampler is set to 1 before the
            // location check, and a missing uniform or a zero texture name returns early, which
            // also skips the LUT setup below.
            if (this.maskBitmap != null) {
               maskUploaded.set(true);
               GLES20.glUniform1i(GLES20.glGetUniformLocation(this.programId, "uMask"), 1);
               if (GLES20.glGetUniformLocation(this.programId, "uMask") == -1) {
                  Logger4.log("Mask uniform not found");
                  return;
               }

               // Activates a unit, generates a name into maskTexture[0], binds it, sets its
               // parameters and uploads the mask pixels; draw later binds this name on the same
               // unit.
               GLES20.glActiveTexture(33985);
               GLES20.glGenTextures(1, maskTexture, 0);
               GLES20.glBindTexture(3553, maskTexture[0]);
               setMaskTexParamsA();
               GLUtils.texImage2D(3553, 0, this.maskBitmap, 0);
               if (maskTexture[0] == 0) {
                  Logger4.log("Mask texture error");
                  return;
               }
            }

            // The same sequence for the LUT on a second unit with sampler value 2; it runs even
            // when no mask was set.
            if (this.lutBitmap != null) {
               GLES20.glUniform1i(GLES20.glGetUniformLocation(this.programId, "uLUT"), 2);
               if (GLES20.glGetUniformLocation(this.programId, "uLUT") == -1) {
                  Logger4.log("LUT uniform not found");
                  return;
               }

               GLES20.glActiveTexture(33986);
               GLES20.glGenTextures(1, lutTexture, 0);
               GLES20.glBindTexture(3553, lutTexture[0]);
               setLutTexParamsA();
               GLUtils.texImage2D(3553, 0, this.lutBitmap, 0);
               if (lutTexture[0] == 0) {
                  Logger4.log("LUT texture error");
                  return;
               }
            }
            break;
         default:
            // Mirrors variant 0 step for step, using the B parameter helpers instead of the A
            // ones.
            maskUploaded = this.maskUploaded;
            maskTexture = this.maskTexture;
            lutTexture = this.lutTexture;
            if (this.maskBitmap != null) {
               maskUploaded.set(true);
               GLES20.glUniform1i(GLES20.glGetUniformLocation(this.programId, "uMask"), 1);
               if (GLES20.glGetUniformLocation(this.programId, "uMask") == -1) {
                  Logger4.log("Mask uniform not found");
                  return;
               }

               GLES20.glActiveTexture(33985);
               GLES20.glGenTextures(1, maskTexture, 0);
               GLES20.glBindTexture(3553, maskTexture[0]);
               setMaskTexParamsB();
               GLUtils.texImage2D(3553, 0, this.maskBitmap, 0);
               if (maskTexture[0] == 0) {
                  Logger4.log("Mask texture error");
                  return;
               }
            }

            if (this.lutBitmap != null) {
               GLES20.glUniform1i(GLES20.glGetUniformLocation(this.programId, "uLUT"), 2);
               if (GLES20.glGetUniformLocation(this.programId, "uLUT") == -1) {
                  Logger4.log("LUT uniform not found");
                  return;
               }

               GLES20.glActiveTexture(33986);
               GLES20.glGenTextures(1, lutTexture, 0);
               GLES20.glBindTexture(3553, lutTexture[0]);
               setLutTexParamsB();
               GLUtils.texImage2D(3553, 0, this.lutBitmap, 0);
               if (lutTexture[0] == 0) {
                  Logger4.log("LUT texture error");
                  return;
               }
            }
      }
   }

   /**
    * Each helper sets the same four parameters on the texture currently bound to target 3553;
    * variant 0 uses the A helpers and other variants the B helpers.
    */
   public static void setMaskTexParamsA() {
      GLES20.glTexParameteri(3553, 10240, 9729);
      GLES20.glTexParameteri(3553, 10241, 9729);
      GLES20.glTexParameteri(3553, 10242, 33071);
      GLES20.glTexParameteri(3553, 10243, 33071);
   }

   public static void setMaskTexParamsB() {
      GLES20.glTexParameteri(3553, 10240, 9729);
      GLES20.glTexParameteri(3553, 10241, 9729);
      GLES20.glTexParameteri(3553, 10242, 33071);
      GLES20.glTexParameteri(3553, 10243, 33071);
   }

   public static void setLutTexParamsA() {
      GLES20.glTexParameteri(3553, 10240, 9729);
      GLES20.glTexParameteri(3553, 10241, 9729);
      GLES20.glTexParameteri(3553, 10242, 33071);
      GLES20.glTexParameteri(3553, 10243, 33071);
   }

   public static void setLutTexParamsB() {
      GLES20.glTexParameteri(3553, 10240, 9729);
      GLES20.glTexParameteri(3553, 10241, 9729);
      GLES20.glTexParameteri(3553, 10242, 33071);
      GLES20.glTexParameteri(3553, 10243, 33071);
   }

   @Override
   public final void release() {
      // Names are deleted only for bitmaps still set, so these checks must run before the fields
      // are cleared; clearing first would skip the deletes. The superclass release runs last.
      switch(this.variant) {
         case 0:
            if (this.maskBitmap != null) {
               GLES20.glDeleteTextures(1, this.maskTexture, 0);
            }

            if (this.lutBitmap != null) {
               GLES20.glDeleteTextures(1, this.lutTexture, 0);
            }

            this.maskBitmap = null;
            this.lutBitmap = null;
            super.release();
            break;
         default:
            if (this.maskBitmap != null) {
               GLES20.glDeleteTextures(1, this.maskTexture, 0);
            }

            if (this.lutBitmap != null) {
               GLES20.glDeleteTextures(1, this.lutTexture, 0);
            }

            this.maskBitmap = null;
            this.lutBitmap = null;
            super.release();
      }

   }

   @Override
   public final void draw(float[] mvpMatrix, int textureId, RenderState drawContext) {
      // Draw only binds and uploads into maskTexture[0] and lutTexture[0] and never generates
      // names, so it depends on initFilter having created them.
      AtomicBoolean maskUploaded = this.maskUploaded;
      int[] maskTexture = this.maskTexture;
      int[] lutTexture = this.lutTexture;
      int width = this.width;
      int height = this.height;
      switch(this.variant) {
         case 0: {
            GLES20.glUseProgram(this.programId);
            int positionHandle = GLES20.glGetAttribLocation(this.programId, "vPosition");
            // Drain pending GL errors
            while (GLES20.glGetError() != 0) {
            }

            GLES20.glEnableVertexAttribArray(positionHandle);
            // Positions are read as three components per vertex with a 12-byte stride from
            // vertexBuffer; texture coordinates below as two with an 8-byte stride from
            // textureBuffer.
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

            // The value returned by GlHelper.bindTexture is used as the uTexture location and set
            // to sampler 0 for the input texture textureId.
            GLES20.glUniform1i(GlHelper.bindTexture(this.programId, "uTexture", 33984, 3553, textureId), 0);
            Bitmap mask = this.maskBitmap;
            if (mask != null) {
               // A recycled mask is not uploaded, and because of the short-circuit the flag stays
               // set, so a later draw with a live bitmap still uploads it; the existing texture is
               // bound either way.
               if (!mask.isRecycled() && maskUploaded.getAndSet(false)) {
                  // A missing uniform or zero texture name returns before the quad is drawn. The
                  // flag is already cleared by then, so the upload is not retried on the next
                  // draw.
                  if (GLES20.glGetUniformLocation(this.programId, "uMask") == -1) {
                     Logger4.log("Mask uniform not found");
                     return;
                  }

                  GLES20.glActiveTexture(33985);
                  GLES20.glBindTexture(3553, maskTexture[0]);
                  setMaskTexParamsA();
                  GLUtils.texImage2D(3553, 0, mask, 0);
                  if (maskTexture[0] == 0) {
                     Logger4.log("Mask texture error");
                     return;
                  }
               }

               // Runs on every draw with a mask, uploaded or not, so the mask stays bound with
               // sampler 1.
               int maskHandle = GLES20.glGetUniformLocation(this.programId, "uMask");
               GLES20.glActiveTexture(33985);
               GLES20.glBindTexture(3553, maskTexture[0]);
               GLES20.glUniform1i(maskHandle, 1);
            }

            // The LUT follows the same pattern of consuming the flag, uploading and rebinding, on
            // its own unit with sampler 2.
            if (this.lutBitmap != null) {
               if (this.lutUploaded.getAndSet(false)) {
                  if (GLES20.glGetUniformLocation(this.programId, "uLUT") == -1) {
                     Logger4.log("LUT uniform not found");
                     return;
                  }

                  GLES20.glActiveTexture(33986);
                  GLES20.glBindTexture(3553, lutTexture[0]);
                  setLutTexParamsA();
                  GLUtils.texImage2D(3553, 0, this.lutBitmap, 0);
                  if (lutTexture[0] == 0) {
                     Logger4.log("LUT texture error");
                     return;
                  }
               }

               int lutHandle = GLES20.glGetUniformLocation(this.programId, "uLUT");
               GLES20.glActiveTexture(33986);
               GLES20.glBindTexture(3553, lutTexture[0]);
               GLES20.glUniform1i(lutHandle, 2);
            }

            int sizeHandle = GLES20.glGetUniformLocation(this.programId, "vSize");
            int blurRadiusHandle = GLES20.glGetUniformLocation(this.programId, "uBlurRadius");
            int blurIntensityHandle = GLES20.glGetUniformLocation(this.programId, "uBlurIntensity");
            int exposureHandle = GLES20.glGetUniformLocation(this.programId, "uExposure");
            int intensityHandle = GLES20.glGetUniformLocation(this.programId, "uIntensity");
            int flipMaskHandle = GLES20.glGetUniformLocation(this.programId, "uFlipMask");
            int hasMaskHandle = GLES20.glGetUniformLocation(this.programId, "uHasMask");
            int texelSizeHandle = GLES20.glGetUniformLocation(this.programId, "uTexelSize");
            // For a 512x256 quad, vSize is (512, 256) and uTexelSize is (0.001953125, 0.00390625);
            // a zero width or height makes the texel size infinite.
            float sizeX = width;
            float sizeY = height;
            GLES20.glUniform2fv(sizeHandle, 1, new float[]{sizeX, sizeY}, 0);
            GLES20.glUniform1f(blurRadiusHandle, this.blurRadius);
            GLES20.glUniform1f(blurIntensityHandle, this.blurIntensity);
            // In variant 0 the LUT mix goes to the uniform named uExposure, while the default
            // branch writes it to uLutIntensity.
            GLES20.glUniform1f(exposureHandle, this.lutIntensity);
            GLES20.glUniform1f(intensityHandle, this.intensity);
            GLES20.glUniform1i(flipMaskHandle, 0);
            // uHasMask only checks that a mask bitmap is set, so a recycled mask still reports 1;
            // uFlipMask is always 0.
            GLES20.glUniform1i(hasMaskHandle, this.maskBitmap != null ? 1 : 0);
            GLES20.glUniform2fv(texelSizeHandle, 1, new float[]{1.0F / sizeX, 1.0F / sizeY}, 0);
            // Hands a four-vertex range starting at 0 and both attribute handles to
            // GlHelper.drawArraysAndDisable.
            GlHelper.drawArraysAndDisable(5, 0, 4, positionHandle, texCoordHandle);
            return;
         }
         default: {
            // Same sequence as variant 0, except for the B parameter helpers and the uLutIntensity
            // uniform name.
            GLES20.glUseProgram(this.programId);
            int positionHandle = GLES20.glGetAttribLocation(this.programId, "vPosition");
            // Drain pending GL errors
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

            GLES20.glUniform1i(GlHelper.bindTexture(this.programId, "uTexture", 33984, 3553, textureId), 0);
            Bitmap mask = this.maskBitmap;
            if (mask != null) {
               if (!mask.isRecycled() && maskUploaded.getAndSet(false)) {
                  if (GLES20.glGetUniformLocation(this.programId, "uMask") == -1) {
                     Logger4.log("Mask uniform not found");
                     return;
                  }

                  GLES20.glActiveTexture(33985);
                  GLES20.glBindTexture(3553, maskTexture[0]);
                  setMaskTexParamsB();
                  GLUtils.texImage2D(3553, 0, mask, 0);
                  if (maskTexture[0] == 0) {
                     Logger4.log("Mask texture error");
                     return;
                  }
               }

               int maskHandle = GLES20.glGetUniformLocation(this.programId, "uMask");
               GLES20.glActiveTexture(33985);
               GLES20.glBindTexture(3553, maskTexture[0]);
               GLES20.glUniform1i(maskHandle, 1);
            }

            if (this.lutBitmap != null) {
               if (this.lutUploaded.getAndSet(false)) {
                  if (GLES20.glGetUniformLocation(this.programId, "uLUT") == -1) {
                     Logger4.log("LUT uniform not found");
                     return;
                  }

                  GLES20.glActiveTexture(33986);
                  GLES20.glBindTexture(3553, lutTexture[0]);
                  setLutTexParamsB();
                  GLUtils.texImage2D(3553, 0, this.lutBitmap, 0);
                  if (lutTexture[0] == 0) {
                     Logger4.log("LUT texture error");
                     return;
                  }
               }

               int lutHandle = GLES20.glGetUniformLocation(this.programId, "uLUT");
               GLES20.glActiveTexture(33986);
               GLES20.glBindTexture(3553, lutTexture[0]);
               GLES20.glUniform1i(lutHandle, 2);
            }

            int sizeHandle = GLES20.glGetUniformLocation(this.programId, "vSize");
            int blurRadiusHandle = GLES20.glGetUniformLocation(this.programId, "uBlurRadius");
            int blurIntensityHandle = GLES20.glGetUniformLocation(this.programId, "uBlurIntensity");
            int lutIntensityHandle = GLES20.glGetUniformLocation(this.programId, "uLutIntensity");
            int intensityHandle = GLES20.glGetUniformLocation(this.programId, "uIntensity");
            int flipMaskHandle = GLES20.glGetUniformLocation(this.programId, "uFlipMask");
            int hasMaskHandle = GLES20.glGetUniformLocation(this.programId, "uHasMask");
            int texelSizeHandle = GLES20.glGetUniformLocation(this.programId, "uTexelSize");
            float sizeX = width;
            float sizeY = height;
            GLES20.glUniform2fv(sizeHandle, 1, new float[]{sizeX, sizeY}, 0);
            GLES20.glUniform1f(blurRadiusHandle, this.blurRadius);
            GLES20.glUniform1f(blurIntensityHandle, this.blurIntensity);
            GLES20.glUniform1f(lutIntensityHandle, this.lutIntensity);
            GLES20.glUniform1f(intensityHandle, this.intensity);
            GLES20.glUniform1i(flipMaskHandle, 0);
            GLES20.glUniform1i(hasMaskHandle, this.maskBitmap != null ? 1 : 0);
            GLES20.glUniform2fv(texelSizeHandle, 1, new float[]{1.0F / sizeX, 1.0F / sizeY}, 0);
            GlHelper.drawArraysAndDisable(5, 0, 4, positionHandle, texCoordHandle);
            return;
         }
      }

   }

}
