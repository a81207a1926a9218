/*
 * Runs an input image and a mask texture through one GLSL program, loaded from eyes_combined.glsl,
 * driven by a large set of paired left and right parameters. Callers set the public fields and
 * assign maskBitmap, then call initFilter, which uploads that bitmap into a texture on unit 1.
 * After that, draw is called for each frame. It binds the input texture to unit 0 and the mask to
 * unit 1, sends every field as a uniform of the same name, and issues the draw. Fields are read
 * fresh on each draw, so a change appears on the next frame. release deletes the textures and
 * drops the bitmap before GlShaderPass releases its own state.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

/**
 * Extends GlShaderPass, which supplies the programId, vertexBuffer and textureBuffer used by draw.
 */
public final class EyesCombinedEffect extends GlShaderPass {

  /**
   * Set to 1 in the constructor, unlike the per-feature angles, which keep Java's default of 0;
   * sent unchanged to the shader uniform 'angle'.
   */
  public float angle;

  /**
   * Global warp parameters: the constructor sets the multipliers and radii to 1, while offsetX,
   * offsetY and both thetta values start at 0; each is uploaded as a float uniform of the same
   * name on every draw.
   */
  public float enlargeMultiplier;
  public float enlargeMultX;
  public float enlargeMultY;
  public float radiusX;
  public float radiusY;
  public float offsetX;
  public float offsetY;
  public float thettaLeft;
  public float thettaRight;
  /**
   * Two-element (x, y) arrays; draw reads indices 0 and 1, so a replacement array shorter than two
   * elements makes draw throw ArrayIndexOutOfBoundsException.
   */
  public float[] locationLeft;
  public float[] locationRight;
  /**
   * Each per-feature group, one per side, has a two-element center plus radii, an angle and a
   * strength value. Centers start at (0, 0) and radii at 1. Angles, directions, intensities, lifts
   * and scales start at 0 until a caller sets them.
   */
  public float[] eyeDirectionLeftCenter;
  public float eyeDirectionLeftHorizontalRadius;
  public float eyeDirectionLeftVerticalRadius;
  public float eyeDirectionLeftAngle;
  public float eyeDirectionLeftDirection;
  public float eyeDirectionLeftIntensity;
  public float[] eyeDirectionRightCenter;
  public float eyeDirectionRightHorizontalRadius;
  public float eyeDirectionRightVerticalRadius;
  public float eyeDirectionRightAngle;
  public float eyeDirectionRightDirection;
  public float eyeDirectionRightIntensity;
  public float[] eyelidsLeftCenter;
  public float eyelidsLeftHorizontalRadius;
  public float eyelidsLeftVerticalRadius;
  public float eyelidsLeftAngle;
  public float eyelidsLeftDirection;
  public float eyelidsLeftIntensity;
  public float[] eyelidsRightCenter;
  public float eyelidsRightHorizontalRadius;
  public float eyelidsRightVerticalRadius;
  public float eyelidsRightAngle;
  public float eyelidsRightDirection;
  public float eyelidsRightIntensity;
  public float[] stretchLeftCenter;
  public float stretchLeftHorizontalRadius;
  public float stretchLeftVerticalRadius;
  public float stretchLeftAngle;
  public float stretchLeftIntensity;
  public float[] stretchRightCenter;
  public float stretchRightHorizontalRadius;
  public float stretchRightVerticalRadius;
  public float stretchRightAngle;
  public float stretchRightIntensity;
  public float[] eyeLiftLeftCenter;
  public float eyeLiftLeftRadius;
  public float eyeLiftLeftVerticalRadius;
  public float eyeLiftLeftAngle;
  public float eyeLiftLeftLift;
  public float[] eyeLiftRightCenter;
  public float eyeLiftRightRadius;
  public float eyeLiftRightVerticalRadius;
  public float eyeLiftRightAngle;
  public float eyeLiftRightLift;
  public float[] irisSizeLeftCenter;
  public float irisSizeLeftRadius;
  public float irisSizeLeftVerticalRadius;
  public float irisSizeLeftAngle;
  public float irisSizeLeftIntensity;
  public float[] irisSizeRightCenter;
  public float irisSizeRightRadius;
  public float irisSizeRightVerticalRadius;
  public float irisSizeRightAngle;
  public float irisSizeRightIntensity;
  /**
   * The tail groups use width and height where the other groups use radii; width and height start
   * at 1, while scale and angle start at 0.
   */
  public float[] eyesTailLeftCenter;
  public float eyesTailLeftWidth;
  public float eyesTailLeftHeight;
  public float eyesTailLeftScale;
  public float eyesTailLeftAngle;
  public float[] eyesTailRightCenter;
  public float eyesTailRightWidth;
  public float eyesTailRightHeight;
  public float eyesTailRightScale;
  public float eyesTailRightAngle;

