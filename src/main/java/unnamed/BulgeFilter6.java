/*
 * GL program that warps a rotated rectangle around the face's eye-socket region by shifting sample
 * positions sideways inside it, and leaves pixels outside the rectangle unchanged. Whenever
 * initialized is false, setup builds an orthographic pixel-space matrix and a full-view quad
 * buffer from width and height. Changing those fields later therefore does not reshape the matrix
 * or the quad, although vSize is refreshed. Before each draw, applyUniforms binds that buffer and
 * copies the region's center, radii and angle, plus a strength-derived intensity, from the shared
 * FaceLandmarks. release deletes the buffer.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;

public final class BulgeFilter6 extends GlProgram {
    /**
     * GL buffer name created in setup; release resets it to 0.
     */
    public int vertexBuffer;
    public final FaceLandmarks source;
    public float strength;
    /**
     * Pixel size of the target. It defaults to 1 and is read by setup for the matrix and quad, and
     * by applyUniforms for vSize.
     */
    public int width = 1;
    public int height = 1;
    public final float[] mvpMatrix = new float[16];

    public BulgeFilter6(FaceLandmarks faceLandmarks) {
        // The fragment shader works in pixel coordinates and divides by vSize only when sampling.
        // A pixel whose rotated position falls outside the radius-by-verticalRadius box around
        // center, or any pixel when intensity is 0, is copied unchanged. Inside the box, x moves
        // by 0.2·intensity·radius·curveX·curveY, and a small yShift is added. For example, with
        // radius 200 and intensity -0.05, a point halfWidth/2 right of center on the center row
        // has curveX 1 and curveY 1. Its sample shifts +2 pixels in x.
        super("attribute highp vec4 aPosition;\nuniform mat4 uMvp;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = uMvp * aPosition;\nvTextureCoord = aTextureCoord.xy;}\n", "\n                precision highp float;\n                #define M_PI 3.1415926535897932384626433832795\n                #define M_PI_2 1.57079632679\n                #define M_PI_4 0.78539816339\n                \n                uniform sampler2D sTexture;\n                varying vec2 vTextureCoord;\n                uniform vec2 center;\n                uniform float radius;\n                uniform float verticalRadius;\n                uniform float angle;\n                uniform float intensity;\n                uniform vec2 vSize;\n                \n                float distribFunc2(float x) {\n                    return pow(x, 3.0) / 3.0;\n                }\n                \n                vec2 rotatePoint(vec2 center, float angle, vec2 point) {\n                    float s = sin(angle);\n                    float c = cos(angle);\n                    \n                    // Translate point to origin\n                    vec2 p = point - center;\n                    \n                    // Rotate point\n                    vec2 rotated = vec2(p.x * c - p.y * s,\n                                            p.x * s + p.y * c);\n                    \n                    // Translate point back\n                    return rotated + center;\n                }\n                \n                vec2 rotate(vec2 point, float angle) {\n                    return vec2(\n                        point.x * cos(angle) + point.y * sin(angle),\n                        -point.x * sin(angle) + point.y * cos(angle)\n                    );\n                }\n                \n                void main() {                    \n                    vec2 coords = vTextureCoord;\n                    vec2 d = vTextureCoord;\n                    float scale = intensity;\n                    \n                    vec2 rotatedCoords = rotatePoint(center, angle, coords);\n                    \n                    float width = radius;\n                    float height = verticalRadius;\n                    \n                    if (rotatedCoords.x < (center.x - width / 2.0) || rotatedCoords.x > (center.x + width / 2.0) ||\n                        rotatedCoords.y < (center.y - height / 2.0) || rotatedCoords.y > (center.y + height / 2.0) ||\n                        scale == 0.0) {\n                        \n                        gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);\n                        \n                        return;\n                    }\n                    \n                    float halfHeight = height / 2.0;\n                    float halfWidth = width / 2.0;\n                    float dist = abs(rotatedCoords.y - center.y) / halfHeight;\n                    float verticalDist = abs(rotatedCoords.y - (center.y - halfHeight)) / height;\n                    \n                    float curveX = pow(cos(M_PI * ((abs(rotatedCoords.x - center.x) / halfWidth) - 0.5)), 4.0);\n                    float curveY = 1.0 - pow(dist, 4.0);\n                    float yShift = 0.25 * pow(verticalDist, 4.0); // shift up bottom parts\n                    float xSign = rotatedCoords.x > center.x ? -1.0 : 1.0;\n                    \n                    vec2 displacement = vec2(0.0, 0.0) + //-0.2 * scale * height * curveX * curveY) +\n                    vec2(0.2 * scale * xSign * width * curveX * curveY, 0.0) +\n                    vec2(0.0, yShift);\n                    \n                    vec2 transformedCoords = rotatedCoords + displacement;\n                    \n                    vec2 finalCoords = rotatePoint(center, -angle, transformedCoords);\n                    \n                    vec4 pixel = texture2D(sTexture, finalCoords / vSize);\n                        \n                    gl_FragColor = pixel;\n                }");
        this.source = faceLandmarks;
    }

    @Override
    public final void setup() {
        super.setup();
        if (!initialized) {
            // Maps x from 0 to width and y from 0 to height onto clip space, so the quad below can
            // be given in pixels.
            Matrix.orthoM(this.mvpMatrix, 0, 0.0f, this.width, 0.0f, this.height, -1.0f, 1.0f);
            float f = this.height;
            float f2 = this.width;
            // Holds four vertices of five floats each (x, y, z, u, v), at corners (0,h), (w,h),
            // (0,0) and (w,0). The texture coordinates equal the pixel positions, which is why the
            // shader divides by vSize before sampling.
            this.vertexBuffer = GlUtils.createVertexBuffer(new float[]{0.0f, f, 0.0f, 0.0f, f, f2, f, 0.0f, f2, f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, f2, 0.0f, 0.0f, f2, 0.0f});
            initialized = true;
        }
    }

    @Override
    public final void release() {
        super.release();
        // Runs after the base release. The name is reset to 0 so the field no longer refers to the
        // deleted buffer.
        GLES20.glDeleteBuffers(1, new int[]{this.vertexBuffer}, 0);
        this.vertexBuffer = 0;
    }

    @Override
    public final void applyUniforms() {
        int mvpMatrixLocation = getLocation("uMvp");
        // Clear pending GL errors.
        do {
        } while (GLES20.glGetError() != 0);
        GLES20.glUniformMatrix4fv(mvpMatrixLocation, 1, false, this.mvpMatrix, 0);
        // Discards any error raised by the matrix upload.
        do {
        } while (GLES20.glGetError() != 0);
        // 34962 is GL_ARRAY_BUFFER and 5126 is GL_FLOAT. A stride of 20 bytes is one five-float
        // vertex, with the position at byte 0 and the texture coordinate at byte 12.
        GLES20.glBindBuffer(34962, this.vertexBuffer);
        GLES20.glEnableVertexAttribArray(getLocation("aPosition"));
        GLES20.glVertexAttribPointer(getLocation("aPosition"), 3, 5126, false, 20, 0);
        GLES20.glEnableVertexAttribArray(getLocation("aTextureCoord"));
        GLES20.glVertexAttribPointer(getLocation("aTextureCoord"), 2, 5126, false, 20, 12);
        float[] viewSize = {this.width, this.height};
        GLES20.glUniform2fv(getLocation("vSize"), 1, viewSize, 0);
        FaceLandmarks faceLandmarks = this.source;
        // The current landmark frame is read on every call, so the warp follows face tracking draw
        // by draw.
        JawFilterParams eyeRegion = faceLandmarks.current.eyeSocketParams;
        // Without landmarks, intensity is 0 and the shader's early exit passes every pixel
        // through. Otherwise it is strength times -0.05; for example, strength 1 gives -0.05 and
        // strength -2 gives 0.1.
        GLES20.glUniform1f(getLocation("intensity"), faceLandmarks.current.hasLandmarks ? this.strength * -0.05f : 0.0f);
        GLES20.glUniform2f(getLocation("center"), eyeRegion.center[0], eyeRegion.center[1]);
        GLES20.glUniform1f(getLocation("radius"), eyeRegion.horizontalRadius);
        GLES20.glUniform1f(getLocation("verticalRadius"), eyeRegion.verticalRadius);
        GLES20.glUniform1f(getLocation("angle"), eyeRegion.angle);
    }
}
