/*
 * Renders face-region shader passes over a texture, using per-face geometry from a shared landmark
 * source. Each private draw method reads the current FaceData from mDataProvider, looks up
 * parameters for the given face id and falls back to a default set when there is none. It then
 * binds the texture and uniforms on mShader, draws a four-vertex triangle strip and calls the
 * superclass onDraw. Intensity drops to zero whenever the face data is disabled, so the pass still
 * draws but has no effect. getSource returns the same landmark object for every mType.
 */
package unnamed;
import android.opengl.GLES20;

public final class SharpnessEffect extends GlEffect implements DataProvider {
    /**
     * Read only by getSource, where every value, including ones with no case, gives the same
     * result.
     */
    public final int mType;
    /**
     * Source of faceData for every draw method; it is read again on each pass, so data that
     * changes between frames is picked up.
     */
    public final FaceLandmarks mDataProvider;

    // Strength passed to the shader as "intensity" while the face data is enabled.
    public final float mStrength;
    /**
     * If this is null, the first use() inside the try throws, the error is reported and nothing is
     * drawn for that pass.
     */
    public ShaderProgram mShader;

    /**
     * Jaw pass: radius and angle come from JawFilterParams, and the first two entries of
     * lipsCenter go to the vec2 uniform "lipsCenterO". No vertical radius is set, unlike the oval
     * passes.
     */
    private final void drawLipsPass(int textureId, RenderTarget target, long faceId) {
        float[] lipsCenterO;
        FaceLandmarks faceLandmarks = mDataProvider;
        ShaderProgram shader = mShader;
        try {
            FaceData currentFace = faceLandmarks.faceData;
            // Keyed by face id; a missing entry falls back to defaultJawParams. If both are null,
            // reading params.horizontalRadius throws and the catch reports it.
            JawFilterParams params = (JawFilterParams) currentFace.jawParamsByFace.get(faceId);
            if (params == null) {
                params = currentFace.defaultJawParams;
            }
            shader.use();
            shader.setSamplerTexIdUniform(textureId, 0, "sTexture");
            shader.setFloatUniform("intensity", faceLandmarks.faceData.enabled ? mStrength : 0f);
            shader.setFloatUniform("radius", params.horizontalRadius);
            shader.setFloatUniform("angle", params.angle);
            lipsCenterO = params.lipsCenter;
            // A new two-element array keeps only x and y even if lipsCenter is longer; an array
            // shorter than two throws and is reported.
            shader.setFloatsUniform("lipsCenterO", new float[]{lipsCenterO[0], lipsCenterO[1]});
            shader.bindAttributesAndUniforms();
            // Mode 5 is GL_TRIANGLE_STRIP, so four vertices from index 0 form one quad, using the
            // attributes bound on the line before.
            GLES20.glDrawArrays(5, 0, 4);
            // Runs only after a successful draw; any exception earlier in the try skips it.
            SharpnessEffect.super.onDraw(textureId, target, faceId);
        }
        catch (Throwable th) {
            // Any Throwable is swallowed here, including a failed cast to the params type. It is
            // reported under the BeautyProcessor logger and the frame goes on without this pass.
            LogFactory.forClass(BeautyProcessor.class).reportError();
        }
    }

    /**
     * Same lookups, fallback and uniforms as drawLipsPass.
     */
    private final void drawLipsPassAlt(int textureId, RenderTarget target, long faceId) {
        float[] lipsCenterO;
        FaceLandmarks faceLandmarks = mDataProvider;
        ShaderProgram shader = mShader;
        try {
            FaceData currentFace = faceLandmarks.faceData;
            JawFilterParams params = (JawFilterParams) currentFace.jawParamsByFace.get(faceId);
            if (params == null) {
                params = currentFace.defaultJawParams;
            }
            shader.use();
            shader.setSamplerTexIdUniform(textureId, 0, "sTexture");
            shader.setFloatUniform("intensity", faceLandmarks.faceData.enabled ? mStrength : 0f);
            shader.setFloatUniform("radius", params.horizontalRadius);
            shader.setFloatUniform("angle", params.angle);
            lipsCenterO = params.lipsCenter;
            shader.setFloatsUniform("lipsCenterO", new float[]{lipsCenterO[0], lipsCenterO[1]});
            shader.bindAttributesAndUniforms();
            GLES20.glDrawArrays(5, 0, 4);
            SharpnessEffect.super.onDraw(textureId, target, faceId);
        }
        catch (Throwable th) {
            LogFactory.forClass(BeautyProcessor.class).reportError();
        }
    }

