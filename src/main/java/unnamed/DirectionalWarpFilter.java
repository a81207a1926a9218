/*
 * GL program that shifts pixels sideways inside a box around one eye's geometry from the
 * FaceLandmarks controller, drawn over a full-image quad in pixel coordinates. setup builds the
 * orthographic matrix and the vertex buffer once. applyUniforms binds them and feeds in the eye
 * geometry from controller.current, and release deletes the buffer. isPrimary selects the left eye
 * with direction +1; otherwise the right eye is used with direction -1.
 */
package unnamed;

import android.graphics.PointF;
import android.opengl.GLES20;
import android.opengl.Matrix;

public final class DirectionalWarpFilter extends GlProgram {
   public final FaceLandmarks controller;
   /**
    * Width and height are in pixels and serve as both the projection extent and vSize; they must
    * be set before the first setup, because setup builds the quad only once.
    */
   public int width = 1;
   public int height = 1;
   public int vertexBuffer;
   /**
    * Scaled by 0.2 in applyUniforms before it reaches the shader.
    */
   public float intensity;
   public boolean isPrimary = true;
   public final float[] mvpMatrix = new float[16];
   public final PointRotator pointRotator = new PointRotator(1);

   public DirectionalWarpFilter(FaceLandmarks controller) {
      // In the fragment shader, pixels outside center ± the radii are sampled unchanged. Inside
      // the box, the point is rotated by -angle and x is mapped to 0..1 across the box. Only the
      // outer 35% on the side chosen by direction gets a ramp, which parabola 4x(1-x) turns into a
      // bump; y gets a similar bump across the box. The x shift is 0.2 × horizontalRadius × both
      // bumps × intensity, and the y shift is always 0. For example, with direction 1, x = 0.175
      // gives ramp 0.5 and bump 1.
      super("attribute highp vec4 aPosition;\nuniform mat4 uMvp;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = uMvp * aPosition;\nvTextureCoord = aTextureCoord.xy;}\n", "precision highp float;\n                uniform sampler2D sTexture;\n                varying vec2 vTextureCoord;\n                uniform vec2 center;\n                uniform float horizontalRadius;\n                uniform float verticalRadius;\n                uniform float angle;\n                uniform float direction;\n                uniform float intensity;\n                uniform vec2 vSize;\n                \n                vec2 rotate(vec2 point, float angle) {\n                    return vec2(point.x * cos(angle) + point.y * sin(angle), -point.x * sin(angle) + point.y * cos(angle));\n                }\n    \n                float parabola(float x) {\n                    return 4.0 * x * (1.0 - x);\n                }\n    \n                // Smooth cubic easing function\n                float smoothCubic(float x) {\n                    return x * x * (3.0 - 2.0 * x);\n                }\n                \n                void main() {\n                    // Get destination coordinate\n                    vec2 dc = vTextureCoord;\n                    \n                    // Check if the current pixel is outside the filter area for early exit\n                    if (dc.x < center.x - horizontalRadius || \n                        dc.x > center.x + horizontalRadius || \n                        dc.y < center.y - verticalRadius || \n                        dc.y > center.y + verticalRadius) {\n                        \n                        gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);\n                        return;\n                    }\n                    \n                    // Rotate the point to align with the eye angle if needed\n                    vec2 rotatedDc = rotate(dc - center, -angle) + center;\n                    \n                    // Normalized position within the filter area\n                    float normalizedX = (rotatedDc.x - center.x) / horizontalRadius;\n                    float linearNormalizedX = ((rotatedDc.x - center.x) / horizontalRadius) * 0.5 + 0.5;\n                    float normalizedY = (rotatedDc.y - center.y) / verticalRadius;\n                    float linearNormalizedY = ((rotatedDc.y - center.y) / verticalRadius) * 0.5 + 0.5;\n                    \n                    float percent = 0.35;\n                    float translatedX = direction > 0.0 ? (linearNormalizedX < percent ? 1.0 - (1.0 / percent) * linearNormalizedX : 0.0) \n                    : (linearNormalizedX > (1.0 - percent) ? (1.0 / percent) * (linearNormalizedX - (1.0 - percent)): 0.0);\n    \n                    //float translatedX = direction > 0.0 ? normalizedX > 0.5 ? 0.0 : -normalizedX * 2.0 \n                    // : normalizedX < 0.5 ? 0.0 : normalizedX * 2.0;\n    \n                    // Calculate intensity factors - from WebGL shader\n                    float xIntensity = parabola(translatedX);\n                    float yIntensity = parabola(linearNormalizedY);\n                    \n                    // Maximum offset based on horizontal radius\n                    float maxXOffset = horizontalRadius * 0.2;\n                    float maxYOffset = verticalRadius * 0.0;\n                    \n                    float sign = direction > 0.0 ? 1.0 : -1.0;\n                    \n                    // Apply the intensity\n                    vec2 offset = vec2(sign * maxXOffset * xIntensity * yIntensity * intensity, -1.0 * maxYOffset * xIntensity * yIntensity * intensity);\n                    \n                    // Rotate the offset back to align with image orientation\n                    offset = rotate(offset, angle);\n                    \n                    // Calculate source position\n                    vec2 srcPos = dc + offset;\n                    \n                    // Sample from the source position\n                    gl_FragColor = texture2D(sTexture, srcPos / vSize);\n                }\n        ");
      this.controller = controller;
   }

