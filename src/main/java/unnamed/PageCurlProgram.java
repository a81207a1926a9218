/*
 * Draws a full-size textured quad and bends the picture inside one rotated rectangle, where the
 * fragment shader shifts sampling horizontally within each half of the rectangle. setup builds the
 * quad and an orthographic matrix from width and height. applyUniforms binds that buffer, uploads
 * the matrix and texture size, and uploads the region that corner picks from the shared
 * ArmPoseState. release frees the texture and buffer. width and height must be set before setup,
 * because the quad and matrix are built from them only while initialized is false.
 */
package unnamed;

import android.graphics.PointF;
import android.opengl.GLES20;
import android.opengl.Matrix;

public final class PageCurlProgram extends GlProgram {
  /**
   * Shared pose data, read on every applyUniforms call for the enabled flag and both region sets,
   * so its changes show on the next draw without rebuilding anything.
   */
  public final ArmPoseState state;
  /**
   * Multiplies curl strength: with state enabled the uploaded scale is -0.25 * curlScale, so the
   * default 1.0 gives -0.25 and 0.0 leaves the image flat.
   */
  public float curlScale = 1.0f;
  /**
   * Drawing size in pixels. setup uses it for the quad and matrix, and applyUniforms re-sends it
   * as vSize on every call, where the shader divides pixel coordinates by it to get 0..1 texture
   * coordinates.
   */
  public int width = 1;
  public int height = 1;
  /**
   * Chooses, by ordinal in applyUniforms, which region of the two PageRegion sets is uploaded.
   */
  public AnchorPosition corner = AnchorPosition.ARM_UPPER_RIGHT;
  /**
   * Holds the texture name that release deletes.
   */
  public final int[] textureIds = new int[1];
  /**
   * Orthographic projection, filled once in setup and uploaded as uMvp on every applyUniforms
   * call.
   */
  public final float[] mvpMatrix = new float[16];
  /**
   * GL buffer name of the quad; it is 0 before setup and is reset to 0 by release.
   */
  public int vertexBuffer;

