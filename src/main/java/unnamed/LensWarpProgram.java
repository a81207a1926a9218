/*
 * Draws a texture through a GL program whose centre comes from an ArmPoseState. setup builds the
 * orthographic matrix and a pixel-sized quad from width and height, and does not rebuild them
 * while initialized stays true. applyUniforms then binds that quad and sends the matrix, the size,
 * the centre and the radius on each call. release frees the buffer and texture.
 */
package unnamed;

import android.graphics.PointF;
import android.opengl.GLES20;
import android.opengl.Matrix;

/**
 * Draws a full-frame quad warped in a circle around the waist centre, the midpoint of its left and right points.
 * Coordinates are in pixels, and the fragment shader divides by vSize to sample the texture.
 */
public final class LensWarpProgram extends GlProgram {

  /**
   * Supplies the waist points that applyUniforms reads on every call.
   */
  public final ArmPoseState effectSource;
  /**
   * Column-major 4x4 projection filled by setup.
   */
  public final float[] mvpMatrix;
  /**
   * GL buffer name of the quad; reset to 0 by release.
   */
  public int vertexBuffer;
  /**
   * Strength sent as the shader's enlargeMultiplier.
   */
  public float enlargeMultiplier = 1f;
  /**
   * Pixel radius sent as both radiusX and radiusY.
   */
  public float radius = 0.1f;
  public int width = 1;
  public int height = 1;
  /**
   * One texture name, deleted in release.
   */
  public final int[] textureIds = new int[1];

  public LensWarpProgram(ArmPoseState effectSource) {
    // Inside the circle the fragment shader moves the sample point toward location by a distance
    // that is zero at the centre and at the edge; pixels outside the circle sample their own
    // position.
    super(
        "attribute highp vec4 aPosition;\nuniform mat4 uMvp;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = uMvp * aPosition;\nvTextureCoord = aTextureCoord.xy;}\n", "precision highp float;const float M_PI=3.1415926535897932384626433832795;\nconst float M_PI_2=1.57079632679;\nconst float M_PI_4=0.78539816339;uniform sampler2D sTexture;varying highp vec2 vTextureCoord; \nuniform vec2 location;uniform float enlargeMultiplier;uniform float radiusX;uniform float radiusY;uniform float thetta;uniform float offsetX;\nuniform float offsetY;uniform vec2 vSize; float pp(float d) {   return pow(d, 1.0 / (20.0 * d));} void main() {    vec2 coords = vTextureCoord;\n    vec2 uv = vTextureCoord;\n\n    float x = coords.x;\n    float y = coords.y;\n\n    float distLeft = distance(location, vec2(x, y));\n    // float mask = texture(maskImage, uv / vec2(vSize.x - 1.0, vSize.y - 1.0)).a;\n\n    float a = radiusX;\n    float b = radiusY;\n    vec2 rotatedLocationLeft = vec2(location.x * cos(thetta) - location.y * sin(thetta), location.y * cos(thetta) + location.x * sin(thetta));\n    vec2 rotatedDestination = vec2(x * cos(thetta) - y * sin(thetta), y * cos(thetta) + x * sin(thetta));\n    float cos_phiLeft = (rotatedLocationLeft.x - rotatedDestination.x) / distLeft;\n    float sin_phiLeft = (rotatedLocationLeft.y - rotatedDestination.y) / distLeft;\n    float ellipseRadiusLeft = a * b / sqrt((b * cos_phiLeft) * (b * cos_phiLeft) + (a * sin_phiLeft) * (a * sin_phiLeft));\n\n   float distEl = distance(distLeft, ellipseRadiusLeft) / ellipseRadiusLeft;   float mask = smoothstep(0.0, 1.0, distEl);\n    if (distLeft <= ellipseRadiusLeft)  {\n        float normalisedDistance = 1.0 - distEl;\n        float normalizedXScalar = rotatedLocationLeft.x - rotatedDestination.x;\n        float normalizedYScalar = rotatedLocationLeft.y - rotatedDestination.y;\n        float boostX = distEl * (enlargeMultiplier) * pow(mask, 2.0);\n        float boostY = distEl * (enlargeMultiplier) * pow(mask, 2.0);\n        vec2 biasX = vec2(sin(thetta + M_PI_2), cos(thetta + M_PI_2)) * vec2(offsetX, offsetX) * normalisedDistance + vec2(sin(thetta + M_PI_2), cos(thetta + M_PI_2)) * boostX * normalisedDistance * normalizedXScalar;\n        vec2 biasY = vec2(sin(thetta), cos(thetta)) * vec2(offsetY, offsetY) * normalisedDistance + vec2(sin(thetta), cos(thetta)) * boostY * normalisedDistance * normalizedYScalar;\n\n        vec2 res = biasX + biasY;\n        vec2 resPosition = vec2(coords.xy) + res;\n        vec4 pixel = texture2D(sTexture, resPosition / vec2(vSize.x, vSize.y));\n\n        //gl_FragColor = pixel * (1.0 - mask) + mask * texture(inputImage, uv / vec2(vSize.x - 1.0, vSize.y - 1.0));\n        gl_FragColor = pixel; //* (1.0 - mask) + mask * texture(inputImage, uv / vec2(vSize.x - 1.0, vSize.y - 1.0));\n        return;\n    }    vec4 pixel = texture2D(sTexture, uv / vec2(vSize.x, vSize.y));\n    gl_FragColor = pixel;}");
    this.mvpMatrix = new float[16];
    // A null source fails with a NullPointerException from throw null.
    if(effectSource == null) {
      throw null;
    } else {
      this.effectSource = effectSource;
    }
  }

