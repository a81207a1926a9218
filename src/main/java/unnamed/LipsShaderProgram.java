/*
 * Renders an input texture in one GL pass of the shader lips_combined.glsl, using a mask texture
 * and many per-region parameters. The caller assigns maskBitmap, then initFilter uploads it to
 * texture unit 1. draw binds the input texture on unit 0 and the mask on unit 1, pushes every
 * public parameter field as the uniform of the same name, and draws a four-vertex strip. The
 * fields are plain mutable state read only inside draw, so a change takes effect on the next draw.
 * release frees the mask texture and drops the bitmap.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

public final class LipsShaderProgram extends GlShaderPass {
   /**
    * Eight regions (augmentation, full, upper, lower, cupids, pouty, position, tilt) each have a
    * two-element center, two radii, an intensity and an angle, uploaded in draw under uniform
    * names equal to the field names.
    */
   public float[] augmentationCenter;
   public float augmentationRadius;
   public float augmentationVerticalRadius;
   public float augmentationIntensity;
   public float augmentationAngle;
   public float[] fullCenter;
   public float fullHorizontalRadius;
   public float fullVerticalRadius;
   public float fullIntensity;
   public float fullAngle;
   public float[] upperCenter;
   public float upperHorizontalRadius;
   public float upperVerticalRadius;
   public float upperIntensity;
   public float upperAngle;
   public float[] lowerCenter;
   public float lowerHorizontalRadius;
   public float lowerVerticalRadius;
   public float lowerIntensity;
   public float lowerAngle;
   public float[] cupidsCenter;
   public float cupidsHorizontalRadius;
   public float cupidsVerticalRadius;
   public float cupidsIntensity;
   public float cupidsAngle;
   public float[] poutyCenter;
   public float poutyHorizontalRadius;
   public float poutyVerticalRadius;
   public float poutyIntensity;
   public float poutyAngle;
   public float[] positionCenter;
   public float positionHorizontalRadius;
   public float positionVerticalRadius;
   public float positionIntensity;
   public float positionAngle;
   public float[] tiltCenter;
   public float tiltHorizontalRadius;
   public float tiltVerticalRadius;
   public float tiltIntensity;
   public float tiltAngle;
   /**
    * Resize parameters are uploaded unchanged as float uniforms, and resizeLocation as a vec2 from
    * its first two elements.
    */
   public float resizeEnlargeMultiplier;
   public float resizeEnlargeMultX;
   public float resizeEnlargeMultY;
   public float resizeRadiusX;
   public float resizeRadiusY;
   public float resizeRadiusXWidth;
   public float resizeRadiusYWidth;
   public float resizeRadiusXForm;
   public float resizeRadiusYForm;
   public float resizeThetta;
   public float[] resizeLocation;
   /**
    * Source image for the mask texture; it must be non-null when initFilter runs.
    */
   public Bitmap maskBitmap;
   /**
    * A one-element array because glGenTextures writes handles into an array; it stays 0 if no
    * texture was generated.
    */
   public final int[] maskTextureHandle = new int[1];
   /**
    * Pixel size of the pass, passed to the superclass and sent to the shader as the vSize uniform
    * on every draw.
    */
   public final int width;
   public final int height;

   @Override
    public void initFilter() {
      // If the shader has no maskImage uniform, no texture is created, the handle stays 0, and
      // draw later binds texture 0 as the mask.
      int mask = GLES20.glGetUniformLocation(programId, "maskImage");
      if (mask == -1) {
         DebugLog.error("Uniform 'maskImage' not found");
      } else {
         // Unit 1 (GL_TEXTURE1) keeps the mask binding off unit 0, which draw uses for the input
         // image; both axes get linear filtering and clamp-to-edge wrapping.
         GLES20.glActiveTexture(33985);
         GLES20.glGenTextures(1, this.maskTextureHandle, 0);
         GLES20.glBindTexture(3553, this.maskTextureHandle[0]);
         GLES20.glTexParameteri(3553, 10240, 9729);
         GLES20.glTexParameteri(3553, 10241, 9729);
         GLES20.glTexParameteri(3553, 10242, 33071);
         GLES20.glTexParameteri(3553, 10243, 33071);
         // Uploads maskBitmap as mip level 0 of the texture bound just above.
         GLUtils.texImage2D(3553, 0, this.maskBitmap, 0);
         if (this.maskTextureHandle[0] == 0) {
            DebugLog.error("Mask texture creation failed");
         }
      }
   }

   @Override
    public void release() {
      // The texture is deleted before the superclass releases its own resources; because
      // maskBitmap is nulled, a later initFilter needs a new bitmap assigned first.
      GLES20.glDeleteTextures(1, this.maskTextureHandle, 0);
      this.maskBitmap = null;
      super.release();
   }

   @Override
    public void draw(float[] mvpMatrix, int textureName, RenderState renderState) {
      // The program must be in use before any glUniform call, including those made through
      // setUniform1f and setUniform2f below.
      GLES20.glUseProgram(programId);
      int aPosition = GLES20.glGetAttribLocation(programId, "vPosition");

      // drain pending GL errors
      while(GLES20.glGetError() != 0) {
      }

      GLES20.glEnableVertexAttribArray(aPosition);
      // Stride 12 bytes is three floats of four bytes each per position vertex.
      GLES20.glVertexAttribPointer(aPosition, 3, 5126, false, 12, vertexBuffer);
      int aTexture = GLES20.glGetAttribLocation(programId, "a_TexCoordinate");

      while(GLES20.glGetError() != 0) {
      }

      GLES20.glEnableVertexAttribArray(aTexture);
      // Stride 8 bytes is two floats of four bytes each per texture coordinate.
      GLES20.glVertexAttribPointer(aTexture, 2, 5126, false, 8, textureBuffer);
      int uMVPMatrix = GLES20.glGetUniformLocation(programId, "uMVPMatrix");

      while(GLES20.glGetError() != 0) {
      }

      GLES20.glUniformMatrix4fv(uMVPMatrix, 1, false, mvpMatrix, 0);

      while(GLES20.glGetError() != 0) {
      }

      // The input texture goes on unit 0 (GL_TEXTURE0) and its sampler is set to 0; the mask
      // sampler is set to 1 to match the unit the mask was bound to in initFilter.
      int sTexture = GlHelper.bindTextureUniform(programId, "sTexture", 33984, 3553, textureName);
      GLES20.glUniform1i(sTexture, 0);
      int maskLocation = GLES20.glGetUniformLocation(programId, "maskImage");
      GLES20.glActiveTexture(33985);
      GLES20.glBindTexture(3553, this.maskTextureHandle[0]);
      GLES20.glUniform1i(maskLocation, 1);
      int vSizeLocation = GLES20.glGetUniformLocation(programId, "vSize");
      // Width and height from the constructor, in pixels, in a new array on each draw.
      GLES20.glUniform2fv(vSizeLocation, 1, new float[]{(float)this.width, (float)this.height}, 0);
      this.setUniform1f("augmentationIntensity", this.augmentationIntensity);
      // Each center array is read at indexes 0 and 1, so a caller replacing one with a shorter
      // array gets an ArrayIndexOutOfBoundsException here.
      float[] center = this.augmentationCenter;
      this.setUniform2f("augmentationCenter", center[0], center[1]);
      this.setUniform1f("augmentationRadius", this.augmentationRadius);
      this.setUniform1f("augmentationVerticalRadius", this.augmentationVerticalRadius);
      this.setUniform1f("augmentationAngle", this.augmentationAngle);
      this.setUniform1f("fullIntensity", this.fullIntensity);
      center = this.fullCenter;
      this.setUniform2f("fullCenter", center[0], center[1]);
      this.setUniform1f("fullHorizontalRadius", this.fullHorizontalRadius);
      this.setUniform1f("fullVerticalRadius", this.fullVerticalRadius);
      this.setUniform1f("fullAngle", this.fullAngle);
      this.setUniform1f("upperIntensity", this.upperIntensity);
      center = this.upperCenter;
      this.setUniform2f("upperCenter", center[0], center[1]);
      this.setUniform1f("upperHorizontalRadius", this.upperHorizontalRadius);
      this.setUniform1f("upperVerticalRadius", this.upperVerticalRadius);
      this.setUniform1f("upperAngle", this.upperAngle);
      this.setUniform1f("lowerIntensity", this.lowerIntensity);
      center = this.lowerCenter;
      this.setUniform2f("lowerCenter", center[0], center[1]);
      this.setUniform1f("lowerHorizontalRadius", this.lowerHorizontalRadius);
      this.setUniform1f("lowerVerticalRadius", this.lowerVerticalRadius);
      this.setUniform1f("lowerAngle", this.lowerAngle);
      this.setUniform1f("cupidsIntensity", this.cupidsIntensity);
      center = this.cupidsCenter;
      this.setUniform2f("cupidsCenter", center[0], center[1]);
      this.setUniform1f("cupidsHorizontalRadius", this.cupidsHorizontalRadius);
      this.setUniform1f("cupidsVerticalRadius", this.cupidsVerticalRadius);
      this.setUniform1f("cupidsAngle", this.cupidsAngle);
      this.setUniform1f("poutyIntensity", this.poutyIntensity);
      center = this.poutyCenter;
      this.setUniform2f("poutyCenter", center[0], center[1]);
      this.setUniform1f("poutyHorizontalRadius", this.poutyHorizontalRadius);
      this.setUniform1f("poutyVerticalRadius", this.poutyVerticalRadius);
      this.setUniform1f("poutyAngle", this.poutyAngle);
      this.setUniform1f("positionIntensity", this.positionIntensity);
      center = this.positionCenter;
      this.setUniform2f("positionCenter", center[0], center[1]);
      this.setUniform1f("positionHorizontalRadius", this.positionHorizontalRadius);
      this.setUniform1f("positionVerticalRadius", this.positionVerticalRadius);
      this.setUniform1f("positionAngle", this.positionAngle);
      this.setUniform1f("tiltIntensity", this.tiltIntensity);
      center = this.tiltCenter;
      this.setUniform2f("tiltCenter", center[0], center[1]);
      this.setUniform1f("tiltHorizontalRadius", this.tiltHorizontalRadius);
      this.setUniform1f("tiltVerticalRadius", this.tiltVerticalRadius);
      this.setUniform1f("tiltAngle", this.tiltAngle);
      this.setUniform1f("resizeEnlargeMultiplier", this.resizeEnlargeMultiplier);
      this.setUniform1f("resizeEnlargeMultX", this.resizeEnlargeMultX);
      this.setUniform1f("resizeEnlargeMultY", this.resizeEnlargeMultY);
      this.setUniform1f("resizeRadiusX", this.resizeRadiusX);
      this.setUniform1f("resizeRadiusY", this.resizeRadiusY);
      this.setUniform1f("resizeRadiusXWidth", this.resizeRadiusXWidth);
      this.setUniform1f("resizeRadiusYWidth", this.resizeRadiusYWidth);
      this.setUniform1f("resizeRadiusXForm", this.resizeRadiusXForm);
      this.setUniform1f("resizeRadiusYForm", this.resizeRadiusYForm);
      // These four uniforms are always sent as zero; no field controls them.
      this.setUniform1f("resizeEnlargeX", 0.0F);
      this.setUniform1f("resizeEnlargeY", 0.0F);
      this.setUniform1f("resizeOffsetX", 0.0F);
      this.setUniform1f("resizeOffsetY", 0.0F);
      this.setUniform1f("resizeThetta", this.resizeThetta);
      center = this.resizeLocation;
      this.setUniform2f("resizeLocation", center[0], center[1]);
      // Draws four vertices from index 0 with the position and texture-coordinate attributes
      // enabled above.
      GlHelper.drawTriangleStrip(5, 0, 4, aPosition, aTexture);
   }

   /**
    * Looks up the location on every call; when the shader lacks the name the location is -1, which
    * GL ignores, so a misspelled name silently has no effect.
    */
   public final void setUniform1f(String name, float value) {
      int handle = GLES20.glGetUniformLocation(programId, name);
      GLES20.glUniform1f(handle, value);
   }

   /**
    * Same lookup rule as setUniform1f, for a vec2 uniform.
    */
   public final void setUniform2f(String name, float x, float y) {
      int handle = GLES20.glGetUniformLocation(programId, name);
      GLES20.glUniform2f(handle, x, y);
   }

    /**
     * Defaults: every region has intensity 0, center (0.5, 0.5), horizontal radius 0.2, vertical
     * radius 0.1 and angle 0; every resize value is 1 except resizeLocation (0, 0). Each center is
     * a new array, so instances share none.
     */
    public LipsShaderProgram(int width, int height, Context context) {
      super(context, "lips_combined.glsl", width, height);
      this.width = width;
      this.height = height;
      this.augmentationCenter = new float[]{0.5F, 0.5F};
      this.augmentationIntensity = 0.0F;
      this.augmentationRadius = 0.2F;
      this.augmentationVerticalRadius = 0.1F;
      this.augmentationAngle = 0.0F;
      this.fullCenter = new float[]{0.5F, 0.5F};
      this.fullIntensity = 0.0F;
      this.fullHorizontalRadius = 0.2F;
      this.fullVerticalRadius = 0.1F;
      this.fullAngle = 0.0F;
      this.upperCenter = new float[]{0.5F, 0.5F};
      this.upperIntensity = 0.0F;
      this.upperHorizontalRadius = 0.2F;
      this.upperVerticalRadius = 0.1F;
      this.upperAngle = 0.0F;
      this.lowerCenter = new float[]{0.5F, 0.5F};
      this.lowerIntensity = 0.0F;
      this.lowerHorizontalRadius = 0.2F;
      this.lowerVerticalRadius = 0.1F;
      this.lowerAngle = 0.0F;
      this.cupidsCenter = new float[]{0.5F, 0.5F};
      this.cupidsIntensity = 0.0F;
      this.cupidsHorizontalRadius = 0.2F;
      this.cupidsVerticalRadius = 0.1F;
      this.cupidsAngle = 0.0F;
      this.poutyCenter = new float[]{0.5F, 0.5F};
      this.poutyIntensity = 0.0F;
      this.poutyHorizontalRadius = 0.2F;
      this.poutyVerticalRadius = 0.1F;
      this.poutyAngle = 0.0F;
      this.positionCenter = new float[]{0.5F, 0.5F};
      this.positionIntensity = 0.0F;
      this.positionHorizontalRadius = 0.2F;
      this.positionVerticalRadius = 0.1F;
      this.positionAngle = 0.0F;
      this.tiltCenter = new float[]{0.5F, 0.5F};
      this.tiltIntensity = 0.0F;
      this.tiltHorizontalRadius = 0.2F;
      this.tiltVerticalRadius = 0.1F;
      this.tiltAngle = 0.0F;
      this.resizeEnlargeMultiplier = 1.0F;
      this.resizeEnlargeMultX = 1.0F;
      this.resizeEnlargeMultY = 1.0F;
      this.resizeRadiusX = 1.0F;
      this.resizeRadiusY = 1.0F;
      this.resizeRadiusXWidth = 1.0F;
      this.resizeRadiusYWidth = 1.0F;
      this.resizeRadiusXForm = 1.0F;
      this.resizeRadiusYForm = 1.0F;
      this.resizeThetta = 1.0F;
      this.resizeLocation = new float[]{0.0F, 0.0F};
   }
}