  public PageCurlProgram(ArmPoseState state) {
    // Texture coordinates are in pixels. The fragment shader rotates each one about center by
    // angle and leaves it alone outside the regionWidth by regionHeight box. Inside the box, each
    // half has a sub-center a quarter width from center, and x moves by scale * curve * (1 -
    // dist/quadWidth) * quadWidth, with curve = 1 - (dy/halfHeight)^4. The result is clamped to
    // its half and rotated back. Example: regionWidth 80 gives quadWidth 20, so at a sub-center
    // with scale -0.25 the shift is -5. The left half then samples 5 pixels right and the right
    // half 5 pixels left.
    super("attribute highp vec4 aPosition;\n"
                    + "uniform mat4 uMvp;\n"
                    + "attribute highp vec4 aTextureCoord;\n"
                    + "varying highp vec2 vTextureCoord;\n"
                    + "void main() {\n"
                    + "gl_Position = uMvp * aPosition;\n"
                    + "vTextureCoord = aTextureCoord.xy;"
                    + "}\n",
            "precision highp float;\n"
              + "\n"
              + "                uniform sampler2D sTexture;\n"
              + "                varying vec2 vTextureCoord;\n"
              + "\n"
              + "                uniform vec2 center;\n"
              + "                uniform float angle;\n"
              + "                uniform float regionWidth;\n"
              + "                uniform float regionHeight;\n"
              + "                uniform float scale;\n"
              + "                uniform vec2 vSize;\n"
              + "\n"
              + "                vec2 rotatePoint(vec2 point, vec2 center, float angle) {\n"
              + "                    float s = sin(angle);\n"
              + "                    float c = cos(angle);\n"
              + "                    vec2 translated = point - center;\n"
              + "                    vec2 rotated = vec2(\n"
              + "                        translated.x * c - translated.y * s,\n"
              + "                        translated.x * s + translated.y * c\n"
              + "                    );\n"
              + "                    return rotated + center;\n"
              + "                }\n"
              + "\n"
              + "                float distanceToLine(vec2 center, float angle, vec2 point) {\n"
              + "                    if (angle == 0.0) {\n"
              + "                        return abs(point.x - center.x);\n"
              + "                    }\n"
              + "                    vec2 dist = point - center;\n"
              + "                    return abs(-tan(angle) * dist.x + dist.y) / sqrt(tan(angle) * tan(angle) + 1.0);\n"
              + "                }\n"
              + "\n"
              + "                void main() {\n"
              + "                    vec2 coords = vTextureCoord;\n"
              + "                    vec2 rotatedCoords = rotatePoint(coords, center, angle);\n"
              + "\n"
              + "                    if (rotatedCoords.x < (center.x - regionWidth / 2.0) ||\n"
              + "                        rotatedCoords.x > (center.x + regionWidth / 2.0) ||\n"
              + "                        rotatedCoords.y < (center.y - regionHeight / 2.0) ||\n"
              + "                        rotatedCoords.y > (center.y + regionHeight / 2.0)) {\n"
              + "                        gl_FragColor = texture2D(sTexture, coords / vSize);\n"
              + "                        return;\n"
              + "                    }\n"
              + "\n"
              + "                    float halfHeight = regionHeight / 2.0;\n"
              + "                    float halfWidth = regionWidth / 2.0;\n"
              + "                    float quadWidth = halfWidth / 2.0;\n"
              + "\n"
              + "                    float shift = rotatedCoords.x - center.x;\n"
              + "                    vec2 finalCoords;\n"
              + "\n"
              + "                    if (shift < 0.0) {\n"
              + "                        vec2 leftCenter = center - vec2(quadWidth, 0.0);\n"
              + "                        float dist = distanceToLine(leftCenter, 0.0, rotatedCoords);\n"
              + "                        float curve = 1.0 - pow(abs(rotatedCoords.y - leftCenter.y) / halfHeight, 4.0);\n"
              + "                        float transformMagnitude = scale * curve * (1.0 - dist / quadWidth) * quadWidth;\n"
              + "                        vec2 res = rotatedCoords - vec2(transformMagnitude, 0.0);\n"
              + "                        vec2 clamped = vec2(\n"
              + "                            clamp(res.x, leftCenter.x - quadWidth, leftCenter.x + quadWidth),\n"
              + "                            clamp(res.y, leftCenter.y - halfHeight, leftCenter.y + halfHeight)\n"
              + "                        );\n"
              + "                        finalCoords = rotatePoint(clamped, center, -angle);\n"
              + "                    } else if (shift == 0.0) {\n"
              + "                        finalCoords = coords;\n"
              + "                    } else {\n"
              + "                        vec2 rightCenter = center + vec2(quadWidth, 0.0);\n"
              + "                        float dist = distanceToLine(rightCenter, 0.0, rotatedCoords);\n"
              + "                        float curve = 1.0 - pow(abs(rotatedCoords.y - rightCenter.y) / halfHeight, 4.0);\n"
              + "                        float transformMagnitude = scale * curve * (1.0 - dist / quadWidth) * quadWidth;\n"
              + "                        vec2 res = rotatedCoords + vec2(transformMagnitude, 0.0);\n"
              + "                        vec2 clamped = vec2(\n"
              + "                            clamp(res.x, rightCenter.x - quadWidth, rightCenter.x + quadWidth),\n"
              + "                            clamp(res.y, rightCenter.y - halfHeight, rightCenter.y + halfHeight)\n"
              + "                        );\n"
              + "                        finalCoords = rotatePoint(clamped, center, -angle);\n"
              + "                    }\n"
              + "\n"
              + "                    gl_FragColor = texture2D(sTexture, finalCoords / vSize);\n"
              + "                }\n"
              + "        ");

    this.state = state;
  }

  @Override
  public final void applyUniforms() {
    // The empty glGetError loops drain every queued GL error before and after the matrix upload,
    // so later error checks do not report errors raised before or during it.
    int mvp = this.getLocation("uMvp");
    while(GLES20.glGetError() != GLES20.GL_NO_ERROR) ;
    GLES20.glUniformMatrix4fv(mvp, 1, false, this.mvpMatrix, 0);
    while(GLES20.glGetError() != GLES20.GL_NO_ERROR) ;
    // Each vertex is five floats (x, y, z, u, v), so the stride is 20 bytes. Positions read 3
    // floats at offset 0 and texture coordinates read 2 floats at offset 12.
    GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, this.vertexBuffer);
    GLES20.glEnableVertexAttribArray(this.getLocation("aPosition"));
    GLES20.glVertexAttribPointer(this.getLocation("aPosition"), 3, GLES20.GL_FLOAT, false, 20, 0);
    GLES20.glEnableVertexAttribArray(this.getLocation("aTextureCoord"));
    GLES20.glVertexAttribPointer(this.getLocation("aTextureCoord"), 2, GLES20.GL_FLOAT, false, 20, 12);
    float[] vSize = new float[2];
    vSize[0] = this.width;
    vSize[1] = this.height;
    GLES20.glUniform2fv(this.getLocation("vSize"), 1, vSize, 0);
    // With state disabled, scale is 0, which zeroes the shift, so the region samples its own
    // coordinates and the image looks flat.
    float scale = this.state.enabled ? -0.25f * this.curlScale : 0.0f;
    GLES20.glUniform1f(this.getLocation("scale"), scale);