  @Override
  public final void applyUniforms() {
    int mvpHandle = this.getLocation("uMvp");
    // glGetError returns and clears one error per call, so this loop empties the error queue
    // before and after the matrix upload.
    while(GLES20.glGetError() != 0) {

    }

    GLES20.glUniformMatrix4fv(mvpHandle, 1, false, this.mvpMatrix, 0);

    while(GLES20.glGetError() != 0) {

    }

    int handle = this.vertexBuffer;
    // 34962 is GL_ARRAY_BUFFER and 5126 is GL_FLOAT. Each vertex holds 5 floats (x, y, z, u, v),
    // which gives a stride of 20 bytes and texture coordinates at offset 12.
    GLES20.glBindBuffer(34962, handle);
    handle = this.getLocation("aPosition");
    GLES20.glEnableVertexAttribArray(handle);
    handle = this.getLocation("aPosition");
    GLES20.glVertexAttribPointer(handle, 3, 5126, false, 20, 0);
    handle = this.getLocation("aTextureCoord");
    GLES20.glEnableVertexAttribArray(handle);
    handle = this.getLocation("aTextureCoord");
    GLES20.glVertexAttribPointer(handle, 2, 5126, false, 20, 12);
    handle = this.getLocation("vSize");
    int widthValue = this.width;
    float[] size = new float[]{(float)widthValue, (float)this.height};
    GLES20.glUniform2fv(handle, 1, size, 0);
    WaistFilterParams params = this.effectSource.waist;
    // The radius only ever grows.
    float value = params.distX * 0.7f;
    // It starts at 0.1. A waist width (distX) of 200 gives 140, and later narrower widths keep 140.
    if(value > radius) {
      radius = value;
    }

    GLES20.glUniform1f(this.getLocation("enlargeMultiplier"), enlargeMultiplier);
    handle = this.getLocation("location");

    PointF start = params.left;
    PointF end = params.right;
    // Example: left (100, 400) and right (300, 420) give the centre (200, 410).
    value = (start.x + end.x) / 2.0f;
    float centerY = (start.y + end.y) / 2.0f;
    GLES20.glUniform2f(handle, value, centerY);
    handle = this.getLocation("radiusX");
    GLES20.glUniform1f(handle, radius);

    handle = this.getLocation("radiusY");
    GLES20.glUniform1f(handle, radius);

    // Offsets and rotation stay zero, so the shader's two shift directions reduce to the x and y
    // axes.
    handle = this.getLocation("offsetX");
    GLES20.glUniform1f(handle, 0.0f);

    handle = this.getLocation("offsetY");
    GLES20.glUniform1f(handle, 0.0f);

    handle = this.getLocation("thetta");
    GLES20.glUniform1f(handle, 0.0f);
  }

  @Override
  public final void release() {
    super.release();
    // 3553 is GL_TEXTURE_2D; the texture is unbound before it is deleted.
    GLES20.glBindTexture(3553, 0);
    GLES20.glDeleteTextures(1, this.textureIds, 0);
    GLES20.glDeleteBuffers(1, new int[]{this.vertexBuffer}, 0);
    this.vertexBuffer = 0;
  }

  @Override
  public final void setup() {
    super.setup();
    // The matrix and quad are built on the first call only.
    if(!this.initialized) {
      float right = (float)this.width;
      float top = (float)this.height;
      // Maps x from 0 to width and y from 0 to height onto clip space, so vertices and texture
      // coordinates can be given in pixels.
      Matrix.orthoM(this.mvpMatrix, 0, 0.0f, right, 0.0f, top, -1.0f, 1.0f);
      float vertexHeight = (float)this.height;
      float vertexWidth = (float)this.width;
      // Four vertices at the quad corners, each with its position repeated as the texture
      // coordinate in pixels.
      float[] vertices = new float[]{0.0f, vertexHeight, 0.0f, 0.0f, vertexHeight, vertexWidth, vertexHeight, 0.0f, vertexWidth, vertexHeight, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, vertexWidth, 0.0f, 0.0f, vertexWidth, 0.0f};
      this.vertexBuffer = GlUtils.createVertexBuffer(vertices);
      this.initialized = true;
    }

  }
}
