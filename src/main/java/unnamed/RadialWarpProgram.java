/*
 * Warps two elliptical regions of a texture, one left and one right, using spot parameters read
 * from face landmarks on every draw. The vertex shader places a full-view quad through an
 * orthographic matrix. Positions and texture coordinates are both in pixels, and the fragment
 * shader divides by vSize to sample in 0..1. setup must run first: it builds the matrix and the
 * vertex buffer from the current view size. applyUniforms then binds that buffer and uploads the
 * warp parameters for each draw, and release deletes the buffer. The view size should be set
 * before setup, because the matrix and the vertices capture it only once.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;

public final class RadialWarpProgram extends GlProgram {
    /**
     * Read on every applyUniforms call, so warp positions follow the current landmarks.
     */
    public final FaceLandmarks source;
    public int viewWidth;
    public int viewHeight;
    /**
     * Filled once by setup and uploaded as uMvp on every draw.
     */
    public final float[] projectionMatrix;
    /**
     * GL buffer name created in setup; it is 0 before setup and after release.
     */
    public int vertexBuffer;
    /**
     * Scaled by 7 before upload, and forced to 0 while no landmarks are present.
     */
    public float strength;

    public RadialWarpProgram(FaceLandmarks face) {
        // For each pixel, the shader tests the left ellipse first, so where the ellipses overlap,
        // the left one wins. For radiusX 40, radiusY 20 and an offset of (20, 0), the normalized
        // distance is sqrt(400/1600) = 0.5. smoothstep(1, 0, d) then weights the shift at 1 at the
        // centre, 0.5 here and 0 at the rim. Inside an ellipse, the sample is moved back along
        // (sin angle, cos angle) by intensity pixels, blended by that weight. Pixels outside both
        // ellipses are copied unchanged.
        super("attribute highp vec4 aPosition;\n" +
                "uniform mat4 uMvp;\n" +
                "attribute highp vec4 aTextureCoord;\n" +
                "varying highp vec2 vTextureCoord;\n" +
                "void main() {\n" +
                "gl_Position = uMvp * aPosition;\n" +
                "vTextureCoord = aTextureCoord.xy;}\n",
                "\n                precision highp float;\n                #define M_PI 3.1415926535897932384626433832795\n                #define M_PI_2 1.57079632679\n                #define M_PI_4 0.78539816339\n                \n                uniform sampler2D sTexture;\n                varying vec2 vTextureCoord;\n                uniform vec2 center;\n                uniform vec2 centerRight;\n                uniform float radiusX;\n                uniform float radiusXRight;\n                uniform float radiusY;\n                uniform float radiusYRight;\n                uniform float angle;\n                uniform float angleRight;\n                uniform float intensity;\n                uniform vec2 vSize; \n                \n                void main() {\n                    vec2 coord = vTextureCoord;\n                    vec2 rotatedOffset = coord - center;\n                    float directionAngle = angle;\n        \n                    float normalizedDist = sqrt(\n                        (rotatedOffset.x * rotatedOffset.x) / (radiusX * radiusX) +\n                        (rotatedOffset.y * rotatedOffset.y) / (radiusY * radiusY)\n                    );\n        \n                    if (normalizedDist <= 1.0) {\n                        vec2 dir = vec2(sin(directionAngle), cos(directionAngle));\n                        vec2 sampleCoordOriginal = coord;\n                        vec2 sampleCoordMoved = coord - dir * intensity;\n            \n                        float strength = smoothstep(1.0, 0.0, normalizedDist);\n                        vec2 finalSampleCoord = mix(sampleCoordOriginal, sampleCoordMoved, strength);\n                        vec4 result = texture2D(sTexture, finalSampleCoord / vSize);\n            \n                        gl_FragColor = result;\n                        \n                        return;\n                    }\n                    \n                    rotatedOffset = coord - centerRight;\n                    directionAngle = angleRight;\n        \n                    normalizedDist = sqrt(\n                        (rotatedOffset.x * rotatedOffset.x) / (radiusXRight * radiusXRight) +\n                        (rotatedOffset.y * rotatedOffset.y) / (radiusYRight * radiusYRight)\n                    );\n        \n                    if (normalizedDist <= 1.0) {\n                        vec2 dir = vec2(sin(directionAngle), cos(directionAngle));\n                        vec2 sampleCoordOriginal = coord;\n                        vec2 sampleCoordMoved = coord - dir * intensity;\n            \n                        float strength = smoothstep(1.0, 0.0, normalizedDist);\n                        vec2 finalSampleCoord = mix(sampleCoordOriginal, sampleCoordMoved, strength);\n                        vec4 result = texture2D(sTexture, finalSampleCoord / vSize);\n            \n                        gl_FragColor = result;\n                        \n                        return;\n                    }\n                    \n                    gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);\n                }");
        // A size of 1 keeps the shader's division by vSize finite until a real size is assigned.
        viewWidth = 1;
        viewHeight = 1;
        projectionMatrix = new float[16];
        source = face;
    }

    @Override
    public final void applyUniforms() {
        int projectionLocation = getLocation("uMvp");

        // glGetError returns one pending flag per call, so looping until it returns 0 clears every
        // flag before the matrix upload. The same is done after the upload.
        while (GLES20.glGetError() != 0) {
        }

        GLES20.glUniformMatrix4fv(projectionLocation, 1, false,
                projectionMatrix, 0);

        while (GLES20.glGetError() != 0) {

        }

        // The attribute pointers below read from the bound buffer. Each vertex is 5 floats, or 20
        // bytes: the position is 3 floats at offset 0, and the texture coordinate is 2 floats at
        // offset 12 (3 × 4 bytes).
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vertexBuffer);
        GLES20.glEnableVertexAttribArray(getLocation("aPosition"));
        GLES20.glVertexAttribPointer(getLocation("aPosition"),
                3, GLES20.GL_FLOAT, false, 20, 0);
        GLES20.glEnableVertexAttribArray(getLocation("aTextureCoord"));
        GLES20.glVertexAttribPointer(getLocation("aTextureCoord"),
                2, GLES20.GL_FLOAT, false, 20, 12);
        // vSize is sent as pixels so that the shader can normalize the pixel-valued texture
        // coordinates.
        GLES20.glUniform2fv(getLocation("vSize"), 1, new float[]{viewWidth, viewHeight}, 0);

        BrowsLiftParams params = source.current.dualSpot;
        // Without landmarks, intensity is 0, so dir·intensity is zero and every pixel samples its
        // own position. A strength of 0.5 gives a shift of 3.5 pixels at an ellipse centre.
        float s = source.current.hasLandmarks ? strength * 7.0f : 0.0f;
        GLES20.glUniform1f(getLocation("intensity"), s);
        int centerLocation = getLocation("center");
        float[] centerCoords = params.centerLeft;
        // Index 0 holds x and index 1 holds y.
        float center1 = centerCoords[0];
        float centerCoords1 = centerCoords[1];
        GLES20.glUniform2f(centerLocation, center1, centerCoords1);
        int centerRightLocation = getLocation("centerRight");
        float[] centerRightCoords = params.centerRight;
        float centerRight1 = centerRightCoords[0];
        float centerRightCoords1 = centerRightCoords[1];
        GLES20.glUniform2f(centerRightLocation, centerRight1, centerRightCoords1);
        GLES20.glUniform1f(getLocation("radiusX"), params.radiusXLeft);
        GLES20.glUniform1f(getLocation("radiusY"), params.radiusYLeft);
        GLES20.glUniform1f(getLocation("radiusXRight"), params.radiusXRight);
        GLES20.glUniform1f(getLocation("radiusYRight"), params.radiusYRight);
        GLES20.glUniform1f(getLocation("angle"), params.angleLeft);
        GLES20.glUniform1f(getLocation("angleRight"), params.angleRight);

    }

    @Override
    public void release() {
        super.release();
        // The buffer is deleted after the base release, and the name is reset to 0 so that it no
        // longer refers to the deleted buffer.
        GLES20.glDeleteBuffers(1, new int[]{vertexBuffer}, 0);
        vertexBuffer = 0;
    }

    @Override
    public void setup() {
        super.setup();
        // The initialized flag makes this block run once. Later calls keep the matrix and vertices
        // built from the size in effect at that time.
        if (!initialized) {
            // Maps x from 0 to width and y from 0 to height onto clip space, so vertex positions
            // can be written in pixels.
            Matrix.orthoM(projectionMatrix, 0, 0.0f, viewWidth, 0.0f, viewHeight, -1.0f, 1.0f);
            // Texture coordinates equal the pixel positions; for example, the corner (w, h)
            // samples (w, h), which becomes (1, 1) after division by vSize.
            float h = viewHeight;
            float w = viewWidth;
            // Four vertices, each as position (x, y, z) followed by texture coordinate (u, v)
            float[] vertices = {
                    0.0f, h, 0.0f, 0.0f, h,
                    w, h, 0.0f, w, h,
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    w, 0.0f, 0.0f, w, 0.0f
            };
            // The returned buffer name is what applyUniforms binds and what release deletes.
            vertexBuffer = GlUtils.createVertexBuffer(vertices);
            initialized = true;
        }
    }

}
