/*
 * Draws the input texture through the grain.glsl program, adding a tiled grain texture and an
 * optional mask bitmap as extra samplers. The input texture is on unit 0, the mask on unit 1 and
 * the grain on unit 2, matching the sampler values set in draw. initFilter uploads the textures
 * once the GL program exists. draw uploads the grain if that has not happened yet and re-uploads
 * the mask whenever maskDirty is set. It then sets the size, intensity, alpha, tile scale and
 * mask-presence uniforms before drawing. release deletes any texture names that were created and
 * drops both bitmaps.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GrainMaskFilter extends GlShaderPass {
   /**
    * The two parameter helpers differ only in the values set for 10242 and 10243. The mask uses
    * this one, while the grain uses setRepeatTexParams so it can tile.
    */
   public static void setClampToEdge() {
      GLES20.glTexParameteri(3553, 10240, 9729);
      GLES20.glTexParameteri(3553, 10241, 9729);
      GLES20.glTexParameteri(3553, 10242, 33071);
      GLES20.glTexParameteri(3553, 10243, 33071);
   }

   public static void setRepeatTexParams() {
      GLES20.glTexParameteri(3553, 10240, 9729);
      GLES20.glTexParameteri(3553, 10241, 9729);
      GLES20.glTexParameteri(3553, 10242, 10497);
      GLES20.glTexParameteri(3553, 10243, 10497);
   }

   public final int height;
   /**
    * Marks maskBitmap as needing upload; code that replaces maskBitmap should set this so the next
    * draw uploads the new bitmap.
    */
   public final AtomicBoolean maskDirty;
   public Bitmap maskBitmap;
   public float intensity;
   public final float grainAlpha;
   public final float tileScale;
   /**
    * Single-element arrays, so glGenTextures can write the texture name into them. A value of 0
    * means no texture has been created yet.
    */
   public final int[] maskTextureId;
   public final int[] grainTextureId;
   public Bitmap grainBitmap;
   /**
    * Set once the grain bitmap is on the GPU, so initFilter and draw upload it at most once
    * between them.
    */
   public boolean grainUploaded;
   public final int width;

   public GrainMaskFilter(int width, int height, Context context) {
      super(context, "grain.glsl", width, height);
      this.width = width;
      this.height = height;
      this.maskDirty = new AtomicBoolean(false);
      this.intensity = 0.4F;
      this.grainAlpha = 0.5F;
      this.tileScale = 4.0F;
      this.maskTextureId = new int[1];
      this.grainTextureId = new int[1];
      // The grain bitmap is decoded up front from resources but only uploaded once a GL context is
      // current.
      Bitmap grain = BitmapFactory.decodeResource(context.getResources(), DrawableRes2.grain_texture);
      this.grainBitmap = grain;
   }

   @Override
   public final void release() {
      // Only names that were actually generated are deleted, because 0 means none was created.
      if (this.maskTextureId[0] != 0) {
         GLES20.glDeleteTextures(1, this.maskTextureId, 0);
      }

      if (this.grainTextureId[0] != 0) {
         GLES20.glDeleteTextures(1, this.grainTextureId, 0);
      }

      this.grainBitmap = null;
      this.maskBitmap = null;
      super.release();
   }

   @Override
   public final void draw(float[] mvpMatrix, int textureId, RenderState renderState) {
      GLES20.glUseProgram(this.programId);
      int positionLocation = GLES20.glGetAttribLocation(this.programId, "vPosition");

      // Drains pending GL error flags so they are discarded rather than reported by a later check.
      while(GLES20.glGetError() != 0) {
         ;
      }

      GLES20.glEnableVertexAttribArray(positionLocation);
      // Three 4-byte components per vertex give the stride of 12; texture coordinates use two, so
      // their stride is 8.
      GLES20.glVertexAttribPointer(positionLocation, 3, 5126, false, 12, this.vertexBuffer);
      int texCoordLocation = GLES20.glGetAttribLocation(this.programId, "a_TexCoordinate");

      while(GLES20.glGetError() != 0) {
         ;
      }

      GLES20.glEnableVertexAttribArray(texCoordLocation);
      GLES20.glVertexAttribPointer(texCoordLocation, 2, 5126, false, 8, this.textureBuffer);
      int uniformLocation = GLES20.glGetUniformLocation(this.programId, "uMVPMatrix");

      while(GLES20.glGetError() != 0) {
         ;
      }

      GLES20.glUniformMatrix4fv(uniformLocation, 1, false, mvpMatrix, 0);

      while(GLES20.glGetError() != 0) {
         ;
      }

      int textureLocation = GlHelper.bindTextureUniform(this.programId, "uTexture", 33984, 3553, textureId);
      GLES20.glUniform1i(textureLocation, 0);
      boolean uploaded = this.grainUploaded;
      int[] grainTextures = this.grainTextureId;
      // Covers the case where initFilter ran before a grain bitmap was available or did not upload
      // it.
      if (!uploaded && this.grainBitmap != null) {
         GLES20.glActiveTexture(33986);
         GLES20.glGenTextures(1, grainTextures, 0);
         GLES20.glBindTexture(3553, grainTextures[0]);
         setRepeatTexParams();
         GLUtils.texImage2D(3553, 0, this.grainBitmap, 0);
         this.grainUploaded = true;
         uploaded = true;
      }

      if (uploaded && grainTextures[0] != 0) {
         uniformLocation = GLES20.glGetUniformLocation(this.programId, "uGrainTexture");
         GLES20.glActiveTexture(33986);
         GLES20.glBindTexture(3553, grainTextures[0]);
         GLES20.glUniform1i(uniformLocation, 2);
      }

      Bitmap mask = this.maskBitmap;
      int[] maskTextures = this.maskTextureId;
      // Short-circuit order matters here. A null or recycled mask leaves maskDirty untouched, so
      // the upload is retried later. Once getAndSet runs, the flag is cleared even if the uMask
      // uniform is missing, so each marking causes at most one upload.
      if (mask != null && !mask.isRecycled() && this.maskDirty.getAndSet(false) && GLES20.glGetUniformLocation(this.programId, "uMask") != -1) {
         GLES20.glActiveTexture(33985);
         // An existing texture name is reused, so repeated mask changes overwrite one texture.
         if (maskTextures[0] == 0) {
            GLES20.glGenTextures(1, maskTextures, 0);
         }
         GLES20.glBindTexture(3553, maskTextures[0]);
         setClampToEdge();
         GLUtils.texImage2D(3553, 0, mask, 0);
      }

      // The mask is bound on every draw whenever a texture exists, even when no new upload
      // happened this frame.
      if (this.maskBitmap != null && maskTextures[0] != 0) {
         uniformLocation = GLES20.glGetUniformLocation(this.programId, "uMask");
         GLES20.glActiveTexture(33985);
         GLES20.glBindTexture(3553, maskTextures[0]);
         GLES20.glUniform1i(uniformLocation, 1);
      }

      int sizeLocation = GLES20.glGetUniformLocation(this.programId, "vSize");
      int intensityLocation = GLES20.glGetUniformLocation(this.programId, "uIntensity");
      int grainAlphaLocation = GLES20.glGetUniformLocation(this.programId, "uGrainAlpha");
      int tileScaleLocation = GLES20.glGetUniformLocation(this.programId, "uTileScale");
      int flipMaskLocation = GLES20.glGetUniformLocation(this.programId, "uFlipMask");
      int hasMaskLocation = GLES20.glGetUniformLocation(this.programId, "uHasMask");
      GLES20.glUniform2fv(sizeLocation, 1, new float[]{(float)this.width, (float)this.height}, 0);
      GLES20.glUniform1f(intensityLocation, this.intensity);
      GLES20.glUniform1f(grainAlphaLocation, this.grainAlpha);
      GLES20.glUniform1f(tileScaleLocation, this.tileScale);
      GLES20.glUniform1i(flipMaskLocation, 0);
      // uHasMask is 1 only when both a mask bitmap and a texture name exist; otherwise the shader
      // is told there is no mask.
      GLES20.glUniform1i(hasMaskLocation, this.maskBitmap == null || maskTextures[0] == 0 ? 0 : 1);
      GlHelper.drawAndDisable(5, 0, 4, positionLocation, texCoordLocation);
   }

   @Override
   public final void initFilter() {
      // The grainUploaded guard keeps draw from uploading the same bitmap again.
      if (this.grainBitmap != null && !this.grainUploaded) {
         GLES20.glActiveTexture(33986);
         int[] grainTextures = this.grainTextureId;
         GLES20.glGenTextures(1, grainTextures, 0);
         GLES20.glBindTexture(3553, grainTextures[0]);
         setRepeatTexParams();
         GLUtils.texImage2D(3553, 0, this.grainBitmap, 0);
         this.grainUploaded = true;
      }

      if (this.maskBitmap != null) {
         // Because the flag stays set, the first draw uploads this bitmap once more when the uMask
         // uniform is present.
         this.maskDirty.set(true);
         if (GLES20.glGetUniformLocation(this.programId, "uMask") != -1) {
            GLES20.glActiveTexture(33985);
            int[] maskTextures = this.maskTextureId;
            GLES20.glGenTextures(1, maskTextures, 0);
            GLES20.glBindTexture(3553, maskTextures[0]);
            setClampToEdge();
            GLUtils.texImage2D(3553, 0, this.maskBitmap, 0);
         }
      }

   }
}
