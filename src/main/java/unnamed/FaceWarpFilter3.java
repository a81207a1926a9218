/*
 * Warps one region of a face in each video frame on the GPU. It draws a full-frame quad whose
 * fragment shader reads the input texture at shifted coordinates. The constructor picks a shader
 * program from effectType. configure builds the quad, the projection and the frame-size uniform
 * for the output size. draw looks up that frame's region geometry in the shared FaceLandmarks by
 * frame time, sets the uniforms and draws. configure must run before draw, because only configure
 * supplies the quad attributes, uMvp and vSize. release deletes the program, and getSource hands
 * out the same landmarks object that draw reads.
 */
package unnamed;

import android.util.Log;
import androidx.media3.common.GlTextureInfo;

import androidx.media3.common.util.Size;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.Matrix;

/**
 * As a GlEffect it renders one pass per frame, and as a DataProvider it exposes the landmarks
 * through getSource. effectType steers the shader choice in the constructor and the uniform branch
 * in draw. configure, release and getSource run the same body for every value.
 */
public final class FaceWarpFilter3 extends GlEffect implements DataProvider {
    
    /**
     * Shared landmark source, read again on every draw. Its current field supplies the per-frame
     * region maps keyed by frameTimeNs, the fallback regions and hasLandmarks. This reference
     * never changes, but the data behind it can differ from frame to frame.
     */
    public final FaceLandmarks context;
    /**
     * Raw user strength. draw scales it per type before upload (for example by 0.06 for type 1,
     * 0.65 for type 3 and 1.5 for type 10) or negates it (types 2, 9 and 0). It is replaced by 0
     * when the landmarks report none, which leaves the frame unwarped.
     */
    public final float strength;
    /**
     * Column-major 4x4 projection, filled by Matrix.orthoM in configure and uploaded as uMvp. It
     * maps the pixel-unit quad corners to clip space.
     */
    public final float[] mvpMatrix = new float[16];
    /**
     * Not final because release deletes the program and clears this field. A draw after release
     * therefore hits a NullPointerException at the first program call, and draw's catch logs it.
     */
    public ShaderProgram shaderProgram;
    /**
     * Output width and height in pixels, both -1 until configure runs. The quad positions, the
     * texture coordinates and vSize are all built from these two values, so the shaders work in
     * pixel units throughout.
     */
    public int viewWidth = -1;
    public int viewHeight = -1;
    
