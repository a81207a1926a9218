/*
 * GL program that draws a full-frame textured quad and reshapes the lower face around the lips in
 * the fragment shader, using jaw parameters read from the owner's current landmarks. setup must
 * run after width and height are set, because it builds the orthographic matrix and the vertex
 * buffer from them only once. Before each draw, applyUniforms binds that buffer and uploads the
 * matrix, frame size, intensity and jaw parameters. release deletes the buffer.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;

public final class LipsWarpProgram2 extends GlProgram {

    public final FaceLandmarks owner;

    public int vertexBuffer;
    public float intensity;
    /**
     * Orthographic projection, filled once in setup, that maps pixel coordinates from 0 to width
     * and 0 to height onto clip space.
     */
    public final float[] mvpMatrix = new float[16];
    public int width = 1;
    public int height = 1;

    /**
     * Passes pixel positions through uMvp and forwards the texture coordinate, which is also in
     * pixels.
     */
    private static final String vertex =
        "attribute highp vec4 aPosition;\n" +
        "uniform mat4 uMvp;\n" +
        "attribute highp vec4 aTextureCoord;\n" +
        "varying highp vec2 vTextureCoord;\n" +
        "void main() {\n" +
        "gl_Position = uMvp * aPosition;\n" +
        "vTextureCoord = aTextureCoord.xy;}\n";

    /**
     * Works in pixels. The pixel and the lips centre are rotated by -angle, the centre is moved by
     * 0.8 × radius, and dist is the distance divided by 2 × radius. Pixels with dist above 1.3 are
     * sampled unchanged. Below dist 0.25 the power is 0, so the lips stay put; above it, the power
     * grows as ((dist - 0.25) / 0.75)² times (maxY + radius - y) / (2 × radius), and the vertical
     * power is a quarter of the horizontal one. smoothFactor falls from 1 at dist 0.7 to 0 at 1.3;
     * at dist 1.0 it is 1 - √0.5 ≈ 0.29. The sample point moves outward by at most 0.15 × radius ×
     * intensity.
     */
    private static final String fragment =
                "\n" +
                "                precision highp float;\n" +
                "                #define M_PI 3.1415926535897932384626433832795\n" +
                "                #define M_PI_2 1.57079632679\n" +
                "                #define M_PI_4 0.78539816339\n" +
                "                \n" +
                "                uniform sampler2D sTexture;\n" +
                "                varying vec2 vTextureCoord;\n" +
                "//                uniform vec2 center;\n" +
                "                uniform vec2 lipsCenterO;\n" +
                "                uniform float radius;\n" +
                "//                uniform float verticalRadius;\n" +
                "                uniform float angle;\n" +
                "                uniform float intensity;\n" +
                "                uniform vec2 vSize;\n" +
                "                \n" +
                "                float distribFunc2(float x) {\n" +
                "                    return pow(x, 3.0) / 3.0;\n" +
                "                }\n" +
                "                \n" +
                "                vec2 rotate(vec2 point, float angle) {\n" +
                "                    return vec2(\n" +
                "                        point.x * cos(angle) + point.y * sin(angle),\n" +
                "                        -point.x * sin(angle) + point.y * cos(angle)\n" +
                "                    );\n" +
                "                }\n" +
                "                \n" +
                "                void main() {                    \n" +
                "                    vec2 sourceCoord = vTextureCoord;\n" +
                "                    vec2 d = vTextureCoord;\n" +
                "                    \n" +
                "                    d = rotate(d, -angle);\n" +
                "                    vec2 lipsCenter = rotate(lipsCenterO, -angle);\n" +
                "                    \n" +
                "                    float faceRadiusExtended = radius * 2.0;\n" +
                "                    float maxY = lipsCenter.y + radius * 0.8;\n" +
                "                    lipsCenter = vec2(lipsCenter.x, maxY);\n" +
                "                    \n" +
                "                    float dist = distance(d, lipsCenter) / faceRadiusExtended;\n" +
                "                    \n" +
                "                    float xPower = 1.0;\n" +
                "                    float yPower = 0.25;\n" +
                "                    \n" +
                "                    float xFactor = 0.0;\n" +
                "                    float yFactor = 0.0;\n" +
                "                    float vDist = (maxY + radius) - d.y;\n" +
                "                    if (vDist >= 0.0) {\n" +
                "                        xFactor = (vDist / faceRadiusExtended);\n" +
                "                        yFactor = (vDist / faceRadiusExtended);\n" +
                "                    }\n" +
                "                    \n" +
                "                    // ease in for lips to stay without changes\n" +
                "                    float lipsShift = 0.25;\n" +
                "                    float newXPower = min(1.0, pow(max(0.0, dist - lipsShift) / (1.0 - lipsShift), 2.0) * xPower * xFactor);\n" +
                "                    float newYPower = min(1.0, pow(max(0.0, dist - lipsShift) / (1.0 - lipsShift), 2.0) * yPower * yFactor);\n" +
                "                    \n" +
                "                    float circExtension = 0.3;\n" +
                "                    \n" +
                "                    if (dist <= 1.0 + circExtension) {\n" +
                "                        float smoothFactor = 1.0;\n" +
                "                        if (dist > 0.7) {\n" +
                "                            smoothFactor -= pow((dist - 0.7) / (circExtension + 0.3), 0.5);\n" +
                "                        }\n" +
                "                        \n" +
                "                        float maxShift = radius * 0.15;\n" +
                "                        float skewX = newXPower * intensity * maxShift * smoothFactor;\n" +
                "                        float skewY = newYPower * intensity * maxShift * smoothFactor;\n" +
                "                        \n" +
                "                        // Shift towards lips\n" +
                "                        vec2 vector = vec2(d.x - lipsCenter.x, d.y - lipsCenter.y);\n" +
                "                        float length = sqrt(vector.x * vector.x + vector.y * vector.y);\n" +
                "                        vec2 unitVector = vec2(vector.x / length, vector.y / length);\n" +
                "                        \n" +
                "                        vec2 newPosition = vec2(d.x + unitVector.x * skewX, d.y + unitVector.y * skewY);\n" +
                "                        newPosition = rotate(newPosition, angle);\n" +
                "                        \n" +
                "                        vec4 pixel = texture2D(sTexture, newPosition / vSize);\n" +
                "                        \n" +
                "                        gl_FragColor = pixel;\n" +
                "                        return;\n" +
                "                    }\n" +
                "                    \n" +
                "                    gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);\n" +
                "                }";
    public LipsWarpProgram2(FaceLandmarks owner) {
        super(vertex, fragment);
        this.owner = owner;
    }

    @Override
    public final void applyUniforms() {
        int loc = getLocation("uMvp");
        while(GLES20.glGetError() != GLES20.GL_NO_ERROR);

        GLES20.glUniformMatrix4fv(loc, 1, false, mvpMatrix, 0);

        while(GLES20.glGetError() != GLES20.GL_NO_ERROR);

        // Each vertex holds five floats (x, y, z, u, v), so the stride is 20 bytes and the texture
        // coordinates start 12 bytes in.
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vertexBuffer);
        GLES20.glEnableVertexAttribArray(getLocation("aPosition"));
        GLES20.glVertexAttribPointer(getLocation("aPosition"), 3, GLES20.GL_FLOAT, false, 5 * 4, 0);
        GLES20.glEnableVertexAttribArray(getLocation("aTextureCoord"));
        GLES20.glVertexAttribPointer(getLocation("aTextureCoord"), 2, GLES20.GL_FLOAT, false, 5 * 4, 3 * 4);

        // The shader divides the pixel texture coordinates by this size; with width 1080, u = 540
        // samples at 0.5.
        GLES20.glUniform2fv(getLocation("vSize"), 1, new float[]{width, height}, 0);
        // The lips centre, radius and angle are taken from the jaw parameters even without
        // landmarks; only intensity is zeroed.
        JawFilterParams jawFilterParams = owner.current.jawOuterParams;
        // An intensity of 0 zeroes both skews, so the rotation and counter-rotation cancel and
        // every pixel samples its own position.
        GLES20.glUniform1f(getLocation("intensity"), owner.current.hasLandmarks ? intensity : 0);
        GLES20.glUniform2f(getLocation("lipsCenterO"), jawFilterParams.lipsCenter[0], jawFilterParams.lipsCenter[1]);
        GLES20.glUniform1f(getLocation("radius"), jawFilterParams.horizontalRadius);
        GLES20.glUniform1f(getLocation("angle"), jawFilterParams.angle);
    }

    @Override
    public final void release() {
        super.release();
        // Deletes the buffer made in setup and clears the handle, so no stale buffer id is left in
        // the field.
        GLES20.glDeleteBuffers(1, new int[]{vertexBuffer}, 0);
        vertexBuffer = 0;
    }

    @Override
    public final void setup() {
        super.setup();
        // The initialized flag makes this block run once, so changing width or height later
        // rebuilds neither the matrix nor the buffer.
        if (!initialized) {
            Matrix.orthoM(mvpMatrix, 0, 0, width, 0, height, -1, 1);
            // Vertices at (0, height), (width, height), (0, 0) and (width, 0), each with texture
            // coordinates equal to its pixel position.
            vertexBuffer = GlUtils.createVertexBuffer(
                    new float[]{
                            0, height, 0, 0, height,
                            width, height, 0, width, height,
                            0, 0, 0, 0, 0,
                            width, 0, 0, width, 0,
                    }
            );
            initialized = true;
        }
    }
}
