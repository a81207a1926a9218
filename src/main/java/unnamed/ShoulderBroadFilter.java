/*
 * Draws each frame through a fragment shader that shifts texture samples vertically inside two
 * rotated square regions centred on the left and right shoulder points. The constructor compiles
 * the shader pair. processImpl must run next to record the view size and upload the projection and
 * a full-view quad. drawImpl then reads the shared ArmPoseState on every frame to fill the region
 * and strength uniforms before drawing. release deletes the program, after which drawImpl only
 * logs failures.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;

public final class ShoulderBroadFilter extends BaseFilter {
   /**
    * Read afresh on every drawImpl call, so changes to its enabled flag or shoulder points show on
    * the next frame without rebuilding the program.
    */
   public final ArmPoseState renderState;
   /**
    * Multiplied by 0.15 to give the shader's scale. The offset is scale × dist × height × curveX ×
    * curveY, which peaks where dist is about 0.577 and curveX is 1; with intensity 1 and a
    * 100-pixel box that is about 0.15 × 0.385 × 100 ≈ 5.8 pixels.
    */
   public final float intensity;
   /**
    * Stays -1 until processImpl records the first output size.
    */
   public int viewWidth;
   public int viewHeight;
   /**
    * Column-major 4×4 orthographic matrix mapping pixel coordinates to clip space, rebuilt by each
    * processImpl call.
    */
   public final float[] mvpMatrix;
   public ShaderProgram program;

   /**
    * Compiles the program immediately, so it needs a current GL context on the calling thread.
    */
   public ShoulderBroadFilter(Context context, boolean forceLandscape, ArmPoseState renderState, float intensity) {
      super(forceLandscape);
      this.renderState = renderState;
      this.intensity = intensity;
      this.mvpMatrix = new float[16];
      this.viewWidth = -1;
      this.viewHeight = -1;

      // Compilation failure goes to Errors.fail, and the throw null after it means construction
      // never finishes without a program.
      try {
         // Both shaders work in pixels: aTextureCoord carries pixel positions and only texture2D
         // divides by vSize, so the centre, width and height uniforms must use the same pixel
         // units for the box tests to line up. Each region rotates the fragment into its box
         // frame, offsets it vertically and rotates it back; where the two boxes overlap, the left
         // region wins.
         this.program = new ShaderProgram("\n            attribute highp vec4 aPosition;\n            uniform mat4 uMvp;\n            attribute highp vec4 aTextureCoord;\n            varying highp vec2 vTextureCoord;\n            void main() {\n                gl_Position = uMvp * aPosition;\n                vTextureCoord = aTextureCoord.xy;\n            }\n        ", "precision highp float;\n                const float M_PI = 3.1415926535897932384626433832795;\n\n                uniform sampler2D sTexture;\n                varying vec2 vTextureCoord;\n                uniform vec2 leftCenter;\n                uniform vec2 rightCenter;\n                uniform float leftAngle;\n                uniform float rightAngle;\n                uniform float leftWidth;\n                uniform float leftHeight;\n                uniform float rightWidth;\n                uniform float rightHeight;\n                uniform float scale;\n                uniform vec2 vSize;\n\n                vec2 rotatePoint(vec2 point, vec2 center, float angle) {\n                    float s = sin(angle);\n                    float c = cos(angle);\n                    vec2 translated = point - center;\n                    vec2 rotated = vec2(\n                        translated.x * c - translated.y * s,\n                        translated.x * s + translated.y * c\n                    );\n                    return rotated + center;\n                }\n\n                bool applyShoulderBroad(vec2 coords, vec2 center, float angle, float width, float height, float scale, out vec2 result) {\n                    result = coords;\n\n                    // No region yet (pose not detected): nothing to transform, and the\n                    // divisions below would be by zero.\n                    if (width <= 0.0 || height <= 0.0) {\n                        return false;\n                    }\n\n                    vec2 rotatedCoords = rotatePoint(coords, center, angle);\n\n                    // Check if outside bounding box\n                    if (rotatedCoords.x < (center.x - width / 2.0) ||\n                        rotatedCoords.x > (center.x + width / 2.0) ||\n                        rotatedCoords.y < (center.y - height / 2.0) ||\n                        rotatedCoords.y > (center.y + height / 2.0)) {\n                        return false; // No transformation\n                    }\n\n                    float halfHeight = height / 2.0;\n                    float halfWidth = width / 2.0;\n\n                    vec2 bottom = center - vec2(0.0, halfHeight);\n                    float dist = (rotatedCoords.y - bottom.y) / height;\n\n                    // Quartic curve for X (stronger in middle). Squared twice on purpose:\n                    // pow() is undefined for a negative base in GLSL ES and this base is\n                    // negative across the left half of the box, so compilers that expand\n                    // pow(x, y) to exp2(y * log2(x)) yield NaN there. The NaN survives\n                    // scale == 0 (0.0 * NaN == NaN), reaches texture2D() as the sample\n                    // coordinate and paints the whole box one flat colour.\n                    float normX = 2.0 * ((rotatedCoords.x - center.x) / width);\n                    float normX2 = normX * normX;\n                    float curveX = 1.0 - normX2 * normX2;\n\n                    // Quadratic curve for Y\n                    float curveY = 1.0 - dist * dist;\n\n                    // Apply vertical transformation (push upward)\n                    vec2 res = rotatedCoords + vec2(0.0, scale * dist * height * curveX * curveY);\n\n                    // Rotate back to original space\n                    result = rotatePoint(res, center, -angle);\n                    return true;\n                }\n\n                void main() {\n                    vec2 coords = vTextureCoord;\n                    vec2 transformed;\n\n                    // Try left shoulder transformation, then the right one. The regions\n                    // report whether they cover this fragment instead of the caller\n                    // comparing coordinates for equality: a round trip through\n                    // rotatePoint() is not bit-exact, so that test never told a no-op\n                    // transform apart from a real one.\n                    if (applyShoulderBroad(coords, leftCenter, leftAngle, leftWidth, leftHeight, scale, transformed)) {\n                        gl_FragColor = texture2D(sTexture, transformed / vSize);\n                        return;\n                    }\n\n                    if (applyShoulderBroad(coords, rightCenter, rightAngle, rightWidth, rightHeight, scale, transformed)) {\n                        gl_FragColor = texture2D(sTexture, transformed / vSize);\n                        return;\n                    }\n\n                    // No transformation applied\n                    gl_FragColor = texture2D(sTexture, coords / vSize);\n                }\n        ");
      } catch (androidx.media3.common.util.GlUtil.GlException e) {
         // fail() always throws
         Errors.fail("Failed to create program", e);
         throw null;
      }
   }

   @Override
   public final Transform processImpl(int width, int height) {
      this.viewWidth = width;
      this.viewHeight = height;
      Matrix.orthoM(this.mvpMatrix, 0, 0.0F, width, 0.0F, height, -1.0F, 1.0F);
      // Full-view quad in pixels, drawn as a triangle strip
      float quadHeight = this.viewHeight;
      float quadWidth = this.viewWidth;
      // Vertices run top-left, top-right, bottom-left, bottom-right in the y-up ortho space, which
      // the four-vertex strip splits into two triangles covering the view.
      this.program.setBufferAttribute("aPosition", new float[]{0.0F, quadHeight, 0.0F, 1.0F, quadWidth, quadHeight, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F, quadWidth, 0.0F, 0.0F, 1.0F});
      float texHeight = this.viewHeight;
      float texWidth = this.viewWidth;
      // Texture coordinates equal the positions, so each fragment's vTextureCoord is its own pixel
      // position; for example, the centre of a 1080×1920 view samples at (540, 960) before
      // division by vSize.
      this.program.setBufferAttribute("aTextureCoord", new float[]{0.0F, texHeight, 0.0F, 1.0F, texWidth, texHeight, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F, texWidth, 0.0F, 0.0F, 1.0F});
      this.program.setFloatsUniform("uMvp", this.mvpMatrix);
      // The view size is handed on under the uniform name vSize, the divisor the fragment shader
      // applies before every lookup.
      return FilterOutputs.withSize(this.program, "vSize", new float[]{this.viewWidth, this.viewHeight}, width, height);
   }

   @Override
   public final void drawImpl(int textureId, InputSpec recSize, long timestamp) {
      try {
         ArmPoseState state = this.renderState;
         ShoulderFilterParam shoulder = state.shoulder;
         // When the state is disabled, scale is 0: fragments still fall inside the regions but get
         // no offset, so the output equals the input apart from rounding in the rotation round
         // trip.
         float scale = state.enabled ? this.intensity * 0.15F : 0.0F;
         this.program.use();
         this.program.setSamplerTexIdUniform(textureId, 0, "sTexture");
         PointF left = shoulder.left;
         this.program.setFloatsUniform("leftCenter", new float[]{left.x, left.y});
         this.program.setFloatUniform("leftAngle", shoulder.angle);
         // Each box is a square whose side is the neck-to-shoulder distance and whose centre is
         // the shoulder point, and both boxes share shoulder.angle. If a shoulder point equals the
         // neck, the side is 0 and the shader skips that region.
         this.program.setFloatUniform("leftWidth", PointMath.distance(shoulder.neck, shoulder.left));
         this.program.setFloatUniform("leftHeight", PointMath.distance(shoulder.neck, shoulder.left));
         PointF right = shoulder.right;
         this.program.setFloatsUniform("rightCenter", new float[]{right.x, right.y});
         this.program.setFloatUniform("rightAngle", shoulder.angle);
         this.program.setFloatUniform("rightWidth", PointMath.distance(shoulder.neck, shoulder.right));
         this.program.setFloatUniform("rightHeight", PointMath.distance(shoulder.neck, shoulder.right));
         this.program.setFloatUniform("scale", scale);
         // Runs after every setter and before the draw, so the draw uses this frame's values.
         this.program.bindAttributesAndUniforms();
         // Draws the four quad vertices uploaded by processImpl, which must have run before the
         // first frame.
         GLES20.glDrawArrays(5, 0, 4);
         super.drawImpl(textureId, recSize, timestamp);
      } catch (Throwable e) {
         TypeInfo.of(ShoulderBroadFilter.class).getSimpleName();
         Log.e(ShoulderBroadFilter.class.getSimpleName(), "Failed to draw frame", e);
      }
   }

   @Override
   public final void release() {
      // The superclass releases first; the program is then deleted and nulled, so a repeated
      // release skips the delete.
      super.release();
      ShaderProgram program = this.program;
      if (program != null) {
         program.delete();
      }

      this.program = null;
   }
}
