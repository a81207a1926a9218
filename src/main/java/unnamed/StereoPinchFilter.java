/*
 * GPU effect that warps the area around one eye of a detected face, with the left or right eye
 * chosen at construction. The constructor compiles one of two fragment shaders by variant.
 * configure sets up a full-frame quad in pixel coordinates. draw looks up the eye geometry for the
 * frame's timestamp in the shared FaceLandmarks state and passes it to the shader as uniforms.
 * Calls must go constructor, then configure before any draw, then release, with the shader program
 * as the state they share. The constructor tests for variant 1 while the other methods test for
 * variant 0, so variant 0 pairs the default shader with a 1.9 vertical scale and variant 1 pairs
 * the first shader with 1.7.
 */
package unnamed;

import androidx.media3.common.GlTextureInfo;

import androidx.media3.common.util.Size;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;

public final class StereoPinchFilter extends GlEffect implements DataProvider {
    /**
     * Orthographic projection from pixel coordinates to clip space, filled by configure and
     * uploaded as uMvp.
     */
    public final float[] mvpMatrix;
    /**
     * Built in the constructor, used by configure and draw, then deleted and set to null by
     * release, so neither configure nor draw may run after release.
     */
    public ShaderProgram shaderProgram;
    /**
     * Shared face state read on every draw; its current geometry supplies the eye's center, radii
     * and angle.
     */
    public final FaceLandmarks filterState;
    /**
     * Stays -1 until configure stores the frame size.
     */
    public int viewWidth = -1;
    public int viewHeight = -1;
    /**
     * Selects which eye's geometry is read and the sign of the direction uniform.
     */
    public final boolean isLeftEye;
    /**
     * Multiplied by 0.2 in draw to form the intensity uniform.
     */
    public final float intensityScale;
    /**
     * Only the x of the point it transforms is used, as the angle uniform.
     */
    public final PointRotator rotator = new PointRotator(1);

    /**
     * In the constructor, 1 picks the first shader and anything else the second; in draw, 0 picks
     * the 1.9 vertical scale and anything else 1.7.
     */
    public final int variant;