    PointF center;
    float angle;
    float regionWidth;
    float regionHeight;
    PageRegion filterParams_left = this.state.leftArm;
    PageRegion filterParams_right = this.state.rightArm;
    // Ordinals 10-13 read the first set of regions, 15-18 the second.
    switch (this.corner.ordinal()){
      case 10:
        center = filterParams_left.leftUpper;
        angle = filterParams_left.leftUpperAngle;
        regionWidth = filterParams_left.leftUpperWidth;
        regionHeight = filterParams_left.leftUpperHeight;
        break;
      case 11:
        center = filterParams_left.rightUpper;
        angle = filterParams_left.rightUpperAngle;
        regionWidth = filterParams_left.rightUpperWidth;
        regionHeight = filterParams_left.rightUpperHeight;
        break;
      case 12:
        center = filterParams_left.leftLower;
        angle = filterParams_left.leftLowerAngle;
        regionWidth = filterParams_left.leftLowerWidth;
        regionHeight = filterParams_left.leftLowerHeight;
        break;
      case 13:
        center = filterParams_left.rightLower;
        angle = filterParams_left.rightLowerAngle;
        regionWidth = filterParams_left.rightLowerWidth;
        regionHeight = filterParams_left.rightLowerHeight;
        break;
      case 15:
        center = filterParams_right.leftUpper;
        angle = filterParams_right.leftUpperAngle;
        regionWidth = filterParams_right.leftUpperWidth;
        regionHeight = filterParams_right.leftUpperHeight;
        break;
      case 16:
        center = filterParams_right.rightUpper;
        angle = filterParams_right.rightUpperAngle;
        regionWidth = filterParams_right.rightUpperWidth;
        regionHeight = filterParams_right.rightUpperHeight;
        break;
      case 17:
        center = filterParams_right.leftLower;
        angle = filterParams_right.leftLowerAngle;
        regionWidth = filterParams_right.leftLowerWidth;
        regionHeight = filterParams_right.leftLowerHeight;
        break;
      case 18:
        center = filterParams_right.rightLower;
        angle = filterParams_right.rightLowerAngle;
        regionWidth = filterParams_right.rightLowerWidth;
        regionHeight = filterParams_right.rightLowerHeight;
        break;
      // Any ordinal outside the matched cases uploads the first set's leftUpper region, so every
      // corner value still yields a region.
      default:
        center = filterParams_left.leftUpper;
        angle = filterParams_left.leftUpperAngle;
        regionWidth = filterParams_left.leftUpperWidth;
        regionHeight = filterParams_left.leftUpperHeight;
        break;
    }
    // center is in the same pixel units as the shader's texture coordinates, and angle goes
    // straight to GLSL sin and cos, which take radians.
    GLES20.glUniform2f(this.getLocation("center"), center.x, center.y);
    GLES20.glUniform1f(this.getLocation("angle"), angle);
    GLES20.glUniform1f(this.getLocation("regionWidth"), regionWidth);
    GLES20.glUniform1f(this.getLocation("regionHeight"), regionHeight);
  }

  @Override
  public final void release() {
    // Binding texture 0 before deletion detaches the texture from the active unit.
    super.release();
    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    GLES20.glDeleteTextures(1, this.textureIds, 0);
    GLES20.glDeleteBuffers(1, new int[] { this.vertexBuffer }, 0);
    // Cleared so the field no longer holds the deleted buffer name.
    this.vertexBuffer = 0;
  }

  @Override
  public final void setup() {
    super.setup();
    // initialized is set only after the buffer exists, so a second call does not rebuild the quad.
    if (!this.initialized) {
      // Builds four vertices (0,h), (w,h), (0,0) and (w,0), each with z 0 and a texture coordinate
      // equal to its position. Example: width 1080 and height 1920 put a vertex at (1080,1920)
      // sampling (1080,1920), which the shader divides by vSize to get (1,1).
      float[] vertexes =
        new float[]{
          0.0f, (float) this.height, 0.0f, 0.0f, (float) this.height,
          (float) this.width, (float) this.height, 0.0f, (float) this.width,
          (float) this.height, 0.0f, 0.0f, 0.0f, 0.0f,
          0.0f, (float) this.width, 0.0f, 0.0f, (float) this.width, 0.0f
      };
      // Maps x from 0..width and y from 0..height to -1..1 in clip space, so the pixel-unit quad
      // spans it exactly.
      Matrix.orthoM(this.mvpMatrix, 0, 0.0f, (float) this.width, 0.0f, (float) this.height, -1.0f, 1.0f);
      this.vertexBuffer = GlUtils.createVertexBuffer(vertexes);
      this.initialized = true;
    }
  }
}
