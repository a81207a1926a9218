/*
 * Applies one of five local warps to a video frame around an eye or brow region. It draws a
 * full-frame quad with a fragment shader that resamples the input texture at displaced positions.
 * The constructor compiles the shader for the variant, and configure must then run with the frame
 * size to set the projection, the pixel-space quad and vSize. Each draw looks up that frame's face
 * parameters in state, falling back to defaults, turns strength into shader intensity and radii,
 * draws, and then hands on to GlEffect.draw. release deletes the program.
 */
package unnamed;

import android.util.Log;
import androidx.media3.common.GlTextureInfo;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.Matrix;

import java.util.Objects;

// Face-reshaping GL effect; the variant selects the fragment shader and how its uniforms are computed.
public final class EyeWarpEffect extends GlEffect implements DataProvider {

    /**
     * Read by the switch in every method. Here it picks the fragment shader, and in draw it picks
     * which face parameters and uniforms are set, so the two choices must match for one value; it
     * is final, so they stay matched for the object's life.
     */
    public final int variant;
    /**
     * Chooses the left or right per-timestamp map and default entry in draw; variant 1 also flips
     * the sign of its shift with it, and variant 0 passes it to the shader as 1.0 or 0.0.
     */
    public final boolean isLeftEye;
    /**
     * Holds the face data that draw reads: per-eye and per-brow maps keyed by frame timestamp,
     * their default entries, and the hasLandmarks flag that forces intensity to 0 when false.
     */
    public final BeautyState state;
    /**
     * User amount that draw turns into the shader intensity; each variant scales it differently,
     * from a raw value to pixels or radians.
     */
    public final float strength;
    /**
     * Column-major 4x4 projection written by Matrix.orthoM in configure and uploaded as uMvp.
     */
    public final float[] mvpMatrix;
    /**
     * Starts at -1 and holds the frame width only after configure; variants 0, 1 and 4 scale their
     * intensity by it in draw, so draw relies on configure having run first.
     */
    public int width;
    public int height;
    /**
     * Built in the constructor and set to null by release; draw, configure and release all go
     * through it.
     */
    public ShaderProgram program;

