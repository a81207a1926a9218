/*
 * Applies one warp pass to a frame on the GPU around an eye or brow, using one of several fragment
 * shaders that the constructor picks by variant. configure must run before draw. It stores the
 * view size, builds a pixel-space orthographic projection, uploads a full-screen quad and sets
 * vSize, so every shader measures center, radius and position in pixels and divides by vSize only
 * when it samples the texture. Each draw looks up the geometry for its frame in the FaceLandmarks
 * snapshot, falling back to the latest geometry, then sets the uniforms, draws the quad and calls
 * the base draw. release frees the base resources first and then deletes the shader program.
 */
package unnamed;

import androidx.media3.common.GlTextureInfo;

import androidx.media3.common.util.Size;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;

/**
 * Variants 0 to 4 each have their own branches. Any other value takes the default branches, which
 * compile the same shader text as variant 0 but feed it the eye's outer radius and a 0.4 intensity
 * scale instead of the iris values. Variant 1 is the only one that reads brow geometry.
 */
public final class DistortionFilter extends GlEffect implements DataProvider {
    /**
     * Landmark source whose current snapshot draw reads on every frame. It holds per-frame maps
     * keyed by frame id plus the latest eye and brow geometry, and getSource hands it out for
     * every variant.
     */
    public final FaceLandmarks host;
    /**
     * When true, draw reads the left-side maps and fallbacks. In variants 1 and 3 it also negates
     * the intensity, so that side is warped in the opposite direction.
     */
    public final boolean inverted;
    /**
     * Base amount of the effect. Each variant scales it differently before it reaches the
     * intensity uniform: 1.0 for variant 0, width/150 for variant 1, 0.5 for variant 2 and 0.4 for
     * the rest.
     */
    public final float strength;
    // Picks the fragment shader and the landmark it is driven by.
    public final int variant;
    /**
     * Compiled program for the chosen variant, set once by the constructor and cleared by release.
     * After release, configure throws NullPointerException at its first dereference, and draw logs
     * that failure instead of drawing.
     */
    public ShaderProgram program;
    /**
     * Column-major 4x4 matrix that Matrix.orthoM fills in configure and that is uploaded as uMvp;
     * it is allocated once and refilled on every configure.
     */
    public final float[] projectionMatrix;
    /**
     * Width from the last configure, -1 until then. Besides building the quad and vSize, variant
     * 1's draw scales its intensity by it.
     */
    public int viewWidth;
    /**
     * Height from the last configure, -1 until then; used for the quad corners and vSize.
     */
    public int viewHeight;

