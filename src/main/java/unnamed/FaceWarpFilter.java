/*
 * Runs a GPU warp around the mouth and jaw of a detected face: pixels inside a rotated box around
 * the lips center are resampled from a point shifted along the face's vertical axis, with the
 * shift strongest in the middle of the box and zero at its edges. The constructor hands both
 * shader sources to GlProgram, setup builds a pixel-space projection and a full-frame quad,
 * applyUniforms feeds the quad, the image size and the face geometry from FaceLandmarks before
 * each draw, and release frees the vertex buffer. intensity scales the shift and its sign sets the
 * direction.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;

public final class FaceWarpFilter extends GlProgram {
    /**
     * Read on every applyUniforms call, so the warp follows the latest landmark state with no
     * extra call.
     */
    public final FaceLandmarks faceState;
    /**
     * Pixel size of the image, starting at 1; the projection and quad use the values present at
     * the first setup.
     */
    public int width;
    public int height;
    public final float[] mvpMatrix;
    public int vertexBuffer;

    public float intensity;

    public FaceWarpFilter(FaceLandmarks faceState) {
        // Texture coordinates reach the fragment shader in pixels, so it divides by vSize to
        // sample. Pixels outside the unrotated box center ± radii keep their color. Inside, each
        // axis is mapped to [0,1] and passed to belleCurveWithTightening with tightening 1, giving
        // 1 - (2x - 1)^2: 1 at the center, 0 at the edges. Example: verticalRadius 100 and
        // intensity 1 at the center give weight 1 and a 5 pixel shift (0.05 × 100) along the
        // face's vertical axis; at x = 0.75 the weight falls to 0.75. Shifted points outside the
        // image fall back to the original color.
        super("attribute highp vec4 aPosition;\nuniform mat4 uMvp;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = uMvp * aPosition;\nvTextureCoord = aTextureCoord.xy;}\n", "\n                precision highp float;\n                #define M_PI 3.1415926535897932384626433832795\n                #define M_PI_2 1.57079632679\n                #define M_PI_4 0.78539816339\n                \n                uniform sampler2D sTexture;\n                varying vec2 vTextureCoord;\n                uniform vec2 center;\n                uniform float horizontalRadius;\n                uniform float verticalRadius;\n                uniform float angle;\n                uniform float intensity;\n                uniform vec2 vSize;\n                \n                vec2 rotate(vec2 point, float angle) {\n                    return vec2(point.x * cos(angle) + point.y * sin(angle), -point.x * sin(angle) + point.y * cos(angle));\n                }\n    \n                float parabola(float x) {\n                    return 4.0 * x * (1.0 - x);\n                }\n    \n                // Smooth cubic easing function\n                float smoothCubic(float x) {\n                    return x * x * (3.0 - 2.0 * x);\n                }\n    \n                // Belle curve function with tightening parameter\n                // Input x should be in [0, 1] range, returns values in [0, 1] range\n                // Returns 1 at x = 0.5 and 0 at x = 0 and x = 1\n                float belleCurveWithTightening(float x, float tightening) {\n                    // Ensure x is in the range [0, 1]\n                    x = clamp(x, 0.0, 1.0);\n                    \n                    // Convert to [-1, 1] range for calculation\n                    float normalizedX = 2.0 * x - 1.0;\n                    \n                    // Calculate the base curve: normalizedX^2 gives 0 at x=0.5 and 1 at x=0 and x=1\n                    float baseCurve = normalizedX * normalizedX;\n                    \n                    // Apply tightening parameter to control the curve shape\n                    // Higher tightening values make the curve steeper near the edges\n                    float tightenedCurve = pow(baseCurve, 1.0 / max(0.01, tightening));\n                    \n                    // Invert to get 1 at x=0.5 and 0 at x=0 and x=1\n                    return 1.0 - tightenedCurve;\n                }\n\n                // Function to check if a point is on the border of a rectangle\n                bool isOnBorder(vec2 point, vec2 center, float width, float height, float borderWidth, float angle) {\n                    // Rotate point to align with face orientation\n                    vec2 rotatedPoint = rotate(point - center, -angle) + center;\n                    \n                    // Calculate rectangle boundaries\n                    float halfWidth = width / 2.0;\n                    float halfHeight = height / 2.0;\n                    float left = center.x - halfWidth;\n                    float right = center.x + halfWidth;\n                    float bottom = center.y - halfHeight;\n                    float top = center.y + halfHeight;\n                    \n                    // Check if point is near any of the four borders\n                    bool nearLeftBorder = rotatedPoint.x >= left && rotatedPoint.x <= left + borderWidth && \n                                          rotatedPoint.y >= bottom && rotatedPoint.y <= top;\n                                          \n                    bool nearRightBorder = rotatedPoint.x >= right - borderWidth && rotatedPoint.x <= right && \n                                           rotatedPoint.y >= bottom && rotatedPoint.y <= top;\n                                           \n                    bool nearBottomBorder = rotatedPoint.y >= bottom && rotatedPoint.y <= bottom + borderWidth && \n                                            rotatedPoint.x >= left && rotatedPoint.x <= right;\n                                            \n                    bool nearTopBorder = rotatedPoint.y >= top - borderWidth && rotatedPoint.y <= top && \n                                         rotatedPoint.x >= left && rotatedPoint.x <= right;\n                    \n                    return nearLeftBorder || nearRightBorder || nearBottomBorder || nearTopBorder;\n                }\n    \n                // Function to check if point is within a circle\n                bool isInCircle(vec2 point, vec2 center, float radius) {\n                    return distance(point, center) <= radius;\n                }\n                \n                void main() {\n                    vec2 dc = vTextureCoord;\n                    vec2 imageSize = vSize;\n                    vec4 originalColor = texture2D(sTexture, vTextureCoord / vSize);\n                    \n                    // Check if the current pixel is outside the filter area for early exit\n                    if (dc.x < center.x - horizontalRadius || \n                        dc.x > center.x + horizontalRadius || \n                        dc.y < center.y - verticalRadius || \n                        dc.y > center.y + verticalRadius) {\n                        gl_FragColor = originalColor;\n                        return;\n                    }\n                    \n                    // Rotate the point to align with the face angle if needed\n                    vec2 rotatedDc = rotate(dc - center, -angle) + center;\n                    \n                    // Normalized position within the filter area\n                    float normalizedX = (rotatedDc.x - center.x) / horizontalRadius;\n                    float linearNormalizedX = ((rotatedDc.x - center.x) / horizontalRadius) * 0.5 + 0.5;\n                    float normalizedY = (rotatedDc.y - center.y) / verticalRadius;\n                    float linearNormalizedY = ((rotatedDc.y - center.y) / verticalRadius) * 0.5 + 0.5;\n                    \n                    // Calculate intensity factors\n                    float xIntensity = belleCurveWithTightening(linearNormalizedX, 1.0);\n                    // 1.0 - pow(normalizedX, 2.0);\n                    float yIntensity = belleCurveWithTightening(linearNormalizedY, 1.0);\n                    float xyIntensity = xIntensity * yIntensity;\n                    \n                    // Maximum offset based on vertical radius\n                    float maxYOffset = verticalRadius * 0.05;\n                    \n                    // Apply the intensity directly (can be negative)\n                    vec2 offset = vec2(0.0, -1.0 * maxYOffset * xyIntensity * intensity);\n                    \n                    // Rotate the offset back to align with image orientation\n                    offset = rotate(offset, angle);\n                    \n                    // Calculate source position\n                    vec2 srcPos = dc + offset;\n                    \n                    // Check bounds and sample\n                    if (srcPos.x >= 0.0 && srcPos.x < imageSize.x && srcPos.y >= 0.0 && srcPos.y < imageSize.y) {\n                        gl_FragColor = texture2D(sTexture, srcPos / vSize);\n                    } else {\n                        gl_FragColor = originalColor;\n                    }\n                }");
        this.faceState = faceState;
        this.width = 1;
        this.height = 1;
        // Column-major 4×4 matrix as android.opengl.Matrix expects; it stays all zeros until setup
        // fills it.
        this.mvpMatrix = new float[16];
    }

    @Override
    public final void setup() {
        super.setup();
        // Guarded by initialized, so the matrix and buffer are built only while that flag is
        // false; later width or height changes reach only the vSize uniform, not the geometry.
        if (!this.initialized) {
            // Orthographic projection mapping x 0..width and y 0..height onto clip space, so
            // vertices can be given in pixels.
            Matrix.orthoM(this.mvpMatrix, 0, 0.0f, this.width, 0.0f, this.height, -1.0f, 1.0f);
            // Four vertices of five floats each, x, y, z then u, v, at (0,h), (w,h), (0,0) and
            // (w,0); u and v equal x and y, so the shader sees pixel coordinates.
            this.vertexBuffer = GlUtils.createVertexBuffer(new float[]{0.0f, this.height, 0.0f, 0.0f, this.height, this.width, this.height, 0.0f, this.width, this.height, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, this.width, 0.0f, 0.0f, this.width, 0.0f});
            this.initialized = true;
        }
    }

    @Override
    public final void applyUniforms() {
        int mvpLocation = getLocation("uMvp");
        // Discards pending GL errors before and after the matrix upload, so nothing queued here
        // surfaces later in an unrelated glGetError check.
        while (GLES20.glGetError() != 0) {
        }
        GLES20.glUniformMatrix4fv(mvpLocation, 1, false, this.mvpMatrix, 0);
        while (GLES20.glGetError() != 0) {
        }
        // 34962 is GL_ARRAY_BUFFER and 5126 is GL_FLOAT; a stride of 20 bytes is five 4-byte
        // floats, and texture coordinates start at byte 12, after x, y and z.
        GLES20.glBindBuffer(34962, this.vertexBuffer);
        GLES20.glEnableVertexAttribArray(getLocation("aPosition"));
        GLES20.glVertexAttribPointer(getLocation("aPosition"), 3, 5126, false, 20, 0);
        GLES20.glEnableVertexAttribArray(getLocation("aTextureCoord"));
        GLES20.glVertexAttribPointer(getLocation("aTextureCoord"), 2, 5126, false, 20, 12);
        GLES20.glUniform2fv(getLocation("vSize"), 1, new float[]{this.width, this.height}, 0);
        FaceLandmarks face = this.faceState;
        JawFilterParams jawParams = face.current.jawOuterParams;
        // Without landmarks the shift is zero, so every pixel samples its own position and the
        // frame passes through unchanged.
        GLES20.glUniform1f(getLocation("intensity"), face.current.hasLandmarks ? this.intensity : 0.0f);
        int centerLocation = getLocation("center");
        // Center, radii and angle come from the jaw parameters of the current landmark state; the
        // shader compares them with pixel coordinates, so they are read as pixels.
        float[] lipsCenter = jawParams.lipsCenter;
        GLES20.glUniform2f(centerLocation, lipsCenter[0], lipsCenter[1]);
        GLES20.glUniform1f(getLocation("horizontalRadius"), jawParams.horizontalRadius);
        GLES20.glUniform1f(getLocation("verticalRadius"), jawParams.verticalRadius);
        GLES20.glUniform1f(getLocation("angle"), jawParams.angle);
    }

    @Override
    public final void release() {
        super.release();
        // Zeroing the handle keeps a second release from passing the old name to glDeleteBuffers
        // again; GL ignores name 0.
        GLES20.glDeleteBuffers(1, new int[]{this.vertexBuffer}, 0);
        this.vertexBuffer = 0;
    }
}