    /**
     * Every branch assigns the same fields and differs only in the fragment shader it compiles.
     * The vertex shader text is the same in all of them apart from whitespace: it transforms
     * aPosition by uMvp and passes aTextureCoord.xy through, so vTextureCoord arrives in pixels.
     */
    public EyeWarpEffect(Context context, boolean useAlpha, BeautyState state, boolean isLeftEye, float strength, int variant) {
        super(useAlpha);
        this.variant = variant;
        Objects.requireNonNull(context);
        // There is no case 0 here, so variant 0 takes default, whose shader declares
        // horizontalRadius and isLeftEye, the uniforms that draw's case 0 sets. Variant 4 takes
        // case 4 here and draw's default branch, which sets radius and verticalRadius to match.
        switch (variant) {
            case 1:
                this.state = state;
                this.isLeftEye = isLeftEye;
                this.strength = strength;
                mvpMatrix = new float[16];
                width = -1;
                height = -1;
                // Vertical brow shift. Around center it builds an ellipse with semi-axes radius
                // and verticalRadius, rotated by angle, and gets the ellipse's radius in the
                // pixel's direction from the polar form a·b/sqrt((b·cosφ)²+(a·sinφ)²). Inside it,
                // the sample moves by (0, cos(angle)·intensity·(1 − d/r)), which falls off
                // linearly to zero at the edge. With angle 0 and intensity 3.6, a pixel halfway
                // out samples 1.8 px away in y.
                try {
                    program = new ShaderProgram("\n            attribute highp vec4 aPosition;\n            uniform mat4 uMvp;\n            attribute highp vec4 aTextureCoord;\n            varying highp vec2 vTextureCoord;\n            void main() {\n                gl_Position = uMvp * aPosition;\n                vTextureCoord = aTextureCoord.xy;\n            }\n        ", "precision highp float;\n                #define M_PI 3.1415926535897932384626433832795\n                #define M_PI_2 1.57079632679\n                #define M_PI_4 0.78539816339\n                \n                uniform sampler2D sTexture;\n                varying vec2 vTextureCoord;\n                uniform vec2 center;\n                uniform float radius;\n                uniform float verticalRadius;\n                uniform float angle;\n                uniform float intensity;\n                uniform vec2 vSize;\n                \n                void main() {\n                    vec2 coords = vTextureCoord;\n                    vec2 uv = vTextureCoord;\n                    \n                    float x = coords.x;\n                    float y = coords.y;\n                    \n                    float distLeft = distance(center, vec2(x, y));\n                    \n                    float offsetYLeft = intensity;\n                    \n                    float a = radius;\n                    float b = verticalRadius;\n                    vec2 rotatedLocationLeft = vec2(center.x * cos(angle) - center.y * sin(angle), center.y * cos(angle) + center.x * sin(angle));\n                    vec2 rotatedDestination = vec2(x * cos(angle) - y * sin(angle), y * cos(angle) + x * sin(angle));\n                    float cos_phiLeft = (rotatedLocationLeft.x - rotatedDestination.x) / distLeft;\n                    float sin_phiLeft = (rotatedLocationLeft.y - rotatedDestination.y) / distLeft;\n                    float ellipseRadiusLeft = a * b / sqrt((b * cos_phiLeft) * (b * cos_phiLeft) + (a * sin_phiLeft) * (a * sin_phiLeft));\n                    \n                    vec2 biasYForm = vec2(0.0, 0.0);\n                    \n                    if (distLeft <= ellipseRadiusLeft)  {\n                        float normalisedDistance = 1.0 - pow(distLeft / ellipseRadiusLeft, 1.0);\n                        float normalizedXScalar = rotatedLocationLeft.x - rotatedDestination.x;\n                        float normalizedYScalar = rotatedLocationLeft.y - rotatedDestination.y;\n                        \n//                        float boostX = pow(distLeft / ellipseRadiusLeft, 1.0 / 1.0);\n//                        float boostY = pow(distLeft / ellipseRadiusLeft, 1.0 / 1.0) * enlargeMultiplier;\n//                        vec2 biasX = vec2(sin(angle + M_PI_2), cos(angle + M_PI_2)) * boostX * normalisedDistance * normalizedXScalar;\n                        vec2 biasY = vec2(sin(angle), cos(angle)) * vec2(0, offsetYLeft) * normalisedDistance;\n                        \n                        vec2 res = biasY;\n                        \n                        vec2 resPosition = vec2(coords.xy) + res;\n                        vec4 pixel = texture2D(sTexture, resPosition / vSize);\n                        \n                        gl_FragColor = pixel;\n                        \n                        return;\n                    }\n                    \n                    gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);\n                }");
                } catch (androidx.media3.common.util.GlUtil.GlException e) {
                    // A compile or link failure arrives as GlException and goes to
                    // ErrorReporter2.throwRuntime with this message.
                    ErrorReporter2.throwRuntime("Failed to create program", e);
                    // Runs only if throwRuntime returns; it then throws a NullPointerException, so
                    // the constructor cannot finish without a program.
                    throw null;
                }
                break;
            case 2:
                this.state = state;
                this.isLeftEye = isLeftEye;
                this.strength = strength;
                mvpMatrix = new float[16];
                width = -1;
                height = -1;
                // Brow tilt. It uses the same rotated ellipse test as variant 1, but intensity is
                // an angle. Inside, normAngle = intensity·(1 − d/r), and the offset is v − R·v,
                // where v is the rotated-frame vector from the pixel to center and R is the GLSL
                // column-major mat2, which works out to a rotation by −normAngle. The offset is
                // therefore zero at the center, where v is 0, and at the edge, where R is the
                // identity.
                try {
                    program = new ShaderProgram("\n            attribute highp vec4 aPosition;\n            uniform mat4 uMvp;\n            attribute highp vec4 aTextureCoord;\n            varying highp vec2 vTextureCoord;\n            void main() {\n                gl_Position = uMvp * aPosition;\n                vTextureCoord = aTextureCoord.xy;\n            }\n        ", "precision highp float;\n                #define M_PI 3.1415926535897932384626433832795\n                #define M_PI_2 1.57079632679\n                #define M_PI_4 0.78539816339\n                \n                uniform sampler2D sTexture;\n                varying vec2 vTextureCoord;\n                uniform vec2 center;\n                uniform float radius;\n                uniform float verticalRadius;\n                uniform float angle;\n                uniform float intensity;\n                uniform vec2 vSize;\n                \n                void main() {\n                    vec2 coords = vTextureCoord;\n                    vec2 uv = vTextureCoord;\n                    \n                    float x = coords.x;\n                    float y = coords.y;\n                    \n                    float distLeft = distance(center, vec2(x, y));\n                    \n                    float angleTilt = intensity;\n                    \n                    float a = radius;\n                    float b = verticalRadius;\n                    vec2 rotatedLocationLeft = vec2(center.x * cos(angle) - center.y * sin(angle), center.y * cos(angle) + center.x * sin(angle));\n                    vec2 rotatedDestination = vec2(x * cos(angle) - y * sin(angle), y * cos(angle) + x * sin(angle));\n                    float cos_phiLeft = (rotatedLocationLeft.x - rotatedDestination.x) / distLeft;\n                    float sin_phiLeft = (rotatedLocationLeft.y - rotatedDestination.y) / distLeft;\n                    float ellipseRadiusLeft = a * b / sqrt((b * cos_phiLeft) * (b * cos_phiLeft) + (a * sin_phiLeft) * (a * sin_phiLeft));\n                    \n                    vec2 biasYForm = vec2(0.0, 0.0);\n                    mat2 rotateMat;\n                    \n                    if (distLeft <= ellipseRadiusLeft)  {\n                        float normalisedDistance = 1.0 - pow(distLeft / ellipseRadiusLeft, 1.0);\n                        float normalizedXScalar = rotatedLocationLeft.x - rotatedDestination.x;\n                        float normalizedYScalar = rotatedLocationLeft.y - rotatedDestination.y;\n                        \n//                        float boostX = pow(distLeft / ellipseRadiusLeft, 1.0 / 1.0);\n//                        float boostY = pow(distLeft / ellipseRadiusLeft, 1.0 / 1.0) * enlargeMultiplier;\n//                        vec2 biasX = vec2(sin(angle + M_PI_2), cos(angle + M_PI_2)) * boostX * normalisedDistance * normalizedXScalar;\n//                        vec2 biasY = vec2(sin(angle), cos(angle)) * vec2(0, offsetYLeft) * normalisedDistance;\n                        \n                        vec2 res = vec2(0.0);\n                        \n                        float normAngle = angleTilt * normalisedDistance;\n                        rotateMat = mat2(cos(normAngle), -sin(normAngle), sin(normAngle), cos(normAngle));\n                        res.x -= normalizedXScalar;\n                        res.y -= normalizedYScalar;\n                        res = rotateMat * res;\n                        res.x += normalizedXScalar;\n                        res.y += normalizedYScalar;\n                        \n                        vec2 resPosition = vec2(coords.xy) + res;\n                        vec4 pixel = texture2D(sTexture, resPosition / vSize);\n                        \n                        gl_FragColor = pixel;\n                        \n                        return;\n                    }\n                    \n                    gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);\n                }");
                } catch (androidx.media3.common.util.GlUtil.GlException e) {
                    ErrorReporter2.throwRuntime("Failed to create program", e);
                    throw null;
                }
                break;
            case 3:
                this.state = state;
                this.isLeftEye = isLeftEye;
                this.strength = strength;
                mvpMatrix = new float[16];
                width = -1;
                height = -1;
                // Eye resize. It rotates the pixel and the center by angle into the eye's frame
                // and acts only inside a circle of radius. easing = smoothstep(0, 0.4, d/radius)
                // is scaled down by an ellipse factor, with vertical semi-axis 2·verticalRadius,
                // that stays 1 up to 0.3 and falls to 0 at 1. The sample then moves toward the
                // center by skew = 0.1·radius·intensity·easing horizontally and 0.7·skew
                // vertically, and is rotated back. With radius 60 and intensity 1 at full easing,
                // skew is 6 px; positive intensity spreads the middle outward.
                try {
                    program = new ShaderProgram("attribute highp vec4 aPosition;\nuniform mat4 uMvp;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = uMvp * aPosition;\nvTextureCoord = aTextureCoord.xy;}\n", "precision highp float;uniform sampler2D sTexture; \nvarying highp vec2 vTextureCoord; \nuniform vec2 center;uniform float radius;uniform float verticalRadius;uniform float angle;uniform highp float intensity;uniform vec2 vSize;\n vec2 rotate(vec2 point, float angle) {\n   return vec2(point.x * cos(angle) + point.y * sin(angle), -point.x * sin(angle) + point.y * cos(angle));\n}\n        \nfloat easeInExpo(float x) {\n   return x == 0.0 ? 0.0 : pow(2.0, 10.0 * x - 10.0);\n}\n\nfloat easeInOutQuad(float x) {\n   return x < 0.5 ? 2.0 * x * x : 1.0 - pow(-2.0 * x + 2.0, 2.0) / 2.0;\n}\n\nfloat easeInOutCubic(float x) {\n   return x < 0.5 ? 4.0 * x * x * x : 1.0 - pow(-2.0 * x + 2.0, 3.0) / 2.0;\n} void main() {   vec2 d = vTextureCoord;   d = rotate(d, -angle);   vec2 centerR = rotate(center, -angle);   float centerDist = distance(centerR, d);   float unitDist = centerDist / radius;   float hUnitDist = abs(d.x - centerR.x) / radius;   float vUnitDist = abs(d.y - centerR.y) / (verticalRadius * 2.0);   if (centerDist < radius) {       float easing = smoothstep(0.0, 0.4, unitDist);       vec2 shifted = d - centerR;       vec2 rotated = rotate(shifted, -angle);       float ellipseDist = (rotated.x / radius) * (rotated.x / radius) + (rotated.y / (verticalRadius * 2.0)) * (rotated.y / (verticalRadius * 2.0));       ellipseDist = clamp(ellipseDist, 0.0, 1.0);       float ellipseFactor = 1.0 - pow(clamp(ellipseDist - 0.3, 0.0, 0.7) / 0.7, 2.0);       easing *= ellipseFactor;              vec2 vector = vec2(d.x - centerR.x, d.y - centerR.y);       float length = sqrt(vector.x * vector.x + vector.y * vector.y);       vec2 unitVector = vec2(vector.x / length, vector.y / length);              float direction = sign(intensity);       float skew = radius * 0.1 * intensity * easing;       vec2 newPosition = vec2(d.x - unitVector.x * skew, d.y - unitVector.y * skew * 0.7);       newPosition = rotate(newPosition, angle);       vec4 distortionColor = texture2D(sTexture, newPosition / vSize);       gl_FragColor = distortionColor;   }   else {       gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);   }}");
                } catch (androidx.media3.common.util.GlUtil.GlException e) {
                    ErrorReporter2.throwRuntime("Failed to create program", e);
                    throw null;
                }
                break;
            case 4:
                this.state = state;
                this.isLeftEye = isLeftEye;
                this.strength = strength;
                mvpMatrix = new float[16];
                width = -1;
                height = -1;
                // Eye shift. It uses the same rotated ellipse test as variant 1, but the falloff
                // is quadratic, 1 − (d/r)², and the shift runs along (sin angle, cos
                // angle)·intensity on both axes. At angle 0 the move is purely vertical: the full
                // intensity near the center and three quarters of it at half the radius.
                try {
                    program = new ShaderProgram("\n            attribute highp vec4 aPosition;\n            uniform mat4 uMvp;\n            attribute highp vec4 aTextureCoord;\n            varying highp vec2 vTextureCoord;\n            void main() {\n                gl_Position = uMvp * aPosition;\n                vTextureCoord = aTextureCoord.xy;\n            }\n        ", "precision highp float;\n                #define M_PI 3.1415926535897932384626433832795\n                #define M_PI_2 1.57079632679\n                #define M_PI_4 0.78539816339\n                \n                uniform sampler2D sTexture;\n                varying vec2 vTextureCoord;\n                uniform vec2 center;\n                uniform float radius;\n                uniform float verticalRadius;\n                uniform float angle;\n                uniform float intensity;\n                uniform vec2 vSize;\n                \n                void main() {\n                    vec2 coords = vTextureCoord;\n                    vec2 uv = vTextureCoord;\n                    \n                    float x = coords.x;\n                    float y = coords.y;\n                    \n                    float distLeft = distance(center, vec2(x, y));\n                    \n                    float offsetY = intensity;\n                    \n                    float a = radius;\n                    float b = verticalRadius;\n                    vec2 rotatedLocationLeft = vec2(center.x * cos(angle) - center.y * sin(angle), center.y * cos(angle) + center.x * sin(angle));\n                    vec2 rotatedDestination = vec2(x * cos(angle) - y * sin(angle), y * cos(angle) + x * sin(angle));\n                    float cos_phiLeft = (rotatedLocationLeft.x - rotatedDestination.x) / distLeft;\n                    float sin_phiLeft = (rotatedLocationLeft.y - rotatedDestination.y) / distLeft;\n                    float ellipseRadiusLeft = a * b / sqrt((b * cos_phiLeft) * (b * cos_phiLeft) + (a * sin_phiLeft) * (a * sin_phiLeft));\n                    \n                    if (distLeft <= ellipseRadiusLeft)  {\n                        float normalisedDistance = 1.0 - pow(distLeft / ellipseRadiusLeft, 2.0);\n                        float normalizedXScalar = rotatedLocationLeft.x - rotatedDestination.x;\n                        float normalizedYScalar = rotatedLocationLeft.y - rotatedDestination.y;\n                        \n                        vec2 biasY = vec2(sin(angle), cos(angle)) * vec2(offsetY, offsetY) * normalisedDistance;\n                        \n                        vec2 res = biasY;\n                        \n                        vec2 resPosition = vec2(coords.xy) + res;\n                        vec4 pixel = texture2D(sTexture, resPosition / vSize);\n                        \n                        gl_FragColor = pixel;\n                        \n                        return;\n                    }\n                    \n                    gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);\n                }");
                } catch (androidx.media3.common.util.GlUtil.GlException e) {
                    ErrorReporter2.throwRuntime("Failed to create program", e);
                    throw null;
                }
                break;
            default:
                this.state = state;
                this.isLeftEye = isLeftEye;
                this.strength = strength;
                mvpMatrix = new float[16];
                width = -1;
                height = -1;
                // Eye lift, selected by variant 0. The shift is the vector (0, −intensity) rotated
                // by −angle for the left eye and +angle for the right. Influence comes from an
                // elliptical distance: the pixel is rotated about center by the opposite angle,
                // then its normalized distance is halved. Where that distance is below 1.3,
                // influence = 0.5·(1 − cos(π·(1 − dist/1.3))), which is 1 at the center and 0 at
                // 1.3. The sample is taken at dc − translation·influence.
                try {
                    program = new ShaderProgram("\n            attribute highp vec4 aPosition;\n            uniform mat4 uMvp;\n            attribute highp vec4 aTextureCoord;\n            varying highp vec2 vTextureCoord;\n            void main() {\n                gl_Position = uMvp * aPosition;\n                vTextureCoord = aTextureCoord.xy;\n            }\n        ", "precision highp float;\n                uniform sampler2D sTexture;\n                varying vec2 vTextureCoord;\n                uniform vec2 center;\n                uniform float horizontalRadius;\n                uniform float verticalRadius;\n                uniform float angle;\n                uniform float intensity;\n                uniform float isLeftEye;\n                uniform vec2 vSize;\n\n                // Rotate point (simple rotation without center)\n                vec2 rotate(vec2 point, float angle) {\n                    return vec2(point.x * cos(angle) - point.y * sin(angle),\n                                point.x * sin(angle) + point.y * cos(angle));\n                }\n\n                // Rotate point around a center\n                vec2 rotatePoint(vec2 point, vec2 center, float angle) {\n                    float s = sin(angle);\n                    float c = cos(angle);\n\n                    vec2 translated = point - center;\n\n                    vec2 rotated = vec2(\n                        translated.x * c - translated.y * s,\n                        translated.x * s + translated.y * c\n                    );\n\n                    return rotated + center;\n                }\n\n                // Smooth cosine easing\n                float smoothCosine(float x) {\n                    return 0.5 * (1.0 - cos(x * 3.14159265359));\n                }\n\n                // Elliptical distance calculation\n                float ellipticalDistance(vec2 point, vec2 center, float radiusX, float radiusY) {\n                    vec2 delta = point - center;\n                    float normX = delta.x / radiusX;\n                    float normY = delta.y / radiusY;\n\n                    return sqrt(normX * normX + normY * normY) / 2.0;\n                }\n\n                void main() {\n                    vec2 dc = vTextureCoord;\n\n                    // Calculate translation vector matching iOS implementation\n                    // Left eye: rotate with -angle, Right eye: rotate with +angle\n                    float translationAngle = isLeftEye > 0.5 ? -angle : angle;\n                    vec2 translation = rotate(vec2(0.0, -intensity), translationAngle);\n\n                    float influence = 0.0;\n\n                    // Calculate eye influence\n                    // Left eye: rotatePoint with +angle, Right eye: rotatePoint with -angle\n                    float rotationAngle = isLeftEye > 0.5 ? angle : -angle;\n                    vec2 rotatedDC = rotatePoint(dc, center, rotationAngle);\n                    float ellipticalDist = ellipticalDistance(rotatedDC, center, horizontalRadius, verticalRadius);\n\n                    float falloffZone = 0.3;\n                    if (ellipticalDist < (1.0 + falloffZone)) {\n                        float normalizedDist = clamp(ellipticalDist / (1.0 + falloffZone), 0.0, 1.0);\n                        influence = smoothCosine(1.0 - normalizedDist);\n                    }\n\n                    // Apply translation\n                    if (influence > 0.0) {\n                        vec2 srcPos = dc - translation * influence;\n                        gl_FragColor = texture2D(sTexture, srcPos / vSize);\n                    } else {\n                        gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);\n                    }\n                }\n        ");
                } catch (androidx.media3.common.util.GlUtil.GlException e) {
                    ErrorReporter2.throwRuntime("Failed to create program", e);
                    throw null;
                }
                break;
        }
    }