    /**
     * enabled goes to the base effect and isLeftEye is stored as inverted. The program is compiled
     * right here, so a shader compile or link error surfaces as GlUtil.GlException during
     * construction rather than at draw time.
     */
    public DistortionFilter(Context context, boolean enabled, FaceLandmarks faceLandmarks, boolean isLeftEye, float strength, int variant) {
        super(enabled);
        this.variant = variant;
        this.host = faceLandmarks;
        this.inverted = isLeftEye;
        this.strength = strength;
        projectionMatrix = new float[16];
        viewWidth = -1;
        viewHeight = -1;

        // Only the five explicit values get their own shader; every other variant value lands in
        // default.
        switch (variant) {
            // Variant 0 shader: coordinates and center are turned with rotate(..., -angle). Only
            // pixels closer than radius to the turned center are changed; every other pixel
            // samples its own position divided by vSize.
            case 0:
                // Inside the circle the weight is smoothstep(0, 0.4, distance/radius): zero at the
                // center and full from 40% of the radius outward. It is multiplied by an ellipse
                // factor that stays near 1 up to an ellipse distance of 0.3 and falls to 0 at 1,
                // with verticalRadius doubled on the y axis. Example: a point on the x axis at 0.9
                // radius has ellipse distance 0.81 and factor 1 - (0.51/0.7)^2 ≈ 0.47.
                try {
                    // The vertex shader text is the same in every branch: it transforms each
                    // corner by uMvp and copies aTextureCoord.xy through. In variant 0 the sample
                    // point moves along the unit vector from the center by skew = radius * 0.1 *
                    // intensity * weight, with the y step cut to 70%, then is turned back by
                    // angle. Positive intensity pulls samples toward the center, so the area looks
                    // enlarged; negative pushes them outward. Example: radius 15, intensity 0.5
                    // and weight 1 give a 0.75 px step in x.
                    program = new ShaderProgram(
                            "\n" +
                                    "            attribute highp vec4 aPosition;\n" +
                                    "            uniform mat4 uMvp;\n" +
                                    "            attribute highp vec4 aTextureCoord;\n" +
                                    "            varying highp vec2 vTextureCoord;\n" +
                                    "            void main() {\n" +
                                    "                gl_Position = uMvp * aPosition;\n" +
                                    "                vTextureCoord = aTextureCoord.xy;\n" +
                                    "            }\n" +
                                    "        ",

                            "precision highp float;uniform sampler2D sTexture; \n" +
                                    "varying highp vec2 vTextureCoord; \n" +
                                    "uniform vec2 center;" +
                                    "uniform float radius;" +
                                    "uniform float verticalRadius;" +
                                    "uniform float angle;" +
                                    "uniform highp float intensity;" +
                                    "uniform vec2 vSize;\n" +
                                    " vec2 rotate(vec2 point, float angle) {\n" +
                                    "   return vec2(point.x * cos(angle) + point.y * sin(angle), -point.x * sin(angle) + point.y * cos(angle));\n" +
                                    "}\n" +
                                    "        \n" +
                                    "float easeInExpo(float x) {\n" +
                                    "   return x == 0.0 ? 0.0 : pow(2.0, 10.0 * x - 10.0);\n" +
                                    "}\n" +
                                    "\n" +
                                    "float easeInOutQuad(float x) {\n" +
                                    "   return x < 0.5 ? 2.0 * x * x : 1.0 - pow(-2.0 * x + 2.0, 2.0) / 2.0;\n" +
                                    "}\n" +
                                    "\n" +
                                    "float easeInOutCubic(float x) {\n" +
                                    "   return x < 0.5 ? 4.0 * x * x * x : 1.0 - pow(-2.0 * x + 2.0, 3.0) / 2.0;\n" +
                                    "} void main() {   vec2 d = vTextureCoord;   d = rotate(d, -angle);   vec2 centerR = rotate(center, -angle);   float centerDist = distance(centerR, d);   float unitDist = centerDist / radius;   float hUnitDist = abs(d.x - centerR.x) / radius;   float vUnitDist = abs(d.y - centerR.y) / (verticalRadius * 2.0);   if (centerDist < radius) {       float easing = smoothstep(0.0, 0.4, unitDist);       vec2 shifted = d - centerR;       vec2 rotated = rotate(shifted, -angle);       float ellipseDist = (rotated.x / radius) * (rotated.x / radius) + (rotated.y / (verticalRadius * 2.0)) * (rotated.y / (verticalRadius * 2.0));       ellipseDist = clamp(ellipseDist, 0.0, 1.0);       float ellipseFactor = 1.0 - pow(clamp(ellipseDist - 0.3, 0.0, 0.7) / 0.7, 2.0);       easing *= ellipseFactor;              vec2 vector = vec2(d.x - centerR.x, d.y - centerR.y);       float length = sqrt(vector.x * vector.x + vector.y * vector.y);       vec2 unitVector = vec2(vector.x / length, vector.y / length);              float direction = sign(intensity);       float skew = radius * 0.1 * intensity * easing;       vec2 newPosition = vec2(d.x - unitVector.x * skew, d.y - unitVector.y * skew * 0.7);       newPosition = rotate(newPosition, angle);       vec4 distortionColor = texture2D(sTexture, newPosition / vSize);       gl_FragColor = distortionColor;   }   else {       gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);   }}"
                    );
                } catch (androidx.media3.common.util.GlUtil.GlException e) {
                    // The GL error is handed to Errors.fail. If fail returns, the following throw
                    // null raises NullPointerException, so construction can never finish without a
                    // program. Every branch below handles compile failure the same way.
                    Errors.fail("Failed to create program", e);
                    throw null;
                }
                break;

            // Variant 1 shader, driven by brow geometry. Like variants 2 to 4, it decides whether
            // a pixel is inside an ellipse by comparing its distance to center with the ellipse's
            // radius along that direction.
            case 1:
                // That radius is ab / sqrt((b cos φ)^2 + (a sin φ)^2), with a = radius, b =
                // verticalRadius, and φ taken from the offset after both center and pixel are
                // rotated by angle. Example: with a = 30 and b = 10, a purely horizontal offset
                // (cos φ = 1) gives 30*10/10 = 30 px, and a purely vertical one gives 10 px.
                try {
                    // Inside the ellipse the weight falls linearly, 1 - d/r. The sample is shifted
                    // by vec2(sin, cos) * vec2(0, intensity) * weight, which is (0, cos(angle) *
                    // intensity * weight), so only a vertical shift. Example: intensity 3.6 at
                    // angle 0, halfway to the edge: weight 0.5 gives a 1.8 px shift. The lines
                    // beginning with // inside the string are GLSL comments and are not compiled.
                    program = new ShaderProgram(
                            "\n" +
                                    "            attribute highp vec4 aPosition;\n" +
                                    "            uniform mat4 uMvp;\n" +
                                    "            attribute highp vec4 aTextureCoord;\n" +
                                    "            varying highp vec2 vTextureCoord;\n" +
                                    "            void main() {\n" +
                                    "                gl_Position = uMvp * aPosition;\n" +
                                    "                vTextureCoord = aTextureCoord.xy;\n" +
                                    "            }\n" +
                                    "        ",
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
                                    "                }"
                    );
                } catch (androidx.media3.common.util.GlUtil.GlException e) {
                    Errors.fail("Failed to create program", e);
                    throw null;
                }
                break;

            // Variant 2 shader: same ellipse test. The weight here is 1 - (d/r)^2 and the boost is
            // sqrt(d/r) * intensity, so the shift is zero both at the center and at the edge.
            case 2:
                try {
                    // The shift points along (sin angle, cos angle) and is scaled by the y offset
                    // between center and pixel in the rotated frame, stretching or squeezing along
                    // that axis. Example at angle 0: d/r = 0.25, intensity 0.25 and y offset 5 px
                    // give 0.5 * 0.25 * 0.9375 * 5 ≈ 0.59 px along y.
                    program = new ShaderProgram(
                            "\n" +
                                    "            attribute highp vec4 aPosition;\n" +
                                    "            uniform mat4 uMvp;\n" +
                                    "            attribute highp vec4 aTextureCoord;\n" +
                                    "            varying highp vec2 vTextureCoord;\n" +
                                    "            void main() {\n" +
                                    "                gl_Position = uMvp * aPosition;\n" +
                                    "                vTextureCoord = aTextureCoord.xy;\n" +
                                    "            }\n" +
                                    "        ",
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
                                    "                    float a = radius;\n" +
                                    "                    float b = verticalRadius;\n" +
                                    "                    vec2 rotatedLocationLeft = vec2(center.x * cos(angle) - center.y * sin(angle), center.y * cos(angle) + center.x * sin(angle));\n" +
                                    "                    vec2 rotatedDestination = vec2(x * cos(angle) - y * sin(angle), y * cos(angle) + x * sin(angle));\n" +
                                    "                    float cos_phiLeft = (rotatedLocationLeft.x - rotatedDestination.x) / distLeft;\n" +
                                    "                    float sin_phiLeft = (rotatedLocationLeft.y - rotatedDestination.y) / distLeft;\n" +
                                    "                    float ellipseRadiusLeft = a * b / sqrt((b * cos_phiLeft) * (b * cos_phiLeft) + (a * sin_phiLeft) * (a * sin_phiLeft));\n" +
                                    "                    \n" +
                                    "                    if (distLeft <= ellipseRadiusLeft)  {\n" +
                                    "                        float normalisedDistance = 1.0 - pow(distLeft / ellipseRadiusLeft, 2.0);\n" +
                                    "                        float normalizedXScalar = rotatedLocationLeft.x - rotatedDestination.x;\n" +
                                    "                        float normalizedYScalar = rotatedLocationLeft.y - rotatedDestination.y;\n" +
                                    "                        \n" +
                                    "                        float boostHeight = pow(distLeft / ellipseRadiusLeft, 1.0 / 2.0) * intensity;\n" +
                                    "                        vec2 biasHeight = vec2(sin(angle), cos(angle)) * boostHeight * normalisedDistance * normalizedYScalar;\n" +
                                    "                        \n" +
                                    "                        vec2 res = biasHeight;\n" +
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
                                    "                }"
                    );
                } catch (androidx.media3.common.util.GlUtil.GlException e) {
                    Errors.fail("Failed to create program", e);
                    throw null;
                }
                break;

            // Variant 3 shader: same ellipse test and quadratic weight. The weight sets a turn
            // angle, normAngle = intensity * weight, which is largest at the center and zero at
            // the edge.
            case 3:
                try {
                    // The offset v from pixel to center (in the rotated frame) is negated,
                    // multiplied by the mat2 built from normAngle, and added back, so the sample
                    // is coords + v - Rv. At angle 0, coords + v is the center, so the sample is
                    // the pixel's offset turned around the center. Example: intensity 0.2 at d/r =
                    // 0.5 gives normAngle 0.2 * 0.75 = 0.15 rad.
                    program = new ShaderProgram(
                            "\n" +
                                    "            attribute highp vec4 aPosition;\n" +
                                    "            uniform mat4 uMvp;\n" +
                                    "            attribute highp vec4 aTextureCoord;\n" +
                                    "            varying highp vec2 vTextureCoord;\n" +
                                    "            void main() {\n" +
                                    "                gl_Position = uMvp * aPosition;\n" +
                                    "                vTextureCoord = aTextureCoord.xy;\n" +
                                    "            }\n" +
                                    "        ",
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
                                    "                    float angleTilt = intensity;\n" +
                                    "                    \n" +
                                    "                    float a = radius;\n" +
                                    "                    float b = verticalRadius;\n" +
                                    "                    vec2 rotatedLocationLeft = vec2(center.x * cos(angle) - center.y * sin(angle), center.y * cos(angle) + center.x * sin(angle));\n" +
                                    "                    vec2 rotatedDestination = vec2(x * cos(angle) - y * sin(angle), y * cos(angle) + x * sin(angle));\n" +
                                    "                    float cos_phiLeft = (rotatedLocationLeft.x - rotatedDestination.x) / distLeft;\n" +
                                    "                    float sin_phiLeft = (rotatedLocationLeft.y - rotatedDestination.y) / distLeft;\n" +
                                    "                    float ellipseRadiusLeft = a * b / sqrt((b * cos_phiLeft) * (b * cos_phiLeft) + (a * sin_phiLeft) * (a * sin_phiLeft));\n" +
                                    "                    \n" +
                                    "                    mat2 rotateMat;\n" +
                                    "                    \n" +
                                    "                    if (distLeft <= ellipseRadiusLeft)  {\n" +
                                    "                        float normalisedDistance = 1.0 - pow(distLeft / ellipseRadiusLeft, 2.0);\n" +
                                    "                        float normalizedXScalar = rotatedLocationLeft.x - rotatedDestination.x;\n" +
                                    "                        float normalizedYScalar = rotatedLocationLeft.y - rotatedDestination.y;\n" +
                                    "                        \n" +
                                    "                        vec2 res = vec2(0.0);\n" +
                                    "                        \n" +
                                    "                        float normAngle = angleTilt * normalisedDistance;\n" +
                                    "                        rotateMat = mat2(cos(normAngle), -sin(normAngle), sin(normAngle), cos(normAngle));\n" +
                                    "                        res.x -= normalizedXScalar;\n" +
                                    "                        res.y -= normalizedYScalar;\n" +
                                    "                        res = rotateMat * res;\n" +
                                    "                        res.x += normalizedXScalar;\n" +
                                    "                        res.y += normalizedYScalar;\n" +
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
                                    "                }"
                    );
                } catch (androidx.media3.common.util.GlUtil.GlException e) {
                    Errors.fail("Failed to create program", e);
                    throw null;
                }
                break;

            // Variant 4 shader: the same weights as variant 2. The direction here is (sin(angle +
            // π/2), cos(angle + π/2)), which is (1, 0) at angle 0, and the shift is scaled by the
            // x offset, so it widens or narrows across the x axis instead of the y axis.
            case 4:
                try {
                    program = new ShaderProgram(
                            "\n" +
                                    "            attribute highp vec4 aPosition;\n" +
                                    "            uniform mat4 uMvp;\n" +
                                    "            attribute highp vec4 aTextureCoord;\n" +
                                    "            varying highp vec2 vTextureCoord;\n" +
                                    "            void main() {\n" +
                                    "                gl_Position = uMvp * aPosition;\n" +
                                    "                vTextureCoord = aTextureCoord.xy;\n" +
                                    "            }\n" +
                                    "        ",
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
                                    "                    float a = radius;\n" +
                                    "                    float b = verticalRadius;\n" +
                                    "                    vec2 rotatedLocationLeft = vec2(center.x * cos(angle) - center.y * sin(angle), center.y * cos(angle) + center.x * sin(angle));\n" +
                                    "                    vec2 rotatedDestination = vec2(x * cos(angle) - y * sin(angle), y * cos(angle) + x * sin(angle));\n" +
                                    "                    float cos_phiLeft = (rotatedLocationLeft.x - rotatedDestination.x) / distLeft;\n" +
                                    "                    float sin_phiLeft = (rotatedLocationLeft.y - rotatedDestination.y) / distLeft;\n" +
                                    "                    float ellipseRadiusLeft = a * b / sqrt((b * cos_phiLeft) * (b * cos_phiLeft) + (a * sin_phiLeft) * (a * sin_phiLeft));\n" +
                                    "                    \n" +
                                    "                    if (distLeft <= ellipseRadiusLeft)  {\n" +
                                    "                        float normalisedDistance = 1.0 - pow(distLeft / ellipseRadiusLeft, 2.0);\n" +
                                    "                        float normalizedXScalar = rotatedLocationLeft.x - rotatedDestination.x;\n" +
                                    "                        float normalizedYScalar = rotatedLocationLeft.y - rotatedDestination.y;\n" +
                                    "                        \n" +
                                    "                        float boostWidth = pow(distLeft / ellipseRadiusLeft, 1.0 / 2.0) * intensity;\n" +
                                    "                        vec2 biasWidth = vec2(sin(angle + M_PI_2), cos(angle + M_PI_2)) * boostWidth * normalisedDistance * normalizedXScalar;\n" +
                                    "                        \n" +
                                    "                        vec2 res = biasWidth;\n" +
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
                                    "                }"
                    );
                } catch (androidx.media3.common.util.GlUtil.GlException e) {
                    Errors.fail("Failed to create program", e);
                    throw null;
                }
                break;

            // The fragment shader text here matches variant 0's exactly; only the uniform values
            // that draw's default branch sets differ.
            default:
                try {
                    program = new ShaderProgram(
                            "\n" +
                                    "            attribute highp vec4 aPosition;\n" +
                                    "            uniform mat4 uMvp;\n" +
                                    "            attribute highp vec4 aTextureCoord;\n" +
                                    "            varying highp vec2 vTextureCoord;\n" +
                                    "            void main() {\n" +
                                    "                gl_Position = uMvp * aPosition;\n" +
                                    "                vTextureCoord = aTextureCoord.xy;\n" +
                                    "            }\n" +
                                    "        ",

                            "precision highp float;uniform sampler2D sTexture; \n" +
                                    "varying highp vec2 vTextureCoord; \n" +
                                    "uniform vec2 center;" +
                                    "uniform float radius;" +
                                    "uniform float verticalRadius;" +
                                    "uniform float angle;" +
                                    "uniform highp float intensity;" +
                                    "uniform vec2 vSize;\n" +
                                    " vec2 rotate(vec2 point, float angle) {\n" +
                                    "   return vec2(point.x * cos(angle) + point.y * sin(angle), -point.x * sin(angle) + point.y * cos(angle));\n" +
                                    "}\n" +
                                    "        \n" +
                                    "float easeInExpo(float x) {\n" +
                                    "   return x == 0.0 ? 0.0 : pow(2.0, 10.0 * x - 10.0);\n" +
                                    "}\n" +
                                    "\n" +
                                    "float easeInOutQuad(float x) {\n" +
                                    "   return x < 0.5 ? 2.0 * x * x : 1.0 - pow(-2.0 * x + 2.0, 2.0) / 2.0;\n" +
                                    "}\n" +
                                    "\n" +
                                    "float easeInOutCubic(float x) {\n" +
                                    "   return x < 0.5 ? 4.0 * x * x * x : 1.0 - pow(-2.0 * x + 2.0, 3.0) / 2.0;\n" +
                                    "} void main() {   vec2 d = vTextureCoord;   d = rotate(d, -angle);   vec2 centerR = rotate(center, -angle);   float centerDist = distance(centerR, d);   float unitDist = centerDist / radius;   float hUnitDist = abs(d.x - centerR.x) / radius;   float vUnitDist = abs(d.y - centerR.y) / (verticalRadius * 2.0);   if (centerDist < radius) {       float easing = smoothstep(0.0, 0.4, unitDist);       vec2 shifted = d - centerR;       vec2 rotated = rotate(shifted, -angle);       float ellipseDist = (rotated.x / radius) * (rotated.x / radius) + (rotated.y / (verticalRadius * 2.0)) * (rotated.y / (verticalRadius * 2.0));       ellipseDist = clamp(ellipseDist, 0.0, 1.0);       float ellipseFactor = 1.0 - pow(clamp(ellipseDist - 0.3, 0.0, 0.7) / 0.7, 2.0);       easing *= ellipseFactor;              vec2 vector = vec2(d.x - centerR.x, d.y - centerR.y);       float length = sqrt(vector.x * vector.x + vector.y * vector.y);       vec2 unitVector = vec2(vector.x / length, vector.y / length);              float direction = sign(intensity);       float skew = radius * 0.1 * intensity * easing;       vec2 newPosition = vec2(d.x - unitVector.x * skew, d.y - unitVector.y * skew * 0.7);       newPosition = rotate(newPosition, angle);       vec4 distortionColor = texture2D(sTexture, newPosition / vSize);       gl_FragColor = distortionColor;   }   else {       gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);   }}"
                    );
                } catch (androidx.media3.common.util.GlUtil.GlException e) {
                    Errors.fail("Failed to create program", e);
                    throw null;
                }
                break;
        }
    }