    /**
     * Compiles the program immediately, which needs a current GL context on the calling thread.
     */
    public StereoPinchFilter(Context context, boolean enabled, FaceLandmarks filterState, boolean isLeftEye, float intensityScale, int variant) {
        super(enabled);
        this.variant = variant;
        this.mvpMatrix = new float[16];
        this.filterState = filterState;
        this.isLeftEye = isLeftEye;
        this.intensityScale = intensityScale;

        switch (variant) {
            case 1:
                try {
                    // Pixels outside the box center ± radii pass through. Inside, the pixel is
                    // turned into the eye's frame and x is mapped from 0 to 1 across the box. Only
                    // the outer 35% on one side moves: for direction > 0 that is x below 0.35, for
                    // other directions x above 0.65. There t peaks at 0.5, and the vertical offset
                    // is always zero. Example: direction 1, x 0.175 gives t 0.5 and a parabola
                    // value of 1. At the middle row, with radius 100 px and intensity 0.2, the
                    // shift is 0.2·100·0.2 = 4 px, sampled toward +x.
                    this.shaderProgram = new ShaderProgram("\n            attribute highp vec4 aPosition;\n            uniform mat4 uMvp;\n            attribute highp vec4 aTextureCoord;\n            varying highp vec2 vTextureCoord;\n            void main() {\n                gl_Position = uMvp * aPosition;\n                vTextureCoord = aTextureCoord.xy;\n            }\n        ","precision highp float;\n                uniform sampler2D sTexture;\n                varying vec2 vTextureCoord;\n                uniform vec2 center;\n                uniform float horizontalRadius;\n                uniform float verticalRadius;\n                uniform float angle;\n                uniform float direction;\n                uniform float intensity;\n                uniform vec2 vSize;\n                \n                vec2 rotate(vec2 point, float angle) {\n                    return vec2(point.x * cos(angle) + point.y * sin(angle), -point.x * sin(angle) + point.y * cos(angle));\n                }\n    \n                float parabola(float x) {\n                    return 4.0 * x * (1.0 - x);\n                }\n    \n                // Smooth cubic easing function\n                float smoothCubic(float x) {\n                    return x * x * (3.0 - 2.0 * x);\n                }\n                \n                void main() {\n                    // Get destination coordinate\n                    vec2 dc = vTextureCoord;\n                    \n                    // Check if the current pixel is outside the filter area for early exit\n                    if (dc.x < center.x - horizontalRadius || \n                        dc.x > center.x + horizontalRadius || \n                        dc.y < center.y - verticalRadius || \n                        dc.y > center.y + verticalRadius) {\n                        \n                        gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);\n                        return;\n                    }\n                    \n                    // Rotate the point to align with the eye angle if needed\n                    vec2 rotatedDc = rotate(dc - center, -angle) + center;\n                    \n                    // Normalized position within the filter area\n                    float normalizedX = (rotatedDc.x - center.x) / horizontalRadius;\n                    float linearNormalizedX = ((rotatedDc.x - center.x) / horizontalRadius) * 0.5 + 0.5;\n                    float normalizedY = (rotatedDc.y - center.y) / verticalRadius;\n                    float linearNormalizedY = ((rotatedDc.y - center.y) / verticalRadius) * 0.5 + 0.5;\n                    \n                    float percent = 0.35;\n                    float translatedX = direction > 0.0 ? (linearNormalizedX < percent ? 1.0 - (1.0 / percent) * linearNormalizedX : 0.0) \n                    : (linearNormalizedX > (1.0 - percent) ? (1.0 / percent) * (linearNormalizedX - (1.0 - percent)): 0.0);\n    \n                    //float translatedX = direction > 0.0 ? normalizedX > 0.5 ? 0.0 : -normalizedX * 2.0 \n                    // : normalizedX < 0.5 ? 0.0 : normalizedX * 2.0;\n    \n                    // Calculate intensity factors - from WebGL shader\n                    float xIntensity = parabola(translatedX);\n                    float yIntensity = parabola(linearNormalizedY);\n                    \n                    // Maximum offset based on horizontal radius\n                    float maxXOffset = horizontalRadius * 0.2;\n                    float maxYOffset = verticalRadius * 0.0;\n                    \n                    float sign = direction > 0.0 ? 1.0 : -1.0;\n                    \n                    // Apply the intensity\n                    vec2 offset = vec2(sign * maxXOffset * xIntensity * yIntensity * intensity, -1.0 * maxYOffset * xIntensity * yIntensity * intensity);\n                    \n                    // Rotate the offset back to align with image orientation\n                    offset = rotate(offset, angle);\n                    \n                    // Calculate source position\n                    vec2 srcPos = dc + offset;\n                    \n                    // Sample from the source position\n                    gl_FragColor = texture2D(sTexture, srcPos / vSize);\n                }\n        ");
                } catch (androidx.media3.common.util.GlUtil.GlException e) {
                    // Construction never finishes without a program: a compile failure is rethrown
                    // as a runtime error, and throw null ends the branch in any case.
                    ErrorReporter2.throwRuntime("Failed to create program", e);
                    throw null;
                }
                break;
            default:
                try {
                    // Same pass-through box as the first shader. Here x runs from -1 to 1, and
                    // only the half with x ≥ 0 moves for direction ≥ 0, or x ≤ 0 for direction <
                    // 0. Offsets are 5% of the horizontal radius along x, with sign -1 when
                    // direction > 0, and 15% of the vertical radius toward -y. Example: direction
                    // 1, x 0.5, middle row, radius 100, vertical uniform 40 and intensity 0.2 give
                    // an offset of (-1, -1.2) px before rotating by angle.
                    this.shaderProgram = new ShaderProgram("\n            attribute highp vec4 aPosition;\n            uniform mat4 uMvp;\n            attribute highp vec4 aTextureCoord;\n            varying highp vec2 vTextureCoord;\n            void main() {\n                gl_Position = uMvp * aPosition;\n                vTextureCoord = aTextureCoord.xy;\n            }\n        ", "precision highp float;\n                uniform sampler2D sTexture;\n                varying vec2 vTextureCoord;\n                uniform vec2 center;\n                uniform float horizontalRadius;\n                uniform float verticalRadius;\n                uniform float angle;\n                uniform float direction;\n                uniform float intensity;\n                uniform vec2 vSize;\n                \n                vec2 rotate(vec2 point, float angle) {\n                    return vec2(point.x * cos(angle) + point.y * sin(angle), -point.x * sin(angle) + point.y * cos(angle));\n                }\n    \n                float parabola(float x) {\n                    return 4.0 * x * (1.0 - x);\n                }\n\n                // Smooth cubic easing function\n                float smoothCubic(float x) {\n                    return x * x * (3.0 - 2.0 * x);\n                }\n                \n                void main() {\n                    vec2 dc = vTextureCoord;\n                    \n                    // Check if the current pixel is outside the filter area for early exit\n                    if (dc.x < center.x - horizontalRadius || \n                        dc.x > center.x + horizontalRadius || \n                        dc.y < center.y - verticalRadius || \n                        dc.y > center.y + verticalRadius) {\n                        \n                        gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);\n                        return;\n                    }\n                    \n                    // Rotate the point to align with the eye angle if needed\n                    vec2 rotatedDc = rotate(dc - center, -angle) + center;\n                    \n                    // Normalized position within the filter area\n                    float normalizedX = (rotatedDc.x - center.x) / horizontalRadius;\n                    float linearNormalizedX = ((rotatedDc.x - center.x) / horizontalRadius) * 0.5 + 0.5;\n                    float normalizedY = (rotatedDc.y - center.y) / verticalRadius;\n                    float linearNormalizedY = ((rotatedDc.y - center.y) / verticalRadius) * 0.5 + 0.5;\n                    \n                    // Calculate intensity factors - from WebGL shader\n                    float xIntensity = direction < 0.0 ? parabola(-normalizedX) : parabola(normalizedX);\n                    xIntensity = direction < 0.0 ? normalizedX > 0.0 ? 0.0 : xIntensity : normalizedX < 0.0 ? 0.0 : xIntensity;\n    \n                    float yIntensity = parabola(linearNormalizedY);\n                    \n                    // Maximum offset based on horizontal radius\n                    float maxXOffset = horizontalRadius * 0.05;\n                    float maxYOffset = verticalRadius * 0.15;\n                    \n                    // Direction sign - negative for left eye, positive for right eye\n                    // Will be set in the apply method based on which eye we're processing\n                    float sign = direction > 0.0 ? -1.0 : 1.0;\n                    \n                    // Apply the intensity\n                    vec2 offset = vec2(sign * maxXOffset * xIntensity * yIntensity * intensity, -1.0 * maxYOffset * xIntensity * yIntensity * intensity);\n                    \n                    // Rotate the offset back to align with image orientation\n                    offset = rotate(offset, angle);\n                    \n                    // Calculate source position\n                    vec2 srcPos = dc + offset;\n                    \n                    gl_FragColor = texture2D(sTexture, srcPos / vSize);\n                }\n        ");
                    } catch (androidx.media3.common.util.GlUtil.GlException e) {
                        ErrorReporter2.throwRuntime("Failed to create program", e);
                        throw null;
                    }
                break;
        }


    }

