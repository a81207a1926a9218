/*
 * Draws a full-frame quad whose fragment shader shifts pixels inside a rotated box around one eye,
 * giving an eye warp for the left or right eye. setup builds an orthographic matrix and a vertex
 * buffer from width and height once. applyUniforms then binds that buffer and feeds eye geometry
 * from the current FaceLandmarks frame on each call, and release frees the buffer. Width and
 * height must be set before setup, because both are baked into the matrix and the buffer.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;

public final class EyeWarpFilter extends GlProgram {
    /**
     * Chooses which eye's geometry is read, and for the right eye flips the sign of both intensity
     * and direction.
     */
    public boolean leftEye = true;
    public final FaceLandmarks faceLandmarks;
    public int vertexBuffer;
    /**
     * A default of 1 keeps the shader's division by vSize finite until a real size is assigned.
     */
    public int width = 1;
    public int height = 1;
    public float strength;
    /**
     * Column-major 4x4 projection mapping pixel coordinates 0..width and 0..height onto clip
     * space; it is filled only in setup.
     */
    public final float[] mvpMatrix = new float[16];

    @Override
    public final void applyUniforms() {
        int uMvpLocation = getLocation("uMvp");
        // clear any pending GL errors
        while (GLES20.glGetError() != 0) {}
        GLES20.glUniformMatrix4fv(uMvpLocation, 1, false, mvpMatrix, 0);
        // Errors raised by the matrix upload are drained as well, so later checks do not see them.
        while (GLES20.glGetError() != 0) {}

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vertexBuffer);
        GLES20.glEnableVertexAttribArray(getLocation("aPosition"));
        // Each vertex is five floats (20 bytes): x, y, z at byte offset 0 and u, v at byte offset
        // 12, matching the array built in setup.
        GLES20.glVertexAttribPointer(getLocation("aPosition"), 3, GLES20.GL_FLOAT, false, 5 * 4, 0 * 4);
        GLES20.glEnableVertexAttribArray(getLocation("aTextureCoord"));
        GLES20.glVertexAttribPointer(getLocation("aTextureCoord"), 2, GLES20.GL_FLOAT, false, 5 * 4, 3 * 4);
        // Texture coordinates are in pixels, so the shader divides by this size to get 0..1
        // sampling positions; for example, pixel (540, 960) in a 1080x1920 frame samples at (0.5,
        // 0.5).
        GLES20.glUniform2fv(getLocation("vSize"), 1, new float[]{width, height}, 0);
        final EyesFilterParams eye = leftEye ? faceLandmarks.current.leftEyeGeom : faceLandmarks.current.rightEyeGeom;
        // With no landmarks the intensity is 0, so the offset vanishes and every pixel samples
        // itself. The right eye gets -strength, and the shader also multiplies y by ySign = -1 for
        // it. With strength 1, before rotation by angle, the left eye shifts by (+x, +y) and the
        // right eye by (-x, +y), a horizontal mirror.
        GLES20.glUniform1f(getLocation("intensity"), faceLandmarks.current.hasLandmarks ? leftEye ? strength : -strength : 0f);
        GLES20.glUniform2f(getLocation("center"), eye.lidsCenter[0], eye.lidsCenter[1]);
        // The radii are halved because the shader uses them as half-extents of the box, so the
        // affected area is eye.radius wide and eye.verticalRadius tall in the rotated frame.
        GLES20.glUniform1f(getLocation("horizontalRadius"), 0.5f * eye.radius);
        GLES20.glUniform1f(getLocation("verticalRadius"), 0.5f * eye.verticalRadius);
        GLES20.glUniform1f(getLocation("angle"), eye.angle);
        GLES20.glUniform1f(getLocation("direction"), leftEye ? 1f : -1f);

    }

    @Override
    public final void setup() {
        super.setup();
        if (!initialized) {
            // This runs only while initialized is false, so later changes to width or height are
            // not picked up as long as it stays true.
            Matrix.orthoM(mvpMatrix, 0, 0f, width, 0f, height, -1f, 1f);
            float l = 0f;
            float r = (float) width;
            float t = (float) height;
            float b = 0f;
            // Texture coordinates repeat each corner's pixel position, with z = 0; the corners are
            // listed top-left, top-right, bottom-left, bottom-right.
            vertexBuffer = GlUtils.createVertexBuffer(
                    new float[]{
                            l, t, 0f, l, t,
                            r, t, 0f, r, t,
                            l, b, 0f, l, b,
                            r, b, 0f, r, b,
                    });
            initialized = true;
        }
    }

    @Override
    public final void release() {
        super.release();
        GLES20.glDeleteBuffers(1, new int[]{vertexBuffer}, 0);
        // Zero is the GL name for no buffer, so the deleted id is not kept around.
        vertexBuffer = 0;
    }

    public EyeWarpFilter(FaceLandmarks faceLandmarks) {
        // The vertex shader applies uMvp to pixel positions and passes pixel texture coordinates
        // through. The fragment shader leaves pixels outside the rotated box untouched and samples
        // inside pixels from coords plus an offset. That offset peaks at the box centre at 5% of
        // horizontalRadius and 10% of verticalRadius, times intensity, and falls to zero at the
        // box edges.
        super("""
                        attribute highp vec4 aPosition;
                        uniform mat4 uMvp;
                        attribute highp vec4 aTextureCoord;
                        varying highp vec2 vTextureCoord;
                        void main() {
                        gl_Position = uMvp * aPosition;
                        vTextureCoord = aTextureCoord.xy;}
                        """,
                "precision highp float;\n                uniform sampler2D sTexture;\n                varying vec2 vTextureCoord;\n                uniform vec2 center;\n                uniform float horizontalRadius;\n                uniform float verticalRadius;\n                uniform float angle;\n                uniform float direction;\n                uniform float intensity;\n                uniform vec2 vSize;\n                \n                vec2 rotate(vec2 point, float angle) {\n                    return vec2(point.x * cos(angle) + point.y * sin(angle), -point.x * sin(angle) + point.y * cos(angle));\n                }\n                \n                // Parabola function\n                float parabola(float x) {\n                    return 4.0 * x * (1.0 - x);\n                }\n                \n                // Smooth cubic easing function\n                float smoothCubic(float x) {\n                    return x * x * (3.0 - 2.0 * x);\n                }\n                \n                // Belle curve function with tightening parameter\n                // Input x should be in [0, 1] range, returns values in [0, 1] range\n                // Returns 1 at x = 0.5 and 0 at x = 0 and x = 1\n                float belleCurveWithTightening(float x, float tightening) {\n                    // Ensure x is in the range [0, 1]\n                    x = clamp(x, 0.0, 1.0);\n                    \n                    // Convert to [-1, 1] range for calculation\n                    float normalizedX = 2.0 * x - 1.0;\n                    \n                    // Calculate the base curve: normalizedX^2 gives 0 at x=0.5 and 1 at x=0 and x=1\n                    float baseCurve = normalizedX * normalizedX;\n                    \n                    // Apply tightening parameter to control the curve shape\n                    // Higher tightening values make the curve steeper near the edges\n                    float tightenedCurve = pow(baseCurve, 1.0 / max(0.01, tightening));\n                    \n                    // Invert to get 1 at x=0.5 and 0 at x=0 and x=1\n                    return 1.0 - tightenedCurve;\n                }\n                \n                // Check if a point is within image bounds\n                bool isInBounds(vec2 pos, vec2 imageSize) {\n                    return pos.x >= 0.0 && pos.x < imageSize.x && \n                           pos.y >= 0.0 && pos.y < imageSize.y;\n                }\n                \n                void main() {\n                    vec2 coords = vTextureCoord;\n                    vec2 resolution = vSize;\n                    float leftEye = direction;\n                    \n                    // Rotate the coordinates to align with the eye angle\n                    vec2 rotatedCoords = rotate(coords - center, -angle) + center;\n                    \n                    // Check if the current pixel is outside the filter area for early exit\n                    if (rotatedCoords.x < center.x - horizontalRadius ||\n                        rotatedCoords.x > center.x + horizontalRadius ||\n                        rotatedCoords.y < center.y - verticalRadius ||\n                        rotatedCoords.y > center.y + verticalRadius)\n                    {\n                        gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);\n                        return;\n                    }\n                    \n                    // Normalized position within the filter area using rotated coordinates\n                    float normalizedX = (rotatedCoords.x - center.x) / horizontalRadius;\n                    float linearNormalizedY = ((rotatedCoords.y - center.y) / verticalRadius) * 0.5 + 0.5;\n                    \n                    // Calculate intensity factors\n                    float xIntensity = 1.0 - normalizedX * normalizedX;\n                    float yIntensity = belleCurveWithTightening(linearNormalizedY, 0.8);\n                    float xyIntensity = xIntensity * yIntensity;\n                    \n                    // Maximum offset based on radii\n                    float maxYOffset = verticalRadius * 0.1;\n                    float maxXOffset = horizontalRadius * 0.05;\n                    \n                    // Calculate displacement vector\n                    float ySign = leftEye > 0.0 ? 1.0 : -1.0;\n                    vec2 offset = vec2(maxXOffset * xyIntensity * intensity, ySign * maxYOffset * xyIntensity * intensity);\n                    \n                    // Rotate the offset back to world space\n                    offset = rotate(offset, angle);\n                    \n                    // Calculate source position\n                    vec2 srcPos = coords + offset;\n                    vec4 finalColor = texture2D(sTexture, srcPos / vSize);\n                    gl_FragColor = finalColor;\n                }\n        ");
        this.faceLandmarks = faceLandmarks;
    }
}