    /**
     * Each branch, including the fall-through, returns host, so the source does not depend on
     * variant.
     */
    @Override
    public final PageBoundsProvider getSource() {
        switch (this.variant) {
            case 4:
                return this.host;
            case 2:
                return this.host;
            case 3:
                return this.host;
            case 0:
                return this.host;
        }
        return this.host;
    }

    @Override
    public final Size configure(int width, int height) {
        // All five branches run the same steps. configure has to run before draw, and again
        // whenever the size changes, because the quad, uMvp and vSize all come from width and
        // height.
        switch (this.variant) {
            case 0:
                this.viewWidth = width;
                this.viewHeight = height;
                // orthoM maps x from 0 to width and y from 0 to height onto clip space -1 to 1,
                // which lets the quad be given in pixels. Example: with width 1080, x = 540 lands
                // at clip x 0.
                Matrix.orthoM(this.projectionMatrix, 0, 0.0f, (float) width, 0.0f, (float) height, -1.0f, 1.0f);
                // Dereferences program, so a released filter fails here with NullPointerException
                // before any attribute or uniform is set; the later getClass calls serve the same
                // purpose.
                this.program.getClass();
                // Four vec4 corners in the order (0,h), (w,h), (0,0), (w,0), which the triangle
                // strip in draw turns into two triangles covering the whole view.
                this.program.setBufferAttribute("aPosition", new float[]{0.0f, (float) this.viewHeight, 0.0f, 1.0f, (float) this.viewWidth, (float) this.viewHeight, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, (float) this.viewWidth, 0.0f, 0.0f, 1.0f});
                this.program.getClass();
                // The texture coordinates reuse the same pixel corners, so vTextureCoord is the
                // fragment's pixel position. That is why the shaders compare it directly with
                // pixel-space center and radius. Example: pixel x 540 with vSize 1080 samples at
                // 0.5.
                this.program.setBufferAttribute("aTextureCoord", new float[]{0.0f, (float) this.viewHeight, 0.0f, 1.0f, (float) this.viewWidth, (float) this.viewHeight, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, (float) this.viewWidth, 0.0f, 0.0f, 1.0f});
                this.program.getClass();
                // Uploads the projection filled just above; it must follow orthoM, or the quad is
                // transformed by the previous size's matrix.
                this.program.setFloatsUniform("uMvp", this.projectionMatrix);
                this.program.getClass();
                // Sets vSize to the stored view size and returns whatever
                // GlHelper.setUniformAndSize gives for width and height. The shaders divide every
                // sample position by vSize, so it has to match the size of the quad built above.
                return GlHelper.setUniformAndSize(this.program, "vSize", new float[]{(float) this.viewWidth, (float) this.viewHeight}, width, height);
            // The steps here through the default branch are the same as variant 0's; a change to
            // the quad or projection has to be made in all five branches.
            case 1:
                this.viewWidth = width;
                this.viewHeight = height;
                Matrix.orthoM(this.projectionMatrix, 0, 0.0f, (float) width, 0.0f, (float) height, -1.0f, 1.0f);
                this.program.getClass();
                this.program.setBufferAttribute("aPosition", new float[]{0.0f, (float) this.viewHeight, 0.0f, 1.0f, (float) this.viewWidth, (float) this.viewHeight, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, (float) this.viewWidth, 0.0f, 0.0f, 1.0f});
                this.program.getClass();
                this.program.setBufferAttribute("aTextureCoord", new float[]{0.0f, (float) this.viewHeight, 0.0f, 1.0f, (float) this.viewWidth, (float) this.viewHeight, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, (float) this.viewWidth, 0.0f, 0.0f, 1.0f});
                this.program.getClass();
                this.program.setFloatsUniform("uMvp", this.projectionMatrix);
                this.program.getClass();
                return GlHelper.setUniformAndSize(this.program, "vSize", new float[]{(float) this.viewWidth, (float) this.viewHeight}, width, height);
            case 2:
                this.viewWidth = width;
                this.viewHeight = height;
                Matrix.orthoM(this.projectionMatrix, 0, 0.0f, (float) width, 0.0f, (float) height, -1.0f, 1.0f);
                this.program.getClass();
                this.program.setBufferAttribute("aPosition", new float[]{0.0f, (float) this.viewHeight, 0.0f, 1.0f, (float) this.viewWidth, (float) this.viewHeight, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, (float) this.viewWidth, 0.0f, 0.0f, 1.0f});
                this.program.getClass();
                this.program.setBufferAttribute("aTextureCoord", new float[]{0.0f, (float) this.viewHeight, 0.0f, 1.0f, (float) this.viewWidth, (float) this.viewHeight, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, (float) this.viewWidth, 0.0f, 0.0f, 1.0f});
                this.program.getClass();
                this.program.setFloatsUniform("uMvp", this.projectionMatrix);
                this.program.getClass();
                return GlHelper.setUniformAndSize(this.program, "vSize", new float[]{(float) this.viewWidth, (float) this.viewHeight}, width, height);
            case 3:
                this.viewWidth = width;
                this.viewHeight = height;
                Matrix.orthoM(this.projectionMatrix, 0, 0.0f, (float) width, 0.0f, (float) height, -1.0f, 1.0f);
                this.program.getClass();
                this.program.setBufferAttribute("aPosition", new float[]{0.0f, (float) this.viewHeight, 0.0f, 1.0f, (float) this.viewWidth, (float) this.viewHeight, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, (float) this.viewWidth, 0.0f, 0.0f, 1.0f});
                this.program.getClass();
                this.program.setBufferAttribute("aTextureCoord", new float[]{0.0f, (float) this.viewHeight, 0.0f, 1.0f, (float) this.viewWidth, (float) this.viewHeight, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, (float) this.viewWidth, 0.0f, 0.0f, 1.0f});
                this.program.getClass();
                this.program.setFloatsUniform("uMvp", this.projectionMatrix);
                this.program.getClass();
                return GlHelper.setUniformAndSize(this.program, "vSize", new float[]{(float) this.viewWidth, (float) this.viewHeight}, width, height);
            default:
                this.viewWidth = width;
                this.viewHeight = height;
                Matrix.orthoM(this.projectionMatrix, 0, 0.0f, (float) width, 0.0f, (float) height, -1.0f, 1.0f);
                this.program.getClass();
                this.program.setBufferAttribute("aPosition", new float[]{0.0f, (float) this.viewHeight, 0.0f, 1.0f, (float) this.viewWidth, (float) this.viewHeight, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, (float) this.viewWidth, 0.0f, 0.0f, 1.0f});
                this.program.getClass();
                this.program.setBufferAttribute("aTextureCoord", new float[]{0.0f, (float) this.viewHeight, 0.0f, 1.0f, (float) this.viewWidth, (float) this.viewHeight, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, (float) this.viewWidth, 0.0f, 0.0f, 1.0f});
                this.program.getClass();
                this.program.setFloatsUniform("uMvp", this.projectionMatrix);
                this.program.getClass();
                return GlHelper.setUniformAndSize(this.program, "vSize", new float[]{(float) this.viewWidth, (float) this.viewHeight}, width, height);
        }
    }

