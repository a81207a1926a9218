/*
 * Draws a full-frame quad whose fragment shader shifts pixels sideways toward a point offset from
 * the lips center, leaving pixels outside a circular region untouched. setup builds the
 * orthographic matrix and the vertex buffer for the current width and height. Before each draw,
 * applyUniforms feeds the matrix, the buffer layout, the size and the jaw parameters from
 * renderState into the shader, and release frees the buffer. The warp strength is intensity, which
 * is sent as zero whenever the current frame has no landmarks.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;

public final class LipsWarpRenderer extends GlProgram {

    /**
     * Scales the horizontal shift in the shader; 0 makes skewX zero, so every pixel samples its
     * own position.
     */
    public float intensity;
    public int vertexBuffer;
    /**
     * Width and height start at 1, so vSize and the ortho range are not zero before real sizes are
     * assigned.
     */
    public int width = 1;
    public int height = 1;
    /**
     * Projection matrix filled by setup and uploaded as uMvp on every applyUniforms call.
     */
    public final float[] mvpMatrix = new float[16];
    /**
     * Source of the per-frame jaw parameters and landmark flag that applyUniforms reads.
     */
    public final FaceLandmarks renderState;

    /**
     * The vertex shader passes texture coordinates through unchanged, and these are in pixels, as
     * built in setup, so the fragment shader works in pixel units and divides by vSize only when
     * sampling. A warped pixel samples farther out along its direction from the shifted center,
     * which pulls image content inward. rotate(p, angle) undoes rotate(p, -angle), so the sample
     * point returns to the unrotated frame, and rotating pixel and center together keeps their
     * relative geometry.
     */
    public LipsWarpRenderer(FaceLandmarks renderState) {
        // The fragment shader rotates the pixel and the center by the face angle, moves the center
        // 0.8 radius along y, and measures dist in units of twice the radius. Only pixels with
        // dist up to 1.3 are warped. The shift grows with the square of (dist - 0.25) / 0.75 times
        // the vertical factor and fades to zero between dist 0.7 and 1.3. It is also boosted away
        // from the center line and damped near it above the lips. Example: with radius 100, a
        // pixel 125 pixels away has dist 0.625, and with xFactor 0.5 the power is 0.25 * 0.5 =
        // 0.125 before those factors.
        super("attribute highp vec4 aPosition;\nuniform mat4 uMvp;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = uMvp * aPosition;\nvTextureCoord = aTextureCoord.xy;}\n", "\n" + "                precision highp float;\n" + "                #define M_PI 3.1415926535897932384626433832795\n" + "                #define M_PI_2 1.57079632679\n" + "                #define M_PI_4 0.78539816339\n" + "                \n" + "                uniform sampler2D sTexture;\n" + "                varying vec2 vTextureCoord;\n" + "                uniform vec2 center;\n" + "                uniform float radius;\n" + "//                uniform float verticalRadius;\n" + "                uniform float angle;\n" + "                uniform float intensity;\n" + "                uniform vec2 vSize;\n" + "                \n" + "                vec2 rotate(vec2 point, float angle) {\n" + "                    return vec2(point.x * cos(angle) + point.y * sin(angle), -point.x * sin(angle) + point.y * cos(angle));\n" + "                }\n" + "\n" + "                float easeInOutSine(float x) {\n" + "                    return -(cos(3.14 * x) - 1.0) / 2.0;\n" + "                }\n" + "\n" + "                float easeInOutQuad(float x) {\n" + "                    return x < 0.5 ? 2.0 * x * x : 1.0 - pow(-2.0 * x + 2.0, 2.0) / 2.0;\n" + "                }\n" + "\n" + "                float easeInQuart(float x) {\n" + "                    return x * x * x * x;\n" + "                }\n" + "\n" + "                float easeInExpo(float x) {\n" + "                    return x == 0.0 ? 0.0 : pow(2.0, 10.0 * x - 10.0);\n" + "                }\n" + "\n" + "                float easeInSine(float x) {\n" + "                    return 1.0 - cos((x * 3.14159) / 2.0);\n" + "                }\n" + "\n" + "                float easeOutQuint(float x) {\n" + "                    return 1.0 - pow(1.0 - x, 5.0);\n" + "                }\n" + "\n" + "                float easeInCirc(float x) {\n" + "                    return 1.0 - sqrt(1.0 - pow(x, 2.0));\n" + "                }\n" + "\n" + "                float easeOutCubic(float x) {\n" + "                    return 1.0 - pow(1.0 - x, 1.5);\n" + "                }\n" + "\n" + "                // Smooth easing function for transitions\n" + "                float smoothStep(float edge0, float edge1, float x) {\n" + "                    float t = clamp((x - edge0) / (edge1 - edge0), 0.0, 1.0);\n" + "                    return t * t * (3.0 - 2.0 * t);\n" + "                }\n" + "                \n" + "                void main() {\n" + "                    vec2 d = vTextureCoord;\n" + "\n" + "                    d = rotate(d, -angle);\n" + "                    vec2 lipsCenter = rotate(center, -angle);\n" + "\n" + "                    float faceRadius = radius;\n" + "                    float faceRadiusExtended = faceRadius * 2.0;\n" + "                    float maxY = lipsCenter.y + faceRadius * 0.8;\n" + "                    lipsCenter = vec2(lipsCenter.x, maxY);\n" + "\n" + "                    float dist = distance(d, lipsCenter) / faceRadiusExtended;\n" + "\n" + "                    float xFactor = 0.0;\n" + "                    float yFactor = 0.0;\n" + "                    float vDist = (maxY + faceRadius) - d.y;\n" + "                    if (vDist >= 0.0) {\n" + "                        xFactor = (vDist / faceRadiusExtended);\n" + "                        yFactor = (vDist / faceRadiusExtended);\n" + "                    }\n" + "                    \n" + "                    // ease in for lips to stay without changes\n" + "                    float lipsShift = 0.25;\n" + "                    float newXPower = min(1.0, pow(max(0.0, dist - lipsShift) / (1.0 - lipsShift), 2.0) * xFactor);\n" + "\n" + "                    float circExtension = 0.3;\n" + "\n" + "                    if (dist <= 1.0 + circExtension) {\n" + "                        float smoothFactor = 1.0;\n" + "                        if (dist > 0.7) {\n" + "                            smoothFactor -= pow((dist - 0.7) / (circExtension + 0.3), 0.5);\n" + "                        }\n" + "                        \n" + "                        // Original horizontal distortion\n" + "                        float maxShift = faceRadius * 0.25;\n" + "                        \n" + "                        // Center protection - reduce distortion in central areas like eyes\n" + "                        float centerProtectionRadius = faceRadius * 0.3;\n" + "                        float verticalProtectionZone = lipsCenter.y - faceRadius * 0.6; // Above lips\n" + "                        \n" + "                        // Center protection factor based on horizontal distance from center\n" + "                        float centerProtection = 0.0;\n" + "                        float horizontalDistFromCenter = abs(d.x - lipsCenter.x);\n" + "                        \n" + "                        // Only apply center protection to upper face area (above lips)\n" + "                        if (d.y < verticalProtectionZone) {\n" + "                            centerProtection = smoothStep(centerProtectionRadius, 0.0, horizontalDistFromCenter);\n" + "                            // Stronger protection in upper face areas (where eyes are)\n" + "                            centerProtection *= smoothStep(verticalProtectionZone, verticalProtectionZone - faceRadius * 0.5, d.y);\n" + "                        }\n" + "                        \n" + "                        // V-shape enhancements\n" + "                        // Calculate how far we are from center horizontally\n" + "                        float horizontalDist = abs(d.x - lipsCenter.x) / faceRadius;\n" + "                        \n" + "                        // Apply stronger effect to sides for V-shape\n" + "                        // This creates a non-linear increase in the effect as we move away from center\n" + "                        float vShapeFactor = easeOutCubic(min(1.0, horizontalDist * 1.3));\n" + "                        \n" + "                        // Boost the effect for points further from center to create V-shape\n" + "                        // but apply center protection to reduce effect in central areas\n" + "                        newXPower = newXPower * (1.0 + vShapeFactor * 0.25) * (1.0 - centerProtection * 0.9);\n" + "                        \n" + "                        float skewX = newXPower * intensity * maxShift * smoothFactor;\n" + "\n" + "                        // Shift towards lips\n" + "                        vec2 vector = vec2(d.x - lipsCenter.x, d.y - lipsCenter.y);\n" + "                        float length = sqrt(vector.x * vector.x + vector.y * vector.y);\n" + "                        vec2 unitVector = vec2(vector.x / length, vector.y / length);\n" + "                        \n" + "                        vec2 newPosition = vec2(d.x + unitVector.x * skewX, d.y);\n" + "                        newPosition = rotate(newPosition, angle);\n" + "                        \n" + "                        vec4 pixel = texture2D(sTexture, newPosition / vSize);\n" + "                        \n" + "                        gl_FragColor = pixel;\n" + "                        \n" + "                        return;\n" + "                    }\n" + "\n" + "                    gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);\n" + "                }");
        this.renderState = renderState;
    }

    @Override
    public final void applyUniforms() {
        // Pending GL errors are drained before and after the matrix upload, so a later glGetError
        // sees only errors raised after this point.
        int glGetUniformLocation = getLocation("uMvp");
        int err = GLES20.glGetError();
        while (err != 0) {
            err = GLES20.glGetError();
        }
        GLES20.glUniformMatrix4fv(glGetUniformLocation, 1, false, mvpMatrix, 0);
        err = GLES20.glGetError();
        while (err != 0) {
            err = GLES20.glGetError();
        }

        // Each vertex is five floats (20 bytes): x, y, z at offset 0 and u, v at offset 12,
        // matching the array built in setup.
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vertexBuffer);
        GLES20.glEnableVertexAttribArray(getLocation("aPosition"));
        GLES20.glVertexAttribPointer(getLocation("aPosition"), 3, GLES20.GL_FLOAT, false, 20, 0);
        GLES20.glEnableVertexAttribArray(getLocation("aTextureCoord"));
        GLES20.glVertexAttribPointer(getLocation("aTextureCoord"), 2, GLES20.GL_FLOAT, false, 20, 12);
        // vSize maps the pixel texture coordinates into the 0..1 range that texture2D samples.
        GLES20.glUniform2fv(getLocation("vSize"), 1, new float[]{width, height}, 0);

        FaceLandmarks renderState = this.renderState;
        JawFilterParams jawParams = renderState.current.jawOuterParams;

        // A zero intensity makes skewX zero, so frames without landmarks pass through unwarped
        // while the other uniforms still come from jawParams.
        GLES20.glUniform1f(getLocation("intensity"), renderState.current.hasLandmarks ? this.intensity : 0.f);
        // The radius sets how far the warp reaches, up to 2.6 times the radius from the shifted
        // center, and scales the base shift of 0.25 times the radius.
        GLES20.glUniform2f(getLocation("center"), jawParams.lipsCenter[0], jawParams.lipsCenter[1]);
        GLES20.glUniform1f(getLocation("radius"), jawParams.horizontalRadius);
        GLES20.glUniform1f(getLocation("angle"), jawParams.angle);
    }

    @Override
    public final void release() {
        super.release();
        // The quad buffer is deleted after the base release, and the handle is zeroed so that a
        // later bind selects no buffer.
        GLES20.glDeleteBuffers(1, new int[]{vertexBuffer}, 0);
        vertexBuffer = 0;
    }

    @Override
    public final void setup() {
        super.setup();

        if (!this.initialized) {
            // The matrix and quad use the width and height at the time of this call. They are
            // rebuilt only while initialized is false.
            Matrix.orthoM(this.mvpMatrix, 0, 0.0f, width, 0.0f, height, -1.0f, 1.0f);
            // Four vertices (0,h), (w,h), (0,0), (w,0), each with texture coordinates equal to its
            // position, so the quad fills the ortho range exactly.
            vertexBuffer = GlUtils.createVertexBuffer(new float[]{0.0f, height, 0.0f, 0.0f, height, (float) width, (float) height, 0.0f, (float) width, (float) height, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, (float) width, 0.0f, 0.0f, (float) width, 0.0f});
            initialized = true;
        }
    }
}
