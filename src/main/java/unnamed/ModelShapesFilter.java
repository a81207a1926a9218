/*
 * Warps a face image with the shader program built from model_shapes.glsl. Callers set the public
 * region fields (centers, radii, angles, intensities) and optional mask bitmaps. initFilter
 * uploads the masks into textures on units 1 and 2. Each draw binds the source texture on unit 0,
 * pushes every field to its same-named uniform and renders one quad. Fields are read at draw time,
 * so changes take effect on the next frame, and uniforms the shader lacks are skipped rather than
 * set.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

public final class ModelShapesFilter extends GlShaderPass {
    /**
     * Texture name for the second mask, filled by glGenTextures in initFilter; it stays 0 if that
     * mask was never uploaded.
     */
    public final int[] maskTextureIdSecond = new int[1];
    /**
     * Texture name for maskBitmap on unit 1; it is 0 until initFilter generates it.
     */
    public final int[] maskTextureId = new int[1];
    /**
     * Both bitmaps must be assigned before initFilter, because draw only rebinds the texture names
     * created there.
     */
    public Bitmap maskBitmap;
    public Bitmap maskTextureBitmap;

    /**
     * Frame size in pixels, sent on each draw as the vSize vec2; for example, 1080 by 1920 becomes
     * (1080.0, 1920.0).
     */
    public final int width4;
    public final int height4;

    /**
     * Each group below feeds one set of shader uniforms in draw. A two-element array goes as a
     * vec2 center and each float as a single uniform. Everything starts at zero, so a group left
     * unset passes zeros to the shader.
     */
    public float[] faceWidthLipsCenter = new float[]{0.0f, 0.0f};
    public float faceWidthRadius = 0.0f;
    public float faceWidthAngle = 0.0f;
    public float faceWidthIntensity = 0.0f;

    public float[] faceShortenCenter = new float[]{0.0f, 0.0f};
    public float faceShortenHRadius = 0.0f;
    public float faceShortenVRadius = 0.0f;
    public float faceShortenAngle = 0.0f;
    public float faceShortenIntensity = 0.0f;

    public float[] faceBottomCenter = new float[]{0.0f, 0.0f};
    public float faceBottomRadius = 0.0f;
    public float faceBottomAngle = 0.0f;
    public float faceBottomIntensity = 0.0f;

    public float[] faceCheekbonesCenter = new float[]{0.0f, 0.0f};
    public float faceCheekbonesRadius = 0.0f;
    public float faceCheekbonesVRadius = 0.0f;
    public float faceCheekbonesAngle = 0.0f;
    public float faceCheekbonesIntensity = 0.0f;

    /**
     * Draw sends the contents of these two final center arrays, but their matching radii and
     * angles always go as zeros. Their elements can still be changed in place.
     */
    public final float[] faceShorte2Center = new float[]{0.0f, 0.0f};
    public final float[] faceTempleLipsCenter = new float[]{0.0f, 0.0f};

    public float[] jawPointyCenter = new float[]{0.0f, 0.0f};
    public float jawPointyHRadius = 0.0f;
    public float jawPointyVRadius = 0.0f;
    public float jawPointyAngle = 0.0f;
    public float jawPointyIntensity = 0.0f;

    public float[] faceSculptCenter = new float[]{0.0f, 0.0f};
    public float faceSculptHRadius = 0.0f;
    public float faceSculptVRadius = 0.0f;
    public float faceSculptAngle = 0.0f;
    public float faceSculptIntensity = 0.0f;

    /**
     * Four values sent together as the uForeheadRect vec4, unlike the vec2 centers elsewhere.
     */
    public float[] foreheadRect = new float[]{0.0f, 0.0f, 0.0f, 0.0f};
    public float foreheadFeatherSize = 0.0f;
    public float foreheadAngle = 0.0f;

    public float[] noseCenter = new float[]{0.0f, 0.0f};
    public float noseRadius = 0.0f;
    public float noseVRadius = 0.0f;
    public float noseAngle = 0.0f;
    public float noseIntensity = 0.0f;

    public float[] poutyLipsCenter = new float[]{0.0f, 0.0f};
    public float poutyLipsHRadius = 0.0f;
    public float poutyLipsVRadius = 0.0f;
    public float poutyLipsAngle = 0.0f;
    public float poutyLipsIntensity = 0.0f;

    /**
     * This group has no intensity field, so draw always sends uLipsAugmentationIntensity as zero.
     */
    public float[] lipsAugmentationCenter = new float[]{0.0f, 0.0f};
    public float lipsAugmentationRadius = 0.0f;
    public float lipsAugmentationVRadius = 0.0f;
    public float lipsAugmentationAngle = 0.0f;
    /**
     * Jaw-resize parameters: scalar radii and factors plus six vec2 locations, all sent under
     * uJawResize names; jawResizeTheta goes to uJawResizeThetta.
     */
    public float jawResizeTheta = 0.0f;
    public float jawResizeRadiusX = 0.0f;
    public float jawResizeRadiusY = 0.0f;
    public float jawResizeRadiusXWidth = 0.0f;
    public float jawResizeRadiusYWidth = 0.0f;
    public float jawResizeRadiusXForm = 0.0f;
    public float jawResizeRadiusYForm = 0.0f;
    public float[] jawResizeLocation = new float[]{0.0f, 0.0f};
    public float[] jawResizeLocationWidth = new float[]{0.0f, 0.0f};
    public float[] jawResizeLocationChin = new float[]{0.0f, 0.0f};
    public float[] jawResizeLocationForehead = new float[]{0.0f, 0.0f};
    public float[] jawResizeLocationJawlineLeft = new float[]{0.0f, 0.0f};
    public float[] jawResizeLocationJawlineRight = new float[]{0.0f, 0.0f};
    public float jawResizeRadiusXForehead = 0.0f;
    public float jawResizeRadiusYForehead = 0.0f;
    public float jawResizeEnlargeMultiplier = 0.0f;
    public float jawResizeDefine = 0.0f;
    public float[] leftEyeCenter = new float[]{0.0f, 0.0f};
    public float leftEyeRadius = 0.0f;
    public float leftEyeVRadius = 0.0f;
    public float leftEyeAngle = 0.0f;
    public float leftEyeIntensity = 0.0f;

    public float[] rightEyeCenter = new float[]{0.0f, 0.0f};
    public float rightEyeRadius = 0.0f;
    public float rightEyeVRadius = 0.0f;
    public float rightEyeAngle = 0.0f;
    public float rightEyeIntensity = 0.0f;

    public float[] faceSlimCenter = new float[]{0.0f, 0.0f};
    public float faceSlimRadiusX = 0.0f;
    public float faceSlimRadiusY = 0.0f;
    public float faceSlimAngle = 0.0f;
    public float faceSlimIntensity = 0.0f;

    public float[] faceTempleLeftCenter = new float[]{0.0f, 0.0f};
    public float faceTempleLeftHRadius = 0.0f;
    public float faceTempleLeftVRadius = 0.0f;
    public float faceTempleLeftAngle = 0.0f;
    public float faceTempleLeftIntensity = 0.0f;

    public float[] faceTempleRightCenter = new float[]{0.0f, 0.0f};
    public float faceTempleRightHRadius = 0.0f;
    public float faceTempleRightVRadius = 0.0f;
    public float faceTempleRightAngle = 0.0f;
    public float faceTempleRightIntensity = 0.0f;

    public float[] faceChinLipsCenter = new float[]{0.0f, 0.0f};
    public float faceChinRadius = 0.0f;
    public float faceChinAngle = 0.0f;
    public float faceChinIntensity = 0.0f;

    public float[] jawSizeLipsCenter = new float[]{0.0f, 0.0f};
    public float jawSizeRadius = 0.0f;
    public float jawSizeAngle = 0.0f;
    public float jawSizeIntensity = 0.0f;

    public float[] faceSizeCenter = new float[]{0.0f, 0.0f};
    public float faceSizeRadius = 0.0f;
    public float faceSizeVRadius = 0.0f;
    public float faceSizeAngle = 0.0f;
    public float faceSizeIntensity = 0.0f;

    /**
     * Sent as the integer uShapeType, and only when the shader declares it.
     */
    public int shapeType = 0;

    public ModelShapesFilter(int width, int height, Context context) {
        // The base pass builds the program from model_shapes.glsl; width and height are also kept
        // here for vSize.
        super(context, "model_shapes.glsl", width, height);

        this.width4 = width;
        this.height4 = height;
    }

    @Override
    public final void initFilter() {
        // The main mask is uploaded only when it exists, is not recycled, has nonzero width and
        // height, and the program declares uMask. glGetUniformLocation returns -1 for a missing or
        // inactive uniform.
        Bitmap primaryMask = this.maskBitmap;
        int[] textureIds = this.maskTextureId;
        if (primaryMask != null &&
            !primaryMask.isRecycled() &&
            (primaryMask == null || primaryMask.getWidth() != 0) &&
            (primaryMask == null || primaryMask.getHeight() != 0) &&
            GLES20.glGetUniformLocation(this.programId, "uMask") != -1) {
            // Unit 1 (33985 is GL_TEXTURE1) matches the sampler value 1 that draw gives uMask.
            GLES20.glActiveTexture(33985);
            GLES20.glGenTextures(1, textureIds, 0);
            GLES20.glBindTexture(3553, textureIds[0]);
            // Texture parameters apply to the texture currently bound, so they must follow
            // glBindTexture.
            setTextureParams();
            Bitmap uploadMask = this.maskBitmap;
            // Uploads mip level 0, taking format and type from the bitmap itself.
            GLUtils.texImage2D(3553, 0, uploadMask, 0);
        }
        // The second mask needs only a non-null bitmap and a declared uMaskTexture. It goes to
        // unit 2 (33986), matching the sampler value 2 in draw.
        if (this.maskTextureBitmap != null &&
            GLES20.glGetUniformLocation(this.programId, "uMaskTexture") != -1) {
            GLES20.glActiveTexture(33986);
            GLES20.glGenTextures(1, this.maskTextureIdSecond, 0);
            GLES20.glBindTexture(3553, this.maskTextureIdSecond[0]);
            setTextureParams();
            GLUtils.texImage2D(3553, 0, this.maskTextureBitmap, 0);
        }
    }

    /**
     * Every uniform is looked up by name in the current program, so glUseProgram must come first,
     * and texture units are bound before the sampler values that point at them. mvpMatrix must
     * hold 16 floats in column-major order, because the transpose flag is false.
     */
    @Override
    public final void draw(float[] mvpMatrix, int texture, RenderState renderState) {
        int programId = this.programId;
        GLES20.glUseProgram(programId);
        int vPositionLoc = GLES20.glGetAttribLocation(programId, "vPosition");
        // These loops drain any pending GL errors and discard them, so each later glGetError
        // starts from an empty queue.
        while (GLES20.glGetError() != 0) {
        }
        GLES20.glEnableVertexAttribArray(vPositionLoc);
        // Three floats per vertex (5126 is GL_FLOAT) with a 12-byte stride, read from
        // vertexBuffer.
        GLES20.glVertexAttribPointer(vPositionLoc, 3, 5126, false, 12, this.vertexBuffer);
        int texCoordLoc = GLES20.glGetAttribLocation(programId, "a_TexCoordinate");
        while (GLES20.glGetError() != 0) {
        }
        GLES20.glEnableVertexAttribArray(texCoordLoc);
        // Two floats per texture coordinate with an 8-byte stride, read from textureBuffer.
        GLES20.glVertexAttribPointer(texCoordLoc, 2, 5126, false, 8, this.textureBuffer);
        int mvpHandle = GLES20.glGetUniformLocation(programId, "uMVPMatrix");
        while (GLES20.glGetError() != 0) {
        }
        GLES20.glUniformMatrix4fv(mvpHandle, 1, false, mvpMatrix, 0);
        while (GLES20.glGetError() != 0) {
        }
        // The result of GlHelper.bindTexture is used as the uTexture location and set to 0, so the
        // source image is sampled from unit 0 (33984).
        GLES20.glUniform1i(GlHelper.bindTexture(programId, "uTexture", 33984, 3553, texture), 0);
        int maskHandle = GLES20.glGetUniformLocation(programId, "uMask");
        // The mask texture names are bound unconditionally; when a mask was not uploaded, its name
        // is still 0.
        GLES20.glActiveTexture(33985);
        GLES20.glBindTexture(3553, this.maskTextureId[0]);
        GLES20.glUniform1i(maskHandle, 1);
        int maskTextureHandle = GLES20.glGetUniformLocation(programId, "uMaskTexture");
        GLES20.glActiveTexture(33986);
        GLES20.glBindTexture(3553, this.maskTextureIdSecond[0]);
        GLES20.glUniform1i(maskTextureHandle, 2);
        int hasMaskHandle = GLES20.glGetUniformLocation(programId, "uHasMask");
        // uHasMask is set only when maskBitmap is set and its texture was uploaded.
        GLES20.glUniform1i(hasMaskHandle, this.maskBitmap != null && this.maskTextureId[0] != 0 ? 1 : 0);
        int vSizeHandle = GLES20.glGetUniformLocation(programId, "vSize");
        // The vec2 is rebuilt on every draw from the final size fields, so vSize never changes
        // after construction.
        float[] sizeValues = new float[]{(float) this.width4, (float) this.height4};
        GLES20.glUniform2fv(vSizeHandle, 1, sizeValues, 0);
        int activeShapeType = this.shapeType;
        int shapeTypeHandle = GLES20.glGetUniformLocation(programId, "uShapeType");
        if (shapeTypeHandle != -1) {
            GLES20.glUniform1i(shapeTypeHandle, activeShapeType);
        }
        // Uniforms given a constant 0.0f here, such as uIntensity, the uFaceShorte2 radii and the
        // jaw-resize enlarge values, have no backing field.
        setFloatUniform("uIntensity", 0.0f);
        setFloatUniform("uFaceWidthIntensity", this.faceWidthIntensity);
        setVec2Uniform("uFaceWidthLipsCenterO", this.faceWidthLipsCenter);
        setFloatUniform("uFaceWidthRadius", this.faceWidthRadius);
        setFloatUniform("uFaceWidthAngle", this.faceWidthAngle);
        setVec2Uniform("uFaceShortenCenter", this.faceShortenCenter);
        setFloatUniform("uFaceShortenHRadius", this.faceShortenHRadius);
        setFloatUniform("uFaceShortenVRadius", this.faceShortenVRadius);
        setFloatUniform("uFaceShortenAngle", this.faceShortenAngle);
        setFloatUniform("uFaceShortenIntensity", this.faceShortenIntensity);
        setVec2Uniform("uFaceBottomCenter", this.faceBottomCenter);
        setFloatUniform("uFaceBottomRadius", this.faceBottomRadius);
        setFloatUniform("uFaceBottomAngle", this.faceBottomAngle);
        setFloatUniform("uFaceBottomIntensity", this.faceBottomIntensity);
        setVec2Uniform("uFaceCheekbonesCenter", this.faceCheekbonesCenter);
        setFloatUniform("uFaceCheekbonesRadius", this.faceCheekbonesRadius);
        setFloatUniform("uFaceCheekbonesVRadius", this.faceCheekbonesVRadius);
        setFloatUniform("uFaceCheekbonesAngle", this.faceCheekbonesAngle);
        setFloatUniform("uFaceCheekbonesIntensity", this.faceCheekbonesIntensity);
        setVec2Uniform("uFaceShorte2Center", this.faceShorte2Center);
        setFloatUniform("uFaceShorte2HRadius", 0.0f);
        setFloatUniform("uFaceShorte2VRadius", 0.0f);
        setFloatUniform("uFaceShorte2Angle", 0.0f);
        setVec2Uniform("uFaceTempleLipsCenterO", this.faceTempleLipsCenter);
        setFloatUniform("uFaceTempleRadius", 0.0f);
        setFloatUniform("uFaceTempleAngle", 0.0f);
        setVec2Uniform("uJawPointyCenter", this.jawPointyCenter);
        setFloatUniform("uJawPointyHRadius", this.jawPointyHRadius);
        setFloatUniform("uJawPointyVRadius", this.jawPointyVRadius);
        setFloatUniform("uJawPointyAngle", this.jawPointyAngle);
        setFloatUniform("uJawPointyIntensity", this.jawPointyIntensity);
        setVec2Uniform("uFaceSculptCenter", this.faceSculptCenter);
        setFloatUniform("uFaceSculptHRadius", this.faceSculptHRadius);
        setFloatUniform("uFaceSculptVRadius", this.faceSculptVRadius);
        setFloatUniform("uFaceSculptAngle", this.faceSculptAngle);
        setFloatUniform("uFaceSculptIntensity", this.faceSculptIntensity);
        // The vec4 is sent only when uForeheadRect exists, the same skip rule that setFloatUniform
        // applies.
        int foreheadHandle = GLES20.glGetUniformLocation(programId, "uForeheadRect");
        float[] foreheadRectArray = foreheadRect;
        if (foreheadHandle != -1) {
            GLES20.glUniform4fv(foreheadHandle, 1, foreheadRectArray, 0);
        }
        setFloatUniform("uForeheadFeatherSize", this.foreheadFeatherSize);
        setFloatUniform("uForeheadAngle", this.foreheadAngle);
        setFloatUniform("uForeheadBulgeFactor", 0.0f);
        setVec2Uniform("uNoseCenter", this.noseCenter);
        setFloatUniform("uNoseRadius", this.noseRadius);
        setFloatUniform("uNoseVRadius", this.noseVRadius);
        setFloatUniform("uNoseAngle", this.noseAngle);
        setFloatUniform("uNoseIntensity", this.noseIntensity);
        setVec2Uniform("uPoutyLipsCenter", this.poutyLipsCenter);
        setFloatUniform("uPoutyLipsHRadius", this.poutyLipsHRadius);
        setFloatUniform("uPoutyLipsVRadius", this.poutyLipsVRadius);
        setFloatUniform("uPoutyLipsAngle", this.poutyLipsAngle);
        setFloatUniform("uPoutyLipsIntensity", this.poutyLipsIntensity);
        setVec2Uniform("uLipsAugmentationCenter", this.lipsAugmentationCenter);
        setFloatUniform("uLipsAugmentationRadius", this.lipsAugmentationRadius);
        setFloatUniform("uLipsAugmentationVRadius", this.lipsAugmentationVRadius);
        setFloatUniform("uLipsAugmentationAngle", this.lipsAugmentationAngle);
        setFloatUniform("uLipsAugmentationIntensity", 0.0f);
        // The lookup uses the name exactly as spelled. If the shader declares it differently, the
        // location is -1 and the value is skipped.
        setFloatUniform("uJawResizeThetta", this.jawResizeTheta);
        setFloatUniform("uJawResizeEnlargeX", 0.0f);
        setFloatUniform("uJawResizeEnlargeY", 0.0f);
        setFloatUniform("uJawResizeRadiusX", this.jawResizeRadiusX);
        setFloatUniform("uJawResizeRadiusY", this.jawResizeRadiusY);
        setFloatUniform("uJawResizeRadiusXWidth", this.jawResizeRadiusXWidth);
        setFloatUniform("uJawResizeRadiusYWidth", this.jawResizeRadiusYWidth);
        setFloatUniform("uJawResizeRadiusXForm", this.jawResizeRadiusXForm);
        setFloatUniform("uJawResizeRadiusYForm", this.jawResizeRadiusYForm);
        setVec2Uniform("uJawResizeLocation", this.jawResizeLocation);
        setVec2Uniform("uJawResizeLocationWidth", this.jawResizeLocationWidth);
        setVec2Uniform("uJawResizeLocationChin", this.jawResizeLocationChin);
        setVec2Uniform("uJawResizeLocationForehead", this.jawResizeLocationForehead);
        setVec2Uniform("uJawResizeLocationJawlineLeft", this.jawResizeLocationJawlineLeft);
        setVec2Uniform("uJawResizeLocationJawlineRight", this.jawResizeLocationJawlineRight);
        setFloatUniform("uJawResizeRadiusXForehead", this.jawResizeRadiusXForehead);
        setFloatUniform("uJawResizeRadiusYForehead", this.jawResizeRadiusYForehead);
        setFloatUniform("uJawResizeEnlargeMultiplier", this.jawResizeEnlargeMultiplier);
        setFloatUniform("uJawResizeEnlargeMultX", 0.0f);
        setFloatUniform("uJawResizeEnlargeMultY", 0.0f);
        setFloatUniform("uJawResizeDefine", this.jawResizeDefine);
        setFloatUniform("uJawResizeEnlargeMultForehead", 0.0f);
        setVec2Uniform("uLeftEyeCenter", this.leftEyeCenter);
        setFloatUniform("uLeftEyeRadius", this.leftEyeRadius);
        setFloatUniform("uLeftEyeVRadius", this.leftEyeVRadius);
        setFloatUniform("uLeftEyeAngle", this.leftEyeAngle);
        setFloatUniform("uLeftEyeIntensity", this.leftEyeIntensity);
        setVec2Uniform("uRightEyeCenter", this.rightEyeCenter);
        setFloatUniform("uRightEyeRadius", this.rightEyeRadius);
        setFloatUniform("uRightEyeVRadius", this.rightEyeVRadius);
        setFloatUniform("uRightEyeAngle", this.rightEyeAngle);
        setFloatUniform("uRightEyeIntensity", this.rightEyeIntensity);
        setVec2Uniform("uFaceSlimCenter", this.faceSlimCenter);
        setFloatUniform("uFaceSlimRadiusX", this.faceSlimRadiusX);
        setFloatUniform("uFaceSlimRadiusY", this.faceSlimRadiusY);
        setFloatUniform("uFaceSlimAngle", this.faceSlimAngle);
        setFloatUniform("uFaceSlimIntensity", this.faceSlimIntensity);
        // uFaceSlimScale is always zero; only the center, radii, angle and intensity come from
        // fields.
        setFloatUniform("uFaceSlimScale", 0.0f);
        setVec2Uniform("uFaceTempleLeftCenter", this.faceTempleLeftCenter);
        setFloatUniform("uFaceTempleLeftHRadius", this.faceTempleLeftHRadius);
        setFloatUniform("uFaceTempleLeftVRadius", this.faceTempleLeftVRadius);
        setFloatUniform("uFaceTempleLeftAngle", this.faceTempleLeftAngle);
        setFloatUniform("uFaceTempleLeftIntensity", this.faceTempleLeftIntensity);
        setVec2Uniform("uFaceTempleRightCenter", this.faceTempleRightCenter);
        setFloatUniform("uFaceTempleRightHRadius", this.faceTempleRightHRadius);
        setFloatUniform("uFaceTempleRightVRadius", this.faceTempleRightVRadius);
        setFloatUniform("uFaceTempleRightAngle", this.faceTempleRightAngle);
        setFloatUniform("uFaceTempleRightIntensity", this.faceTempleRightIntensity);
        setVec2Uniform("uFaceChinLipsCenterO", this.faceChinLipsCenter);
        setFloatUniform("uFaceChinRadius", this.faceChinRadius);
        setFloatUniform("uFaceChinAngle", this.faceChinAngle);
        setFloatUniform("uFaceChinIntensity", this.faceChinIntensity);
        setVec2Uniform("uJawSizeLipsCenterO", this.jawSizeLipsCenter);
        setFloatUniform("uJawSizeRadius", this.jawSizeRadius);
        setFloatUniform("uJawSizeAngle", this.jawSizeAngle);
        setFloatUniform("uJawSizeIntensity", this.jawSizeIntensity);
        setVec2Uniform("uFaceSizeCenter", this.faceSizeCenter);
        setFloatUniform("uFaceSizeRadius", this.faceSizeRadius);
        setFloatUniform("uFaceSizeVRadius", this.faceSizeVRadius);
        setFloatUniform("uFaceSizeAngle", this.faceSizeAngle);
        setFloatUniform("uFaceSizeIntensity", this.faceSizeIntensity);
        // Mode 5 is GL_TRIANGLE_STRIP, so four vertices form one quad over the frame; the
        // attribute locations are passed along with it.
        GlHelper.drawArrays(5, 0, 4, vPositionLoc, texCoordLoc);
    }

    /**
     * Sets linear filtering without mipmaps and clamp-to-edge wrapping on both axes (10240 and
     * 10241 are the mag and min filters, 9729 is GL_LINEAR, 10242 and 10243 are wrap S and T,
     * 33071 is GL_CLAMP_TO_EDGE). OpenGL ES 2.0 needs this setup for a non-power-of-two bitmap to
     * be complete, and the default min filter expects mipmaps that are never built.
     */
    public static void setTextureParams() {
        GLES20.glTexParameteri(3553, 10240, 9729);
        GLES20.glTexParameteri(3553, 10241, 9729);
        GLES20.glTexParameteri(3553, 10242, 33071);
        GLES20.glTexParameteri(3553, 10243, 33071);
    }

    /**
     * Looks the location up by name on every call. A result of -1 means the program has no active
     * uniform of that name, and the value is then skipped.
     */
    public final void setFloatUniform(String uniformName, float value) {
        int location = GLES20.glGetUniformLocation(this.programId, uniformName);
        if (location != -1) {
            GLES20.glUniform1f(location, value);
        }
    }

    /**
     * Uses the same lookup rule as setFloatUniform; components must hold at least two floats, read
     * from index 0.
     */
    public final void setVec2Uniform(String uniformName, float[] components) {
        int location = GLES20.glGetUniformLocation(this.programId, uniformName);
        if (location != -1) {
            GLES20.glUniform2fv(location, 1, components, 0);
        }
    }
}