    /**
     * Every branch returns state, so the BeautyState is what serves as this effect's
     * PageBoundsProvider.
     */
    @Override
    public final PageBoundsProvider getSource() {
        switch (variant) {
            case 0:
                return state;
            case 1:
                return state;
            case 2:
                return state;
            case 3:
                return state;
            default:
                return state;
        }
    }

    @Override
    public final FrameSize configure(int newWidth, int newHeight) {
        // All branches are identical; only the state they set matters to draw and to the shaders.
        switch (variant) {
            case 0:
                width = newWidth;
                height = newHeight;
                // Maps pixel space onto clip space: x from 0 to width and y from 0 to height
                // become −1 to 1. For 1080×1920, the vertex (1080, 1920) lands at clip (1, 1).
                Matrix.orthoM(mvpMatrix, 0, 0.0f, width, 0.0f, height, -1.0f, 1.0f);
                // Four corners of the frame in pixels, as (x, y, 0, 1), in triangle-strip order:
                // top-left, top-right, bottom-left, bottom-right.
                program.setBufferAttribute("aPosition", new float[]{0.0f, height, 0.0f, 1.0f, width, height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, width, 0.0f, 0.0f, 1.0f});
                // Texture coordinates reuse the pixel corners, so vTextureCoord and all warp
                // geometry stay in pixels; each shader divides by vSize only when sampling. For
                // example, (540, 960)/(1080, 1920) gives (0.5, 0.5).
                program.setBufferAttribute("aTextureCoord", new float[]{0.0f, height, 0.0f, 1.0f, width, height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, width, 0.0f, 0.0f, 1.0f});
                program.setFloatsUniform("uMvp", mvpMatrix);
                // The frame size returned comes from GlHelper.setUniformAndSize, given the vSize
                // pair and the new dimensions.
                return GlHelper.setUniformAndSize(program, "vSize", new float[]{width, height}, newWidth, newHeight);
            case 1:
                width = newWidth;
                height = newHeight;
                Matrix.orthoM(mvpMatrix, 0, 0.0f, width, 0.0f, height, -1.0f, 1.0f);
                program.setBufferAttribute("aPosition", new float[]{0.0f, height, 0.0f, 1.0f, width, height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, width, 0.0f, 0.0f, 1.0f});
                program.setBufferAttribute("aTextureCoord", new float[]{0.0f, height, 0.0f, 1.0f, width, height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, width, 0.0f, 0.0f, 1.0f});
                program.setFloatsUniform("uMvp", mvpMatrix);
                return GlHelper.setUniformAndSize(program, "vSize", new float[]{width, height}, newWidth, newHeight);
            case 2:
                width = newWidth;
                height = newHeight;
                Matrix.orthoM(mvpMatrix, 0, 0.0f, width, 0.0f, height, -1.0f, 1.0f);
                program.setBufferAttribute("aPosition", new float[]{0.0f, height, 0.0f, 1.0f, width, height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, width, 0.0f, 0.0f, 1.0f});
                program.setBufferAttribute("aTextureCoord", new float[]{0.0f, height, 0.0f, 1.0f, width, height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, width, 0.0f, 0.0f, 1.0f});
                program.setFloatsUniform("uMvp", mvpMatrix);
                return GlHelper.setUniformAndSize(program, "vSize", new float[]{width, height}, newWidth, newHeight);
            case 3:
                width = newWidth;
                height = newHeight;
                Matrix.orthoM(mvpMatrix, 0, 0.0f, width, 0.0f, height, -1.0f, 1.0f);
                program.setBufferAttribute("aPosition", new float[]{0.0f, height, 0.0f, 1.0f, width, height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, width, 0.0f, 0.0f, 1.0f});
                program.setBufferAttribute("aTextureCoord", new float[]{0.0f, height, 0.0f, 1.0f, width, height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, width, 0.0f, 0.0f, 1.0f});
                program.setFloatsUniform("uMvp", mvpMatrix);
                return GlHelper.setUniformAndSize(program, "vSize", new float[]{width, height}, newWidth, newHeight);
            default:
                width = newWidth;
                height = newHeight;
                Matrix.orthoM(mvpMatrix, 0, 0.0f, width, 0.0f, height, -1.0f, 1.0f);
                program.setBufferAttribute("aPosition", new float[]{0.0f, height, 0.0f, 1.0f, width, height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, width, 0.0f, 0.0f, 1.0f});
                program.setBufferAttribute("aTextureCoord", new float[]{0.0f, height, 0.0f, 1.0f, width, height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, width, 0.0f, 0.0f, 1.0f});
                program.setFloatsUniform("uMvp", mvpMatrix);
                return GlHelper.setUniformAndSize(program, "vSize", new float[]{width, height}, newWidth, newHeight);
        }
    }