    /**
     * Fixed at construction. The constructor switch chooses the shader source by this value, and
     * the draw switch chooses which uniform names and regions to send. The two switches must agree
     * for each value, or the uniforms set in draw will not match the ones the shader declares.
     */
    public final int effectType;
    
    
    // The effect type selects the warp shader; types outside 1..10 use the width shader.
    public FaceWarpFilter3(final Context context, final boolean enabled, final FaceLandmarks faceLandmarks, final float strength, final int effectType) {
        super(enabled);
        this.effectType = effectType;
        
        // Java requires each path through the constructor to assign each final field exactly once.
        // So each branch assigns context and strength itself, and the branches otherwise differ
        // only in the fragment shader text. The vertex shaders all compute the same thing: they
        // transform aPosition by uMvp and pass aTextureCoord.xy through.
        switch (this.effectType) {
            case 1:
                this.context = faceLandmarks;
                this.strength = strength;
                
                try {
                    // Brow-lift shader. Here rotate(p, a) gives (x cos a + y sin a, −x sin a + y
                    // cos a), so rotate(p, −angle) turns the pixel and the centre into the
                    // region's frame. Only pixels less than one verticalRadius on the smaller-y
                    // side of the centre, and less than horizontalRadius sideways, move. Their y
                    // sample point drops by skew = easeInOutQuad(v)·(1 − v⁴)·(1 −
                    // 2^(10h−10))·intensity·verticalRadius, and the point is then rotated back.
                    // Example: v 0.5, h 0, intensity 0.06, verticalRadius 100 gives
                    // 0.5·0.9375·1·0.06·100 ≈ 2.81 px. Skew is 0 at v = 0, and it fades to 0 as v
                    // or h approaches 1.
                    this.shaderProgram = new ShaderProgram("\n" +
                        "            attribute highp vec4 aPosition;\n" +
                        "            uniform mat4 uMvp;\n" +
                        "            attribute highp vec4 aTextureCoord;\n" +
                        "            varying highp vec2 vTextureCoord;\n" +
                        "            void main() {\n" +
                        "                gl_Position = uMvp * aPosition;\n" +
                        "                vTextureCoord = aTextureCoord.xy;\n" +
                        "            }\n" +
                        "            ",
                        "\n" +
                        "            precision highp float;\n" +
                        "            uniform sampler2D sTexture;\n" +
                        "            varying highp vec2 vTextureCoord;\n" +
                        "            uniform vec2 center;\n" +
                        "            uniform float verticalRadius;\n" +
                        "            uniform float horizontalRadius;\n" +
                        "            uniform float angle;\n" +
                        "            uniform highp float intensity;\n" +
                        "            uniform vec2 vSize;\n" +
                        "            \n" +
                        "            vec2 rotate(vec2 point, float angle) {\n" +
                        "                return vec2(point.x * cos(angle) + point.y * sin(angle), -point.x * sin(angle) + point.y * cos(angle));\n" +
                        "            }\n" +
                        "            \n" +
                        "            float easeInOutSine(float x) {\n" +
                        "                return -(cos(3.14 * x) - 1.0) / 2.0;\n" +
                        "            }\n" +
                        "            \n" +
                        "            float easeInOutQuad(float x) {\n" +
                        "                return x < 0.5 ? 2.0 * x * x : 1.0 - pow(-2.0 * x + 2.0, 2.0) / 2.0;\n" +
                        "            }\n" +
                        "            \n" +
                        "            void main() {\n" +
                        "                vec2 d = vTextureCoord;\n" +
                        "                d = rotate(d, -angle);\n" +
                        "                vec2 centerR = rotate(center, -angle);\n" +
                        "                float verticalDist = (centerR.y - d.y) / verticalRadius;\n" +
                        "                float horizontalDist = abs(centerR.x - d.x) / horizontalRadius;\n" +
                        "                if (verticalDist >= 0.0 && verticalDist < 1.0 && horizontalDist < 1.0) {\n" +
                        "                    float fadeEasing = 1.0 - pow(verticalDist, 4.0);\n" +
                        "                    float horizontalFadeEasing = 1.0 - (horizontalDist == 0.0 ? 0.0 : pow(2.0, 10.0 * horizontalDist - 10.0));\n" +
                        "                    float easing = easeInOutQuad(verticalDist);\n" +
                        "                    float skew = easing * fadeEasing * horizontalFadeEasing * intensity * verticalRadius;\n" +
                        "                    vec2 newPosition = vec2(d.x, d.y - skew);\n" +
                        "                    newPosition = rotate(newPosition, angle);\n" +
                        "                    vec4 distortionColor = texture2D(sTexture, newPosition / vSize);\n" +
                        "                    gl_FragColor = distortionColor;\n" +
                        "                }\n" +
                        "                else {\n" +
                        "                    gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);\n" +
                        "                }\n" +
                        "            }\n" +
                        "            ");
                    
                }
                catch (final androidx.media3.common.util.GlUtil.GlException e) {
                    // A GlException thrown while building the program is passed, with a message
                    // and the cause, to ErrorReporter2.throwRuntime. Each shader branch closes
                    // with this same handler.
                    ErrorReporter2.throwRuntime("Failed to create program", e);
                }
                
                break;
            case 2:
                this.context = faceLandmarks;
                this.strength = strength;
                
                try {
                    // Width shader. The centre and the pixel are rotated by angle, and (cos_phi,
                    // sin_phi) is the unit vector from pixel to centre, since rotation keeps dist.
                    // ellipseRadius R = ab/√((b cosφ)² + (a sinφ)²) is the ellipse radius in that
                    // direction. Inside it, the pixel samples coords + (cos angle, −sin
                    // angle)·(dist/R)·intensity·mask·(1 − dist/R)·Δx, where mask eases from 1 to 0
                    // over the outer half of R. Example: angle 0, a 100, b 150, pixel 50 px left
                    // of the centre: R = 100, mask 1, shift = 0.5·0.5·50·intensity =
                    // 12.5·intensity px.
                    this.shaderProgram = new ShaderProgram("\n" +
                        "            attribute highp vec4 aPosition;\n" +
                        "            uniform mat4 uMvp;\n" +
                        "            attribute highp vec4 aTextureCoord;\n" +
                        "            varying highp vec2 vTextureCoord;\n" +
                        "            void main() {\n" +
                        "                gl_Position = uMvp * aPosition;\n" +
                        "                vTextureCoord = aTextureCoord.xy;\n" +
                        "            }\n" +
                        "            ",
                        "\n" +
                        "            precision highp float;\n" +
                        "            \n" +
                        "            #define M_PI 3.1415926535897932384626433832795\n" +
                        "            #define M_PI_2 1.57079632679\n" +
                        "            #define M_PI_4 0.78539816339\n" +
                        "            \n" +
                        "            uniform sampler2D sTexture;\n" +
                        "            varying highp vec2 vTextureCoord;\n" +
                        "            uniform vec2 center;\n" +
                        "            uniform float horizontalRadius;\n" +
                        "            uniform float verticalRadius;\n" +
                        "            uniform float angle;\n" +
                        "            uniform float intensity;\n" +
                        "            uniform vec2 vSize;\n" +
                        "            \n" +
                        "            void main() {\n" +
                        "                vec2 coords = vTextureCoord;\n" +
                        "                float dist = distance(center, vec2(coords.xy));\n" +
                        "                float a = horizontalRadius;\n" +
                        "                float b = verticalRadius;\n" +
                        "                vec2 rotatedLocation = vec2(\n" +
                        "                    center.x * cos(angle) - center.y * sin(angle),\n" +
                        "                    center.y * cos(angle) + center.x * sin(angle)\n" +
                        "                );\n" +
                        "                vec2 rotatedDestination = vec2(\n" +
                        "                    float(coords.x) * cos(angle) - float(coords.y) * sin(angle),\n" +
                        "                    float(coords.y) * cos(angle) + float(coords.x) * sin(angle)\n" +
                        "                );\n" +
                        "                \n" +
                        "                float cos_phi = (rotatedLocation.x - rotatedDestination.x) / dist;\n" +
                        "                float sin_phi = (rotatedLocation.y - rotatedDestination.y) / dist;\n" +
                        "                float ellipseRadius = a * b / sqrt((b * cos_phi) * (b * cos_phi) + (a * sin_phi) * (a * sin_phi));\n" +
                        "                \n" +
                        "                if (dist <= ellipseRadius) {\n" +
                        "                    float normalisedDistance = 1.0 - pow(dist / ellipseRadius, 1.0);\n" +
                        "                    float normalizedXScalar = rotatedLocation.x - rotatedDestination.x;\n" +
                        "                    float normalizedYScalar = rotatedLocation.y - rotatedDestination.y;\n" +
                        "                    float boostX = pow(dist / ellipseRadius, 1.0 / 2.0) * intensity;\n" +
                        "                    float boostY = pow(dist / ellipseRadius, 1.0 / 2.0) * intensity;\n" +
                        "                    vec2 biasX = vec2(sin(angle + M_PI / 2.0), cos(angle + M_PI / 2.0)) * boostX * normalisedDistance * normalizedXScalar;\n" +
                        "                    vec2 biasY = vec2(sin(angle), cos(angle)) * boostY * normalisedDistance * normalizedYScalar;\n" +
                        "                    \n" +
                        "                    vec2 biasXWidth = vec2(0.0, 0.0);\n" +
                        "                    \n" +
                        "                    float mask = 1.0;\n" +
                        "                    \n" +
                        "                    if (dist >= ellipseRadius / 2.0) {\n" +
                        "                        mask = 1.0 - smoothstep(\n" +
                        "                            0.0,\n" +
                        "                            1.0,\n" +
                        "                            (dist - ellipseRadius / 2.0) / (ellipseRadius / 2.0)\n" +
                        "                        );\n" +
                        "                    } else {\n" +
                        "                        mask = 1.0;\n" +
                        "                    }\n" +
                        "                    \n" +
                        "                    float boostXWidth = pow(dist / ellipseRadius, 1.0) * intensity * mask;\n" +
                        "                    float normalizedXScalarWidth = rotatedLocation.x - rotatedDestination.x;\n" +
                        "                    biasXWidth = vec2(sin(angle + M_PI_2), cos(angle + M_PI_2)) * boostXWidth * normalisedDistance * normalizedXScalarWidth;\n" +
                        "                    \n" +
                        "                    vec2 resPosition = vec2(coords.xy) + biasXWidth;\n" +
                        "                    vec4 pixel = texture2D(sTexture, resPosition / vec2(vSize.x, vSize.y));\n" +
                        "\n" +
                        "                    gl_FragColor = pixel;\n" +
                        "                    \n" +
                        "                    return;\n" +
                        "                }\n" +
                        "                \n" +
                        "                gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);\n" +
                        "            }\n" +
                        "        ");
                }
                catch (final androidx.media3.common.util.GlUtil.GlException e) {
                    ErrorReporter2.throwRuntime("Failed to create program", e);
                }
                
                break;
            case 3:
                this.context = faceLandmarks;
                this.strength = strength;
                
                try {
                    // Slim shader. Here rotate turns points counter-clockwise by angle, for both
                    // the pixel and the centre. Pixels with squared ellipse distance e < 1
                    // (semi-axes radius and verticalRadius) shift x by
                    // sign·easing·intensity·0.2·radius, and sign always points away from the
                    // centre. easing multiplies three factors: an edge fade on e, hDist^p (p = 1.1
                    // for positive intensity, else 1.5) with its own edge fade, and a vertical
                    // fade. Because hDist^p is 0 there, the centre line stays put. Example: angle
                    // 0, radius 100, verticalRadius 200, pixel 50 px right: e = 0.25, easing ≈
                    // 0.467, and intensity 0.65 gives ≈ 6.1 px outward.
                    this.shaderProgram = new ShaderProgram("attribute highp vec4 aPosition;\n" +
                        "uniform mat4 uMvp;\n" +
                        "attribute highp vec4 aTextureCoord;\n" +
                        "varying highp vec2 vTextureCoord;\n" +
                        "void main() {\n" +
                        "gl_Position = uMvp * aPosition;\n" +
                        "vTextureCoord = aTextureCoord.xy;" +
                        "}\n",
                        
                        "precision highp float;" +
                        "uniform sampler2D sTexture; \n" +
                        "varying highp vec2 vTextureCoord; \n" +
                        "uniform vec2 center;" +
                        "uniform float radius;" +
                        "uniform float verticalRadius;" +
                        "uniform float angle;" +
                        "uniform highp float intensity;" +
                        "uniform vec2 vSize;\n" +
                        " vec2 rotate(vec2 point, float angle) {\n" +
                        "   return vec2(point.x * cos(angle) - point.y * sin(angle), point.x * sin(angle) + point.y * cos(angle));\n" +
                        "} " +
                        "void main() {" +
                        "   vec2 dc = vTextureCoord;" +
                        "   vec2 rotatedCenter = rotate(center, angle);" +
                        "   vec2 rotatedCoord = rotate(dc, angle);" +
                        "   vec2 shifted = rotatedCoord - rotatedCenter;" +
                        "   " +
                        "   float sx = radius;" +
                        "   float sy = verticalRadius;" +
                        "   float ellipseDist = (shifted.x / sx) * (shifted.x / sx) + (shifted.y / sy) * (shifted.y / sy);" +
                        "   " +
                        "   if (ellipseDist < 1.0) {" +
                        "       float hDist = abs(rotatedCoord.x - rotatedCenter.x) / sx;" +
                        "       float vDist = abs(rotatedCoord.y - rotatedCenter.y) / sy;" +
                        "       " +
                        "       float ellipseSmooth = smoothstep(0.0, 0.2, 1.0 - ellipseDist);" +
                        "       float hSmooth = pow(hDist, intensity > 0.0 ? 1.1 : 1.5);" +
                        "       hSmooth *= smoothstep(0.0, 0.35, 1.0 - hDist);" +
                        "       float vSmooth = smoothstep(0.0, 0.45, 1.0 - vDist);" +
                        "       float easing = hSmooth * vSmooth * ellipseSmooth;" +
                        
                        "       " +
                        "       float maxShift = sx * 0.2;" +
                        "       float sign = (rotatedCoord.x < rotatedCenter.x) ? -1.0 : 1.0;" +
                        "       float skew = sign * easing * intensity * maxShift;" +
                        "       " +
                        "       rotatedCoord.x += skew;" +
                        "       vec2 finalCoord = rotate(rotatedCoord, -angle);" +
                        "       gl_FragColor = texture2D(sTexture, finalCoord / vSize);" +
                        "   } else {" +
                        "       gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);" +
                        "   }" +
                        "}");
                }
                catch (final androidx.media3.common.util.GlUtil.GlException e) {
                    ErrorReporter2.throwRuntime("Failed to create program", e);
                }
                
                break;
            case 4:
                this.context = faceLandmarks;
                this.strength = strength;
    
                try {
                    // Eye-lift shader. radius is passed as both widths, so
                    // ellipticalDistanceVariable reduces to √((dx/radius)² +
                    // (dy/verticalRadius)²). It is measured after rotating the pixel about the
                    // centre by −angle. Inside, influence = 1 − e³ (easeOutCubic of 1 − e), times
                    // (1 − relativeY)/2, which runs from 1 at relativeY −1 to 0 at +1. The sample
                    // point moves by −offsetY·verticalRadius·influence along the y axis rotated by
                    // angle. Example: pixel at the centre, verticalRadius 70, offsetY 0.18:
                    // influence 1·0.5, shift −6.3 px.
                    this.shaderProgram = new ShaderProgram("attribute highp vec4 aPosition;\n" +
                        "uniform mat4 uMvp;\n" +
                        "attribute highp vec4 aTextureCoord;\n" +
                        "varying highp vec2 vTextureCoord;\n" +
                        "void main() {\n" +
                        "gl_Position = uMvp * aPosition;\n" +
                        "vTextureCoord = aTextureCoord.xy;" +
                        "}\n",
        
                        
                        "precision highp float;" +
                        "uniform sampler2D sTexture; \n" +
                        "varying highp vec2 vTextureCoord; \n" +
                        "uniform vec2 center;" +
                        "uniform float radius;" +
                        "uniform float verticalRadius;" +
                        "uniform float angle;" +
                        "uniform highp float offsetY;" +
                        "uniform vec2 vSize;\n" +
                        " vec2 rotatePoint(vec2 p, float angleRot, vec2 origin) {\n" +
                        "   float s = sin(angleRot);\n" +
                        "   float c = cos(angleRot);\n" +
                        "   p -= origin;\n" +
                        "   vec2 rotated = vec2(p.x * c - p.y * s, p.x * s + p.y * c);\n" +
                        "   return rotated + origin;\n" +
                        "}\n" +
                        " float ellipticalDistanceVariable(vec2 point, vec2 centerPt, float widthTop, float widthBottom, float height) {\n" +
                        "   vec2 delta = point - centerPt;\n" +
                        "   float relativeY = delta.y / height;\n" +
                        "   float currentWidth;\n" +
                        "   if (relativeY < 0.0) {\n" +
                        "       float t = abs(relativeY);\n" +
                        "       currentWidth = mix(mix(widthTop, widthBottom, 0.5), widthBottom, t);\n" +
                        "   } else {\n" +
                        "       float t = relativeY;\n" +
                        "       currentWidth = mix(mix(widthTop, widthBottom, 0.5), widthTop, t);\n" +
                        "   }\n" +
                        "   float normX = delta.x / currentWidth;\n" +
                        "   float normY = delta.y / height;\n" +
                        "   return sqrt(normX * normX + normY * normY);\n" +
                        "}\n" +
                        " float easeOutCubic(float t) {\n" +
                        "   return 1.0 - pow(1.0 - t, 3.0);\n" +
                        "}\n" +
                        " vec2 applyEyeLift(vec2 coords, vec2 eyeLiftCenter, float eyeLiftWidthTop, float eyeLiftWidthBottom, float eyeLiftHeight, float eyeLiftIntensity, float eyeAngle) {\n" +
                        "   vec2 dc = coords;\n" +
                        "   float maskIntensity = 0.0;\n" +
                        "   vec2 rotatedDc = rotatePoint(dc, -eyeAngle, eyeLiftCenter);\n" +
                        "   vec2 rotatedCenter = eyeLiftCenter;\n" +
                        "   float ellipseDist = ellipticalDistanceVariable(rotatedDc, rotatedCenter, eyeLiftWidthTop, eyeLiftWidthBottom, eyeLiftHeight);\n" +
                        "   if (ellipseDist < 1.0) {\n" +
                        "       float influence = easeOutCubic(1.0 - ellipseDist);\n" +
                        "       influence *= (1.0 - maskIntensity);\n" +
                        "       float relativeY = (rotatedDc.y - rotatedCenter.y) / eyeLiftHeight;\n" +
                        "       float heightMultiplier = mix(1.0, 0.0, (relativeY + 1.0) * 0.5);\n" +
                        "       influence = influence * heightMultiplier;\n" +
                        "       float verticalShift = eyeLiftIntensity * eyeLiftHeight;\n" +
                        "       vec2 localUpVector = vec2(0.0, -verticalShift * influence);\n" +
                        "       vec2 rotatedShift = rotatePoint(localUpVector, eyeAngle, vec2(0.0, 0.0));\n" +
                        "       vec2 newCoord = dc + rotatedShift;\n" +
                        "       return newCoord;\n" +
                        "   }\n" +
                        "   return coords;\n" +
                        "}\n" +
                        " void main() {" +
                        "   vec2 coords = vTextureCoord;" +
                        
                        "   coords = applyEyeLift(coords, center, radius, radius, verticalRadius, offsetY, angle);" +
                        
                        "   gl_FragColor = texture2D(sTexture, coords / vSize);" +
                        "}");
                }
                catch (final androidx.media3.common.util.GlUtil.GlException e) {
                    ErrorReporter2.throwRuntime("Failed to create program", e);
                }

                
                break;
            case 5:
                this.context = faceLandmarks;
                this.strength = strength;
    
                try {
                    // Radial push shader. In the rotated frame, only pixels less than radius
                    // sideways and less than verticalRadius vertically from the centre move. With
                    // s = smoothstep(0, 1, distance/verticalRadius), the factor 1 − 4(s − 0.5)²
                    // peaks at s = 0.5 and vanishes at s = 0 and 1. It is scaled by the
                    // exponential horizontal fade, intensity and verticalRadius, and applied
                    // outward along the centre-to-pixel direction, with the y part damped by
                    // verticalDist². Example: angle 0, radius and verticalRadius 100, pixel 50 px
                    // right: s 0.5, fade 1 − 2⁻⁵ = 0.96875, and intensity 0.08 gives a sample 7.75
                    // px further out.
                    this.shaderProgram = new ShaderProgram("\n" +
                        "            attribute highp vec4 aPosition;\n" +
                        "            uniform mat4 uMvp;\n" +
                        "            attribute highp vec4 aTextureCoord;\n" +
                        "            varying highp vec2 vTextureCoord;\n" +
                        "            void main() {\n" +
                        "                gl_Position = uMvp * aPosition;\n" +
                        "                vTextureCoord = aTextureCoord.xy;\n" +
                        "            }\n" +
                        "            ",
                        
                        "precision highp float;" +
                        "uniform sampler2D sTexture; \n" +
                        "varying highp vec2 vTextureCoord; \n" +
                        "uniform vec2 center;" +
                        "uniform float radius;" +
                        "uniform float verticalRadius;" +
                        "uniform float angle;" +
                        "uniform highp float intensity;" +
                        "uniform vec2 vSize;\n" +
                        " vec2 rotate(vec2 point, float angle) {\n" +
                        "   return vec2(point.x * cos(angle) + point.y * sin(angle), -point.x * sin(angle) + point.y * cos(angle));\n" +
                        "} " +
                        "void main() {" +
                        "   vec2 d = vTextureCoord;" +
                        "   d = rotate(d, -angle);" +
                        "   vec2 centerR = rotate(center, -angle);" +
                        "   float dist = smoothstep(0.0, 1.0, distance(centerR, d) / verticalRadius);" +
                        "   float verticalDist = abs(centerR.y - d.y) / verticalRadius;" +
                        "   float horizontalDist = abs(centerR.x - d.x) / radius;" +
                        "   if (horizontalDist < 1.0 && verticalDist < 1.0) {" +
                        "       float horizontalFadeEasing = 1.0 - (horizontalDist == 0.0 ? 0.0 : pow(2.0, 10.0 * horizontalDist - 10.0));" +
                        "       float easing = 4.0 * (dist - 0.5) * (dist - 0.5);" +
                        "       float skew = (1.0 - easing) * horizontalFadeEasing * intensity * verticalRadius;" +
                        "       vec2 vector = vec2(d.x - centerR.x, d.y - centerR.y);" +
                        "       float length = sqrt(vector.x * vector.x + vector.y * vector.y);" +
                        "       vec2 unitVector = vec2(vector.x / length, vector.y / length * verticalDist * verticalDist);" +
                        "       float distance = skew;" +
                        "       vec2 newPosition = vec2(d.x + unitVector.x * distance, d.y + unitVector.y * distance);" +
                        "       newPosition = rotate(newPosition, angle);" +
                        "       vec4 distortionColor = texture2D(sTexture, newPosition / vSize);" +
                        "       gl_FragColor = distortionColor;" +
                        "   }" +
                        "   else {" +
                        "       gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);" +
                        "   }" +
                        "}");
                }
                catch (final androidx.media3.common.util.GlUtil.GlException e) {
                    ErrorReporter2.throwRuntime("Failed to create program", e);
                }

                
                break;
            case 6:
                this.context = faceLandmarks;
                this.strength = strength;
    
                try {
                    // Same shader text as type 5. The two types differ only in the regions draw
                    // feeds them: radial regions here, eye regions for type 5.
                    this.shaderProgram = new ShaderProgram("attribute highp vec4 aPosition;\n" +
                        "uniform mat4 uMvp;\n" +
                        "attribute highp vec4 aTextureCoord;\n" +
                        "varying highp vec2 vTextureCoord;\n" +
                        "void main() {\n" +
                        "gl_Position = uMvp * aPosition;\n" +
                        "vTextureCoord = aTextureCoord.xy;" +
                        "}\n",
                        
                        "precision highp float;" +
                        "uniform sampler2D sTexture; \n" +
                        "varying highp vec2 vTextureCoord; \n" +
                        "uniform vec2 center;" +
                        "uniform float radius;" +
                        "uniform float verticalRadius;" +
                        "uniform float angle;" +
                        "uniform highp float intensity;" +
                        "uniform vec2 vSize;\n" +
                        " vec2 rotate(vec2 point, float angle) {\n" +
                        "   return vec2(point.x * cos(angle) + point.y * sin(angle), -point.x * sin(angle) + point.y * cos(angle));\n" +
                        "} " +
                        "void main() {" +
                        "   vec2 d = vTextureCoord;" +
                        "   d = rotate(d, -angle);" +
                        "   vec2 centerR = rotate(center, -angle);" +
                        "   float dist = smoothstep(0.0, 1.0, distance(centerR, d) / verticalRadius);" +
                        "   float verticalDist = abs(centerR.y - d.y) / verticalRadius;" +
                        "   float horizontalDist = abs(centerR.x - d.x) / radius;" +
                        "   if (horizontalDist < 1.0 && verticalDist < 1.0) {" +
                        "       float horizontalFadeEasing = 1.0 - (horizontalDist == 0.0 ? 0.0 : pow(2.0, 10.0 * horizontalDist - 10.0));" +
                        "       float easing = 4.0 * (dist - 0.5) * (dist - 0.5);" +
                        "       float skew = (1.0 - easing) * horizontalFadeEasing * intensity * verticalRadius;" +
                        "       vec2 vector = vec2(d.x - centerR.x, d.y - centerR.y);" +
                        "       float length = sqrt(vector.x * vector.x + vector.y * vector.y);" +
                        "       vec2 unitVector = vec2(vector.x / length, vector.y / length * verticalDist * verticalDist);" +
                        "       float distance = skew;" +
                        "       vec2 newPosition = vec2(d.x + unitVector.x * distance, d.y + unitVector.y * distance);" +
                        "       newPosition = rotate(newPosition, angle);" +
                        "       vec4 distortionColor = texture2D(sTexture, newPosition / vSize);" +
                        "       gl_FragColor = distortionColor;" +
                        "   }" +
                        "   else {" +
                        "       gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);" +
                        "   }" +
                        "}");
                }
                catch (final androidx.media3.common.util.GlUtil.GlException e) {
                    ErrorReporter2.throwRuntime("Failed to create program", e);
                }

                
                break;
            case 7:
                this.context = faceLandmarks;
                this.strength = strength;
    
                try {
                    // Nose shader. Pixels closer to the rotated centre than both radius and
                    // verticalRadius sample nearer the centre, along the centre-to-pixel unit
                    // vector. The shift is radius·0.1·intensity·easing horizontally and 0.7 of
                    // that vertically. easing rises from 0 at the centre to 1 at 0.4·radius by
                    // smoothstep. It is then cut by 1 − ((e − 0.3)/0.7)² once the ellipse distance
                    // e passes 0.3, reaching 0 at e = 1; e is taken after the offset goes through
                    // rotate(−angle). Example: angle 0, radius 100, verticalRadius 120, pixel 50
                    // px right, intensity 1: easing 1, e 0.25, sample 10 px closer.
                    this.shaderProgram = new ShaderProgram("attribute highp vec4 aPosition;\n" +
                        "uniform mat4 uMvp;\n" +
                        "attribute highp vec4 aTextureCoord;\n" +
                        "varying highp vec2 vTextureCoord;\n" +
                        "void main() {\n" +
                        "gl_Position = uMvp * aPosition;\n" +
                        "vTextureCoord = aTextureCoord.xy;" +
                        "}\n",
                        
                        "precision highp float;" +
                        "uniform sampler2D sTexture; \n" +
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
                        "}" +
                        " void main() {" +
                        "   vec2 d = vTextureCoord;" +
                        "   d = rotate(d, -angle);" +
                        "   vec2 centerR = rotate(center, -angle);" +
                        "   float centerDist = distance(centerR, d);" +
                        "   float unitDist = centerDist / radius;" +
                        "   float hUnitDist = abs(d.x - centerR.x) / radius;" +
                        "   float vUnitDist = abs(d.y - centerR.y) / (verticalRadius);" +
                        "   if (centerDist < radius && centerDist < verticalRadius) {" +
                        "       float easing = smoothstep(0.0, 0.4, unitDist);" +
                        "       vec2 shifted = d - centerR;" +
                        "       vec2 rotated = rotate(shifted, -angle);" +
                        "       float ellipseDist = (rotated.x / radius) * (rotated.x / radius) + (rotated.y / (verticalRadius)) * (rotated.y / (verticalRadius));" +
                        "       ellipseDist = clamp(ellipseDist, 0.0, 1.0);" +
                        "       float ellipseFactor = 1.0 - pow(clamp(ellipseDist - 0.3, 0.0, 0.7) / 0.7, 2.0);" +
                        "       easing *= ellipseFactor;" +
                        "       " +
                        "       vec2 vector = vec2(d.x - centerR.x, d.y - centerR.y);" +
                        "       float length = sqrt(vector.x * vector.x + vector.y * vector.y);" +
                        "       vec2 unitVector = vec2(vector.x / length, vector.y / length);" +
                        "       " +
                        "       float direction = sign(intensity);" +
                        "       float skew = radius * 0.1 * intensity * easing;" +
                        "       vec2 newPosition = vec2(d.x - unitVector.x * skew, d.y - unitVector.y * skew * 0.7);" +
                        "       newPosition = rotate(newPosition, angle);" +
                        "       vec4 distortionColor = texture2D(sTexture, newPosition / vSize);" +
                        "       gl_FragColor = distortionColor;" +
                        "   }" +
                        "   else {" +
                        "       gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);" +
                        "   }" +
                        "}");
                }
                catch (final androidx.media3.common.util.GlUtil.GlException e) {
                    ErrorReporter2.throwRuntime("Failed to create program", e);
                }
                
                break;
            case 8:
                this.context = faceLandmarks;
                this.strength = strength;
    
                try {
                    // Nose lift and slim in two stages. The lift adds
                    // liftIntensity·verticalRadius·influence to y. influence is smoothCubic(1 − d)
                    // on an ellipse 5% taller than the region, pulled toward 1 inside the exact
                    // region ellipse. The slim then works like the type 3 shader on an ellipse of
                    // 0.44·radius by 0.54·verticalRadius (0.4 times 1.1 and 1.35), using
                    // liftIntensity as its strength. The slim tests the lifted point, so swapping
                    // the two stages would change which pixels narrow. Example: centre pixel,
                    // verticalRadius 100, liftIntensity 0.26: lift 26 px, and slim shift 0 because
                    // hDist is 0.
                    this.shaderProgram = new ShaderProgram("attribute highp vec4 aPosition;\n" +
                        "uniform mat4 uMvp;\n" +
                        "attribute highp vec4 aTextureCoord;\n" +
                        "varying highp vec2 vTextureCoord;\n" +
                        "void main() {\n" +
                        "gl_Position = uMvp * aPosition;\n" +
                        "vTextureCoord = aTextureCoord.xy;" +
                        "}\n",
                        
                        "precision highp float;" +
                        "uniform sampler2D sTexture; \n" +
                        "varying highp vec2 vTextureCoord; \n" +
                        "uniform vec2 center;" +
                        "uniform float radius;" +
                        "uniform float verticalRadius;" +
                        "uniform float angle;" +
                        "uniform highp float liftIntensity;" +
                        "uniform vec2 vSize;\n" +
                        " float smoothCubic(float x) {\n" +
                        "   return x * x * (3.0 - 2.0 * x);\n" +
                        "}\n" +
                        " float ellipticalDistance(vec2 point, vec2 centerPt, float radiusX, float radiusY) {\n" +
                        "   vec2 delta = point - centerPt;\n" +
                        "   float normX = delta.x / radiusX;\n" +
                        "   float normY = delta.y / radiusY;\n" +
                        "   return sqrt(normX * normX + normY * normY);\n" +
                        "}\n" +
                        " vec2 rotatePoint(vec2 p, float angleRot, vec2 origin) {\n" +
                        "   float s = sin(angleRot);\n" +
                        "   float c = cos(angleRot);\n" +
                        "   p -= origin;\n" +
                        "   vec2 rotated = vec2(p.x * c - p.y * s, p.x * s + p.y * c);\n" +
                        "   return rotated + origin;\n" +
                        "}\n" +
                        " vec2 applyNoseTipLiftAndSlim(vec2 coords, vec2 noseTipCenter, float noseLiftRadiusX, float noseLiftRadiusY, float noseLiftOffset, vec2 noseSlimRadius, float eyeAngle) {\n" +
                        "   vec2 dc = coords;\n" +
                        "   float slimIntensity = noseLiftOffset;\n" +
                        "   float maskIntensity = 0.0;\n" +
                        "   vec2 finalCoord = dc;\n" +
                        "   float influence = 0.0;\n" +
                        "   float maxRadiusX = noseLiftRadiusX * 1.0;\n" +
                        "   float maxRadiusY = noseLiftRadiusY * 1.05;\n" +
                        "   float ellipticalDist = ellipticalDistance(dc, noseTipCenter, maxRadiusX, maxRadiusY);\n" +
                        "   if (ellipticalDist < 1.0) {\n" +
                        "       influence = smoothCubic(1.0 - ellipticalDist);\n" +
                        "       float innerDist = ellipticalDistance(dc, noseTipCenter, noseLiftRadiusX, noseLiftRadiusY);\n" +
                        "       if (innerDist < 1.0) {\n" +
                        "           influence = mix(influence, 1.0, smoothCubic(1.0 - innerDist));\n" +
                        "       }\n" +
                        "       influence *= (1.0 - maskIntensity);\n" +
                        "       float verticalShift = -noseLiftOffset * noseLiftRadiusY;\n" +
                        "       finalCoord.y -= verticalShift * influence;\n" +
                        "   }\n" +
                        "   vec2 rotatedCenter = rotatePoint(noseTipCenter, eyeAngle, vec2(0.0));\n" +
                        "   vec2 rotatedCoord = rotatePoint(finalCoord, eyeAngle, vec2(0.0));\n" +
                        "   vec2 shifted = rotatedCoord - rotatedCenter;\n" +
                        "   float sx = noseSlimRadius.x * 1.1;\n" +
                        "   float sy = noseSlimRadius.y * 1.35;\n" +
                        "   float ellipseDist = (shifted.x / sx) * (shifted.x / sx) + (shifted.y / sy) * (shifted.y / sy);\n" +
                        "   if (ellipseDist < 1.0) {\n" +
                        "       float hDist = abs(rotatedCoord.x - rotatedCenter.x) / sx;\n" +
                        "       float vDist = abs(rotatedCoord.y - rotatedCenter.y) / sy;\n" +
                        "       float ellipseSmooth = smoothstep(0.0, 0.2, 1.0 - ellipseDist);\n" +
                        "       float hSmooth = pow(hDist, slimIntensity > 0.0 ? 1.1 : 1.5);\n" +
                        "       hSmooth *= smoothstep(0.0, 0.35, 1.0 - hDist);\n" +
                        "       float vSmooth = smoothstep(0.0, 0.45, 1.0 - vDist);\n" +
                        "       float easing = hSmooth * vSmooth * ellipseSmooth;\n" +
                        "       easing *= (1.0 - maskIntensity);\n" +
                        "       float maxShift = sx * 0.2;\n" +
                        "       float sign = (rotatedCoord.x < rotatedCenter.x) ? -1.0 : 1.0;\n" +
                        "       float skew = sign * easing * slimIntensity * maxShift;\n" +
                        "       rotatedCoord.x += skew;\n" +
                        "       finalCoord = rotatePoint(rotatedCoord, -eyeAngle, vec2(0.0));\n" +
                        "   }\n" +
                        "   return finalCoord;\n" +
                        "}\n" +
                        " void main() {" +
                        "   vec2 coords = vTextureCoord;" +
                        "   vec2 noseSlimRadius = vec2(radius * 0.4, verticalRadius * 0.4);" +
                        "   coords = applyNoseTipLiftAndSlim(coords, center, radius, verticalRadius, liftIntensity, noseSlimRadius, angle);" +
                        "   gl_FragColor = texture2D(sTexture, coords / vSize);" +
                        "}");
                }
                catch (final androidx.media3.common.util.GlUtil.GlException e) {
                    ErrorReporter2.throwRuntime("Failed to create program", e);
                }
                
                break;
            case 9:
                this.context = faceLandmarks;
                this.strength = strength;
    
                try {
                    // Same width shader text as type 2. draw feeds it the alternate width regions
                    // with negated strength.
                    this.shaderProgram = new ShaderProgram("\n" +
                        "            attribute highp vec4 aPosition;\n" +
                        "            uniform mat4 uMvp;\n" +
                        "            attribute highp vec4 aTextureCoord;\n" +
                        "            varying highp vec2 vTextureCoord;\n" +
                        "            void main() {\n" +
                        "                gl_Position = uMvp * aPosition;\n" +
                        "                vTextureCoord = aTextureCoord.xy;\n" +
                        "            }\n" +
                        "            ",
                        "\n" +
                        "            precision highp float;\n" +
                        "            \n" +
                        "            #define M_PI 3.1415926535897932384626433832795\n" +
                        "            #define M_PI_2 1.57079632679\n" +
                        "            #define M_PI_4 0.78539816339\n" +
                        "            \n" +
                        "            uniform sampler2D sTexture;\n" +
                        "            varying highp vec2 vTextureCoord;\n" +
                        "            uniform vec2 center;\n" +
                        "            uniform float horizontalRadius;\n" +
                        "            uniform float verticalRadius;\n" +
                        "            uniform float angle;\n" +
                        "            uniform float intensity;\n" +
                        "            uniform vec2 vSize;\n" +
                        "            \n" +
                        "            void main() {\n" +
                        "                vec2 coords = vTextureCoord;\n" +
                        "                float dist = distance(center, vec2(coords.xy));\n" +
                        "                float a = horizontalRadius;\n" +
                        "                float b = verticalRadius;\n" +
                        "                vec2 rotatedLocation = vec2(\n" +
                        "                    center.x * cos(angle) - center.y * sin(angle),\n" +
                        "                    center.y * cos(angle) + center.x * sin(angle)\n" +
                        "                );\n" +
                        "                vec2 rotatedDestination = vec2(\n" +
                        "                    float(coords.x) * cos(angle) - float(coords.y) * sin(angle),\n" +
                        "                    float(coords.y) * cos(angle) + float(coords.x) * sin(angle)\n" +
                        "                );\n" +
                        "                \n" +
                        "                float cos_phi = (rotatedLocation.x - rotatedDestination.x) / dist;\n" +
                        "                float sin_phi = (rotatedLocation.y - rotatedDestination.y) / dist;\n" +
                        "                float ellipseRadius = a * b / sqrt((b * cos_phi) * (b * cos_phi) + (a * sin_phi) * (a * sin_phi));\n" +
                        "                \n" +
                        "                if (dist <= ellipseRadius) {\n" +
                        "                    float normalisedDistance = 1.0 - pow(dist / ellipseRadius, 1.0);\n" +
                        "                    float normalizedXScalar = rotatedLocation.x - rotatedDestination.x;\n" +
                        "                    float normalizedYScalar = rotatedLocation.y - rotatedDestination.y;\n" +
                        "                    float boostX = pow(dist / ellipseRadius, 1.0 / 2.0) * intensity;\n" +
                        "                    float boostY = pow(dist / ellipseRadius, 1.0 / 2.0) * intensity;\n" +
                        "                    vec2 biasX = vec2(sin(angle + M_PI / 2.0), cos(angle + M_PI / 2.0)) * boostX * normalisedDistance * normalizedXScalar;\n" +
                        "                    vec2 biasY = vec2(sin(angle), cos(angle)) * boostY * normalisedDistance * normalizedYScalar;\n" +
                        "                    \n" +
                        "                    vec2 biasXWidth = vec2(0.0, 0.0);\n" +
                        "                    \n" +
                        "                    float mask = 1.0;\n" +
                        "                    \n" +
                        "                    if (dist >= ellipseRadius / 2.0) {\n" +
                        "                        mask = 1.0 - smoothstep(\n" +
                        "                            0.0,\n" +
                        "                            1.0,\n" +
                        "                            (dist - ellipseRadius / 2.0) / (ellipseRadius / 2.0)\n" +
                        "                        );\n" +
                        "                    } else {\n" +
                        "                        mask = 1.0;\n" +
                        "                    }\n" +
                        "                    \n" +
                        "                    float boostXWidth = pow(dist / ellipseRadius, 1.0) * intensity * mask;\n" +
                        "                    float normalizedXScalarWidth = rotatedLocation.x - rotatedDestination.x;\n" +
                        "                    biasXWidth = vec2(sin(angle + M_PI_2), cos(angle + M_PI_2)) * boostXWidth * normalisedDistance * normalizedXScalarWidth;\n" +
                        "                    \n" +
                        "                    vec2 resPosition = vec2(coords.xy) + biasXWidth;\n" +
                        "                    vec4 pixel = texture2D(sTexture, resPosition / vec2(vSize.x, vSize.y));\n" +
                        "\n" +
                        "                    gl_FragColor = pixel;\n" +
                        "                    \n" +
                        "                    return;\n" +
                        "                }\n" +
                        "                \n" +
                        "                gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);\n" +
                        "            }\n" +
                        "        ");
                }
                catch (final androidx.media3.common.util.GlUtil.GlException e) {
                    ErrorReporter2.throwRuntime("Failed to create program", e);
                }
                
                break;
            case 10:
                this.context = faceLandmarks;
                this.strength = strength;
                
                try {
                    // Temple shader. applyTemple runs for the left region with sign +1, then for
                    // the right region with sign −1 on the already shifted coordinate. Inside a
                    // region's rotated bounding box, the weight (1 − nx²)(1 − ny²), with nx and ny
                    // in [−1, 1], scales an x shift of sign·0.05·horizontalRadius·intensity, which
                    // is then rotated by the region angle. With tightening 1.0 the bell curve is
                    // just 1 − ny². A source point outside 0..vSize keeps the unshifted
                    // coordinate. Example: pixel at the left centre, horizontalRadius 80,
                    // intensity 1.5: shift +6 px; at the right centre, −6 px.
                    this.shaderProgram = new ShaderProgram("attribute highp vec4 aPosition;\n" +
                        "uniform mat4 uMvp;\n" +
                        "attribute highp vec4 aTextureCoord;\n" +
                        "varying highp vec2 vTextureCoord;\n" +
                        "void main() {\n" +
                        "gl_Position = uMvp * aPosition;\n" +
                        "vTextureCoord = aTextureCoord.xy;" +
                        "}\n",
                        
                        "precision highp float;" +
                        "uniform sampler2D sTexture; \n" +
                        "varying highp vec2 vTextureCoord; \n" +
                        "uniform vec2 leftCenter;" +
                        "uniform float leftRadius;" +
                        "uniform float leftVerticalRadius;" +
                        "uniform float leftAngle;" +
                        "uniform vec2 rightCenter;" +
                        "uniform float rightRadius;" +
                        "uniform float rightVerticalRadius;" +
                        "uniform float rightAngle;" +
                        "uniform highp float intensity;" +
                        "uniform vec2 vSize;\n" +
                        " vec2 rotateAroundOrigin(vec2 point, float angleRot) {\n" +
                        "   return vec2(point.x * cos(angleRot) + point.y * sin(angleRot), \n" +
                        "               -point.x * sin(angleRot) + point.y * cos(angleRot));\n" +
                        "}\n" +
                        " float belleCurveWithTightening(float x, float tightening) {\n" +
                        "   x = clamp(x, 0.0, 1.0);\n" +
                        "   float normalizedX = 2.0 * x - 1.0;\n" +
                        "   float baseCurve = normalizedX * normalizedX;\n" +
                        "   float tightenedCurve = pow(baseCurve, 1.0 / max(0.01, tightening));\n" +
                        "   return 1.0 - tightenedCurve;\n" +
                        "}\n" +
                        " bool isInBounds(vec2 pos, vec2 size) {\n" +
                        "   return pos.x >= 0.0 && pos.x <= size.x && pos.y >= 0.0 && pos.y <= size.y;\n" +
                        "}\n" +
                        " vec2 applyTemple(vec2 coords, vec2 center, float horizontalRadius, float verticalRadius, float angle, float sign) {\n" +
                        "   vec2 dc = coords;\n" +
                        "   vec2 rotatedDc = rotateAroundOrigin(dc - center, -angle) + center;\n" +
                        "   \n" +
                        "   if (rotatedDc.x < center.x - horizontalRadius || \n" +
                        "       rotatedDc.x > center.x + horizontalRadius || \n" +
                        "       rotatedDc.y < center.y - verticalRadius || \n" +
                        "       rotatedDc.y > center.y + verticalRadius) {\n" +
                        "       return coords;\n" +
                        "   }\n" +
                        "   \n" +
                        "   float normalizedX = (rotatedDc.x - center.x) / horizontalRadius;\n" +
                        "   float linearNormalizedX = ((rotatedDc.x - center.x) / horizontalRadius) * 0.5 + 0.5;\n" +
                        "   float normalizedY = (rotatedDc.y - center.y) / verticalRadius;\n" +
                        "   float linearNormalizedY = ((rotatedDc.y - center.y) / verticalRadius) * 0.5 + 0.5;\n" +
                        "   \n" +
                        "   float xIntensity = 1.0 - normalizedX * normalizedX;\n" +
                        "   float yIntensity = belleCurveWithTightening(linearNormalizedY, 1.0);\n" +
                        "   float xyIntensity = xIntensity * yIntensity;\n" +
                        "   \n" +
                        "   float maxXOffset = horizontalRadius * 0.05;\n" +
                        "   vec2 offset = vec2(sign * maxXOffset * xyIntensity * intensity, 0.0);\n" +
                        "   offset = rotateAroundOrigin(offset, angle);\n" +
                        "   \n" +
                        "   vec2 srcPos = dc + offset;\n" +
                        "   \n" +
                        "   if (isInBounds(srcPos, vSize)) {\n" +
                        "       return srcPos;\n" +
                        "   }\n" +
                        "   return coords;\n" +
                        "}\n" +
                        " void main() {" +
                        "   vec2 coords = vTextureCoord;" +
                        
                        "   coords = applyTemple(coords, leftCenter, leftRadius, leftVerticalRadius, leftAngle, 1.0);" +
                        "   coords = applyTemple(coords, rightCenter, rightRadius, rightVerticalRadius, rightAngle, -1.0);" +
                        
                        "   gl_FragColor = texture2D(sTexture, coords / vSize);" +
                        "}");
                }
                catch (final androidx.media3.common.util.GlUtil.GlException e) {
                    ErrorReporter2.throwRuntime("Failed to create program", e);
                }
                
                break;
            default:
                this.context = faceLandmarks;
                this.strength = strength;
                
                try {
                    // Also reached for effectType 0. Apart from whitespace, its source matches the
                    // type 2 width shader, and draw's case 0 sets exactly the uniforms it
                    // declares: intensity, horizontalRadius, verticalRadius, angle and center.
                    this.shaderProgram = new ShaderProgram("\n" +
                            "            attribute highp vec4 aPosition;\n" +
                            "            uniform mat4 uMvp;\n" +
                            "            attribute highp vec4 aTextureCoord;\n" +
                            "            varying highp vec2 vTextureCoord;\n" +
                            "            void main() {\n" +
                            "                gl_Position = uMvp * aPosition;\n" +
                            "                vTextureCoord = aTextureCoord.xy;\n" +
                            "            }\n" +
                            "            ",
                        
                            "\n" +
                            "            precision highp float;\n" +
                            "            \n" +
                            "            #define M_PI 3.1415926535897932384626433832795\n" +
                            "            #define M_PI_2 1.57079632679\n" +
                            "            #define M_PI_4 0.78539816339\n" +
                            "            \n" +
                            "            uniform sampler2D sTexture;\n" +
                            "            varying highp vec2 vTextureCoord;\n" +
                            "            uniform vec2 center;\n" +
                            "            uniform float horizontalRadius;\n" +
                            "            uniform float verticalRadius;\n" +
                            "            uniform float angle;\n" +
                            "            uniform float intensity;\n" +
                            "            uniform vec2 vSize;\n" +
                            "            \n" +
                            "            void main() {\n" +
                            "                vec2 coords = vTextureCoord;\n" +
                            "                float dist = distance(center, vec2(coords.xy));\n" +
                            "                float a = horizontalRadius;\n" +
                            "                float b = verticalRadius;\n" +
                            "                vec2 rotatedLocation = vec2(\n" +
                            "                    center.x * cos(angle) - center.y * sin(angle),\n" +
                            "                    center.y * cos(angle) + center.x * sin(angle)\n" +
                            "                );\n" +
                            "                vec2 rotatedDestination = vec2(\n" +
                            "                    float(coords.x) * cos(angle) - float(coords.y) * sin(angle),\n" +
                            "                    float(coords.y) * cos(angle) + float(coords.x) * sin(angle)\n" +
                            "                );\n" +
                            "                \n" +
                            "                float cos_phi = (rotatedLocation.x - rotatedDestination.x) / dist;\n" +
                            "                float sin_phi = (rotatedLocation.y - rotatedDestination.y) / dist;\n" +
                            "                float ellipseRadius = a * b / sqrt((b * cos_phi) * (b * cos_phi) + (a * sin_phi) * (a * sin_phi));\n" +
                            "                \n" +
                            "                if (dist <= ellipseRadius) {\n" +
                            "                    float normalisedDistance = 1.0 - pow(dist / ellipseRadius, 1.0);\n" +
                            "                    float normalizedXScalar = rotatedLocation.x - rotatedDestination.x;\n" +
                            "                    float normalizedYScalar = rotatedLocation.y - rotatedDestination.y;\n" +
                            "                    float boostX = pow(dist / ellipseRadius, 1.0 / 2.0) * intensity;\n" +
                            "                    float boostY = pow(dist / ellipseRadius, 1.0 / 2.0) * intensity;\n" +
                            "                    vec2 biasX = vec2(sin(angle + M_PI / 2.0), cos(angle + M_PI / 2.0)) * boostX * normalisedDistance * normalizedXScalar;\n" +
                            "                    vec2 biasY = vec2(sin(angle), cos(angle)) * boostY * normalisedDistance * normalizedYScalar;\n" +
                            "                    \n" +
                            "                    vec2 biasXWidth = vec2(0.0, 0.0);\n" +
                            "                    \n" +
                            "                    float mask = 1.0;\n" +
                            "                    \n" +
                            "                    if (dist >= ellipseRadius / 2.0) {\n" +
                            "                        mask = 1.0 - smoothstep(\n" +
                            "                            0.0,\n" +
                            "                            1.0,\n" +
                            "                            (dist - ellipseRadius / 2.0) / (ellipseRadius / 2.0)\n" +
                            "                        );\n" +
                            "                    } else {\n" +
                            "                        mask = 1.0;\n" +
                            "                    }\n" +
                            "                    \n" +
                            "                    float boostXWidth = pow(dist / ellipseRadius, 1.0) * intensity * mask;\n" +
                            "                    float normalizedXScalarWidth = rotatedLocation.x - rotatedDestination.x;\n" +
                            "                    biasXWidth = vec2(sin(angle + M_PI_2), cos(angle + M_PI_2)) * boostXWidth * normalisedDistance * normalizedXScalarWidth;\n" +
                            "                    \n" +
                            "                    vec2 resPosition = vec2(coords.xy) + biasXWidth;\n" +
                            "                    vec4 pixel = texture2D(sTexture, resPosition / vec2(vSize.x, vSize.y));\n" +
                            "\n" +
                            "                    gl_FragColor = pixel;\n" +
                            "                    \n" +
                            "                    return;\n" +
                            "                }\n" +
                            "                \n" +
                            "                gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);\n" +
                            "            }\n" +
                            "            ");
                }
                catch (final androidx.media3.common.util.GlUtil.GlException e) {
                    ErrorReporter2.throwRuntime("Failed to create program", e);
                }
                
                break;
        }
    }
    
    
    /**
     * Prepares the pass for a given output size the same way for every effect type. It stores the
     * size, builds an orthographic projection and a full-frame quad in pixel units, and uploads
     * both. It returns whatever GlHelper.setUniformAndSize gives for the vSize values and this
     * width and height. draw sets neither the attributes nor vSize, so this must run first, and
     * again whenever the output size changes.
     */
    @Override
    public final Size configure(final int width, final int height) {
        // Every label falls through to the default body, so effectType makes no difference here.
        switch (this.effectType) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            default:
                this.viewWidth = width;
                this.viewHeight = height;
                // orthoM with left 0, right width, bottom 0, top height and near/far −1..1 maps x
                // to 2x/width − 1 and y to 2y/height − 1. For 1080×1920, pixel (540, 960) lands at
                // clip (0, 0), and (1080, 1920) at (1, 1).
                Matrix.orthoM(this.mvpMatrix, 0, 0, this.viewWidth, 0, this.viewHeight, -1, 1);
        
                // The four corners are listed in strip order: (0,h), (w,h), (0,0), (w,0). The two
                // strip triangles, vertices 0-1-2 and 1-2-3, cover the whole output with no gap.
                // The fourth component of 1 leaves the orthographic transform unaffected.
                this.shaderProgram.setBufferAttribute("aPosition", new float[] {
                    0.0f, this.viewHeight, 0.0f, 1.0f,
                    this.viewWidth, this.viewHeight, 0.0f, 1.0f,
                    0.0f, 0.0f, 0.0f, 1.0f,
                    this.viewWidth, 0.0f, 0.0f, 1.0f
                });
        
                // The texture coordinates equal the vertex positions, so each fragment's
                // vTextureCoord is its own pixel position. The shaders keep all warp math in
                // pixels and divide by vSize only inside texture2D. Region centres and radii must
                // therefore be in the same pixel units.
                this.shaderProgram.setBufferAttribute("aTextureCoord", new float[] {
                    0.0f, this.viewHeight, 0f, 1f,
                    this.viewWidth, this.viewHeight, 0f, 1f,
                    0f, 0f, 0f, 1f,
                    this.viewWidth, 0f, 0f, 1f
                });
        
                // The projection built just above. The vertex shader multiplies aPosition by it.
                this.shaderProgram.setFloatsUniform("uMvp", this.mvpMatrix);
                
                // vSize carries the view size. A pixel coordinate such as (540, 960) divided by
                // (1080, 1920) samples the texture at (0.5, 0.5). The temple shader also uses
                // vSize as the bounds for its shifted source point.
                return GlHelper.setUniformAndSize(this.shaderProgram, "vSize", new float[] {this.viewWidth, this.viewHeight}, width, height);
        }
    }
    
    
    /**
     * Renders one frame. It picks the region geometry for frameTimeNs from the landmarks' current
     * snapshot, falling back to the snapshot's default region. It then binds the input texture to
     * unit 0, sets the type's strength and shape uniforms, draws the quad and calls the base draw.
     * Each branch catches Throwable and only logs it, so a failing frame does not throw to the
     * caller. A default region that is null, for example, ends in a logged NullPointerException.
     */
    @Override
    public final void draw(final int inputTexture, final GlTextureInfo output, final long frameTimeNs) {
        
        // Java matches case labels by value, whatever their order, so case 0, written after
        // default, still handles effectType 0. The default branch handles 10 and every other value
        // outside 0..9.
        switch (this.effectType) {
            case 1: try {
                // The map is queried twice, once for the null test and once for the value. A frame
                // time with no entry uses defaultLiftRegion instead.
                final BrowGeometry browGeometryR = this.context.current.liftRegionsByFrame.get(frameTimeNs) != null ? this.context.current.liftRegionsByFrame.get(frameTimeNs) : this.context.current.defaultLiftRegion;
                
                // use comes before the uniform setters, and bindAttributesAndUniforms comes before
                // glDrawArrays. Every branch repeats this order.
                this.shaderProgram.use();
                // The input texture is bound to texture unit 0 under the sampler name sTexture.
                this.shaderProgram.setSamplerTexIdUniform(inputTexture, 0, "sTexture");
    
                // An intensity of 0 makes skew 0 in the brow shader, so the frame is drawn
                // unwarped when hasLandmarks is false. With landmarks, strength 1 becomes 0.06.
                this.shaderProgram.setFloatUniform("intensity", this.context.current.hasLandmarks ? this.strength * 0.06f : 0f);
                // The geometry goes in as the shader's half-extents in pixels. verticalRadius also
                // scales the skew, so a taller region lifts further at the same strength.
                this.shaderProgram.setFloatUniform("horizontalRadius", browGeometryR.horizontalRadius);
                this.shaderProgram.setFloatUniform("verticalRadius", browGeometryR.verticalRadius);
                this.shaderProgram.setFloatUniform("angle", browGeometryR.angle);
                // A new two-element array is built each frame from indices 0 and 1 of the region
                // centre.
                this.shaderProgram.setFloatsUniform("center", new float[] {browGeometryR.center[0], browGeometryR.center[1]});
    
                this.shaderProgram.bindAttributesAndUniforms();
                // Four vertices as a triangle strip draw the full-frame quad set up in configure.
                GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    
                // The base draw runs only after this pass has issued its draw call. An exception
                // anywhere above skips it.
                super.draw(inputTexture, output, frameTimeNs);
            } catch (final Throwable e) {
                // The log tag is the simple name of BeautyProcessor. String.valueOf turns a null
                // message into the word null, so nothing fails while logging.
                Log.e(BeautyProcessor.class.getSimpleName(), String.valueOf(e.getMessage()), e);
            } break;
            case 2: try {
                // Width regions, falling back to defaultWidthRegion.
                final BrowGeometry browGeometryR = this.context.current.widthRegionsByFrame.get(frameTimeNs) != null ? this.context.current.widthRegionsByFrame.get(frameTimeNs) : this.context.current.defaultWidthRegion;
                
                this.shaderProgram.use();
                this.shaderProgram.setSamplerTexIdUniform(inputTexture, 0, "sTexture");
    
                // Strength is negated for the width shader. In that shader's example (pixel 50 px
                // left of the centre, R 100), strength 1 moves the sample 12.5 px further from the
                // centre.
                this.shaderProgram.setFloatUniform("intensity", this.context.current.hasLandmarks ? -this.strength : 0f);
                this.shaderProgram.setFloatUniform("horizontalRadius", browGeometryR.horizontalRadius);
                this.shaderProgram.setFloatUniform("verticalRadius", browGeometryR.verticalRadius);
                this.shaderProgram.setFloatUniform("angle", browGeometryR.angle);
                this.shaderProgram.setFloatsUniform("center", new float[] {browGeometryR.center[0], browGeometryR.center[1]});
    
                this.shaderProgram.bindAttributesAndUniforms();
                GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    
                super.draw(inputTexture, output, frameTimeNs);
            } catch (final Throwable e) {
                Log.e(BeautyProcessor.class.getSimpleName(), String.valueOf(e.getMessage()), e);
            } break;
            case 3: try {
                // Slim regions, falling back to defaultSlimRegion.
                final BrowGeometry browGeometryR = this.context.current.slimRegionsByFrame.get(frameTimeNs) != null ? this.context.current.slimRegionsByFrame.get(frameTimeNs) : this.context.current.defaultSlimRegion;
    
                this.shaderProgram.use();
                this.shaderProgram.setSamplerTexIdUniform(inputTexture, 0, "sTexture");
    
                // intensity = strength·0.65. Its sign also picks the shader's hDist exponent: 1.1
                // when positive, 1.5 otherwise.
                this.shaderProgram.setFloatUniform("intensity", this.context.current.hasLandmarks ? this.strength * 0.65f : 0f);
                // The slim shader names its horizontal half-extent radius, so horizontalRadius is
                // sent under that name.
                this.shaderProgram.setFloatUniform("radius", browGeometryR.horizontalRadius);
                this.shaderProgram.setFloatUniform("verticalRadius", browGeometryR.verticalRadius);
                this.shaderProgram.setFloatUniform("angle", browGeometryR.angle);
                this.shaderProgram.setFloatsUniform("center", new float[] {browGeometryR.center[0], browGeometryR.center[1]});
    
                this.shaderProgram.bindAttributesAndUniforms();
                GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    
                super.draw(inputTexture, output, frameTimeNs);
            } catch (final Throwable e) {
                Log.e(BeautyProcessor.class.getSimpleName(), String.valueOf(e.getMessage()), e);
            } break;
            case 4: try {
                // Eye regions, the same source type 5 reads.
                final BrowGeometry browGeometryR = this.context.current.eyeRegionsByFrame.get(frameTimeNs) != null ? this.context.current.eyeRegionsByFrame.get(frameTimeNs) : this.context.current.defaultEyeRegion;
    
                this.shaderProgram.use();
                this.shaderProgram.setSamplerTexIdUniform(inputTexture, 0, "sTexture");
    
                // offsetY = strength·0.18 sets the lift as a fraction of the reduced vertical
                // radius. With strength 1 and a reduced radius of 70 px, the lift at the centre is
                // 6.3 px.
                this.shaderProgram.setFloatUniform("offsetY", this.context.current.hasLandmarks ? this.strength * 0.18f : 0f);
                // The region is reduced to 40% of its width and 70% of its height before use. A
                // region of 100 by 100 px reaches the shader as 40 by 70.
                this.shaderProgram.setFloatUniform("radius", browGeometryR.horizontalRadius * 0.4f);
                this.shaderProgram.setFloatUniform("verticalRadius", browGeometryR.verticalRadius * 0.7f);
                // The angle is negated. The shader's rotation of the pixel by −angle therefore
                // turns it by the region's own angle, and the lift vector is turned by the negated
                // angle.
                this.shaderProgram.setFloatUniform("angle", -browGeometryR.angle);
                this.shaderProgram.setFloatsUniform("center", new float[] {browGeometryR.center[0], browGeometryR.center[1]});
    
                this.shaderProgram.bindAttributesAndUniforms();
                GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    
                super.draw(inputTexture, output, frameTimeNs);
            } catch (final Throwable e) {
                Log.e(BeautyProcessor.class.getSimpleName(), String.valueOf(e.getMessage()), e);
            } break;
            case 5: try {
                // Same eye regions as type 4, but at full size and without the angle negation.
                final BrowGeometry browGeometryR = this.context.current.eyeRegionsByFrame.get(frameTimeNs) != null ? this.context.current.eyeRegionsByFrame.get(frameTimeNs) : this.context.current.defaultEyeRegion;
    
                this.shaderProgram.use();
                this.shaderProgram.setSamplerTexIdUniform(inputTexture, 0, "sTexture");
    
                // intensity = strength·0.08. In the radial shader's example, strength 1 gives a
                // 7.75 px outward sample.
                this.shaderProgram.setFloatUniform("intensity", this.context.current.hasLandmarks ? this.strength * 0.08f : 0f);
                this.shaderProgram.setFloatUniform("radius", browGeometryR.horizontalRadius);
                this.shaderProgram.setFloatUniform("verticalRadius", browGeometryR.verticalRadius);
                this.shaderProgram.setFloatUniform("angle", browGeometryR.angle);
                this.shaderProgram.setFloatsUniform("center", new float[] {browGeometryR.center[0], browGeometryR.center[1]});
    
                this.shaderProgram.bindAttributesAndUniforms();
                GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    
                super.draw(inputTexture, output, frameTimeNs);
            } catch (final Throwable e) {
                Log.e(BeautyProcessor.class.getSimpleName(), String.valueOf(e.getMessage()), e);
            } break;
            case 6: try {
                // Radial regions, falling back to defaultRadialRegion. Everything else matches
                // type 5.
                final BrowGeometry browGeometryR = this.context.current.radialRegionsByFrame.get(frameTimeNs) != null ? this.context.current.radialRegionsByFrame.get(frameTimeNs) : this.context.current.defaultRadialRegion;
    
                this.shaderProgram.use();
                this.shaderProgram.setSamplerTexIdUniform(inputTexture, 0, "sTexture");
    
                this.shaderProgram.setFloatUniform("intensity", this.context.current.hasLandmarks ? this.strength * 0.08f : 0f);
                this.shaderProgram.setFloatUniform("radius", browGeometryR.horizontalRadius);
                this.shaderProgram.setFloatUniform("verticalRadius", browGeometryR.verticalRadius);
                this.shaderProgram.setFloatUniform("angle", browGeometryR.angle);
                this.shaderProgram.setFloatsUniform("center", new float[] {browGeometryR.center[0], browGeometryR.center[1]});
    
                this.shaderProgram.bindAttributesAndUniforms();
                GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    
                super.draw(inputTexture, output, frameTimeNs);
            } catch (final Throwable e) {
                Log.e(BeautyProcessor.class.getSimpleName(), String.valueOf(e.getMessage()), e);
            } break;
            case 7: try {
                // Nose regions, the same source type 8 reads.
                final BrowGeometry browGeometryR = this.context.current.noseRegionsByFrame.get(frameTimeNs) != null ? this.context.current.noseRegionsByFrame.get(frameTimeNs) : this.context.current.defaultNoseRegion;

                this.shaderProgram.use();
                this.shaderProgram.setSamplerTexIdUniform(inputTexture, 0, "sTexture");

                // Strength goes in unscaled. Because the shader's easing never exceeds 1, the
                // horizontal shift stays within 0.1·radius·strength.
                this.shaderProgram.setFloatUniform("intensity", this.context.current.hasLandmarks ? this.strength : 0f);
                this.shaderProgram.setFloatUniform("radius", browGeometryR.horizontalRadius);
                this.shaderProgram.setFloatUniform("verticalRadius", browGeometryR.verticalRadius);
                this.shaderProgram.setFloatUniform("angle", browGeometryR.angle);
                this.shaderProgram.setFloatsUniform("center", new float[] {browGeometryR.center[0], browGeometryR.center[1]});

                this.shaderProgram.bindAttributesAndUniforms();
                GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

                super.draw(inputTexture, output, frameTimeNs);
            } catch (final Throwable e) {
                Log.e(BeautyProcessor.class.getSimpleName(), String.valueOf(e.getMessage()), e);
            } break;
            case 8: try {
                // Nose regions again, shared with type 7.
                final BrowGeometry browGeometryR = this.context.current.noseRegionsByFrame.get(frameTimeNs) != null ? this.context.current.noseRegionsByFrame.get(frameTimeNs) : this.context.current.defaultNoseRegion;
    
                this.shaderProgram.use();
                this.shaderProgram.setSamplerTexIdUniform(inputTexture, 0, "sTexture");
    
                // liftIntensity = strength·0.26 drives both the lift and the slim stage of the
                // shader.
                this.shaderProgram.setFloatUniform("liftIntensity", this.context.current.hasLandmarks ? this.strength * 0.26f : 0f);
                this.shaderProgram.setFloatUniform("radius", browGeometryR.horizontalRadius);
                this.shaderProgram.setFloatUniform("verticalRadius", browGeometryR.verticalRadius);
                this.shaderProgram.setFloatUniform("angle", browGeometryR.angle);
                this.shaderProgram.setFloatsUniform("center", new float[] {browGeometryR.center[0], browGeometryR.center[1]});
    
                this.shaderProgram.bindAttributesAndUniforms();
                GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    
                super.draw(inputTexture, output, frameTimeNs);
            } catch (final Throwable e) {
                Log.e(BeautyProcessor.class.getSimpleName(), String.valueOf(e.getMessage()), e);
            } break;
            case 9: try {
                // Alternate width regions, falling back to defaultAltWidthRegion.
                final BrowGeometry browGeometryR = this.context.current.altWidthRegionsByFrame.get(frameTimeNs) != null ? this.context.current.altWidthRegionsByFrame.get(frameTimeNs) : this.context.current.defaultAltWidthRegion;
    
                this.shaderProgram.use();
                this.shaderProgram.setSamplerTexIdUniform(inputTexture, 0, "sTexture");
    
                // Negated strength through the same width shader as type 2.
                this.shaderProgram.setFloatUniform("intensity", this.context.current.hasLandmarks ? -this.strength : 0f);
                this.shaderProgram.setFloatUniform("horizontalRadius", browGeometryR.horizontalRadius);
                this.shaderProgram.setFloatUniform("verticalRadius", browGeometryR.verticalRadius);
                this.shaderProgram.setFloatUniform("angle", browGeometryR.angle);
                this.shaderProgram.setFloatsUniform("center", new float[] {browGeometryR.center[0], browGeometryR.center[1]});
    
                this.shaderProgram.bindAttributesAndUniforms();
                GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    
                super.draw(inputTexture, output, frameTimeNs);
            } catch (final Throwable e) {
                Log.e(BeautyProcessor.class.getSimpleName(), String.valueOf(e.getMessage()), e);
            } break;
            default: try {
                // The left and right cheek parameters are looked up separately. When an entry
                // exists for this frame it is cast to JawFilterParams; otherwise the snapshot's
                // fixed cheekLeftParams or cheekRightParams is used.
                final JawFilterParams browGeometryL = this.context.current.cheekLeftParamsByTime.get(frameTimeNs) != null ? (JawFilterParams) this.context.current.cheekLeftParamsByTime.get(frameTimeNs) : this.context.current.cheekLeftParams;
                final JawFilterParams browGeometryR = this.context.current.cheekRightParamsByTime.get(frameTimeNs) != null ? (JawFilterParams) this.context.current.cheekRightParamsByTime.get(frameTimeNs) : this.context.current.cheekRightParams;

                this.shaderProgram.use();
                this.shaderProgram.setSamplerTexIdUniform(inputTexture, 0, "sTexture");

                // intensity = strength·1.5 feeds both temples. The shader's sign argument mirrors
                // the direction on the right side.
                this.shaderProgram.setFloatUniform("intensity", this.context.current.hasLandmarks ? this.strength * 1.5f : 0f);
                // These uniform names are the temple shader's: leftCenter, leftRadius,
                // leftVerticalRadius and leftAngle, with matching right-side names below.
                this.shaderProgram.setFloatsUniform("leftCenter", new float[] {browGeometryL.center[0], browGeometryL.center[1]});
                this.shaderProgram.setFloatUniform("leftRadius", browGeometryL.horizontalRadius);
                this.shaderProgram.setFloatUniform("leftVerticalRadius", browGeometryL.verticalRadius);
                this.shaderProgram.setFloatUniform("leftAngle", browGeometryL.angle);
                this.shaderProgram.setFloatsUniform("rightCenter", new float[] {browGeometryR.center[0], browGeometryR.center[1]});
                this.shaderProgram.setFloatUniform("rightRadius", browGeometryR.horizontalRadius);
                this.shaderProgram.setFloatUniform("rightVerticalRadius", browGeometryR.verticalRadius);
                this.shaderProgram.setFloatUniform("rightAngle", browGeometryR.angle);

                this.shaderProgram.bindAttributesAndUniforms();
                GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

                super.draw(inputTexture, output, frameTimeNs);
            } catch (final Throwable e) {
                Log.e(BeautyProcessor.class.getSimpleName(), String.valueOf(e.getMessage()), e);
            } break;
            case 0: try {
                // The lip geometry falls back to defaultLips, but filterOn is true only when this
                // exact frame has its own entry.
                LipsFilterParams lipsFilterParams = this.context.current.lipsByFrame.get(frameTimeNs) != null ? this.context.current.lipsByFrame.get(frameTimeNs) : this.context.current.defaultLips;
                final boolean filterOn = this.context.current.lipsByFrame.get(frameTimeNs) != null;
                
                this.shaderProgram.use();
                this.shaderProgram.setSamplerTexIdUniform(inputTexture, 0, "sTexture");
                
                // A frame without its own lip entry is drawn with intensity 0 and so unwarped,
                // whatever hasLandmarks says. Otherwise strength is negated, as in the width
                // branches.
                this.shaderProgram.setFloatUniform("intensity", filterOn ? -this.strength : 0f);
                this.shaderProgram.setFloatUniform("horizontalRadius", lipsFilterParams.horizontalRadius);
                this.shaderProgram.setFloatUniform("verticalRadius", lipsFilterParams.verticalRadius);
                this.shaderProgram.setFloatUniform("angle", lipsFilterParams.angle);
                this.shaderProgram.setFloatsUniform("center", new float[] {lipsFilterParams.center[0], lipsFilterParams.center[1]});
                
                this.shaderProgram.bindAttributesAndUniforms();
                GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                
                super.draw(inputTexture, output, frameTimeNs);
            } catch (final Throwable e) {
                Log.e(BeautyProcessor.class.getSimpleName(), String.valueOf(e.getMessage()), e);
            } break;
        }
    }
    
    
    /**
     * Same for every effect type. The base release runs first, then the program is deleted and the
     * reference cleared.
     */
    @Override
    public final void release() {
        switch (this.effectType) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            default:
                // The base release is called before the program is touched, so it runs even when
                // the program is already gone.
                super.release();
        
                // The null check lets release run a second time without calling delete again.
                if (this.shaderProgram != null) {
                    this.shaderProgram.delete();
                }
                // After this, draw ends in a logged NullPointerException, and configure throws one
                // at its first program call.
                this.shaderProgram = null;
                break;
        }
    }
    
    
    /**
     * Returns the same FaceLandmarks instance that draw reads each frame, whatever the effect
     * type. Callers therefore see the data this pass renders with.
     */
    @Override
    public final PageBoundsProvider getSource() {
        switch (this.effectType) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            default:
                return this.context;
        }
    }
    
}