  /**
   * Size given at construction and sent by draw as the 'vSize' uniform; being final, it cannot
   * follow a later change of view size without a new instance.
   */
  public final int viewWidth;
  public final int viewHeight;

  /**
   * Must be assigned before initFilter, which uploads it as the mask texture; release sets it back
   * to null.
   */
  public Bitmap maskBitmap;

  /**
   * One-element arrays because glGenTextures and glDeleteTextures write and read texture names
   * through an int array; an entry of 0 means no texture name is held.
   */
  public final int[] maskTextureId = new int[1];
  public final int[] spareTextureId = new int[1];

  /**
   * Passes the shader file name and size to GlShaderPass, then seeds the defaults that draw
   * uploads before any caller sets the fields.
   */
  public EyesCombinedEffect(int width, int height, Context context) {
    super(context, "eyes_combined.glsl", width, height);
    this.viewWidth = width;
    this.viewHeight = height;

    enlargeMultiplier = 1f;
    enlargeMultX = 1f;
    enlargeMultY = 1f;
    radiusX = 1f;
    radiusY = 1f;

    angle = 1f;

    // Fresh two-element arrays are needed here because float[] fields default to null, and draw
    // would otherwise throw NullPointerException when it reads [0] and [1].
    locationLeft = new float[]{0f, 0f};
    locationRight = new float[]{0f, 0f};

    eyeDirectionLeftCenter = new float[]{0f, 0f};
    eyeDirectionLeftHorizontalRadius = 1.0f;
    eyeDirectionLeftVerticalRadius = 1f;

    eyeDirectionRightCenter = new float[]{0f, 0f};
    eyeDirectionRightHorizontalRadius = 1f;
    eyeDirectionRightVerticalRadius = 1f;

    eyelidsLeftCenter = new float[]{0f, 0f};
    eyelidsLeftHorizontalRadius = 1f;
    eyelidsLeftVerticalRadius = 1f;

    eyelidsRightCenter = new float[]{0f, 0f};
    eyelidsRightHorizontalRadius = 1f;
    eyelidsRightVerticalRadius = 1f;

    stretchLeftCenter = new float[]{0f, 0f};
    stretchLeftHorizontalRadius = 1f;
    stretchLeftVerticalRadius = 1f;

    stretchRightCenter = new float[]{0f, 0f};
    stretchRightHorizontalRadius = 1f;
    stretchRightVerticalRadius = 1f;

    eyeLiftLeftCenter = new float[]{0f, 0f};
    eyeLiftLeftRadius = 1f;
    eyeLiftLeftVerticalRadius = 1f;

    eyeLiftRightCenter = new float[]{0f, 0f};
    eyeLiftRightRadius = 1f;
    eyeLiftRightVerticalRadius = 1f;

    irisSizeLeftCenter = new float[]{0f, 0f};
    irisSizeLeftRadius = 1f;
    irisSizeLeftVerticalRadius = 1f;

    irisSizeRightCenter = new float[]{0f, 0f};
    irisSizeRightRadius = 1f;
    irisSizeRightVerticalRadius = 1f;

    eyesTailLeftCenter = new float[]{0f, 0f};
    eyesTailLeftWidth = 1f;
    eyesTailLeftHeight = 1f;

    eyesTailRightCenter = new float[]{0f, 0f};
    eyesTailRightWidth = 1f;
    eyesTailRightHeight = 1f;
  }