    @Override
    public final void draw(int inputTexture, GlTextureInfo screenRenderTarget, long frameId) {
        // Each branch follows one order: pick the geometry for frameId, make the program current,
        // set the sampler and per-frame uniforms, bind, draw the strip, then call the base draw.
        // Any Throwable is logged and draw still returns normally.
        switch (this.variant) {
            case 0:
                try {
                    EyesFilterParams eye;
                    // inverted picks the left maps. Geometry stored for this exact frameId wins;
                    // otherwise the latest geometry is used, so a frame without its own entry is
                    // warped with the most recent shape.
                    if (this.inverted) {
                        eye = (EyesFilterParams) this.host.current.leftEyeGeomByTime.get(frameId);
                        if (eye == null) {
                            eye = this.host.current.leftEyeGeom;
                        }
                    } else {
                        eye = (EyesFilterParams) this.host.current.rightEyeGeomByTime.get(frameId);
                        if (eye == null) {
                            eye = this.host.current.rightEyeGeom;
                        }
                    }
                    this.program.getClass();
                    this.program.use();
                    this.program.getClass();
                    this.program.setSamplerTexIdUniform(inputTexture, 0, "sTexture");
                    this.program.getClass();
                    // Without landmarks the intensity is 0. In every shader a zero intensity makes
                    // the shift zero, so pixels sample their own position and the pass copies the
                    // frame through.
                    this.program.setFloatUniform("intensity", this.host.current.hasLandmarks ? this.strength : 0.0f);
                    this.program.getClass();
                    // Variant 0 centres on the iris rather than the eye's own center.
                    this.program.setFloatsUniform("center", new float[]{eye.irisCenter[0], eye.irisCenter[1]});
                    this.program.getClass();
                    // Both radii are 75% of the iris radius. Example: irisRadius 20 gives 15 px
                    // for each, and shader 0 then doubles the vertical one to 30 px inside its
                    // ellipse factor.
                    this.program.setFloatUniform("radius", eye.irisRadius * 0.75f);
                    this.program.getClass();
                    this.program.setFloatUniform("verticalRadius", eye.irisRadius * 0.75f);
                    this.program.getClass();
                    this.program.setFloatUniform("angle", eye.angle);
                    this.program.getClass();
                    // Binding comes after every uniform for this frame is set and just before the
                    // draw call, so the draw uses this frame's values rather than the previous
                    // frame's.
                    this.program.bindAttributesAndUniforms();
                    // 5 = GL_TRIANGLE_STRIP over the full-screen quad
                    GLES20.glDrawArrays(5, 0, 4);
                    // Only runs after the quad was drawn without an exception; if any earlier step
                    // throws, the base draw is skipped for this frame.
                    super.draw(inputTexture, screenRenderTarget, frameId);
                } catch (Throwable th) {
                    LogFactory.forClass(DistortionFilter.class).getSimpleName();
                    Log.e(DistortionFilter.class.getSimpleName(), "Failed to draw distortion pass", th);
                }
                return;
            // Variant 1 takes brow geometry instead of eye geometry, with the same per-frame
            // lookup and fallback.
            case 1:
                try {
                    BrowShape brow;
                    if (this.inverted) {
                        brow = (BrowShape) this.host.current.leftBrowShapeByTime.get(frameId);
                        if (brow == null) {
                            brow = this.host.current.leftBrowShape;
                        }
                    } else {
                        brow = (BrowShape) this.host.current.rightBrowShapeByTime.get(frameId);
                        if (brow == null) {
                            brow = this.host.current.rightBrowShape;
                        }
                    }
                    // The shift in pixels scales with the view width. Example: strength 0.5 and
                    // width 1080 give 0.5 * 1080 / 150 = 3.6, and -3.6 on the inverted side, so
                    // the two brows move in opposite directions. Before configure, viewWidth is
                    // -1, which makes the ratio negative.
                    float ratio = (this.strength * ((float) this.viewWidth)) / 150.0f;
                    if (this.inverted) {
                        ratio *= -1.0f;
                    }
                    this.program.getClass();
                    this.program.use();
                    this.program.getClass();
                    this.program.setSamplerTexIdUniform(inputTexture, 0, "sTexture");
                    this.program.getClass();
                    // As in variant 0, missing landmarks give intensity 0 and the brow region is
                    // copied unchanged.
                    this.program.setFloatUniform("intensity", this.host.current.hasLandmarks ? ratio : 0.0f);
                    this.program.getClass();
                    // The ellipse is narrowed to 60% of the brow radius and its vertical radius
                    // raised to 120%. Example: radius 50 and verticalRadius 10 become 30 px and 12
                    // px.
                    this.program.setFloatUniform("radius", brow.radius * 0.6f);
                    this.program.getClass();
                    this.program.setFloatUniform("verticalRadius", brow.verticalRadius * 1.2f);
                    this.program.getClass();
                    this.program.setFloatUniform("angle", brow.angle);
                    this.program.getClass();
                    this.program.setFloatsUniform("center", new float[]{brow.center[0], brow.center[1]});
                    this.program.getClass();
                    this.program.bindAttributesAndUniforms();
                    GLES20.glDrawArrays(5, 0, 4);
                    super.draw(inputTexture, screenRenderTarget, frameId);
                } catch (Throwable th) {
                    // Failures in variants 1 to 4 are logged under BeautyProcessor's simple name
                    // rather than this class's.
                    LogFactory.forClass(BeautyProcessor.class).getSimpleName();
                    Log.e(BeautyProcessor.class.getSimpleName(), "Failed to draw distortion pass", th);
                }
                return;
            case 2:
                try {
                    EyesFilterParams eye;
                    if (this.inverted) {
                        eye = (EyesFilterParams) this.host.current.leftEyeGeomByTime.get(frameId);
                        if (eye == null) {
                            eye = this.host.current.leftEyeGeom;
                        }
                    } else {
                        eye = (EyesFilterParams) this.host.current.rightEyeGeomByTime.get(frameId);
                        if (eye == null) {
                            eye = this.host.current.rightEyeGeom;
                        }
                    }
                    this.program.getClass();
                    this.program.use();
                    this.program.getClass();
                    this.program.setSamplerTexIdUniform(inputTexture, 0, "sTexture");
                    this.program.getClass();
                    // Variant 2 uses half the strength, applied only when landmarks exist.
                    // Example: strength 0.5 gives intensity 0.25.
                    this.program.setFloatUniform("intensity", this.host.current.hasLandmarks ? 0.5f * this.strength : 0.0f);
                    this.program.getClass();
                    // Unlike variant 0, variants 2, 3 and default use the eye's own center and
                    // both radii instead of values derived from the iris.
                    this.program.setFloatUniform("radius", eye.radius);
                    this.program.getClass();
                    this.program.setFloatUniform("verticalRadius", eye.verticalRadius);
                    this.program.getClass();
                    this.program.setFloatUniform("angle", eye.angle);
                    this.program.getClass();
                    this.program.setFloatsUniform("center", new float[]{eye.center[0], eye.center[1]});
                    this.program.getClass();
                    this.program.bindAttributesAndUniforms();
                    GLES20.glDrawArrays(5, 0, 4);
                    super.draw(inputTexture, screenRenderTarget, frameId);
                } catch (Throwable th) {
                    LogFactory.forClass(BeautyProcessor.class).getSimpleName();
                    Log.e(BeautyProcessor.class.getSimpleName(), "Failed to draw distortion pass", th);
                }
                return;
            case 3:
                try {
                    EyesFilterParams eye;
                    // Variant 3 remembers whether a per-frame entry existed. It is the only
                    // variant whose zero-intensity case depends on that, not on hasLandmarks.
                    if (this.inverted) {
                        eye = (EyesFilterParams) this.host.current.leftEyeGeomByTime.get(frameId);
                    } else {
                        eye = (EyesFilterParams) this.host.current.rightEyeGeomByTime.get(frameId);
                    }
                    boolean pointFound = true;
                    // With no entry for this frameId, the latest geometry still supplies the
                    // uniforms, but pointFound becomes false and the intensity below drops to 0,
                    // so this frame is copied unchanged.
                    if (eye == null) {
                        if (this.inverted) {
                            eye = this.host.current.leftEyeGeom;
                        } else {
                            eye = this.host.current.rightEyeGeom;
                        }
                        pointFound = false;
                    }
                    float baseStrength = this.strength;
                    // Negating on the inverted side makes the left eye turn the opposite way from
                    // the right.
                    float signedStrength = this.inverted ? baseStrength * -1.0f : baseStrength;
                    this.program.getClass();
                    this.program.use();
                    this.program.getClass();
                    this.program.setSamplerTexIdUniform(inputTexture, 0, "sTexture");
                    this.program.getClass();
                    // The turn at the centre is 40% of the signed strength, in radians. Example:
                    // strength 0.5 gives 0.2 on the right side and -0.2 on the left.
                    this.program.setFloatUniform("intensity", pointFound ? signedStrength * 0.4f : 0.0f);
                    this.program.getClass();
                    this.program.setFloatUniform("radius", eye.radius);
                    this.program.getClass();
                    this.program.setFloatUniform("verticalRadius", eye.verticalRadius);
                    this.program.getClass();
                    this.program.setFloatUniform("angle", eye.angle);
                    this.program.getClass();
                    this.program.setFloatsUniform("center", new float[]{eye.center[0], eye.center[1]});
                    this.program.getClass();
                    this.program.bindAttributesAndUniforms();
                    GLES20.glDrawArrays(5, 0, 4);
                    super.draw(inputTexture, screenRenderTarget, frameId);
                } catch (Throwable th) {
                    LogFactory.forClass(BeautyProcessor.class).getSimpleName();
                    Log.e(BeautyProcessor.class.getSimpleName(), "Failed to draw distortion pass", th);
                }
                return;
            // Any other variant reuses variant 0's shader but with the eye's outer geometry. It
            // uses the same hasLandmarks check as variants 0 to 2 and no sign flip.
            default:
                try {
                    EyesFilterParams eye;
                    if (this.inverted) {
                        eye = (EyesFilterParams) this.host.current.leftEyeGeomByTime.get(frameId);
                        if (eye == null) {
                            eye = this.host.current.leftEyeGeom;
                        }
                    } else {
                        eye = (EyesFilterParams) this.host.current.rightEyeGeomByTime.get(frameId);
                        if (eye == null) {
                            eye = this.host.current.rightEyeGeom;
                        }
                    }
                    this.program.getClass();
                    this.program.use();
                    this.program.getClass();
                    this.program.setSamplerTexIdUniform(inputTexture, 0, "sTexture");
                    this.program.getClass();
                    // Example: strength 0.5 gives intensity 0.2, or 0 when the snapshot has no
                    // landmarks.
                    this.program.setFloatUniform("intensity", this.host.current.hasLandmarks ? this.strength * 0.4f : 0.0f);
                    this.program.getClass();
                    this.program.setFloatUniform("radius", eye.radius);
                    this.program.getClass();
                    this.program.setFloatUniform("verticalRadius", eye.verticalRadius);
                    this.program.getClass();
                    this.program.setFloatUniform("angle", eye.angle);
                    this.program.getClass();
                    this.program.setFloatsUniform("center", new float[]{eye.center[0], eye.center[1]});
                    this.program.getClass();
                    this.program.bindAttributesAndUniforms();
                    GLES20.glDrawArrays(5, 0, 4);
                    super.draw(inputTexture, screenRenderTarget, frameId);
                } catch (Throwable th) {
                    LogFactory.forClass(BeautyProcessor.class).getSimpleName();
                    Log.e(BeautyProcessor.class.getSimpleName(), "Failed to draw distortion pass", th);
                }
                return;
        }
    }

