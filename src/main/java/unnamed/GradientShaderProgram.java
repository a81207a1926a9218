/*
 * GLES 2.0 program that warps a rotated box of the image around the jaw parameters of a
 * FaceLandmarks source. setup builds, once, an orthographic matrix and a full-frame quad whose
 * texture coordinates are in pixels; applyUniforms then binds that quad and uploads the matrix,
 * frame size, warp strength and the jaw box's center, radii and angle on every call; release
 * deletes the vertex buffer. The fragment shader divides pixel coordinates by vSize to sample, so
 * every position passed in, including the jaw center, is in pixels.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;

public final class GradientShaderProgram extends GlProgram {
    public float intensity;
    public int vertexBuffer;
    /**
     * width and height start at 1 and are baked into the matrix and quad only on the first setup,
     * so they must be set before it; vSize, by contrast, reads them on every applyUniforms.
     */
    public int width = 1;
    public int height = 1;
    public final float[] mvpMatrix = new float[16];
    public final FaceLandmarks source;

    public GradientShaderProgram(FaceLandmarks source) {
        super(VERTEX_SHADER, FRAGMENT_SHADER);
        // getClass forces a NullPointerException for a null source.
        source.getClass();
        this.source = source;
    }

    @Override
    public final void setup() {
        super.setup();
        if (!initialized) {
            // Maps x from 0 to width and y from 0 to height onto clip space, so vertices can be
            // given directly in pixels.
            Matrix.orthoM(mvpMatrix, 0, 0, (float) width, 0, (float) height, -1f, 1f);
            // x, y, z, u, v per vertex; texture coordinates are in pixels
            float[] vertices = new float[]{
                    0.0f, (float) height, 0.0f, 0.0f, (float) height,
                    (float) width, (float) height, 0.0f, (float) width, (float) height,
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    (float) width, 0.0f, 0.0f, (float) width, 0.0f
            };
            vertexBuffer = GlUtils.createVertexBuffer(vertices);
            initialized = true;
        }
    }

    @Override
    public final void applyUniforms() {
        int mvpLocation = getLocation("uMvp");
        // drain pending GL errors
        while (GLES20.glGetError() != 0) {
        }
        GLES20.glUniformMatrix4fv(mvpLocation, 1, false, mvpMatrix, 0);
        while (GLES20.glGetError() != 0) {
        }
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vertexBuffer);
        GLES20.glEnableVertexAttribArray(getLocation("aPosition"));
        // Each vertex is 5 floats, a stride of 20 bytes; position is the first 3 floats at offset
        // 0 and the texture coordinate the last 2 at offset 12 (3 floats times 4 bytes).
        GLES20.glVertexAttribPointer(getLocation("aPosition"), 3, GLES20.GL_FLOAT,
                false, 20, 0);
        GLES20.glEnableVertexAttribArray(getLocation("aTextureCoord"));
        GLES20.glVertexAttribPointer(getLocation("aTextureCoord"), 2, GLES20.GL_FLOAT,
                false, 20, 12);
        GLES20.glUniform2fv(getLocation("vSize"), 1, new float[]{width, height}, 0);

        FaceLandmarks landmarks = this.source;
        JawFilterParams jawParams;
        jawParams = landmarks.current.jawOuterParams;

        GLES20.glUniform1f(getLocation("intensity"),
                landmarks.current.hasLandmarks ? -intensity * 0.05f : 0F);
        int centerLocation = getLocation("center");
        // The shader compares center with pixel texture coordinates, so it must be in pixels.
        float[] center = jawParams.center;
        GLES20.glUniform2f(centerLocation, center[0], center[1]);
        // The shader uses radius as the full width of the box and verticalRadius as its full
        // height, halving each for the bounds test.
        GLES20.glUniform1f(getLocation("radius"), jawParams.horizontalRadius);
        GLES20.glUniform1f(getLocation("verticalRadius"), jawParams.verticalRadius);
        GLES20.glUniform1f(getLocation("angle"), jawParams.angle);
    }

    @Override
    public final void release() {
        super.release();
        GLES20.glDeleteBuffers(1, new int[]{vertexBuffer}, 0);
        // Zeroing the handle means a second release passes 0, which glDeleteBuffers ignores.
        vertexBuffer = 0;
    }

    /**
     * Passes positions through uMvp and copies the pixel texture coordinate unchanged to the
     * fragment stage.
     */
    private static final String VERTEX_SHADER =
            "attribute highp vec4 aPosition;\n"
                    + "uniform mat4 uMvp;\n"
                    + "attribute highp vec4 aTextureCoord;\n"
                    + "varying highp vec2 vTextureCoord;\n"
                    + "void main() {\n"
                    + "gl_Position = uMvp * aPosition;\n"
                    + "vTextureCoord = aTextureCoord.xy;"
                    + "}\n";

    /**
     * Rotates each pixel coordinate about center by angle; outside the radius by verticalRadius
     * box, or when scale is 0, the pixel is sampled unmoved. Inside, x shifts by 0.2 * scale *
     * xSign * width * curveX * curveY (xSign -1 right of center): curveX is 0 at the center line
     * and side edges and 1 halfway out, curveY is 1 on the center row and 0 at top and bottom, and
     * y gains 0.25 * verticalDist^4, from 0 to 0.25 pixel. With scale -0.05, a center-row point
     * halfway out on the left samples 0.01 * width further left.
     */
    private static final String FRAGMENT_SHADER =
            "\n" +
                    "                precision highp float;\n" +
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
                    "                float distribFunc2(float x) {\n" +
                    "                    return pow(x, 3.0) / 3.0;\n" +
                    "                }\n" +
                    "                \n" +
                    "                vec2 rotatePoint(vec2 center, float angle, vec2 point) {\n" +
                    "                    float s = sin(angle);\n" +
                    "                    float c = cos(angle);\n" +
                    "                    \n" +
                    "                    // Translate point to origin\n" +
                    "                    vec2 p = point - center;\n" +
                    "                    \n" +
                    "                    // Rotate point\n" +
                    "                    vec2 rotated = vec2(p.x * c - p.y * s,\n" +
                    "                                            p.x * s + p.y * c);\n" +
                    "                    \n" +
                    "                    // Translate point back\n" +
                    "                    return rotated + center;\n" +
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
                    "                    vec2 coords = vTextureCoord;\n" +
                    "                    vec2 d = vTextureCoord;\n" +
                    "                    float scale = intensity;\n" +
                    "                    \n" +
                    "                    vec2 rotatedCoords = rotatePoint(center, angle, coords);\n" +
                    "                    \n" +
                    "                    float width = radius;\n" +
                    "                    float height = verticalRadius;\n" +
                    "                    \n" +
                    "                    if (rotatedCoords.x < (center.x - width / 2.0) || rotatedCoords.x > (center.x + width / 2.0) ||\n" +
                    "                        rotatedCoords.y < (center.y - height / 2.0) || rotatedCoords.y > (center.y + height / 2.0) ||\n" +
                    "                        scale == 0.0) {\n" +
                    "                        \n" +
                    "                        gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);\n" +
                    "                        \n" +
                    "                        return;\n" +
                    "                    }\n" +
                    "                    \n" +
                    "                    float halfHeight = height / 2.0;\n" +
                    "                    float halfWidth = width / 2.0;\n" +
                    "                    float dist = abs(rotatedCoords.y - center.y) / halfHeight;\n" +
                    "                    float verticalDist = abs(rotatedCoords.y - (center.y - halfHeight)) / height;\n" +
                    "                    \n" +
                    "                    float curveX = pow(cos(M_PI * ((abs(rotatedCoords.x - center.x) / halfWidth) - 0.5)), 4.0);\n" +
                    "                    float curveY = 1.0 - pow(dist, 4.0);\n" +
                    "                    float yShift = 0.25 * pow(verticalDist, 4.0); // shift up bottom parts\n" +
                    "                    float xSign = rotatedCoords.x > center.x ? -1.0 : 1.0;\n" +
                    "                    \n" +
                    "                    vec2 displacement = vec2(0.0, 0.0) + //-0.2 * scale * height * curveX * curveY) +\n" +
                    "                    vec2(0.2 * scale * xSign * width * curveX * curveY, 0.0) +\n" +
                    "                    vec2(0.0, yShift);\n" +
                    "                    \n" +
                    "                    vec2 transformedCoords = rotatedCoords + displacement;\n" +
                    "                    \n" +
                    "                    vec2 finalCoords = rotatePoint(center, -angle, transformedCoords);\n" +
                    "                    \n" +
                    "                    vec4 pixel = texture2D(sTexture, finalCoords / vSize);\n" +
                    "                        \n" +
                    "                    gl_FragColor = pixel;\n" +
                    "                }";
}
