/*
 * Draws a full-frame textured quad whose fragment shader displaces pixels inside two tilted
 * elliptical regions, one per eye, taken from the shared FaceLandmarks. width and height must be
 * set before setup, because the projection and the pixel-space quad are built from them at that
 * point. applyUniforms then binds the matrix and quad and reads the latest eye geometry and
 * intensity on every call. Coordinates stay in pixels throughout, and the shader divides by vSize
 * only when sampling. release frees the quad buffer after the base program's resources.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;

public final class DoubleSwirlFilter extends GlProgram {

    /**
     * Landmark source read on every applyUniforms; its current eye geometry supplies the ellipse
     * centres, radii and angles.
     */
    public final FaceLandmarks state;

    /**
     * Frame size in pixels; the defaults of 1 avoid a zero-size projection and a division by zero
     * in the shader before real sizes are set.
     */
    public int width = 1;
    public int height = 1;

    public final float[] mvpMatrix = new float[16];

    public int vertexBuffer;

    public float intensity;

    public DoubleSwirlFilter(FaceLandmarks state) {
        // Inside the left ellipse (semi-axes 1.4 and 0.9 times radius, rotated by angle) the
        // sample point moves by dir*intensity*strength. Here f = smoothstep(1,0,d) and strength =
        // f(1-f), which is 0 at the centre and the rim and peaks at 0.25 where f = 0.5. The left
        // ellipse wins where the two overlap, and pixels outside both are sampled unchanged.
        super("attribute highp vec4 aPosition;\nuniform mat4 uMvp;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = uMvp * aPosition;\nvTextureCoord = aTextureCoord.xy;}\n","\n                precision highp float;\n                #define M_PI 3.1415926535897932384626433832795\n                #define M_PI_2 1.57079632679\n                #define M_PI_4 0.78539816339\n                \n                uniform sampler2D sTexture;\n                varying vec2 vTextureCoord;\n                uniform vec2 center;\n                uniform vec2 centerRight;\n                uniform float radius;\n                uniform float radiusRight;\n                uniform float angle;\n                uniform float angleRight;\n                uniform float intensity;\n                uniform vec2 vSize;\n                \n                void main() {\n                    vec2 coord = vTextureCoord;\n                    vec2 offset = coord - center;\n                    float directionAngle = angle;\n        \n                    float cosA = cos(-directionAngle);\n                    float sinA = sin(-directionAngle);\n        \n                    vec2 rotatedOffset = vec2(\n                        offset.x * cosA - offset.y * sinA,\n                        offset.x * sinA + offset.y * cosA\n                    );\n        \n                    float radiusY = radius * 0.9;\n                    float radiusX = radius * 1.4;\n        \n                    float normalizedDist = sqrt(\n                        (rotatedOffset.x * rotatedOffset.x) / (radiusX * radiusX) +\n                        (rotatedOffset.y * rotatedOffset.y) / (radiusY * radiusY)\n                    );\n                    \n                    if (normalizedDist <= 1.0) {\n                        vec2 dir = vec2(sin(directionAngle), cos(directionAngle));\n        \n                        vec2 sampleCoordOriginal = coord;\n                        vec2 sampleCoordMoved = coord - dir * intensity;\n            \n                        float fadeStrength = smoothstep(1.0, 0.0, normalizedDist);\n                        float strength = fadeStrength * (1.0 - fadeStrength);\n            \n                        vec2 finalSampleCoord = mix(sampleCoordOriginal, sampleCoordMoved, strength);\n                        vec4 color = texture2D(sTexture, finalSampleCoord / vSize);\n            \n                        gl_FragColor = color;\n                        \n                        return;\n                    }\n                    \n                    vec2 offsetRight = coord - centerRight;\n                    directionAngle = angleRight;\n        \n                    cosA = cos(-directionAngle);\n                    sinA = sin(-directionAngle);\n        \n                    rotatedOffset = vec2(\n                        offsetRight.x * cosA - offsetRight.y * sinA,\n                        offsetRight.x * sinA + offsetRight.y * cosA\n                    );\n        \n                    radiusY = radiusRight * 0.9;\n                    radiusX = radiusRight * 1.4;\n        \n                    normalizedDist = sqrt(\n                        (rotatedOffset.x * rotatedOffset.x) / (radiusX * radiusX) +\n                        (rotatedOffset.y * rotatedOffset.y) / (radiusY * radiusY)\n                    );\n                    \n                    if (normalizedDist <= 1.0) {\n                        vec2 dir = vec2(sin(directionAngle), cos(directionAngle));\n        \n                        vec2 sampleCoordOriginal = coord;\n                        vec2 sampleCoordMoved = coord - dir * intensity;\n            \n                        float fadeStrength = smoothstep(1.0, 0.0, normalizedDist);\n                        float strength = fadeStrength * (1.0 - fadeStrength);\n            \n                        vec2 finalSampleCoord = mix(sampleCoordOriginal, sampleCoordMoved, strength);\n                        vec4 color = texture2D(sTexture, finalSampleCoord / vSize);\n            \n                        gl_FragColor = color;\n                        \n                        return;\n                    }\n                    \n                    gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);\n                }");
        this.state = state;
    }

    @Override
    public void applyUniforms() {
        int mvpLocation = getLocation("uMvp");
        // drain any pending GL errors
        do {
        } while (GLES20.glGetError() != 0);
        GLES20.glUniformMatrix4fv(mvpLocation, 1, false, this.mvpMatrix, 0);
        do {
        } while (GLES20.glGetError() != 0);
        // 34962 is GL_ARRAY_BUFFER and 5126 is GL_FLOAT; each vertex is five floats, giving a
        // 20-byte stride with the position in the first three.
        GLES20.glBindBuffer(34962, this.vertexBuffer);
        GLES20.glEnableVertexAttribArray(getLocation("aPosition"));
        GLES20.glVertexAttribPointer(getLocation("aPosition"), 3, 5126, false, 20, 0);
        GLES20.glEnableVertexAttribArray(getLocation("aTextureCoord"));
        // The texture coordinate starts at byte 12, right after the three position floats.
        GLES20.glVertexAttribPointer(getLocation("aTextureCoord"), 2, 5126, false, 20, 12);
        // vSize lets the shader turn pixel coordinates into the 0..1 range texture2D expects; for
        // example, (540, 960) on a 1080×1920 frame samples at (0.5, 0.5).
        GLES20.glUniform2fv(getLocation("vSize"), 1, new float[]{(float) this.width, (float) this.height}, 0);
        FaceLandmarks state = this.state;
        
        EyesFilterParams leftEye = state.current.leftEyeGeom;
        EyesFilterParams rightEye = state.current.rightEyeGeom;
        // The factor of 10 turns intensity into a pixel shift: 0.5 gives 5, so the largest move is
        // 5 × 0.25 = 1.25 pixels. Without landmarks the uniform is 0 and every sample stays in
        // place.
        GLES20.glUniform1f(getLocation("intensity"), this.state.current.hasLandmarks ? this.intensity * 10.0f : 0.0f);
        GLES20.glUniform2f(getLocation("center"), leftEye.center[0], leftEye.center[1]);
        GLES20.glUniform1f(getLocation("radius"), leftEye.radius);
        GLES20.glUniform2f(getLocation("centerRight"), rightEye.center[0], rightEye.center[1]);
        GLES20.glUniform1f(getLocation("radiusRight"), rightEye.radius);
        // Adding π turns the shader's dir = (sin a, cos a) into its negative, which reverses the
        // shift direction for both eyes.
        GLES20.glUniform1f(getLocation("angle"), leftEye.angle + 3.1415927f);
        GLES20.glUniform1f(getLocation("angleRight"), rightEye.angle + 3.1415927f);
    }

    @Override
    public void setup() {
        super.setup();
        // The matrix and buffer are built once per initialized cycle, from the width and height in
        // effect at that moment.
        if (!initialized) {
            // The orthographic projection maps x 0..width and y 0..height onto clip space, so the
            // quad can be given in pixels.
            Matrix.orthoM(this.mvpMatrix, 0, 0.0f, (float) this.width, 0.0f, (float) this.height, -1.0f, 1.0f);
            // interleaved quad: position (x, y, z) followed by pixel texture coordinates (u, v)
            this.vertexBuffer = GlUtils.createVertexBuffer(new float[]{0.0f, (float) this.height, 0.0f, 0.0f, (float) this.height, (float) this.width, (float) this.height, 0.0f, (float) this.width, (float) this.height, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, (float) this.width, 0.0f, 0.0f, (float) this.width, 0.0f});
            initialized = true;
        }
    }

    @Override
    public void release() {
        super.release();
        GLES20.glDeleteBuffers(1, new int[]{this.vertexBuffer}, 0);
        // Zeroing the handle means a second release passes 0 to glDeleteBuffers, which GL ignores.
        this.vertexBuffer = 0;
    }
}
