/*
 * A GL program that shifts pixels vertically inside a rotated ellipse, with the shift falling off
 * linearly from the center to the edge. setup must run once width and height are set: it builds a
 * pixel-space orthographic projection and a quad vertex buffer. Each applyUniforms call binds that
 * buffer and sends either one brow's shape from the host's current landmarks or this object's own
 * center, radii and angle. release frees the buffer and zeroes its name.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;

public final class VerticalBulgeFilter extends GlProgram {
   public float intensity;
   /**
    * center, radius, verticalRadius and angle are used only when useLandmarks is false.
    */
   public float[] center;
   public float radius;
   public float verticalRadius;
   public float angle;

   /**
    * These size the projection and quad once in setup, and each draw sends them as vSize; later
    * changes leave the quad as built.
    */
   public int width;
   public int height;
   public final float[] mvpMatrix;
   /**
    * GL buffer name created in setup and reset to 0 by release.
    */
   public int vertexBuffer;
   public boolean useLandmarks;
   /**
    * Picks the left brow's shape when true and the right brow's when false.
    */
   public boolean usePrimary;
   public final FaceLandmarks host;

   @Override
   public final void applyUniforms() {
      int mvpLocation = this.getLocation("uMvp");
      // drain pending GL errors
      while (GLES20.glGetError() != 0) {}
      GLES20.glUniformMatrix4fv(mvpLocation, 1, false, this.mvpMatrix, 0);
      // Drains errors left by the matrix upload as well, before the buffer and attributes are set.
      while (GLES20.glGetError() != 0) {}
      GLES20.glBindBuffer(34962, this.vertexBuffer);
      GLES20.glEnableVertexAttribArray(this.getLocation("aPosition"));
      // Each vertex is 20 bytes: 3 position floats at offset 0, then 2 texture floats at offset
      // 12.
      GLES20.glVertexAttribPointer(this.getLocation("aPosition"), 3, 5126, false, 20, 0);
      GLES20.glEnableVertexAttribArray(this.getLocation("aTextureCoord"));
      GLES20.glVertexAttribPointer(this.getLocation("aTextureCoord"), 2, 5126, false, 20, 12);
      // The shader divides its pixel coordinates by vSize to sample the texture in the 0 to 1
      // range.
      GLES20.glUniform2fv(this.getLocation("vSize"), 1,
              new float[]{
                      (float)this.width,
                      (float)this.height},
              0);
      if (this.useLandmarks) {
         BrowShape brow;
         if (this.usePrimary) {
            brow = this.host.current.leftBrowShape;
         } else {
            brow = this.host.current.rightBrowShape;
         }

         // The shift scales with width: intensity 30 at width 1500 gives 30 * 1500 / 150 = 300
         // pixels, with the same sign for either brow.
         float primaryIntensity = this.intensity * (float)this.width / 150.0F;


         // Without landmarks the shift is 0, so pixels inside the ellipse sample their own
         // position and the image is unchanged.
         GLES20.glUniform1f(this.getLocation("intensity"), this.host.current.hasLandmarks ? primaryIntensity : 0.0F);
         GLES20.glUniform2f(this.getLocation("center"), brow.center[0], brow.center[1]);
         // The brow's radii are enlarged, the first by 1.1 and the vertical by 1.5, before
         // reaching the shader.
         GLES20.glUniform1f(this.getLocation("radius"), 1.1F * brow.radius);
         GLES20.glUniform1f(this.getLocation("verticalRadius"), 1.5F * brow.verticalRadius);
         GLES20.glUniform1f(this.getLocation("angle"), brow.angle);
      } else {
         // Field values go to the shader as they are, without the width scaling used for
         // landmarks.
         GLES20.glUniform1f(this.getLocation("intensity"), this.intensity);
         GLES20.glUniform2f(this.getLocation("center"), this.center[0], this.center[1]);
         GLES20.glUniform1f(this.getLocation("radius"), this.radius);
         GLES20.glUniform1f(this.getLocation("verticalRadius"), this.verticalRadius);
         GLES20.glUniform1f(this.getLocation("angle"), this.angle);
      }

   }

   @Override
   public final void release() {
      super.release();
      int[] buffers = new int[]{this.vertexBuffer};
      GLES20.glDeleteBuffers(1, buffers, 0);
      this.vertexBuffer = 0;
   }

   @Override
   public final void setup() {
      // The base setup runs on every call; the projection and quad are built only while
      // initialized is false.
      super.setup();
      if (!this.initialized) {
         // Maps 0..width by 0..height to clip space, so vertex positions are in pixels.
         Matrix.orthoM(this.mvpMatrix, 0, 0.0F, (float)this.width, 0.0F, (float)this.height, -1.0F, 1.0F);
         // Four vertices of x, y, z, s, t at corners (0,h), (w,h), (0,0), (w,0); each one's
         // texture coordinates equal its pixel x and y.
         this.vertexBuffer = GlUtils.createVertexBuffer(
                 new float[]{
                         0.0F,
                         (float)this.height,
                         0.0F,
                         0.0F,
                         (float)this.height,
                         (float)this.width,
                         (float)this.height,
                         0.0F,
                         (float)this.width,
                         (float)this.height,
                         0.0F,
                         0.0F,
                         0.0F,
                         0.0F,
                         0.0F,
                         (float)this.width,
                         0.0F,
                         0.0F,
                         (float)this.width,
                         0.0F});
         this.initialized = true;
      }
   }

    public VerticalBulgeFilter(FaceLandmarks host) {
      // Inside the rotated ellipse with semi-axes radius and verticalRadius, the fragment shader
      // samples at an offset of (0, cos(angle) * intensity * (1 - d/r)), so the shift is always
      // along y and shrinks as the angle grows. At angle 0 and a quarter of the ellipse radius,
      // the shift is 75% of intensity. Pixels outside the ellipse are sampled unchanged.
      super(
              "attribute highp vec4 aPosition;\nuniform mat4 uMvp;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = uMvp * aPosition;\nvTextureCoord = aTextureCoord.xy;}\n",
              "precision highp float;\n                #define M_PI 3.1415926535897932384626433832795\n                #define M_PI_2 1.57079632679\n                #define M_PI_4 0.78539816339\n                \n                uniform sampler2D sTexture;\n                varying vec2 vTextureCoord;\n                uniform vec2 center;\n                uniform float radius;\n                uniform float verticalRadius;\n                uniform float angle;\n                uniform float intensity;\n                uniform vec2 vSize;\n                \n                void main() {\n                    vec2 coords = vTextureCoord;\n                    vec2 uv = vTextureCoord;\n                    \n                    float x = coords.x;\n                    float y = coords.y;\n                    \n                    float distLeft = distance(center, vec2(x, y));\n                    \n                    float offsetYLeft = intensity;\n                    \n                    float a = radius;\n                    float b = verticalRadius;\n                    vec2 rotatedLocationLeft = vec2(center.x * cos(angle) - center.y * sin(angle), center.y * cos(angle) + center.x * sin(angle));\n                    vec2 rotatedDestination = vec2(x * cos(angle) - y * sin(angle), y * cos(angle) + x * sin(angle));\n                    float cos_phiLeft = (rotatedLocationLeft.x - rotatedDestination.x) / distLeft;\n                    float sin_phiLeft = (rotatedLocationLeft.y - rotatedDestination.y) / distLeft;\n                    float ellipseRadiusLeft = a * b / sqrt((b * cos_phiLeft) * (b * cos_phiLeft) + (a * sin_phiLeft) * (a * sin_phiLeft));\n                    \n                    vec2 biasYForm = vec2(0.0, 0.0);\n                    \n                    if (distLeft <= ellipseRadiusLeft)  {\n                        float normalisedDistance = 1.0 - pow(distLeft / ellipseRadiusLeft, 1.0);\n                        float normalizedXScalar = rotatedLocationLeft.x - rotatedDestination.x;\n                        float normalizedYScalar = rotatedLocationLeft.y - rotatedDestination.y;\n                        \n//                        float boostX = pow(distLeft / ellipseRadiusLeft, 1.0 / 1.0);\n//                        float boostY = pow(distLeft / ellipseRadiusLeft, 1.0 / 1.0) * enlargeMultiplier;\n//                        vec2 biasX = vec2(sin(angle + M_PI_2), cos(angle + M_PI_2)) * boostX * normalisedDistance * normalizedXScalar;\n                        vec2 biasY = vec2(sin(angle), cos(angle)) * vec2(0, offsetYLeft) * normalisedDistance;\n                        \n                        vec2 res = biasY;\n                        \n                        vec2 resPosition = vec2(coords.xy) + res;\n                        vec4 pixel = texture2D(sTexture, resPosition / vSize);\n                        \n                        gl_FragColor = pixel;\n                        \n                        return;\n                    }\n                    \n                    gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);\n                }"
      );
      this.host = host;
      this.center = new float[]{0.5F, 0.5F};
      this.radius = 0.2F;
      this.verticalRadius = 0.1F;
      this.angle = 0.0F;
      // Width and height start at 1 and need the image size before setup builds the quad.
      this.width = 1;
      this.height = 1;
      this.mvpMatrix = new float[16];
      // By default the filter uses landmarks and the primary brow.
      this.useLandmarks = true;
      this.usePrimary = true;
   }
}
