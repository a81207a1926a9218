/*
 * Renders a textured quad through a shader built from body_resize.glsl and feeds it one slim
 * region and three waist regions as uniforms. Callers set the public fields (centers, radii,
 * scales, multipliers) and then call draw. Each draw reads all of those fields fresh, binds the
 * vertex and texture-coordinate buffers inherited from GlShaderPass, and uploads the matrix,
 * texture and surface size before drawing. Angle, theta and offset uniforms are always sent as
 * zero, so only the fields declared here change the effect.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.GLES20;

public final class BodyResizeProgram extends GlShaderPass {
   /**
    * Surface size in pixels, fixed at construction and sent to the shader as vSize on every draw.
    */
   public final int surfaceWidth;
   public final int surfaceHeight;
   /**
    * Slim region parameters: slimCenter, slimScale, slimWidth and slimHeight go to the matching
    * uSlim uniforms, and the slim angle is always sent as 0.
    */
   public float slimWidth;
   public float slimHeight;
   public float slimScale;
   public PointF slimCenter;
   /**
    * Each of the three waist regions has a center, an enlarge multiplier and two radii, sent to
    * the matching uWaistN uniforms; theta and both offsets for every region are always sent as 0.
    */
   public float waist1EnlargeMultiplier;
   public PointF waist1Center;
   public float waist1RadiusX;
   public float waist1RadiusY;
   public float waist2EnlargeMultiplier;
   public PointF waist2Center;
   public float waist2RadiusX;
   public float waist2RadiusY;
   public float waist3EnlargeMultiplier;
   public PointF waist3Center;
   public float waist3RadiusX;
   public float waist3RadiusY;

   public BodyResizeProgram(int width, int height, Context context) {
      super(context, "body_resize.glsl", width, height);
      this.surfaceWidth = width;
      this.surfaceHeight = height;
      // Centers start at the origin so draw can read their x and y before any caller assigns them;
      // the float fields start at 0.
      this.slimCenter = new PointF(0.0F, 0.0F);
      this.waist1Center = new PointF(0.0F, 0.0F);
      this.waist2Center = new PointF(0.0F, 0.0F);
      this.waist3Center = new PointF(0.0F, 0.0F);
   }

   @Override
   public final void draw(float[] matrix, int textureId, RenderState renderState) {
      // The program must be current before the uniform calls below, because glUniform calls write
      // to whichever program is in use.
      GLES20.glUseProgram(this.programId);
      int positionLocation = GLES20.glGetAttribLocation(this.programId, "vPosition");
      // Drain pending GL errors.
      while (GLES20.glGetError() != 0) {
      }

      GLES20.glEnableVertexAttribArray(positionLocation);
      // Three floats per vertex, with a 12-byte stride (3 floats × 4 bytes), read from the
      // inherited vertex buffer.
      GLES20.glVertexAttribPointer(positionLocation, 3, 5126, false, 12, this.vertexBuffer);
      int texCoordLocation = GLES20.glGetAttribLocation(this.programId, "a_TexCoordinate");
      // glGetError returns and clears one recorded error per call, so the loop repeats until none
      // remain; the errors are dropped, not reported.
      while (GLES20.glGetError() != 0) {
      }

      GLES20.glEnableVertexAttribArray(texCoordLocation);
      // Two floats per texture coordinate, with an 8-byte stride (2 × 4 bytes).
      GLES20.glVertexAttribPointer(texCoordLocation, 2, 5126, false, 8, this.textureBuffer);
      int matrixLocation = GLES20.glGetUniformLocation(this.programId, "uMVPMatrix");
      while (GLES20.glGetError() != 0) {
      }

      GLES20.glUniformMatrix4fv(matrixLocation, 1, false, matrix, 0);
      while (GLES20.glGetError() != 0) {
      }

      // The sampler uniform is set to unit 0, and GlHelper.bindTexture receives the caller's
      // textureId.
      GLES20.glUniform1i(GlHelper.bindTexture(this.programId, "sTexture", 33984, 3553, textureId), 0);
      // vSize carries the surface dimensions as floats; for example, a 1080 × 1920 surface becomes
      // (1080.0, 1920.0).
      GLES20.glUniform2fv(GLES20.glGetUniformLocation(this.programId, "vSize"), 1, new float[]{(float) this.surfaceWidth, (float) this.surfaceHeight}, 0);
      // Locations are looked up on every draw; a name the shader lacks yields -1, and GL ignores
      // uniform calls at location -1, so such a uniform is skipped silently.
      int slimCenterLocation = GLES20.glGetUniformLocation(this.programId, "uSlimCenter");
      int slimScaleLocation = GLES20.glGetUniformLocation(this.programId, "uSlimScale");
      int slimWidthLocation = GLES20.glGetUniformLocation(this.programId, "uSlimWidth");
      int slimHeightLocation = GLES20.glGetUniformLocation(this.programId, "uSlimHeight");
      int slimAngleLocation = GLES20.glGetUniformLocation(this.programId, "uSlimAngle");
      // Fields are read only at draw time, so values changed between frames take effect on the
      // next draw.
      PointF slimCenter = this.slimCenter;
      GLES20.glUniform2f(slimCenterLocation, slimCenter.x, slimCenter.y);
      GLES20.glUniform1f(slimScaleLocation, this.slimScale);
      GLES20.glUniform1f(slimWidthLocation, this.slimWidth);
      GLES20.glUniform1f(slimHeightLocation, this.slimHeight);
      GLES20.glUniform1f(slimAngleLocation, 0.0F);
      int waist1Location = GLES20.glGetUniformLocation(this.programId, "uWaist1Location");
      int waist1EnlargeLocation = GLES20.glGetUniformLocation(this.programId, "uWaist1EnlargeMultiplier");
      int waist1RadiusXLocation = GLES20.glGetUniformLocation(this.programId, "uWaist1RadiusX");
      int waist1RadiusYLocation = GLES20.glGetUniformLocation(this.programId, "uWaist1RadiusY");
      int waist1ThettaLocation = GLES20.glGetUniformLocation(this.programId, "uWaist1Thetta");
      int waist1OffsetXLocation = GLES20.glGetUniformLocation(this.programId, "uWaist1OffsetX");
      int waist1OffsetYLocation = GLES20.glGetUniformLocation(this.programId, "uWaist1OffsetY");
      PointF waist1Center = this.waist1Center;
      GLES20.glUniform2f(waist1Location, waist1Center.x, waist1Center.y);
      GLES20.glUniform1f(waist1EnlargeLocation, this.waist1EnlargeMultiplier);
      GLES20.glUniform1f(waist1RadiusXLocation, this.waist1RadiusX);
      GLES20.glUniform1f(waist1RadiusYLocation, this.waist1RadiusY);
      GLES20.glUniform1f(waist1ThettaLocation, 0.0F);
      GLES20.glUniform1f(waist1OffsetXLocation, 0.0F);
      GLES20.glUniform1f(waist1OffsetYLocation, 0.0F);
      int waist2Location = GLES20.glGetUniformLocation(this.programId, "uWaist2Location");
      int waist2EnlargeLocation = GLES20.glGetUniformLocation(this.programId, "uWaist2EnlargeMultiplier");
      int waist2RadiusXLocation = GLES20.glGetUniformLocation(this.programId, "uWaist2RadiusX");
      int waist2RadiusYLocation = GLES20.glGetUniformLocation(this.programId, "uWaist2RadiusY");
      int waist2ThettaLocation = GLES20.glGetUniformLocation(this.programId, "uWaist2Thetta");
      int waist2OffsetXLocation = GLES20.glGetUniformLocation(this.programId, "uWaist2OffsetX");
      int waist2OffsetYLocation = GLES20.glGetUniformLocation(this.programId, "uWaist2OffsetY");
      PointF waist2Center = this.waist2Center;
      GLES20.glUniform2f(waist2Location, waist2Center.x, waist2Center.y);
      GLES20.glUniform1f(waist2EnlargeLocation, this.waist2EnlargeMultiplier);
      GLES20.glUniform1f(waist2RadiusXLocation, this.waist2RadiusX);
      GLES20.glUniform1f(waist2RadiusYLocation, this.waist2RadiusY);
      GLES20.glUniform1f(waist2ThettaLocation, 0.0F);
      GLES20.glUniform1f(waist2OffsetXLocation, 0.0F);
      GLES20.glUniform1f(waist2OffsetYLocation, 0.0F);
      int waist3Location = GLES20.glGetUniformLocation(this.programId, "uWaist3Location");
      int waist3EnlargeLocation = GLES20.glGetUniformLocation(this.programId, "uWaist3EnlargeMultiplier");
      int waist3RadiusXLocation = GLES20.glGetUniformLocation(this.programId, "uWaist3RadiusX");
      int waist3RadiusYLocation = GLES20.glGetUniformLocation(this.programId, "uWaist3RadiusY");
      int waist3ThettaLocation = GLES20.glGetUniformLocation(this.programId, "uWaist3Thetta");
      int waist3OffsetXLocation = GLES20.glGetUniformLocation(this.programId, "uWaist3OffsetX");
      int waist3OffsetYLocation = GLES20.glGetUniformLocation(this.programId, "uWaist3OffsetY");
      PointF waist3Center = this.waist3Center;
      GLES20.glUniform2f(waist3Location, waist3Center.x, waist3Center.y);
      GLES20.glUniform1f(waist3EnlargeLocation, this.waist3EnlargeMultiplier);
      GLES20.glUniform1f(waist3RadiusXLocation, this.waist3RadiusX);
      GLES20.glUniform1f(waist3RadiusYLocation, this.waist3RadiusY);
      GLES20.glUniform1f(waist3ThettaLocation, 0.0F);
      GLES20.glUniform1f(waist3OffsetXLocation, 0.0F);
      GLES20.glUniform1f(waist3OffsetYLocation, 0.0F);
      // Draws four vertices from index 0 of the buffers set up above, passing both attribute
      // locations to the helper.
      GlHelper.drawArraysAndDisable(5, 0, 4, positionLocation, texCoordLocation);
   }

   @Override
   public final void initFilter() {
   }
}