    /**
     * Each branch picks that frame's parameters by timestamp, falling back to the default eye or
     * brow entry. It then binds the input texture to unit 0, sets the variant's uniforms, draws
     * the quad and calls GlEffect.draw. Any Throwable, such as one from missing face data or from
     * a released program, is logged and ends the call before super.draw.
     */
    @Override
    public final void draw(int textureId, GlTextureInfo renderTarget, long timestamp) {
        // Fields are copied to locals once, so every uniform in this call sees the same amount,
        // eye side and state.
        float amount = strength;
        boolean leftEye = isLeftEye;
        BeautyState beautyState = state;
        switch (variant) {
            case 0:
                try {
                    // Maps are looked up by the boxed frame timestamp and their values are cast,
                    // so the value type is enforced only here.
                    EyesFilterParams eyesFilterParams = leftEye ? (EyesFilterParams) beautyState.faceData.leftEyeMap.get(Long.valueOf(timestamp)) : (EyesFilterParams) beautyState.faceData.rightEyeMap.get(Long.valueOf(timestamp));
                    // If there is no entry for this exact timestamp, the default eye is used, so a
                    // frame without detection still gets a warp shape.
                    if (eyesFilterParams == null) {
                        eyesFilterParams = leftEye ? beautyState.faceData.defaultLeftEye : beautyState.faceData.defaultRightEye;
                    }
                    // Resolution factor relative to a 720-pixel width, capped at 2: width 1080
                    // gives 1.5, and any width from 1440 up gives 2.
                    float min = Math.min(width / 720.0f, 2.0f);
                    program.use();
                    program.setSamplerTexIdUniform(textureId, 0, "sTexture");
                    // Negated and scaled: with amount 0.5 and width 1080, intensity is −0.5·3·1.5
                    // = −2.25, so the shader's translation (0, 2.25) at angle 0 samples 2.25 px
                    // lower in y at the eye center.
                    program.setFloatUniform("intensity", beautyState.faceData.hasLandmarks ? (-amount) * 3.0f * min : 0.0f);
                    // The warp is centered on liftCenter rather than the eye center; the eye
                    // center is used only to size the vertical radius.
                    float[] liftCenter = eyesFilterParams.liftCenter;
                    program.setFloatsUniform("center", new float[]{liftCenter[0], liftCenter[1]});
                    program.setFloatUniform("horizontalRadius", eyesFilterParams.radius * 0.6f);
                    // Vertical radius is 1.5 times the vertical gap between liftCenter and the eye
                    // center, so it tracks how far the lift point sits from the eye.
                    program.setFloatUniform("verticalRadius", Math.abs(eyesFilterParams.liftCenter[1] - eyesFilterParams.center[1]) * 1.5f);
                    program.setFloatUniform("angle", eyesFilterParams.angle);
                    // Sent as a float because the shader tests isLeftEye > 0.5 to choose the sign
                    // of both rotations.
                    program.setFloatUniform("isLeftEye", leftEye ? 1.0f : 0.0f);
                    // Called after all uniforms are set, so this frame's values are sent before
                    // the draw.
                    program.bindAttributesAndUniforms();
                    // Mode 5 is GL_TRIANGLE_STRIP: four vertices make two triangles covering the
                    // frame.
                    GLES20.glDrawArrays(5, 0, 4);
                    // Runs only after a successful draw; the catch below returns without it.
                    super.draw(textureId, renderTarget, timestamp);
                    return;
                } catch (Throwable e) {
                    Log.e(EyeWarpEffect.class.getSimpleName(), String.valueOf(e.getMessage()), e);
                    return;
                }
            case 1:
                try {
                    // Brow variants read the brow maps and BrowShape defaults, not the eye
                    // parameters.
                    BrowShape browShape = leftEye ? (BrowShape) beautyState.faceData.leftBrowMap.get(Long.valueOf(timestamp)) : (BrowShape) beautyState.faceData.rightBrowMap.get(Long.valueOf(timestamp));
                    if (browShape == null) {
                        browShape = leftEye ? beautyState.faceData.defaultLeftBrow : beautyState.faceData.defaultRightBrow;
                    }
                    // Shift in pixels scales with width: amount 0.5 at width 1080 gives 3.6 px.
                    float shift = (amount * width) / 150.0f;
                    // Mirrors the shift for the left brow, so both brows move the same way
                    // relative to the face.
                    if (leftEye) {
                        shift *= -1.0f;
                    }
                    program.use();
                    program.setSamplerTexIdUniform(textureId, 0, "sTexture");
                    program.setFloatUniform("intensity", beautyState.faceData.hasLandmarks ? shift : 0.0f);
                    // Widens the horizontal axis by 10% and the vertical axis by 50%, so the
                    // ellipse test in the shader covers more than the detected brow.
                    program.setFloatUniform("radius", browShape.radius * 1.1f);
                    program.setFloatUniform("verticalRadius", browShape.verticalRadius * 1.5f);
                    program.setFloatUniform("angle", browShape.angle);
                    float[] center = browShape.center;
                    program.setFloatsUniform("center", new float[]{center[0], center[1]});
                    program.bindAttributesAndUniforms();
                    GLES20.glDrawArrays(5, 0, 4);
                    super.draw(textureId, renderTarget, timestamp);
                    return;
                } catch (Throwable e) {
                    Log.e(BeautyProcessor.class.getSimpleName(), String.valueOf(e.getMessage()), e);
                    return;
                }
            case 2:
                try {
                    BrowShape browShape = leftEye ? (BrowShape) beautyState.faceData.leftBrowMap.get(Long.valueOf(timestamp)) : (BrowShape) beautyState.faceData.rightBrowMap.get(Long.valueOf(timestamp));
                    if (browShape == null) {
                        browShape = leftEye ? beautyState.faceData.defaultLeftBrow : beautyState.faceData.defaultRightBrow;
                    }
                    // Amount maps to degrees at 50/3 per unit, then to radians: amount 0.6 gives
                    // 10° ≈ 0.1745 rad, and amount 1 gives about 16.7° ≈ 0.2909 rad.
                    float radians = (float) (amount * 50.0f / 3.0f * Math.PI / 180.0);
                    program.use();
                    program.setSamplerTexIdUniform(textureId, 0, "sTexture");
                    program.setFloatUniform("intensity", beautyState.faceData.hasLandmarks ? radians : 0.0f);
                    // Here the brow radius is narrowed to 0.9, unlike the 1.1 used by variant 1.
                    program.setFloatUniform("radius", browShape.radius * 0.9f);
                    program.setFloatUniform("verticalRadius", browShape.verticalRadius * 1.5f);
                    program.setFloatUniform("angle", browShape.angle);
                    float[] center = browShape.center;
                    program.setFloatsUniform("center", new float[]{center[0], center[1]});
                    program.bindAttributesAndUniforms();
                    GLES20.glDrawArrays(5, 0, 4);
                    super.draw(textureId, renderTarget, timestamp);
                    return;
                } catch (Throwable e) {
                    Log.e(BeautyProcessor.class.getSimpleName(), String.valueOf(e.getMessage()), e);
                    return;
                }
            case 3:
                try {
                    EyesFilterParams eyesFilterParams = leftEye ? (EyesFilterParams) beautyState.faceData.leftEyeMap.get(Long.valueOf(timestamp)) : (EyesFilterParams) beautyState.faceData.rightEyeMap.get(Long.valueOf(timestamp));
                    if (eyesFilterParams == null) {
                        eyesFilterParams = leftEye ? beautyState.faceData.defaultLeftEye : beautyState.faceData.defaultRightEye;
                    }
                    program.use();
                    program.setSamplerTexIdUniform(textureId, 0, "sTexture");
                    // Amount is passed unscaled, because the shader multiplies it by 0.1·radius
                    // itself, which already ties the effect to eye size.
                    program.setFloatUniform("intensity", !beautyState.faceData.hasLandmarks ? 0.0f : amount);
                    // Raw radii are used; the shader doubles verticalRadius itself in its ellipse
                    // factor.
                    program.setFloatUniform("radius", eyesFilterParams.radius);
                    program.setFloatUniform("verticalRadius", eyesFilterParams.verticalRadius);
                    program.setFloatUniform("angle", eyesFilterParams.angle);
                    float[] center = eyesFilterParams.center;
                    program.setFloatsUniform("center", new float[]{center[0], center[1]});
                    program.bindAttributesAndUniforms();
                    GLES20.glDrawArrays(5, 0, 4);
                    super.draw(textureId, renderTarget, timestamp);
                    return;
                } catch (Throwable e) {
                    Log.e(BeautyProcessor.class.getSimpleName(), String.valueOf(e.getMessage()), e);
                    return;
                }
            default:
                try {
                    EyesFilterParams eyesFilterParams = leftEye ? (EyesFilterParams) beautyState.faceData.leftEyeMap.get(Long.valueOf(timestamp)) : (EyesFilterParams) beautyState.faceData.rightEyeMap.get(Long.valueOf(timestamp));
                    if (eyesFilterParams == null) {
                        eyesFilterParams = leftEye ? beautyState.faceData.defaultLeftEye : beautyState.faceData.defaultRightEye;
                    }
                    // Pixel offset tied to width: amount 0.5 at width 1080 gives 5.4, halved to an
                    // intensity of 2.7 below.
                    float offset = (amount * width) / 100.0f;
                    program.use();
                    program.setSamplerTexIdUniform(textureId, 0, "sTexture");
                    program.setFloatUniform("intensity", beautyState.faceData.hasLandmarks ? offset * 0.5f : 0.0f);
                    // Enlarges the ellipse to 1.6 times the eye radius horizontally and 1.75 times
                    // vertically, so the shift fades out well beyond the eye itself.
                    program.setFloatUniform("radius", eyesFilterParams.radius * 1.6f);
                    program.setFloatUniform("verticalRadius", eyesFilterParams.verticalRadius * 1.75f);
                    program.setFloatUniform("angle", eyesFilterParams.angle);
                    float[] center = eyesFilterParams.center;
                    program.setFloatsUniform("center", new float[]{center[0], center[1]});
                    program.bindAttributesAndUniforms();
                    GLES20.glDrawArrays(5, 0, 4);
                    super.draw(textureId, renderTarget, timestamp);
                    return;
                } catch (Throwable e) {
                    Log.e(BeautyProcessor.class.getSimpleName(), String.valueOf(e.getMessage()), e);
                    return;
                }
        }
    }

    /**
     * All branches are identical: GlEffect.release runs first, then the program is deleted and
     * cleared. Setting it to null makes a second release skip delete. A draw after release fails
     * on program.use() and is logged by draw's catch.
     */
    @Override
    public final void release() {
        switch (variant) {
            case 0:
                super.release();
                ShaderProgram shaderProgram = program;
                if (shaderProgram != null) {
                    shaderProgram.delete();
                }
                program = null;
                return;
            case 1:
                super.release();
                ShaderProgram shaderProgram2 = program;
                if (shaderProgram2 != null) {
                    shaderProgram2.delete();
                }
                program = null;
                return;
            case 2:
                super.release();
                ShaderProgram shaderProgram3 = program;
                if (shaderProgram3 != null) {
                    shaderProgram3.delete();
                }
                program = null;
                return;
            case 3:
                super.release();
                ShaderProgram shaderProgram4 = program;
                if (shaderProgram4 != null) {
                    shaderProgram4.delete();
                }
                program = null;
                return;
            default:
                super.release();
                ShaderProgram shaderProgram5 = program;
                if (shaderProgram5 != null) {
                    shaderProgram5.delete();
                }
                program = null;
                return;
        }
    }
}