    @Override
    public final void release() {
        // Each branch performs the same steps.
        switch (this.variant) {
            case 0:
                // Base resources are released first, then the program owned by this filter.
                super.release();
                ShaderProgram shaderProgram = this.program;
                // The null check lets release run a second time without deleting the program
                // again.
                if (shaderProgram != null) {
                    shaderProgram.delete();
                }
                // Clearing the field marks the filter as released; configure and draw both
                // dereference it, so neither can run again on this instance.
                this.program = null;
                break;
            case 1:
                super.release();
                ShaderProgram shaderProgram2 = this.program;
                if (shaderProgram2 != null) {
                    shaderProgram2.delete();
                }
                this.program = null;
                break;
            case 2:
                super.release();
                ShaderProgram shaderProgram3 = this.program;
                if (shaderProgram3 != null) {
                    shaderProgram3.delete();
                }
                this.program = null;
                break;
            case 3:
                super.release();
                ShaderProgram shaderProgram4 = this.program;
                if (shaderProgram4 != null) {
                    shaderProgram4.delete();
                }
                this.program = null;
                break;
            default:
                super.release();
                ShaderProgram shaderProgram5 = this.program;
                if (shaderProgram5 != null) {
                    shaderProgram5.delete();
                }
                this.program = null;
                break;
        }
    }
}
