/*
 * Drives a full-screen GLSL pass, loaded from body_types.glsl, that warps regions of an input
 * texture: three waist areas, a slim area, belly, hips, shoulders and four leg segments. Callers
 * set the public float and PointF fields, then call draw. draw binds the quad geometry, the MVP
 * matrix and the input texture, copies every field into the shader uniform of matching name, and
 * then issues the draw. The fields keep their values between frames, so a setting stays in effect
 * until it is changed. All GL calls need the context that owns programId to be current on the
 * calling thread.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.GLES20;

public final class BodyTypesProgram extends GlShaderPass
{
    /**
     * Region parameters are 0 until they are set. On each draw, every field goes to the uniform
     * named "u" plus the field name with its first letter capitalised, e.g. waist1RadiusX goes to
     * uWaist1RadiusX.
     */
    public float waist1RadiusX;
    public float waist1RadiusY;
    public float waist1EnlargeMultiplier;
    public float waist2RadiusX;
    public float waist2RadiusY;
    public float waist2EnlargeMultiplier;
    public float waist3RadiusX;
    public float waist3RadiusY;
    public float slimWidthArea;
    public float slimHeightArea;
    public float slimScale;
    public float bellyRadiusX;
    public float bellyRadiusY;
    public float bellyEnlargeMultiplier;
    public float hipsRadiusX;
    public float hipsRadiusY;
    public float hipsEnlargeMultiplier;
    /**
     * Shoulder and leg regions each carry an angle that draw sends as set. The rotation uniforms
     * for the waists, slim, belly and hips are fixed at 0 in draw.
     */
    public float shoulderBroadenWidthArea;
    public float shoulderBroadenHeightArea;
    public float shoulderBroadenAngle;
    public float shoulderBroadenScale;
    public float shoulderPlumpLeftWidthArea;
    public float shoulderPlumpLeftHeightArea;
    public float shoulderPlumpLeftAngle;
    public float shoulderPlumpLeftScale;
    public float shoulderPlumpRightWidthArea;
    public float shoulderPlumpRightHeightArea;
    public float shoulderPlumpRightAngle;
    public float shoulderPlumpRightScale;
    public float legUpperLeftWidthArea;
    public float legUpperLeftHeightArea;
    public float legUpperLeftAngle;
    public float legUpperLeftScale;
    public float legUpperRightWidthArea;
    public float legUpperRightHeightArea;
    public float legUpperRightAngle;
    public float legUpperRightScale;
    public float legLowerLeftWidthArea;
    public float legLowerLeftHeightArea;
    public float legLowerLeftAngle;
    public float legLowerLeftScale;
    public float legLowerRightWidthArea;
    public float legLowerRightHeightArea;
    public float legLowerRightAngle;
    public float legLowerRightScale;

    /**
     * Output size in pixels, fixed at construction and also passed to the base pass; draw sends it
     * to the shader as vSize on every frame.
     */
    public final int width;
    public final int height;

    /**
     * Each point starts at (0, 0) and draw reads it fresh every frame, so moving it in place and
     * replacing it both take effect on the next draw. A null point throws only when the shader
     * declares its uniform, because setUniformPoint dereferences the point after the location
     * check.
     */
    public PointF waist1Location;
    public PointF waist2Location;
    public PointF waist3Location;
    public PointF slimCenter;
    public PointF bellyLocation;
    public PointF hipsLocation;
    public PointF shoulderBroadenCenter;
    public PointF shoulderPlumpLeftCenter;
    public PointF shoulderPlumpRightCenter;
    public PointF legUpperLeftCenter;
    public PointF legUpperRightCenter;
    public PointF legLowerLeftCenter;
    public PointF legLowerRightCenter;

    /**
     * No setup is needed here, because draw looks up every uniform and attribute by name each
     * frame.
     */
    @Override
    public final void initFilter() {
    }

    /**
     * programId, vertexBuffer and textureBuffer, which draw uses, are inherited and are not set
     * here.
     */
    public BodyTypesProgram(final int width, final int height, final Context context) {
        super(context, "body_types.glsl", width, height);
        this.width = width;
        this.height = height;
        waist1Location = new PointF(0.0f, 0.0f);
        waist2Location = new PointF(0.0f, 0.0f);
        waist3Location = new PointF(0.0f, 0.0f);
        slimCenter = new PointF(0.0f, 0.0f);
        bellyLocation = new PointF(0.0f, 0.0f);
        hipsLocation = new PointF(0.0f, 0.0f);
        shoulderBroadenCenter = new PointF(0.0f, 0.0f);
        shoulderPlumpLeftCenter = new PointF(0.0f, 0.0f);
        shoulderPlumpRightCenter = new PointF(0.0f, 0.0f);
        legUpperLeftCenter = new PointF(0.0f, 0.0f);
        legUpperRightCenter = new PointF(0.0f, 0.0f);
        legLowerLeftCenter = new PointF(0.0f, 0.0f);
        legLowerRightCenter = new PointF(0.0f, 0.0f);
    }

    // Uniforms the shader does not declare (location -1) are skipped.
    public final void setUniformFloat(final String name, final float value) {
        // The location is queried on every call and nothing is cached, so each draw makes one
        // glGetUniformLocation call per uniform.
        final int glGetUniformLocation = GLES20.glGetUniformLocation(programId, name);
        if (glGetUniformLocation != -1) {
            GLES20.glUniform1f(glGetUniformLocation, value);
        }
    }

    // Uniforms the shader does not declare (location -1) are skipped.
    public final void setUniformPoint(final String name, final PointF pointF) {
        final int glGetUniformLocation = GLES20.glGetUniformLocation(programId, name);
        if (glGetUniformLocation != -1) {
            // Count 1 sends a single vec2, x then y, built from a new two-element array on each
            // call.
            GLES20.glUniform2fv(glGetUniformLocation, 1, new float[] { pointF.x, pointF.y }, 0);
        }
    }

    /**
     * array is the 4x4 MVP matrix in column-major order (transpose false, offset 0). n goes to
     * GlHelper.bindTexture. drawContext is not read.
     */
    @Override
    public final void draw(final float[] array, final int n, final RenderState drawContext) {
        // This call must come first, because the glUniform calls below apply to whichever program
        // is current.
        GLES20.glUseProgram(programId);
        final int glGetAttribLocation = GLES20.glGetAttribLocation(programId, "vPosition");
        // Pops every pending GL error flag until glGetError returns 0 (GL_NO_ERROR) and discards
        // them. When no error is pending, the loop exits at once.
        while (GLES20.glGetError() != 0) {
        }
        GLES20.glEnableVertexAttribArray(glGetAttribLocation);
        // Three floats per vertex (5126 is GL_FLOAT), with a 12-byte stride (3 × 4 bytes), read
        // from the inherited vertexBuffer.
        GLES20.glVertexAttribPointer(glGetAttribLocation, 3, 5126, false, 12, vertexBuffer);
        final int glGetAttribLocation2 = GLES20.glGetAttribLocation(programId, "a_TexCoordinate");
        while (GLES20.glGetError() != 0) {
        }
        GLES20.glEnableVertexAttribArray(glGetAttribLocation2);
        // Two floats per texture coordinate, with a stride of 8 bytes (2 × 4).
        GLES20.glVertexAttribPointer(glGetAttribLocation2, 2, 5126, false, 8, textureBuffer);
        final int glGetUniformLocation = GLES20.glGetUniformLocation(programId, "uMVPMatrix");
        while (GLES20.glGetError() != 0) {}
        GLES20.glUniformMatrix4fv(glGetUniformLocation, 1, false, array, 0);
        while (GLES20.glGetError() != 0) {}
        // 33984 is GL_TEXTURE0 and 3553 is GL_TEXTURE_2D. The sampler is set to unit 0 at the
        // location that bindTexture returns.
        GLES20.glUniform1i(GlHelper.bindTexture(programId, "uTexture", 33984, 3553, n), 0);
        // Set directly rather than through setUniformPoint. GL ignores a location of -1, so a
        // shader without vSize gets no effect here.
        GLES20.glUniform2fv(GLES20.glGetUniformLocation(programId, "vSize"), 1, new float[] { width, height }, 0);
        // The order of these uniform writes does not matter: they all target the current program
        // and are read by the single draw at the end.
        this.setUniformPoint("uWaist1Location", this.waist1Location);
        this.setUniformFloat("uWaist1RadiusX", this.waist1RadiusX);
        this.setUniformFloat("uWaist1RadiusY", this.waist1RadiusY);
        // Rotation and offsets for waist 1 are fixed at 0, and the same holds for waists 2 and 3.
        this.setUniformFloat("uWaist1Thetta", 0.0f);
        this.setUniformFloat("uWaist1OffsetX", 0.0f);
        this.setUniformFloat("uWaist1OffsetY", 0.0f);
        this.setUniformFloat("uWaist1EnlargeMultiplier", this.waist1EnlargeMultiplier);
        this.setUniformPoint("uWaist2Location", this.waist2Location);
        this.setUniformFloat("uWaist2RadiusX", this.waist2RadiusX);
        this.setUniformFloat("uWaist2RadiusY", this.waist2RadiusY);
        this.setUniformFloat("uWaist2Thetta", 0.0f);
        this.setUniformFloat("uWaist2OffsetX", 0.0f);
        this.setUniformFloat("uWaist2OffsetY", 0.0f);
        this.setUniformFloat("uWaist2EnlargeMultiplier", this.waist2EnlargeMultiplier);
        this.setUniformPoint("uWaist3Location", this.waist3Location);
        this.setUniformFloat("uWaist3RadiusX", this.waist3RadiusX);
        this.setUniformFloat("uWaist3RadiusY", this.waist3RadiusY);
        this.setUniformFloat("uWaist3Thetta", 0.0f);
        this.setUniformFloat("uWaist3OffsetX", 0.0f);
        this.setUniformFloat("uWaist3OffsetY", 0.0f);
        // No field feeds waist 3's multiplier; it is sent as 0 on every draw.
        this.setUniformFloat("uWaist3EnlargeMultiplier", 0.0f);
        this.setUniformPoint("uSlimCenter", this.slimCenter);
        this.setUniformFloat("uSlimWidthArea", this.slimWidthArea);
        this.setUniformFloat("uSlimHeightArea", this.slimHeightArea);
        this.setUniformFloat("uSlimAngle", 0.0f);
        this.setUniformFloat("uSlimScale", this.slimScale);
        this.setUniformPoint("uBellyLocation", this.bellyLocation);
        this.setUniformFloat("uBellyRadiusX", this.bellyRadiusX);
        this.setUniformFloat("uBellyRadiusY", this.bellyRadiusY);
        this.setUniformFloat("uBellyThetta", 0.0f);
        this.setUniformFloat("uBellyEnlargeMultiplier", this.bellyEnlargeMultiplier);
        this.setUniformPoint("uHipsLocation", this.hipsLocation);
        this.setUniformFloat("uHipsRadiusX", this.hipsRadiusX);
        this.setUniformFloat("uHipsRadiusY", this.hipsRadiusY);
        this.setUniformFloat("uHipsThetta", 0.0f);
        this.setUniformFloat("uHipsEnlargeMultiplier", this.hipsEnlargeMultiplier);
        this.setUniformPoint("uShoulderBroadenCenter", this.shoulderBroadenCenter);
        this.setUniformFloat("uShoulderBroadenWidthArea", this.shoulderBroadenWidthArea);
        this.setUniformFloat("uShoulderBroadenHeightArea", this.shoulderBroadenHeightArea);
        this.setUniformFloat("uShoulderBroadenAngle", this.shoulderBroadenAngle);
        this.setUniformFloat("uShoulderBroadenScale", this.shoulderBroadenScale);
        this.setUniformPoint("uShoulderPlumpLeftCenter", this.shoulderPlumpLeftCenter);
        this.setUniformFloat("uShoulderPlumpLeftWidthArea", this.shoulderPlumpLeftWidthArea);
        this.setUniformFloat("uShoulderPlumpLeftHeightArea", this.shoulderPlumpLeftHeightArea);
        this.setUniformFloat("uShoulderPlumpLeftAngle", this.shoulderPlumpLeftAngle);
        this.setUniformFloat("uShoulderPlumpLeftScale", this.shoulderPlumpLeftScale);
        this.setUniformPoint("uShoulderPlumpRightCenter", this.shoulderPlumpRightCenter);
        this.setUniformFloat("uShoulderPlumpRightWidthArea", this.shoulderPlumpRightWidthArea);
        this.setUniformFloat("uShoulderPlumpRightHeightArea", this.shoulderPlumpRightHeightArea);
        this.setUniformFloat("uShoulderPlumpRightAngle", this.shoulderPlumpRightAngle);
        this.setUniformFloat("uShoulderPlumpRightScale", this.shoulderPlumpRightScale);
        this.setUniformPoint("uLegUpperLeftCenter", this.legUpperLeftCenter);
        this.setUniformFloat("uLegUpperLeftWidthArea", this.legUpperLeftWidthArea);
        this.setUniformFloat("uLegUpperLeftHeightArea", this.legUpperLeftHeightArea);
        this.setUniformFloat("uLegUpperLeftAngle", this.legUpperLeftAngle);
        this.setUniformFloat("uLegUpperLeftScale", this.legUpperLeftScale);
        this.setUniformPoint("uLegUpperRightCenter", this.legUpperRightCenter);
        this.setUniformFloat("uLegUpperRightWidthArea", this.legUpperRightWidthArea);
        this.setUniformFloat("uLegUpperRightHeightArea", this.legUpperRightHeightArea);
        this.setUniformFloat("uLegUpperRightAngle", this.legUpperRightAngle);
        this.setUniformFloat("uLegUpperRightScale", this.legUpperRightScale);
        this.setUniformPoint("uLegLowerLeftCenter", this.legLowerLeftCenter);
        this.setUniformFloat("uLegLowerLeftWidthArea", this.legLowerLeftWidthArea);
        this.setUniformFloat("uLegLowerLeftHeightArea", this.legLowerLeftHeightArea);
        this.setUniformFloat("uLegLowerLeftAngle", this.legLowerLeftAngle);
        this.setUniformFloat("uLegLowerLeftScale", this.legLowerLeftScale);
        this.setUniformPoint("uLegLowerRightCenter", this.legLowerRightCenter);
        this.setUniformFloat("uLegLowerRightWidthArea", this.legLowerRightWidthArea);
        this.setUniformFloat("uLegLowerRightHeightArea", this.legLowerRightHeightArea);
        this.setUniformFloat("uLegLowerRightAngle", this.legLowerRightAngle);
        this.setUniformFloat("uLegLowerRightScale", this.legLowerRightScale);
        // Mode 5 is GL_TRIANGLE_STRIP, so 4 vertices from index 0 form one quad. The two attribute
        // locations are passed along with it.
        GlHelper.drawArrays(5, 0, 4, glGetAttribLocation, glGetAttribLocation2);
    }
}