  /**
   * Must run with this pass's GL context current and after maskBitmap is assigned; failures are
   * only reported, never thrown, so the caller cannot tell from the call whether the mask exists.
   */
  @Override public final void initFilter() {

    // glGetUniformLocation returns -1 when the linked program has no active uniform of that name,
    // so the mask texture is created only if the shader samples it.
    final int loc1 = GLES20.glGetUniformLocation(programId, "maskImage");

    if (loc1 != -1) {
      // Works on unit 1, so creating and binding the mask leaves the binding on unit 0 untouched;
      // draw binds the same texture to unit 1 again on each frame.
      GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
      GLES20.glGenTextures(1, maskTextureId, 0);

      GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, maskTextureId[0]);
      // Linear filtering with edge clamping: samples between texels are blended, and coordinates
      // outside 0..1 take the border texel rather than wrapping.
      GLES20.glTexParameteri(
              GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
      GLES20.glTexParameteri(
              GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
      GLES20.glTexParameteri(
              GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
      GLES20.glTexParameteri(
              GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);

      // draw sets this sampler to unit 1 on every frame before drawing, so the value written here
      // is replaced before it is used.
      GLES20.glUniform1i(loc1, 0);

      // Uploads maskBitmap at mip level 0 into the texture bound just above, which relies on
      // maskBitmap having been assigned before initFilter runs.
      GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, maskBitmap, 0);

      // GL never hands out 0 as a texture name, so a nonzero id means glGenTextures produced a
      // texture. Otherwise the failure is passed to ErrorReporter and the method returns without
      // throwing.
      if (maskTextureId[0] != 0) {
        return;
      }
      ErrorReporter.report("Mask texture creation failed");
      return;
    }
    // Reached when the shader has no 'maskImage' uniform. No texture is generated, so
    // maskTextureId stays 0 and draw binds texture 0 on unit 1.
    ErrorReporter.report("Uniform 'maskImage' not found");
  }

  @Override
  public final void release() {
    // GL silently ignores name 0, so these deletes have no effect for a texture that was never
    // generated; the bitmap reference is dropped before GlShaderPass releases its own resources.
    GLES20.glDeleteTextures(1, maskTextureId, 0);
    GLES20.glDeleteTextures(1, spareTextureId, 0);
    maskBitmap = null;
    super.release();
  }

  /**
   * Per-frame render: it sets up two vertex attributes, binds the input and mask textures, uploads
   * all parameters and draws; inputTexture must be a texture name valid in the current context.
   */
  @Override
  public final void draw(float[] mvpMatrix, int inputTexture, RenderState appState) {
    // Must come first, because the glUniform calls below write to whichever program is currently
    // in use.
    GLES20.glUseProgram(programId);

    // Linking shader with Java code
    int mPositionHandle = GLES20.glGetAttribLocation(programId, "vPosition");

    // Clear any pending GL error state.
    //noinspection StatementWithEmptyBody
    while (GLES20.glGetError() != GLES20.GL_NO_ERROR) {
    }

    GLES20.glEnableVertexAttribArray(mPositionHandle);
    // Vertex array with 3 params (vec3), of type float (GL_FLOAT), parameters are not normalized
    // (GL_FALSE)
    // The stride, or number of bytes between the start of one attribute and the start of the
    // next attribute. Since each vec3 has 12 bytes (3 Floats x 4 Bytes each) our stride is 12
    GLES20.glVertexAttribPointer(mPositionHandle, 3, GLES20.GL_FLOAT, false, 12, vertexBuffer);

    // a_TexCoordinate is a vec2, 2 floats per vertex.
    int mTextureCoordinateHandle = GLES20.glGetAttribLocation(programId, "a_TexCoordinate");
    while (GLES20.glGetError() != GLES20.GL_NO_ERROR) {
    }
    GLES20.glEnableVertexAttribArray(mTextureCoordinateHandle);
    // Texture coordinates are two floats per vertex, so the stride is 2 x 4 = 8 bytes, matching
    // the vec2 attribute.
    GLES20.glVertexAttribPointer(
        mTextureCoordinateHandle, 2, GLES20.GL_FLOAT, false, 8, textureBuffer);

    int mMVPMatrixHandle = GLES20.glGetUniformLocation(programId, "uMVPMatrix");
    while (GLES20.glGetError() != GLES20.GL_NO_ERROR) {
    }
    // Uploads one 4x4 matrix from mvpMatrix at offset 0; OpenGL ES 2.0 requires transpose to be
    // false, so mvpMatrix must already be in column-major order.
    GLES20.glUniformMatrix4fv(mMVPMatrixHandle, 1, false, mvpMatrix, 0);
    while (GLES20.glGetError() != GLES20.GL_NO_ERROR) {
    }

    // GlHelper binds inputTexture on unit 0; its return value is then used as the sampler location
    // and pointed at unit 0, the same unit passed in.
    int bindTexture =
        GlHelper.bindTextureUniform(programId, "inputImage", GLES20.GL_TEXTURE0,
            GLES20.GL_TEXTURE_2D, inputTexture);
    GLES20.glUniform1i(bindTexture, 0);

    // The mask sampler reads unit 1, so the mask texture is bound there; after draw, unit 1 stays
    // the active unit for any GL code that runs next.
    int maskId1 = GLES20.glGetUniformLocation(programId, "maskImage");
    GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
    // bind mask texture
    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, maskTextureId[0]);
    GLES20.glUniform1i(maskId1, 1);

    // Locations are queried on every frame rather than cached. Any name the shader does not
    // declare yields -1, and glUniform with location -1 is silently ignored, so fields the shader
    // lacks are skipped without error.
    int enlargeMultiplierId = GLES20.glGetUniformLocation(programId, "enlargeMultiplier");
    int enlargeMultIdX = GLES20.glGetUniformLocation(programId, "enlargeMultX");
    int enlargeMultIdY = GLES20.glGetUniformLocation(programId, "enlargeMultY");
    int radiusIdX = GLES20.glGetUniformLocation(programId, "radiusX");
    int radiusIdY = GLES20.glGetUniformLocation(programId, "radiusY");
    int enlargeIdX = GLES20.glGetUniformLocation(programId, "enlargeX");
    int enlargeIdY = GLES20.glGetUniformLocation(programId, "enlargeY");
    int offsetIdX = GLES20.glGetUniformLocation(programId, "offsetX");
    int offsetIdY = GLES20.glGetUniformLocation(programId, "offsetY");
    int thettaIdLeft = GLES20.glGetUniformLocation(programId, "thettaLeft");
    int thettaIdRight = GLES20.glGetUniformLocation(programId, "thettaRight");
    int angleId = GLES20.glGetUniformLocation(programId, "angle");
    int locationIdLeft = GLES20.glGetUniformLocation(programId, "locationLeft");
    int locationIdRight = GLES20.glGetUniformLocation(programId, "locationRight");
    int vSizeId = GLES20.glGetUniformLocation(programId, "vSize");

    int eyeDirectionLeftCenterId =
        GLES20.glGetUniformLocation(programId, "eyeDirectionLeftCenter");
    int eyeDirectionLeftHorizontalRadiusId =
        GLES20.glGetUniformLocation(programId, "eyeDirectionLeftHorizontalRadius");
    int eyeDirectionLeftVerticalRadiusId =
        GLES20.glGetUniformLocation(programId, "eyeDirectionLeftVerticalRadius");
    int eyeDirectionLeftAngleId =
        GLES20.glGetUniformLocation(programId, "eyeDirectionLeftAngle");
    int eyeDirectionLeftDirectionId =
        GLES20.glGetUniformLocation(programId, "eyeDirectionLeftDirection");
    int eyeDirectionLeftIntensityId =
        GLES20.glGetUniformLocation(programId, "eyeDirectionLeftIntensity");

    int eyeDirectionRightCenterId =
        GLES20.glGetUniformLocation(programId, "eyeDirectionRightCenter");
    int eyeDirectionRightHorizontalRadiusId =
        GLES20.glGetUniformLocation(programId, "eyeDirectionRightHorizontalRadius");
    int eyeDirectionRightVerticalRadiusId =
        GLES20.glGetUniformLocation(programId, "eyeDirectionRightVerticalRadius");
    int eyeDirectionRightAngleId =
        GLES20.glGetUniformLocation(programId, "eyeDirectionRightAngle");
    int eyeDirectionRightDirectionId =
        GLES20.glGetUniformLocation(programId, "eyeDirectionRightDirection");
    int eyeDirectionRightIntensityId =
        GLES20.glGetUniformLocation(programId, "eyeDirectionRightIntensity");

    int eyelidsLeftCenterId = GLES20.glGetUniformLocation(programId, "eyelidsLeftCenter");
    int eyelidsLeftHorizontalRadiusId =
        GLES20.glGetUniformLocation(programId, "eyelidsLeftHorizontalRadius");
    int eyelidsLeftVerticalRadiusId =
        GLES20.glGetUniformLocation(programId, "eyelidsLeftVerticalRadius");
    int eyelidsLeftAngleId =
        GLES20.glGetUniformLocation(programId, "eyelidsLeftAngle");
    int eyelidsLeftDirectionId =
        GLES20.glGetUniformLocation(programId, "eyelidsLeftDirection");
    int eyelidsLeftIntensityId =
        GLES20.glGetUniformLocation(programId, "eyelidsLeftIntensity");

    int eyelidsRightCenterId = GLES20.glGetUniformLocation(programId, "eyelidsRightCenter");
    int eyelidsRightHorizontalRadiusId =
        GLES20.glGetUniformLocation(programId, "eyelidsRightHorizontalRadius");
    int eyelidsRightVerticalRadiusId =
        GLES20.glGetUniformLocation(programId, "eyelidsRightVerticalRadius");
    int eyelidsRightAngleId =
        GLES20.glGetUniformLocation(programId, "eyelidsRightAngle");
    int eyelidsRightDirectionId =
        GLES20.glGetUniformLocation(programId, "eyelidsRightDirection");
    int eyelidsRightIntensityId =
        GLES20.glGetUniformLocation(programId, "eyelidsRightIntensity");

    int stretchLeftCenterId =
        GLES20.glGetUniformLocation(programId, "stretchLeftCenter");
    int stretchLeftHorizontalRadiusId =
        GLES20.glGetUniformLocation(programId, "stretchLeftHorizontalRadius");
    int stretchLeftVerticalRadiusId =
        GLES20.glGetUniformLocation(programId, "stretchLeftVerticalRadius");
    int stretchLeftAngleId =
        GLES20.glGetUniformLocation(programId, "stretchLeftAngle");
    int stretchLeftIntensityId =
        GLES20.glGetUniformLocation(programId, "stretchLeftIntensity");

    int stretchRightCenterId =
        GLES20.glGetUniformLocation(programId, "stretchRightCenter");
    int stretchRightHorizontalRadiusId =
        GLES20.glGetUniformLocation(programId, "stretchRightHorizontalRadius");
    int stretchRightVerticalRadiusId =
        GLES20.glGetUniformLocation(programId, "stretchRightVerticalRadius");
    int stretchRightAngleId =
        GLES20.glGetUniformLocation(programId, "stretchRightAngle");
    int stretchRightIntensityId =
        GLES20.glGetUniformLocation(programId, "stretchRightIntensity");

    int eyeLiftLeftCenterId =
        GLES20.glGetUniformLocation(programId, "eyeLiftLeftCenter");
    int eyeLiftLeftRadiusId =
        GLES20.glGetUniformLocation(programId, "eyeLiftLeftRadius");
    int eyeLiftLeftVerticalRadiusId =
        GLES20.glGetUniformLocation(programId, "eyeLiftLeftVerticalRadius");
    int eyeLiftLeftAngleId =
        GLES20.glGetUniformLocation(programId, "eyeLiftLeftAngle");
    int eyeLiftLeftLiftId =
        GLES20.glGetUniformLocation(programId, "eyeLiftLeftLift");

    int eyeLiftRightCenterId =
        GLES20.glGetUniformLocation(programId, "eyeLiftRightCenter");
    int eyeLiftRightRadiusId =
        GLES20.glGetUniformLocation(programId, "eyeLiftRightRadius");
    int eyeLiftRightVerticalRadiusId =
        GLES20.glGetUniformLocation(programId, "eyeLiftRightVerticalRadius");
    int eyeLiftRightAngleId =
        GLES20.glGetUniformLocation(programId, "eyeLiftRightAngle");
    int eyeLiftRightLiftId =
        GLES20.glGetUniformLocation(programId, "eyeLiftRightLift");

    int irisSizeLeftCenterId =
        GLES20.glGetUniformLocation(programId, "irisSizeLeftCenter");
    int irisSizeLeftRadiusId =
        GLES20.glGetUniformLocation(programId, "irisSizeLeftRadius");
    int irisSizeLeftVerticalRadiusId =
        GLES20.glGetUniformLocation(programId, "irisSizeLeftVerticalRadius");
    int irisSizeLeftAngleId =
        GLES20.glGetUniformLocation(programId, "irisSizeLeftAngle");
    int irisSizeLeftIntensityId =
        GLES20.glGetUniformLocation(programId, "irisSizeLeftIntensity");

    int irisSizeRightCenterId =
        GLES20.glGetUniformLocation(programId, "irisSizeRightCenter");
    int irisSizeRightRadiusId =
        GLES20.glGetUniformLocation(programId, "irisSizeRightRadius");
    int irisSizeRightVerticalRadiusId =
        GLES20.glGetUniformLocation(programId, "irisSizeRightVerticalRadius");
    int irisSizeRightAngleId =
        GLES20.glGetUniformLocation(programId, "irisSizeRightAngle");
    int irisSizeRightIntensityId =
        GLES20.glGetUniformLocation(programId, "irisSizeRightIntensity");

    int eyesTailLeftCenterId =
        GLES20.glGetUniformLocation(programId, "eyesTailLeftCenter");
    int eyesTailLeftWidthId =
        GLES20.glGetUniformLocation(programId, "eyesTailLeftWidth");
    int eyesTailLeftHeightId =
        GLES20.glGetUniformLocation(programId, "eyesTailLeftHeight");
    int eyesTailLeftScaleId =
        GLES20.glGetUniformLocation(programId, "eyesTailLeftScale");
    int eyesTailLeftAngleId =
        GLES20.glGetUniformLocation(programId, "eyesTailLeftAngle");
    int eyesTailRightCenterId =
        GLES20.glGetUniformLocation(programId, "eyesTailRightCenter");
    int eyesTailRightWidthId =
        GLES20.glGetUniformLocation(programId, "eyesTailRightWidth");
    int eyesTailRightHeightId =
        GLES20.glGetUniformLocation(programId, "eyesTailRightHeight");
    int eyesTailRightScaleId =
        GLES20.glGetUniformLocation(programId, "eyesTailRightScale");
    int eyesTailRightAngleId =
        GLES20.glGetUniformLocation(programId, "eyesTailRightAngle");

    GLES20.glUniform1f(enlargeMultiplierId, enlargeMultiplier);
    GLES20.glUniform1f(enlargeMultIdX, enlargeMultX);
    GLES20.glUniform1f(enlargeMultIdY, enlargeMultY);
    GLES20.glUniform1f(radiusIdX, radiusX);
    GLES20.glUniform1f(radiusIdY, radiusY);
    // enlargeX and enlargeY have no backing fields and are always sent as 0.
    GLES20.glUniform1f(enlargeIdX, 0f);
    GLES20.glUniform1f(enlargeIdY, 0f);
    GLES20.glUniform1f(offsetIdX, offsetX);
    GLES20.glUniform1f(offsetIdY, offsetY);
    GLES20.glUniform1f(thettaIdLeft, thettaLeft);
    GLES20.glUniform1f(thettaIdRight, thettaRight);
    GLES20.glUniform1f(angleId, angle);
    GLES20.glUniform2f(locationIdLeft, locationLeft[0], locationLeft[1]);
    GLES20.glUniform2f(locationIdRight, locationRight[0], locationRight[1]);
    // Carries the construction-time width and height in pixels, for example (1080, 1920) for a
    // view built at 1080 by 1920.
    final float[] vSize = {(float) viewWidth, (float) viewHeight};
    GLES20.glUniform2fv(vSizeId, 1, vSize, 0);

    // Each feature group is sent as a vec2 center followed by its float parameters, one uniform
    // per field; the Left and Right blocks mirror each other.
    GLES20.glUniform2f(eyeDirectionLeftCenterId,
        eyeDirectionLeftCenter[0],
        eyeDirectionLeftCenter[1]);
    GLES20.glUniform1f(eyeDirectionLeftHorizontalRadiusId, eyeDirectionLeftHorizontalRadius);
    GLES20.glUniform1f(eyeDirectionLeftVerticalRadiusId, eyeDirectionLeftVerticalRadius);
    GLES20.glUniform1f(eyeDirectionLeftAngleId, eyeDirectionLeftAngle);
    GLES20.glUniform1f(eyeDirectionLeftDirectionId, eyeDirectionLeftDirection);
    GLES20.glUniform1f(eyeDirectionLeftIntensityId, eyeDirectionLeftIntensity);

    GLES20.glUniform2f(eyeDirectionRightCenterId,
        eyeDirectionRightCenter[0],
        eyeDirectionRightCenter[1]);
    GLES20.glUniform1f(eyeDirectionRightHorizontalRadiusId, eyeDirectionRightHorizontalRadius);
    GLES20.glUniform1f(eyeDirectionRightVerticalRadiusId, eyeDirectionRightVerticalRadius);
    GLES20.glUniform1f(eyeDirectionRightAngleId, eyeDirectionRightAngle);
    GLES20.glUniform1f(eyeDirectionRightDirectionId, eyeDirectionRightDirection);
    GLES20.glUniform1f(eyeDirectionRightIntensityId, eyeDirectionRightIntensity);

    GLES20.glUniform2f(eyelidsLeftCenterId, eyelidsLeftCenter[0], eyelidsLeftCenter[1]);
    GLES20.glUniform1f(eyelidsLeftHorizontalRadiusId, eyelidsLeftHorizontalRadius);
    GLES20.glUniform1f(eyelidsLeftVerticalRadiusId, eyelidsLeftVerticalRadius);
    GLES20.glUniform1f(eyelidsLeftAngleId, eyelidsLeftAngle);
    GLES20.glUniform1f(eyelidsLeftDirectionId, eyelidsLeftDirection);
    GLES20.glUniform1f(eyelidsLeftIntensityId, eyelidsLeftIntensity);

    GLES20.glUniform2f(eyelidsRightCenterId, eyelidsRightCenter[0], eyelidsRightCenter[1]);
    GLES20.glUniform1f(eyelidsRightHorizontalRadiusId, eyelidsRightHorizontalRadius);
    GLES20.glUniform1f(eyelidsRightVerticalRadiusId, eyelidsRightVerticalRadius);
    GLES20.glUniform1f(eyelidsRightAngleId, eyelidsRightAngle);
    GLES20.glUniform1f(eyelidsRightDirectionId, eyelidsRightDirection);
    GLES20.glUniform1f(eyelidsRightIntensityId, eyelidsRightIntensity);

    GLES20.glUniform2f(stretchLeftCenterId, stretchLeftCenter[0], stretchLeftCenter[1]);
    GLES20.glUniform1f(stretchLeftHorizontalRadiusId, stretchLeftHorizontalRadius);
    GLES20.glUniform1f(stretchLeftVerticalRadiusId, stretchLeftVerticalRadius);
    GLES20.glUniform1f(stretchLeftAngleId, stretchLeftAngle);
    GLES20.glUniform1f(stretchLeftIntensityId, stretchLeftIntensity);

    GLES20.glUniform2f(stretchRightCenterId, stretchRightCenter[0], stretchRightCenter[1]);
    GLES20.glUniform1f(stretchRightHorizontalRadiusId, stretchRightHorizontalRadius);
    GLES20.glUniform1f(stretchRightVerticalRadiusId, stretchRightVerticalRadius);
    GLES20.glUniform1f(stretchRightAngleId, stretchRightAngle);
    GLES20.glUniform1f(stretchRightIntensityId, stretchRightIntensity);

    GLES20.glUniform2f(eyeLiftLeftCenterId, eyeLiftLeftCenter[0], eyeLiftLeftCenter[1]);
    GLES20.glUniform1f(eyeLiftLeftRadiusId, eyeLiftLeftRadius);
    GLES20.glUniform1f(eyeLiftLeftVerticalRadiusId, eyeLiftLeftVerticalRadius);
    GLES20.glUniform1f(eyeLiftLeftAngleId, eyeLiftLeftAngle);
    GLES20.glUniform1f(eyeLiftLeftLiftId, eyeLiftLeftLift);

    GLES20.glUniform2f(eyeLiftRightCenterId, eyeLiftRightCenter[0], eyeLiftRightCenter[1]);
    GLES20.glUniform1f(eyeLiftRightRadiusId, eyeLiftRightRadius);
    GLES20.glUniform1f(eyeLiftRightVerticalRadiusId, eyeLiftRightVerticalRadius);
    GLES20.glUniform1f(eyeLiftRightAngleId, eyeLiftRightAngle);
    GLES20.glUniform1f(eyeLiftRightLiftId, eyeLiftRightLift);

    GLES20.glUniform2f(irisSizeLeftCenterId, irisSizeLeftCenter[0], irisSizeLeftCenter[1]);
    GLES20.glUniform1f(irisSizeLeftRadiusId, irisSizeLeftRadius);
    GLES20.glUniform1f(irisSizeLeftVerticalRadiusId, irisSizeLeftVerticalRadius);
    GLES20.glUniform1f(irisSizeLeftAngleId, irisSizeLeftAngle);
    GLES20.glUniform1f(irisSizeLeftIntensityId, irisSizeLeftIntensity);

    GLES20.glUniform2f(irisSizeRightCenterId, irisSizeRightCenter[0], irisSizeRightCenter[1]);
    GLES20.glUniform1f(irisSizeRightRadiusId, irisSizeRightRadius);
    GLES20.glUniform1f(irisSizeRightVerticalRadiusId, irisSizeRightVerticalRadius);
    GLES20.glUniform1f(irisSizeRightAngleId, irisSizeRightAngle);
    GLES20.glUniform1f(irisSizeRightIntensityId, irisSizeRightIntensity);

    GLES20.glUniform2f(eyesTailLeftCenterId, eyesTailLeftCenter[0], eyesTailLeftCenter[1]);
    GLES20.glUniform1f(eyesTailLeftWidthId, eyesTailLeftWidth);
    GLES20.glUniform1f(eyesTailLeftHeightId, eyesTailLeftHeight);
    GLES20.glUniform1f(eyesTailLeftScaleId, eyesTailLeftScale);
    GLES20.glUniform1f(eyesTailLeftAngleId, eyesTailLeftAngle);

    GLES20.glUniform2f(eyesTailRightCenterId, eyesTailRightCenter[0], eyesTailRightCenter[1]);
    GLES20.glUniform1f(eyesTailRightWidthId, eyesTailRightWidth);
    GLES20.glUniform1f(eyesTailRightHeightId, eyesTailRightHeight);
    GLES20.glUniform1f(eyesTailRightScaleId, eyesTailRightScale);
    GLES20.glUniform1f(eyesTailRightAngleId, eyesTailRightAngle);

    // Issues the draw through GlHelper with the two attribute handles enabled above; every uniform
    // must already be set at this point, because the shader reads them during this call.
    GlHelper.drawArrays(5, 0, 4, mPositionHandle, mTextureCoordinateHandle);
  }
}
