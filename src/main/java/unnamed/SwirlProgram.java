/*
 * GL program that shifts texture lookups vertically inside a rotated ellipse. setup builds an
 * orthographic matrix and a vertex buffer for a width-by-height quad, guarded by initialized.
 * applyUniforms binds that buffer, sets the attribute pointers and uploads the shape. The shape
 * comes either from a face-landmark brow shape or from this program's own fields. release deletes
 * the buffer. Texture coordinates run from 0 to width and 0 to height, and the fragment shader
 * divides by vSize when sampling.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;

public final class SwirlProgram extends GlProgram {

  /**
   * center, radius, verticalRadius and angle are used only when useTouchPoint is false.
   */
  public float[] center = new float[]{0.5f, 0.5f};
  public float radius = 0.2f;
  public float verticalRadius = 0.1f;
  public float angle;
  public float intensity;

  /**
   * Read when setup builds the matrix and buffer. Because of the initialized guard, later changes
   * to these values do not rebuild either, although vSize and the intensity scaling use the
   * current values.
   */
  public int width = 1;
  public int height = 1;

  /**
   * When true, the ellipse comes from the brow shape and intensity is scaled by width; when false,
   * the fields above are uploaded as set.
   */
  public boolean useTouchPoint = true;
  /**
   * Selects the right brow and negates intensity when true; otherwise uses the left brow with
   * positive intensity.
   */
  public boolean reversed = true;
  public int vertexBuffer;

  public final float[] mvpMatrix = new float[16];
  public final FaceLandmarks renderState;

  public SwirlProgram(FaceLandmarks renderState) {
    super(VERTEX_SHADER, FRAGMENT_SHADER);
    this.renderState = renderState;
  }

  @Override
  public void setup() {
    super.setup();
    if (!initialized) {
      // Maps x from 0 to width and y from 0 to height onto clip space, matching the quad's
      // pixel-sized corners.
      Matrix.orthoM(mvpMatrix, 0, 0, width, 0, height, -1, 1);
      // Interleaved position (x, y, z) and texture coordinate (u, v) for a quad of width x height
      final float[] vertexData = {
          0, height, 0, 0, height,
          width, height, 0, width, height,
          0, 0, 0, 0, 0,
          width, 0, 0, width, 0
      };
      // Corner order is top-left, top-right, bottom-left, bottom-right, and each corner's texture
      // coordinate equals its position.
      vertexBuffer = GlUtils.createVertexBuffer(vertexData);
      initialized = true;
    }
  }

  @Override
  public void applyUniforms() {
    int mvpLocation = getLocation("uMvp");
    // Drain pending GL errors around the matrix upload
    while (GLES20.glGetError() != GLES20.GL_NO_ERROR) {
    }
    GLES20.glUniformMatrix4fv(mvpLocation, 1, false, mvpMatrix, 0);
    while (GLES20.glGetError() != GLES20.GL_NO_ERROR) {
    }

    // The buffer must be bound before the attribute pointers, because their offsets are taken
    // relative to the bound buffer.
    GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vertexBuffer);

    GLES20.glEnableVertexAttribArray(getLocation("aPosition"));
    // Each vertex is 5 floats (20 bytes): position is 3 floats at offset 0, and the texture
    // coordinate is 2 floats at byte 12.
    GLES20.glVertexAttribPointer(getLocation("aPosition"), 3, GLES20.GL_FLOAT,
        false, 5 * 4, 0);

    GLES20.glEnableVertexAttribArray(getLocation("aTextureCoord"));
    GLES20.glVertexAttribPointer(getLocation("aTextureCoord"), 2, GLES20.GL_FLOAT,
        false, 5 * 4, 3 * 4);

    GLES20.glUniform2fv(getLocation("vSize"), 1, new float[] {width, height}, 0);

    if (useTouchPoint) {
      final BrowShape brow = this.reversed ? renderState.current.rightBrowShape : renderState.current.leftBrowShape;
      // Example: intensity 0.5 with width 600 gives 2.0, which becomes -2.0 when reversed.
      final float intensityMultiplier = this.intensity * this.width / 150f;
      final float intensity = this.reversed ? intensityMultiplier * -1f: intensityMultiplier;
      // Without landmarks the offset is 0, so each pixel samples its own position and the image is
      // unchanged.
      GLES20.glUniform1f(getLocation("intensity"), renderState.current.hasLandmarks ? intensity : 0f);
      GLES20.glUniform2f(getLocation("center"), brow.center[0], brow.center[1]);
      // The brow ellipse is narrowed to 0.6 times its radius and stretched to 1.2 times its
      // vertical radius.
      GLES20.glUniform1f(getLocation("radius"), brow.radius * 0.6f);
      GLES20.glUniform1f(getLocation("verticalRadius"), brow.verticalRadius * 1.2F);
      GLES20.glUniform1f(getLocation("angle"), brow.angle);
    } else {
      // In manual mode, intensity is neither scaled by width nor negated by reversed.
      GLES20.glUniform1f(getLocation("intensity"), this.intensity);
      GLES20.glUniform2f(getLocation("center"), center[0], center[1]);
      GLES20.glUniform1f(getLocation("radius"), radius);
      GLES20.glUniform1f(getLocation("verticalRadius"), verticalRadius);
      GLES20.glUniform1f(getLocation("angle"), angle);
    }
  }

  @Override
  public void release() {
    super.release();
    GLES20.glDeleteBuffers(1, new int[]{vertexBuffer}, 0);
    // Reset to 0 so the deleted buffer id is not reused.
    vertexBuffer = 0;
  }

  /**
   * Transforms the pixel-space position by uMvp and passes the pixel-space texture coordinate
   * through.
   */
  private static final String VERTEX_SHADER = "" +
      "attribute highp vec4 aPosition;\n" +
      "uniform mat4 uMvp;\n" +
      "attribute highp vec4 aTextureCoord;\n" +
      "varying highp vec2 vTextureCoord;\n" +
      "void main() {\n" +
      "gl_Position = uMvp * aPosition;\n" +
      "vTextureCoord = aTextureCoord.xy;" +
      "}\n";

  /**
   * For each pixel, the shader rotates both the center and the pixel by angle and takes the
   * ellipse's radius in that direction as a*b/sqrt((b cos φ)² + (a sin φ)²). Inside the ellipse it
   * samples from (0, cos(angle)·intensity·falloff) away, with a linear falloff 1 -
   * dist/ellipseRadius. Example: halfway to the edge with angle 0 and intensity 2, it samples 1
   * pixel further along y. Pixels outside the ellipse sample unchanged.
   */
  private static final String FRAGMENT_SHADER = "" +
      "precision highp float;\n" +
      "                #define M_PI 3.1415926535897932384626433832795\n" +
      "                #define M_PI_2 1.57079632679\n" +
      "                #define M_PI_4 0.78539816339\n" +
      "                \n" +
      "                uniform sampler2D sTexture;\n" +
      "                varying vec2 vTextureCoord;\n" +
      "                uniform vec2 center;\n" +
      "                uniform float radius;\n" +
      "                uniform float verticalRadius;\n" +
      "                uniform float angle;\n" +
      "                uniform float intensity;\n" +
      "                uniform vec2 vSize;\n" +
      "                \n" +
      "                void main() {\n" +
      "                    vec2 coords = vTextureCoord;\n" +
      "                    vec2 uv = vTextureCoord;\n" +
      "                    \n" +
      "                    float x = coords.x;\n" +
      "                    float y = coords.y;\n" +
      "                    \n" +
      "                    float distLeft = distance(center, vec2(x, y));\n" +
      "                    \n" +
       "                    float offsetYLeft = intensity;\n" +
      "                    \n" +

      "                    float a = radius;\n" +
      "                    float b = verticalRadius;\n" +
      "                    vec2 rotatedLocationLeft = vec2(center.x * cos(angle) - center.y * sin(angle), center.y * cos(angle) + center.x * sin(angle));\n" +
      "                    vec2 rotatedDestination = vec2(x * cos(angle) - y * sin(angle), y * cos(angle) + x * sin(angle));\n" +
      "                    float cos_phiLeft = (rotatedLocationLeft.x - rotatedDestination.x) / distLeft;\n" +
      "                    float sin_phiLeft = (rotatedLocationLeft.y - rotatedDestination.y) / distLeft;\n" +
      "                    float ellipseRadiusLeft = a * b / sqrt((b * cos_phiLeft) * (b * cos_phiLeft) + (a * sin_phiLeft) * (a * sin_phiLeft));\n" +
      "                    \n" +
      "                    vec2 biasYForm = vec2(0.0, 0.0);\n" +
      "                    \n" +

      "                    if (distLeft <= ellipseRadiusLeft)  {\n" +
      "                        float normalisedDistance = 1.0 - pow(distLeft / ellipseRadiusLeft, 1.0);\n" +
      "                        float normalizedXScalar = rotatedLocationLeft.x - rotatedDestination.x;\n" +
      "                        float normalizedYScalar = rotatedLocationLeft.y - rotatedDestination.y;\n" +
      "                        \n" +
      "//                        float boostX = pow(distLeft / ellipseRadiusLeft, 1.0 / 1.0);\n" +
      "//                        float boostY = pow(distLeft / ellipseRadiusLeft, 1.0 / 1.0) * enlargeMultiplier;\n" +
      "//                        vec2 biasX = vec2(sin(angle + M_PI_2), cos(angle + M_PI_2)) * boostX * normalisedDistance * normalizedXScalar;\n" +
      "                        vec2 biasY = vec2(sin(angle), cos(angle)) * vec2(0, offsetYLeft) * normalisedDistance;\n" +
      "                        \n" +
      "                        vec2 res = biasY;\n" +
      "                        \n" +
      "                        vec2 resPosition = vec2(coords.xy) + res;\n" +
      "                        vec4 pixel = texture2D(sTexture, resPosition / vSize);\n" +
      "                        \n" +
      "                        gl_FragColor = pixel;\n" +
      "                        \n" +
      "                        return;\n" +
      "                    }\n" +
      "                    \n" +
      "                    gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);\n" +
      "                }";
}
