/*
 * Draws the input texture on a width-by-height quad, and its fragment shader displaces pixels
 * around the lips. setup must run after width and height are set: guarded by initialized, it
 * builds the orthographic matrix and the vertex buffer once. Each applyUniforms call then uploads
 * the matrix, the vertex layout, the size and the face parameters read from faceState. release
 * frees the vertex buffer.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;

public final class LipsWarpProgram extends GlProgram {
    /**
     * GL buffer name of the quad's four vertices; it is 0 before setup and after release.
     */
    public int vertexBufferId;
    /**
     * Column-major 4x4 orthographic projection, filled on the first setup and uploaded as uMvp.
     */
    public final float[] mvpMatrix;
    /**
     * Output size in pixels, 1 by 1 until set; setup reads it only on its first run, while
     * applyUniforms always sends the current value as vSize.
     */
    public int width;
    public int height;
    /**
     * Multiplies the shader's maximum shift of 0.15 radius, so 0 leaves the image unchanged.
     */
    public float intensity;
    /**
     * Supplies the current face parameters each time applyUniforms runs.
     */
    public final FaceLandmarks faceState;

    public LipsWarpProgram(FaceLandmarks faceState) {
        // Texture coordinates arrive in pixels and are divided by vSize only when sampling, so
        // lipsCenterO and radius are compared in that same space. The shader rotates by angle,
        // moves the center 0.8 radius along y and measures dist in units of 2 radius. Because
        // xPower is 0, only the y shift is nonzero. Pixels with dist up to 1.3 sample away from
        // the center by at most 0.15 radius times intensity. The shift is 0 for dist at most 0.25.
        // At dist 1.0, smoothFactor is 1 - sqrt(0.3/0.6), about 0.29, and it falls to 0 at 1.3.
        super("attribute highp vec4 aPosition;\nuniform mat4 uMvp;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = uMvp * aPosition;\nvTextureCoord = aTextureCoord.xy;" +
                "}\n", "\n                precision highp float;\n                #define M_PI 3.1415926535897932384626433832795\n                #define M_PI_2 1.57079632679\n                #define M_PI_4 0.78539816339\n                \n                uniform sampler2D sTexture;\n                varying vec2 vTextureCoord;\n//                uniform vec2 center;\n                uniform vec2 lipsCenterO;\n                uniform float radius;\n//                uniform float verticalRadius;\n                uniform float angle;\n                uniform float intensity;\n                uniform vec2 vSize;\n                \n                float distribFunc2(float x) {\n                    return pow(x, 3.0) / 3.0;\n                }\n                \n                vec2 rotate(vec2 point, float angle) {\n                    return vec2(\n                        point.x * cos(angle) + point.y * sin(angle),\n                        -point.x * sin(angle) + point.y * cos(angle)\n                    );\n                }\n                \n                void main() {                    \n                    vec2 sourceCoord = vTextureCoord;\n                    vec2 d = vTextureCoord;\n                    \n                    d = rotate(d, -angle);\n                    vec2 lipsCenter = rotate(lipsCenterO, -angle);\n                    \n                    float faceRadiusExtended = radius * 2.0;\n                    float maxY = lipsCenter.y + radius * 0.8;\n                    lipsCenter = vec2(lipsCenter.x, maxY);\n                    \n                    float dist = distance(d, lipsCenter) / faceRadiusExtended;\n                    \n                    float xPower = 0.0;\n                    float yPower = 1.0;\n                    \n                    float xFactor = 0.0;\n                    float yFactor = 0.0;\n                    float vDist = (maxY + radius) - d.y;\n                    if (vDist >= 0.0) {\n                        xFactor = (vDist / faceRadiusExtended);\n                        yFactor = (vDist / faceRadiusExtended);\n                    }\n                    \n                    // ease in for lips to stay without changes\n                    float lipsShift = 0.25;\n                    float newXPower = min(1.0, pow(max(0.0, dist - lipsShift) / (1.0 - lipsShift), 2.0) * xPower * xFactor);\n                    float newYPower = min(1.0, pow(max(0.0, dist - lipsShift) / (1.0 - lipsShift), 2.0) * yPower * yFactor);\n                    \n                    float circExtension = 0.3;\n                    \n                    if (dist <= 1.0 + circExtension) {\n                        float smoothFactor = 1.0;\n                        if (dist > 0.7) {\n                            smoothFactor -= pow((dist - 0.7) / (circExtension + 0.3), 0.5);\n                        }\n                        \n                        float maxShift = radius * 0.15;\n                        float skewX = newXPower * intensity * maxShift * smoothFactor;\n                        float skewY = newYPower * intensity * maxShift * smoothFactor;\n                        \n                        // Shift towards lips\n                        vec2 vector = vec2(d.x - lipsCenter.x, d.y - lipsCenter.y);\n                        float length = sqrt(vector.x * vector.x + vector.y * vector.y);\n                        vec2 unitVector = vec2(vector.x / length, vector.y / length);\n                        \n                        vec2 newPosition = vec2(d.x + unitVector.x * skewX, d.y + unitVector.y * skewY);\n                        newPosition = rotate(newPosition, angle);\n                        \n                        vec4 pixel = texture2D(sTexture, newPosition / vSize);\n                        \n                        gl_FragColor = pixel;\n                        return;\n                    }\n                    \n                    gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);\n                }");
        this.width = 1;
        this.height = 1;
        this.mvpMatrix = new float[16];
        // Throws NullPointerException for a null faceState.
        faceState.getClass();
        this.faceState = faceState;
    }

    @Override
    public final void applyUniforms() {
        int i;
        int mvpMatrixHandle = getLocation("uMvp");
        // glGetError reports one pending flag per call until it returns 0, so this loop drains all
        // earlier errors before the upload.
        do {
            i = GLES20.glGetError();
        } while (i != 0);
        GLES20.glUniformMatrix4fv(mvpMatrixHandle, 1, false, this.mvpMatrix, 0);
        // Drains again, discarding any error raised by the matrix upload.
        do {
            i = GLES20.glGetError();
        } while (i != 0);


        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, this.vertexBufferId);
        GLES20.glEnableVertexAttribArray(this.getLocation("aPosition"));
        // Each vertex is 5 floats, or 20 bytes: 3 position floats at offset 0, then 2 texture
        // floats at byte 12.
        GLES20.glVertexAttribPointer(this.getLocation("aPosition"), 3, GLES20.GL_FLOAT, false, 20, 0);
        GLES20.glEnableVertexAttribArray(this.getLocation("aTextureCoord"));
        GLES20.glVertexAttribPointer(this.getLocation("aTextureCoord"), 2, GLES20.GL_FLOAT, false, 20, 12);


        // Lets the shader map pixel texture coordinates into 0..1; for example, 540 with width
        // 1080 gives 0.5.
        GLES20.glUniform2fv(this.getLocation("vSize"), 1, new float[]{(float) this.width, (float) this.height}, 0);


        FaceLandmarks state = this.faceState;
        // Lips center, horizontal radius and angle all come from the jaw outline parameters of the
        // current frame.
        JawFilterParams facesPara = state.current.jawOuterParams;

        // Without landmarks the warp is disabled
        GLES20.glUniform1f(this.getLocation("intensity"), state.current.hasLandmarks ? this.intensity : 0.0F);

        GLES20.glUniform2f(this.getLocation("lipsCenterO"), facesPara.lipsCenter[0], facesPara.lipsCenter[1]);
        GLES20.glUniform1f(this.getLocation("radius"), facesPara.horizontalRadius);

        GLES20.glUniform1f(this.getLocation("angle"), facesPara.angle);
    }

    @Override
    public final void release() {
        super.release();
        GLES20.glDeleteBuffers(1, new int[]{this.vertexBufferId}, 0);
        // glDeleteBuffers ignores 0, so zeroing keeps a second release from deleting a buffer name
        // that GL may have handed out again.
        this.vertexBufferId = 0;
    }

    @Override
    public final void setup() {
        super.setup();
        if (!this.initialized) {
            // Maps x 0..width and y 0..height to clip space, matching the pixel positions in the
            // vertex buffer.
            Matrix.orthoM(this.mvpMatrix, 0, 0.0F, (float) this.width, 0.0F, (float) this.height, -1.0F, 1.0F);
            // Four vertices at (0,h), (w,h), (0,0) and (w,0), each with texture coordinates equal
            // to its position, so the shader works in pixels.
            this.vertexBufferId = GlUtils.createVertexBuffer(new float[]{0.0F, (float) this.height, 0.0F, 0.0F, (float) this.height, (float) this.width, (float) this.height, 0.0F, (float) this.width, (float) this.height, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, (float) this.width, 0.0F, 0.0F, (float) this.width, 0.0F});
            this.initialized = true;
        }

    }
}