   @Override
   public final void setup() {
      super.setup();
      // Guarded by initialized, so repeated setup calls keep the first matrix and vertex buffer.
      if (!this.initialized) {
         Matrix.orthoM(this.mvpMatrix, 0, 0.0F, (float)this.width, 0.0F, (float)this.height, -1.0F, 1.0F);
         float top = (float)this.height;
         float right = (float)this.width;
         // Four vertices of five floats each (x, y, z, then u, v) spanning (0,0) to
         // (width,height); texture coordinates are in pixels, which is why the shader divides by
         // vSize.
         this.vertexBuffer = GlUtils.createVertexBuffer(new float[]{0.0F, top, 0.0F, 0.0F, top, right, top, 0.0F, right, top, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, right, 0.0F, 0.0F, right, 0.0F});
         this.initialized = true;
      }

   }

   @Override
   public final void release() {
      super.release();
      GLES20.glDeleteBuffers(1, new int[]{this.vertexBuffer}, 0);
      // Zeroed after deletion so the field no longer holds the deleted buffer name.
      this.vertexBuffer = 0;
   }

   @Override
   public final void applyUniforms() {
      int mvpLocation = this.getLocation("uMvp");

      // Drain pending GL errors before and after setting the matrix.
      while(GLES20.glGetError() != GLES20.GL_NO_ERROR) {
      }

      GLES20.glUniformMatrix4fv(mvpLocation, 1, false, this.mvpMatrix, 0);

      while(GLES20.glGetError() != GLES20.GL_NO_ERROR) {
      }

      GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, this.vertexBuffer);
      GLES20.glEnableVertexAttribArray(this.getLocation("aPosition"));
      // The 20-byte stride is one five-float vertex; position reads 3 floats at offset 0 and
      // texture coordinates read 2 floats at offset 12.
      GLES20.glVertexAttribPointer(this.getLocation("aPosition"), 3, GLES20.GL_FLOAT, false, 20, 0);
      GLES20.glEnableVertexAttribArray(this.getLocation("aTextureCoord"));
      GLES20.glVertexAttribPointer(this.getLocation("aTextureCoord"), 2, GLES20.GL_FLOAT, false, 20, 12);
      GLES20.glUniform2fv(this.getLocation("vSize"), 1, new float[]{(float)this.width, (float)this.height}, 0);
      EyesFilterParams params;
      if (this.isPrimary) {
         params = this.controller.current.leftEyeGeom;
      } else {
         params = this.controller.current.rightEyeGeom;
      }

      // Without landmarks the intensity is 0, which zeroes the offset and passes the image through
      // unchanged. Otherwise an intensity of 1.0, for example, becomes 0.2, giving a peak shift of
      // 0.2 × 0.2 = 0.04 × horizontalRadius.
      GLES20.glUniform1f(this.getLocation("intensity"), this.controller.current.hasLandmarks ? this.intensity * 0.2F : 0.0F);
      GLES20.glUniform2f(this.getLocation("center"), params.center[0], params.center[1]);
      GLES20.glUniform1f(this.getLocation("horizontalRadius"), params.radius);
      // The box's vertical half-size is the geometry's verticalRadius stretched by 1.7.
      GLES20.glUniform1f(this.getLocation("verticalRadius"), params.verticalRadius * 1.7F);
      float angle = params.angle;
      // The angle is put into both coordinates of a point and passed through pointRotator, and
      // only the x result is sent to the shader.
      PointF rotated = new PointF(angle, angle);
      rotated = this.pointRotator.rotate(rotated);
      GLES20.glUniform1f(this.getLocation("angle"), rotated.x);
      float direction;
      if (this.isPrimary) {
         direction = 1.0F;
      } else {
         direction = -1.0F;
      }

      GLES20.glUniform1f(this.getLocation("direction"), direction);
   }
}