    /**
     * Ellipse pass over the lips parameters, with separate horizontal and vertical radii and a
     * center vec2.
     */
    private final void drawEllipseEffectLarge(int textureId, RenderTarget target, long faceId) {
        float[] lipsCenter;
        FaceLandmarks faceLandmarks = mDataProvider;
        try {
            FaceData currentFace = faceLandmarks.faceData;
            LipsFilterParams params = (LipsFilterParams) currentFace.lipsParamsByFace.get(faceId);
            if (params == null) {
                params = currentFace.defaultLipsParams;
            }
            mShader.use();
            mShader.setSamplerTexIdUniform(textureId, 0, "sTexture");
            // Intensity is half the strength here: with mStrength 0.8 the shader gets 0.4 while
            // enabled, and 0 when disabled.
            mShader.setFloatUniform("intensity", faceLandmarks.faceData.enabled ? mStrength * 0.5f : 0f);
            // This pass sends the horizontal radius as "radius", while the oval passes send
            // "horizontalRadius". The names have to match the uniforms declared by the program in
            // mShader.
            mShader.setFloatUniform("radius", params.horizontalRadius);
            mShader.setFloatUniform("verticalRadius", params.verticalRadius);
            mShader.setFloatUniform("angle", params.angle);
            lipsCenter = params.center;
            mShader.setFloatsUniform("center", new float[]{lipsCenter[0], lipsCenter[1]});
            mShader.bindAttributesAndUniforms();
            GLES20.glDrawArrays(5, 0, 4);
            SharpnessEffect.super.onDraw(textureId, target, faceId);
        }
        catch (Throwable th) {
            LogFactory.forClass(BeautyProcessor.class).reportError();
        }
    }
    
    /**
     * Oval pass at full strength, reading altLipsParamsByFace and falling back to
     * defaultAltLipsParams when the face id has no entry.
     */
    private final void drawOvalEffect(int textureId, RenderTarget target, long faceId) {
        float[] lipsCenter;
        FaceLandmarks faceLandmarks = mDataProvider;
        try {
            FaceData currentFace = faceLandmarks.faceData;
            LipsFilterParams params = (LipsFilterParams) currentFace.altLipsParamsByFace.get(faceId);
            if (params == null) {
                params = currentFace.defaultAltLipsParams;
            }
            mShader.use();
            mShader.setSamplerTexIdUniform(textureId, 0, "sTexture");
            mShader.setFloatUniform("intensity", faceLandmarks.faceData.enabled ? mStrength : 0f);
            mShader.setFloatUniform("horizontalRadius", params.horizontalRadius);
            mShader.setFloatUniform("verticalRadius", params.verticalRadius);
            mShader.setFloatUniform("angle", params.angle);
            lipsCenter = params.center;
            mShader.setFloatsUniform("center", new float[]{lipsCenter[0], lipsCenter[1]});
            mShader.bindAttributesAndUniforms();
            GLES20.glDrawArrays(5, 0, 4);
            SharpnessEffect.super.onDraw(textureId, target, faceId);
        }
        catch (Throwable th) {
            LogFactory.forClass(BeautyProcessor.class).reportError();
        }
    }

    /**
     * Like drawOvalEffect, but it reads lipsParamsByFace and defaultLipsParams, the same set
     * drawEllipseEffectLarge uses, at full rather than halved strength.
     */
    private final void drawOvalEffectAlt(int textureId, RenderTarget target, long faceId) {
        float[] lipsCenter;
        FaceLandmarks faceLandmarks = mDataProvider;
        try {
            FaceData currentFace = faceLandmarks.faceData;
            LipsFilterParams params = (LipsFilterParams) currentFace.lipsParamsByFace.get(faceId);
            if (params == null) {
                params = currentFace.defaultLipsParams;
            }
            mShader.use();
            mShader.setSamplerTexIdUniform(textureId, 0, "sTexture");
            mShader.setFloatUniform("intensity", faceLandmarks.faceData.enabled ? mStrength : 0f);
            mShader.setFloatUniform("horizontalRadius", params.horizontalRadius);
            mShader.setFloatUniform("verticalRadius", params.verticalRadius);
            mShader.setFloatUniform("angle", params.angle);
            lipsCenter = params.center;
            mShader.setFloatsUniform("center", new float[]{lipsCenter[0], lipsCenter[1]});
            mShader.bindAttributesAndUniforms();
            GLES20.glDrawArrays(5, 0, 4);
            SharpnessEffect.super.onDraw(textureId, target, faceId);
        }
        catch (Throwable th) {
            LogFactory.forClass(BeautyProcessor.class).reportError();
        }
    }

    /**
     * Every case and the default return mDataProvider, so callers get the landmark object whatever
     * mType holds.
     */
    @Override
    public final PageBoundsProvider getSource() {
        switch (mType) {
            case 0:
                return mDataProvider;
            case 1:
                return mDataProvider;
            case 2:
                return mDataProvider;
            case 3:
                return mDataProvider;
            case 4:
                return mDataProvider;
            case 5:
                return mDataProvider;
            case 6:
                return mDataProvider;
            case 7:
                return mDataProvider;
            case 8:
                return mDataProvider;
            case 9:
                return mDataProvider;
            case 10:
                return mDataProvider;
            case 11:
                return mDataProvider;
            case 12:
                return mDataProvider;
            case 13:
                return mDataProvider;
            case 14:
                return mDataProvider;
            case 15:
                return mDataProvider;
            case 16:
                return mDataProvider;
            case 17:
                return mDataProvider;
            case 18:
                return mDataProvider;
            case 19:
                return mDataProvider;
            case 20:
                return mDataProvider;
            case 21:
                return mDataProvider;
            case 22:
                return mDataProvider;
            case 23:
                return mDataProvider;
            case 24:
                return mDataProvider;
            case 25:
                return mDataProvider;
            case 26:
                return mDataProvider;
            case 27:
                return mDataProvider;
            case 28:
                return mDataProvider;
            default:
                return mDataProvider;
        }
    }
}
