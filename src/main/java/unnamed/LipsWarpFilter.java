/*
 * Draws a full-frame quad through a fragment shader that pulls pixels near the lips toward a lips
 * center taken from FaceLandmarks. setup builds an orthographic matrix and a vertex buffer once
 * from width and height. applyUniforms binds them and feeds in the current jaw parameters on each
 * draw, and release deletes the buffer. Texture coordinates are in pixels and the shader divides
 * them by vSize, so width and height must match the input before setup runs.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;

public final class LipsWarpFilter extends GlProgram {
    private static final String vertexShader = "attribute highp vec4 aPosition;\nuniform mat4 uMvp;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = uMvp * aPosition;\nvTextureCoord = aTextureCoord.xy;}\n";
    /**
     * The shader works in a frame rotated by -angle. The lips center is moved 0.8 radius along y
     * to maxY, and dist is measured in units of twice the radius. Pixels within 1.3 of those units
     * sample from a point shifted along the line from that center. The shift eases in past dist
     * 0.25: dist 0.625 gives ((0.625-0.25)/0.75)^2 = 0.25 before the vertical factor. smoothFactor
     * reaches zero at dist 1.3 (1 - sqrt(0.6/0.6)), so warped pixels meet unwarped ones without a
     * seam.
     */
    private static final String fragmentShader = "\n                precision highp float;\n                #define M_PI 3.1415926535897932384626433832795\n                #define M_PI_2 1.57079632679\n                #define M_PI_4 0.78539816339\n                \n                uniform sampler2D sTexture;\n                varying vec2 vTextureCoord;\n//                uniform vec2 center;\n                uniform vec2 lipsCenterO;\n                uniform float radius;\n//                uniform float verticalRadius;\n                uniform float angle;\n                uniform float intensity;\n                uniform vec2 vSize;\n                \n                float distribFunc2(float x) {\n                    return pow(x, 3.0) / 3.0;\n                }\n                \n                vec2 rotate(vec2 point, float angle) {\n                    return vec2(\n                        point.x * cos(angle) + point.y * sin(angle),\n                        -point.x * sin(angle) + point.y * cos(angle)\n                    );\n                }\n                \n                void main() {                    \n                    vec2 sourceCoord = vTextureCoord;\n                    vec2 d = vTextureCoord;\n                    \n                    d = rotate(d, -angle);\n                    vec2 lipsCenter = rotate(lipsCenterO, -angle);\n                    \n                    float faceRadiusExtended = radius * 2.0;\n                    float maxY = lipsCenter.y + radius * 0.8;\n                    lipsCenter = vec2(lipsCenter.x, maxY);\n                    \n                    float dist = distance(d, lipsCenter) / faceRadiusExtended;\n                    \n                    float xPower = 1.0;\n                    float yPower = 1.0;\n                    \n                    float xFactor = 0.0;\n                    float yFactor = 0.0;\n                    float vDist = (maxY + radius) - d.y;\n                    if (vDist >= 0.0) {\n                        xFactor = (vDist / faceRadiusExtended);\n                        yFactor = (vDist / faceRadiusExtended);\n                    }\n                    \n                    // ease in for lips to stay without changes\n                    float lipsShift = 0.25;\n                    float newXPower = min(1.0, pow(max(0.0, dist - lipsShift) / (1.0 - lipsShift), 2.0) * xPower * xFactor);\n                    float newYPower = min(1.0, pow(max(0.0, dist - lipsShift) / (1.0 - lipsShift), 2.0) * yPower * yFactor);\n                    \n                    float circExtension = 0.3;\n                    \n                    if (dist <= 1.0 + circExtension) {\n                        float smoothFactor = 1.0;\n                        if (dist > 0.7) {\n                            smoothFactor -= pow((dist - 0.7) / (circExtension + 0.3), 0.5);\n                        }\n                        \n                        float maxShift = radius * 0.15;\n                        float skewX = newXPower * intensity * maxShift * smoothFactor;\n                        float skewY = newYPower * intensity * maxShift * smoothFactor;\n                        \n                        // Shift towards lips\n                        vec2 vector = vec2(d.x - lipsCenter.x, d.y - lipsCenter.y);\n                        float length = sqrt(vector.x * vector.x + vector.y * vector.y);\n                        vec2 unitVector = vec2(vector.x / length, vector.y / length);\n                        \n                        vec2 newPosition = vec2(d.x + unitVector.x * skewX, d.y + unitVector.y * skewY);\n                        newPosition = rotate(newPosition, angle);\n                        \n                        vec4 pixel = texture2D(sTexture, newPosition / vSize);\n                        \n                        gl_FragColor = pixel;\n                        return;\n                    }\n                    \n                    gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);\n                }";
    /**
     * Both start at 1 and are read by setup, so set them to the frame size first; the matrix and
     * vertex buffer keep the values seen at that point.
     */
    public int width = 1;
    public int height = 1;
    /**
     * GL buffer name created in setup; reset to 0 by release.
     */
    public int vertexBuffer;
    public final float[] mvpMatrix = new float[16];
    public float intensity;
    public final FaceLandmarks source;

    @Override
    public final void setup() {
        super.setup();
        // The guard means the buffer is built once, so a later size change is not picked up.
        if (this.initialized) return;
        // Maps pixel coordinates 0..width and 0..height onto clip space, matching the pixel-valued
        // vertices below.
        Matrix.orthoM(mvpMatrix, 0, 0, width, 0, height, -1, 1);
        // Five values per vertex: a position (x, y, 0), then a texture coordinate equal to (x, y).
        // The corners are (0,h), (w,h), (0,0), (w,0).
        float[] vertices = new float[]{
            0.0F, height, 0.0F, 0.0F, height,
            width, height, 0.0F, width, height,
            0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
            width, 0.0F, 0.0F, width, 0.0F
        };
        vertexBuffer = GlUtils.createVertexBuffer(vertices);
        this.initialized = true;
    }

    @Override
    public final void applyUniforms() {
        int mvpLocation = getLocation("uMvp");
        // OpenGL error check - loop drains all GL errors
        while (GLES20.glGetError() != 0) { }
        GLES20.glUniformMatrix4fv(mvpLocation, 1, false, mvpMatrix, 0);

        // OpenGL error check - loop drains all GL errors
        while (GLES20.glGetError() != 0) { }
        GLES20.glBindBuffer(34962, vertexBuffer);
        GLES20.glEnableVertexAttribArray(getLocation("aPosition"));
        // The 20-byte stride spans five 4-byte values; the texture coordinate starts 12 bytes in,
        // after the three position values.
        GLES20.glVertexAttribPointer(getLocation("aPosition"), 3, 5126, false, 20, 0);
        GLES20.glEnableVertexAttribArray(getLocation("aTextureCoord"));
        GLES20.glVertexAttribPointer(getLocation("aTextureCoord"), 2, 5126, false, 20, 12);
        GLES20.glUniform2fv(getLocation("vSize"), 1, new float[]{width, height}, 0);

        // Set filter parameters
        FaceLandmarks params = source;

        JawFilterParams filterParams = params.current.jawOuterParams;
        // With no landmarks the intensity is 0, which makes every skew 0, so the shader samples
        // the source unchanged.
        float actualIntensity = params.current.hasLandmarks ? intensity : 0.0f;

        GLES20.glUniform1f(getLocation("intensity"), actualIntensity);
        float[] lipsCenter = filterParams.lipsCenter;
        GLES20.glUniform2f(getLocation("lipsCenterO"), lipsCenter[0], lipsCenter[1]);
        // horizontalRadius alone sets the warp size; the shader doubles it for the falloff and
        // scales it by 0.15 for the largest shift.
        GLES20.glUniform1f(getLocation("radius"), filterParams.horizontalRadius);
        GLES20.glUniform1f(getLocation("angle"), filterParams.angle);
    }

    public LipsWarpFilter(FaceLandmarks source) {
        super(vertexShader, fragmentShader);
        // Fails fast with NullPointerException on a null source.
        source.getClass();
        this.source = source;
    }

    @Override
    public final void release() {
        super.release();
        // Runs after the base release; zeroing the field leaves no deleted name behind.
        GLES20.glDeleteBuffers(1, new int[]{vertexBuffer}, 0);
        vertexBuffer = 0;
    }
}