    @Override
    public PageBoundsProvider getSource() {
        // Both branches return the same state object.
        switch (variant) {
            case 0: return filterState;
            default: return filterState;
        }
    }

    @Override
    public Size configure(int width, int height) {
        switch (variant) {
            case 0:
                viewWidth = width;
                viewHeight = height;
                // Maps x from 0 to width and y from 0 to height onto clip space. For example, with
                // width 1080, pixel x 540 lands at clip x 0.
                Matrix.orthoM(mvpMatrix, 0, 0, width, 0, height, -1, 1);
                // Four (x, y, z, w) vertices, top-left, top-right, bottom-left and bottom-right,
                // forming a triangle strip over the whole frame.
                shaderProgram.setBufferAttribute("aPosition", new float[]{0f, viewHeight, 0f, 1f, viewWidth, viewHeight, 0f, 1f, 0f, 0f, 0f, 1f, viewWidth, 0f, 0f, 1f});
                // Texture coordinates are the same pixel values, so vTextureCoord reaches the
                // shader in pixels, and radii and centers are compared in pixels.
                shaderProgram.setBufferAttribute("aTextureCoord", new float[]{0f, viewHeight, 0f, 1f, viewWidth, viewHeight, 0f, 1f, 0f, 0f, 0f, 1f, viewWidth, 0f, 0f, 1f});
                shaderProgram.setFloatsUniform("uMvp", mvpMatrix);
                // vSize is the frame size in pixels; the shader divides by it to sample, so pixel
                // x 540 of 1080 reads texture coordinate 0.5. GlHelper's Size is returned as
                // configure's result.
                return GlHelper.setUniformAndSize(shaderProgram, "vSize", new float[]{viewWidth, viewHeight}, width, height);
            default:
                // Identical to the variant 0 branch.
                viewWidth = width;
                viewHeight = height;
                Matrix.orthoM(mvpMatrix, 0, 0, width, 0, height, -1, 1);
                shaderProgram.setBufferAttribute("aPosition", new float[]{0f, viewHeight, 0f, 1f, viewWidth, viewHeight, 0f, 1f, 0f, 0f, 0f, 1f, viewWidth, 0f, 0f, 1f});
                shaderProgram.setBufferAttribute("aTextureCoord", new float[]{0f, viewHeight, 0f, 1f, viewWidth, viewHeight, 0f, 1f, 0f, 0f, 0f, 1f, viewWidth, 0f, 0f, 1f});
                shaderProgram.setFloatsUniform("uMvp", mvpMatrix);
                return GlHelper.setUniformAndSize(shaderProgram, "vSize", new float[]{viewWidth, viewHeight}, width, height);
        }
    }



