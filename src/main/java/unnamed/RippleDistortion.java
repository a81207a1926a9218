/*
 * GLES2 filter that draws a full-size textured quad. Its fragment shader shifts pixels inside a
 * rotated region next to a center point. setup builds the orthographic matrix and vertex buffer
 * once, so width and height must be set before it runs. applyUniforms then binds that buffer and
 * uploads the shader inputs. Those inputs come from the source's current geometry when
 * useLiveParams is true, or from this object's own fields otherwise. release deletes the buffer.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;

public final class RippleDistortion extends GlProgram {
   public final FaceLandmarks source;

   public int vertexBuffer;
   public final float[] projectionMatrix = new float[16];
   public float[] center = {0.5f, 0.5f};
   public float intensity;
   public float horizontalRadius = 0.2f;
   public float verticalRadius = 0.1f;
   public float angle;
   public int width = 1;
   public int height = 1;
   /**
    * When true, center, radii and angle are read from the source's current leftBrowGeom rather
    * than from the fields above.
    */
   public boolean useLiveParams = true;

   public RippleDistortion(FaceLandmarks source) {
      // The shader rotates each coordinate by minus angle. A pixel is affected when verticalDist =
      // (center.y - y) / verticalRadius is in [0, 1) and horizontalDist < 1. It then samples from
      // y - skew and rotates back. For example, verticalDist 0.5 and horizontalDist 0 give easing
      // 0.5, fade 1 - 0.0625 = 0.9375 and horizontal fade 1. The skew is then 0.46875 * intensity
      // * verticalRadius.
      super(/*language=glsl*/
            "attribute highp vec4 aPosition;\n"
                  + "uniform mat4 uMvp;\n"
                  + "attribute highp vec4 aTextureCoord;\n"
                  + "varying highp vec2 vTextureCoord;\n"
                  + "void main() {\n"
                  + "gl_Position = uMvp * aPosition;\n"
                  + "vTextureCoord = aTextureCoord.xy;}\n", /*language=glsl*/
            "precision highp float;uniform sampler2D sTexture;varying highp vec2 vTextureCoord;uniform vec2 center;uniform float verticalRadius;uniform float horizontalRadius;uniform float angle;uniform highp float intensity;uniform vec2 vSize;\n"
                  + "vec2 rotate(vec2 point, float angle) {   return vec2(point.x * cos(angle) + point.y * sin(angle), -point.x * sin(angle) + point.y * cos(angle));\n"
                  + "}float easeInOutSine(float x) {   return -(cos(3.14 * x) - 1.0) / 2.0;}"
                  + "float easeInOutQuad(float x) {   return x < 0.5 ? 2.0 * x * x : 1.0 - pow(-2.0 * x + 2.0, 2.0) / 2.0;}"
                  + "void main() {   vec2 d = vTextureCoord;   d = rotate(d, -angle);   vec2 centerR = rotate(center, -angle);"
                  + "   float verticalDist = (centerR.y - d.y) / verticalRadius;"
                  + "   float horizontalDist = abs(centerR.x - d.x) / horizontalRadius;"
                  + "   if (verticalDist >= 0.0 && verticalDist < 1.0 && horizontalDist < 1.0) {"
                  + "       float fadeEasing = 1.0 - pow(verticalDist, 4.0);"
                  + "       float horizontalFadeEasing = 1.0 - (horizontalDist == 0.0 ? 0.0 : pow(2.0, 10.0 * horizontalDist - 10.0));"
                  + "       float easing = easeInOutQuad(verticalDist);"
                  + "       float skew = easing * fadeEasing * horizontalFadeEasing * intensity * verticalRadius;"
                  + "       vec2 newPosition = vec2(d.x, d.y - skew);"
                  + "       newPosition = rotate(newPosition, angle);"
                  + "       vec4 distortionColor = texture2D(sTexture, newPosition / vSize);"
                  + "       gl_FragColor = distortionColor;"
                  + "   }"
                  + "   else {"
                  + "       gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);"
                  + "   }"
                  + "}"
      );
      source.getClass();
      this.source = source;
   }

    @Override
   public final void applyUniforms() {
      int location = this.getLocation("uMvp");

      // Clears every queued GL error flag, because glGetError returns one flag per call until
      // GL_NO_ERROR.
      while (GLES20.glGetError() != GLES20.GL_NO_ERROR) {
      }

      GLES20.glUniformMatrix4fv(location, 1, false, this.projectionMatrix, 0);

      while (GLES20.glGetError() != GLES20.GL_NO_ERROR) {
      }

      GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, this.vertexBuffer);
      GLES20.glEnableVertexAttribArray(this.getLocation("aPosition"));
      // Each vertex is 5 floats (20 bytes). The position is 3 floats at offset 0, and the texture
      // coordinate is 2 floats at byte offset 12.
      GLES20.glVertexAttribPointer(this.getLocation("aPosition"), 3, GLES20.GL_FLOAT, false, 4 * 5, 0);
      GLES20.glEnableVertexAttribArray(this.getLocation("aTextureCoord"));
      GLES20.glVertexAttribPointer(this.getLocation("aTextureCoord"), 2, GLES20.GL_FLOAT, false, 4 * 5, 3 * 4);
      // The texture coordinates are in pixels, so the shader divides by this size to get 0..1
      // sampling coordinates.
      GLES20.glUniform2fv(this.getLocation("vSize"), 1, new float[]{(float) this.width, (float) this.height}, 0);
      if (this.useLiveParams) {
         location = this.getLocation("intensity");
         FaceLandmarks landmarks = this.source;
         NoseFilterParams geometry = landmarks.current.leftBrowGeom;
         float value = 0.0F;
         // Without landmarks the intensity uniform is 0, so skew is 0. The rotate-back then
         // returns the original coordinate, and the image is unchanged.
         if (landmarks.current.hasLandmarks) {
            // Scaled by 0.06, so for example an intensity of 10 reaches the shader as 0.6.
            value = this.intensity * 0.06F;
         }

         GLES20.glUniform1f(location, value);
         GLES20.glUniform2f(this.getLocation("center"), geometry.center[0], geometry.center[1]);
         GLES20.glUniform1f(this.getLocation("verticalRadius"), geometry.verticalRadius);
         GLES20.glUniform1f(this.getLocation("horizontalRadius"), geometry.horizontalRadius);
         GLES20.glUniform1f(this.getLocation("angle"), geometry.angle);
      } else {
         GLES20.glUniform1f(this.getLocation("intensity"), this.intensity * 0.06F);
         GLES20.glUniform2f(this.getLocation("center"), this.center[0], this.center[1]);
         GLES20.glUniform1f(this.getLocation("verticalRadius"), this.verticalRadius);
         GLES20.glUniform1f(this.getLocation("horizontalRadius"), this.horizontalRadius);
         GLES20.glUniform1f(this.getLocation("angle"), this.angle);
      }

   }

    @Override
   public final void release() {
      super.release();
      // Zero is GL's name for no buffer, so a repeated release or applyUniforms does not refer to
      // the deleted id.
      GLES20.glDeleteBuffers(1, new int[]{this.vertexBuffer}, 0);
      this.vertexBuffer = 0;
   }

    @Override
   public final void setup() {
      super.setup();
      // The initialized flag stops repeated setup calls from rebuilding the matrix and buffer,
      // which fixes the width and height they use at the first call.
      if (!this.initialized) {
         // Maps x from 0 to width and y from 0 to height into clip space, matching the pixel-unit
         // vertices below.
         Matrix.orthoM(this.projectionMatrix, 0, 0.0F, (float) this.width, 0.0F, (float) this.height, -1.0F, 1.0F);
         // Four vertices of (x, y, z, u, v) at the corners (0,h), (w,h), (0,0) and (w,0). Each
         // texture coordinate equals its position in pixels.
         this.vertexBuffer = GlUtils.createVertexBuffer(new float[]{0.0F, (float) this.height, 0.0F, 0.0F, (float) this.height, (float) this.width, (float) this.height, 0.0F, (float) this.width, (float) this.height, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, (float) this.width, 0.0F, 0.0F, (float) this.width, 0.0F});
         this.initialized = true;
      }

   }
}