    @Override
    public void draw(int textureId, GlTextureInfo input, long presentationTimeUs) {
        switch (variant) {
            case 0:
                try {
                    EyesFilterParams params;
                    if (isLeftEye) {
                        // Prefers the geometry recorded for this exact timestamp and falls back to
                        // the latest geometry when none is stored.
                        params = (EyesFilterParams) filterState.current.leftEyeGeomByTime.get(presentationTimeUs);
                        if (params == null) params = filterState.current.leftEyeGeom;
                    } else {
                        params = (EyesFilterParams) filterState.current.rightEyeGeomByTime.get(presentationTimeUs);
                        if (params == null) params = filterState.current.rightEyeGeom;
                    }

                    shaderProgram.use();
                    shaderProgram.setSamplerTexIdUniform(textureId, 0, "sTexture");
                    // With no landmarks the intensity is 0, every offset in the shader is 0, and
                    // the frame passes through unchanged.
                    shaderProgram.setFloatUniform("intensity", filterState.current.hasLandmarks ? intensityScale * 0.2f : 0f);
                    // The horizontal radius is passed unscaled; the shader also derives its
                    // maximum x offset from it.
                    shaderProgram.setFloatUniform("horizontalRadius", params.radius);
                    // Enlarges the vertical extent of the warp box for this variant.
                    shaderProgram.setFloatUniform("verticalRadius", params.verticalRadius * 1.9f);
                    // The angle is fed in as both coordinates and only x of the result is kept.
                    PointF angle = rotator.transform(new PointF(params.angle, params.angle));
                    shaderProgram.setFloatUniform("angle", angle.x);
                    shaderProgram.setFloatsUniform("center", new float[]{params.center[0], params.center[1]});
                    // The left eye gets +1 and the right eye -1; each shader flips its offset sign
                    // and moving side by this value.
                    shaderProgram.setFloatUniform("direction", isLeftEye ? 1.0f : -1.0f);
                    shaderProgram.bindAttributesAndUniforms();
                    // Draws the four-vertex strip set up in configure.
                    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                    super.draw(textureId, input, presentationTimeUs);
                } catch (Throwable throwable) {
                    LogFactory.forClass(BeautyProcessor.class).getSimpleName();
                    // Any failure, including a null geometry when neither the map entry nor the
                    // fallback exists, is logged under BeautyProcessor's tag and not rethrown, and
                    // super.draw is then skipped for that frame.
                    Log.e(BeautyProcessor.class.getSimpleName(), "Failed to draw frame", throwable);
                }
                break;
            default:
                try {
                    EyesFilterParams params;
                    if (isLeftEye) {
                        params = (EyesFilterParams) filterState.current.leftEyeGeomByTime.get(presentationTimeUs);
                        if (params == null) params = filterState.current.leftEyeGeom;
                    } else {
                        params = (EyesFilterParams) filterState.current.rightEyeGeomByTime.get(presentationTimeUs);
                        if (params == null) params = filterState.current.rightEyeGeom;
                    }

                    shaderProgram.use();
                    shaderProgram.setSamplerTexIdUniform(textureId, 0, "sTexture");
                    shaderProgram.setFloatUniform("intensity", filterState.current.hasLandmarks ? intensityScale * 0.2f : 0f);
                    shaderProgram.setFloatUniform("horizontalRadius", params.radius);
                    // Vertical scale used by every variant other than 0.
                    shaderProgram.setFloatUniform("verticalRadius", params.verticalRadius * 1.7f);
                    PointF angle = rotator.transform(new PointF(params.angle, params.angle));
                    shaderProgram.setFloatUniform("angle", angle.x);
                    shaderProgram.setFloatsUniform("center", new float[]{params.center[0], params.center[1]});
                    shaderProgram.setFloatUniform("direction", isLeftEye ? 1.0f : -1.0f);
                    shaderProgram.bindAttributesAndUniforms();
                    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                    super.draw(textureId, input, presentationTimeUs);
                } catch (Throwable error) {
                    LogFactory.forClass(BeautyProcessor.class).getSimpleName();
                    Log.e(BeautyProcessor.class.getSimpleName(), "Failed to draw frame", error);
                }
        }

    }

    @Override
    public void release() {
        switch (variant) {
            case 0:
                super.release();
                // Deletes the GL program once; nulling it makes a second release skip the delete.
                if (shaderProgram != null) shaderProgram.delete();
                shaderProgram = null;
                break;

            default:
                super.release();
                if (shaderProgram != null) shaderProgram.delete();
                shaderProgram = null;
        }

    }
}
