/*
 * A GL program that warps one image region. setup builds an orthographic matrix and a four-vertex
 * quad sized to width and height. applyUniforms binds that buffer and passes the shader the
 * forehead region of the current face landmarks, plus the intensity. The fragment shader shifts
 * samples along the region's rotated vertical axis by an amount shaped by two bell curves. Pixels
 * outside the region, or whose shifted position falls outside the image, are sampled unchanged.
 * width and height must be set before the first setup, because setup runs its body only once.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;

public final class WarpProgram extends GlProgram {

    /**
     * Image size in pixels. The projection and the quad's positions and texture coordinates take
     * these values at setup, while vSize takes their current values on each applyUniforms call.
     */
    public int width = 1;
    public int height = 1;
    /**
     * Buffer id created by setup, and 0 after release.
     */
    public int vertexBuffer;
    /**
     * Column-major 4x4 orthographic projection, filled by setup.
     */
    public final float[] mvpMatrix = new float[16];
    public final FaceLandmarks faceLandmarks;

    /**
     * Strength of the warp. applyUniforms sends its negation, so a positive value reaches the
     * shader as a negative intensity.
     */
    public float intensity;

    public WarpProgram(FaceLandmarks faceLandmarks) {
        // Texture coordinates arrive in pixels and are divided by vSize only when sampling.
        // bellCurve with width 2r and exponent -20 gives 1 at the centre and exp(-20*0.25/0.75),
        // about 0.0013, at the region edge where t is 0.5. Horizontally, exponent -12 gives
        // exp(-4), about 0.018, at the edge. Example: verticalRadius 100 and intensity 1 give a
        // shift of about 5 pixels at the centre.
        super("attribute highp vec4 aPosition;\n" +
                "uniform mat4 uMvp;\n" +
                "attribute highp vec4 aTextureCoord;\n" +
                "varying highp vec2 vTextureCoord;\n" +
                "void main() {\n" +
                "gl_Position = uMvp * aPosition;\n" +
                "vTextureCoord = aTextureCoord.xy;}\n",
                "\n                precision highp float;\n                #define M_PI 3.1415926535897932384626433832795\n                #define M_PI_2 1.57079632679\n                #define M_PI_4 0.78539816339\n                \n                uniform sampler2D sTexture;\n                varying vec2 vTextureCoord;\n                uniform vec2 center;\n                uniform float horizontalRadius;\n                uniform float verticalRadius;\n                uniform float angle;\n                uniform float intensity;\n                uniform vec2 vSize;\n                \n                vec2 rotate(vec2 point, float angle) {\n                    return vec2(\n                        point.x * cos(angle) + point.y * sin(angle),\n                        -point.x * sin(angle) + point.y * cos(angle)\n                    );\n                }\n        \n                // Smooth cubic easing function for transitions\n                float smoothCubic(float x) {\n                    return x * x * (3.0 - 2.0 * x);\n                }\n        \n                // Smoother step function for very gradual transitions\n                float smootherStep(float edge0, float edge1, float x) {\n                    float t = clamp((x - edge0) / (edge1 - edge0), 0.0, 1.0);\n                    return t * t * t * (t * (t * 6.0 - 15.0) + 10.0);\n                }\n        \n                // Bell curve function for smooth intensity distribution\n                // Less intensity - sharper peak\n                float bellCurve(float x, float center, float width, float intensity) {\n                    float t = (x - center) / width;\n                    float numerator = intensity * t * t;\n                    float denominator = 1.0 - t * t;\n                    return exp(numerator / denominator);\n                }\n        \n                float parabola(float x, float center, float width) {\n                    float t = (x - center) / width;\n                    return t * t;\n                }\n        \n                float easeInCubic(float x) {\n                    return x * x * x;\n                }\n        \n                // Check if a point is within image bounds\n                bool isInBounds(vec2 pos, vec2 imageSize) {\n                    return pos.x >= 0.0 && pos.x < imageSize.x &&\n                        pos.y >= 0.0 && pos.y < imageSize.y;\n                }\n                \n                void main() {\n                    vec2 sourceCoord = vTextureCoord;\n                    vec2 dc = vTextureCoord;\n                    vec2 imageSize = vSize;\n                    \n                    // Rotate coordinates to align with face orientation\n                    vec2 rotatedDc = rotate(dc - center, -angle) + center;\n        \n                    // Linear value (0 at top - 1 at bottom)\n                    float verticalIntensity = bellCurve(rotatedDc.y, center.y, verticalRadius * 2.0, -20.0);\n        \n                    // Belle curve for moving pixels up at center\n                    float moveUpMaxDisplacement = verticalRadius * 0.05; // 5% of verticalRadius radius\n                    float moveUpIntensity = bellCurve(rotatedDc.x, center.x, horizontalRadius * 2.0, -12.0);\n                    float upDisplacement = moveUpIntensity * moveUpMaxDisplacement * verticalIntensity * intensity;\n                    \n                    // Create displacement in rotated space\n                    vec2 displacement = vec2(0.0, upDisplacement);\n                    \n                    // Rotate displacement back to image space\n                    displacement = rotate(displacement, angle);\n        \n                    vec2 srcPos = dc + displacement;\n                    \n                    // Check boundaries in rotated space\n                    if (rotatedDc.x < center.x + horizontalRadius &&\n                        rotatedDc.x > center.x - horizontalRadius &&\n                        rotatedDc.y < center.y + verticalRadius &&\n                        rotatedDc.y > center.y - verticalRadius)\n                    {\n                        // Ensure we stay within image bounds\n                        if (isInBounds(srcPos, imageSize)) {\n                            gl_FragColor = texture2D(sTexture, srcPos / vSize);\n                            return;\n                        }\n                    }\n                    \n                    gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);\n                }");
        this.faceLandmarks = faceLandmarks;
    }

    @Override
    public final void applyUniforms() {
        int mvpLocation = getLocation("uMvp");
        // discard pending GL errors
        while (GLES20.glGetError() != 0) {
        }
        GLES20.glUniformMatrix4fv(mvpLocation, 1, false, this.mvpMatrix, 0);
        // Clears any error the matrix upload raised, so a later glGetError check does not report
        // it.
        while (GLES20.glGetError() != 0) {
        }
        GLES20.glBindBuffer(34962, this.vertexBuffer);
        GLES20.glEnableVertexAttribArray(getLocation("aPosition"));
        // A stride of 20 bytes with offset 0 reads the three position values from each five-value
        // vertex.
        GLES20.glVertexAttribPointer(getLocation("aPosition"), 3, 5126, false, 20, 0);
        GLES20.glEnableVertexAttribArray(getLocation("aTextureCoord"));
        // An offset of 12 bytes skips the three position values to reach the two texture values.
        GLES20.glVertexAttribPointer(getLocation("aTextureCoord"), 2, 5126, false, 20, 12);
        GLES20.glUniform2fv(getLocation("vSize"), 1, new float[]{this.width, this.height}, 0);
        // The region is read from the current landmark state on every call, so the warp follows
        // the latest landmarks.
        JawFilterParams region = this.faceLandmarks.current.foreheadParams;
        // Without landmarks the intensity is 0, so upDisplacement is 0, srcPos equals
        // vTextureCoord and every pixel samples unmoved.
        GLES20.glUniform1f(getLocation("intensity"), !this.faceLandmarks.current.hasLandmarks ? 0.0f : -this.intensity);
        GLES20.glUniform2f(getLocation("center"), region.center[0], region.center[1]);
        GLES20.glUniform1f(getLocation("horizontalRadius"), region.horizontalRadius);
        GLES20.glUniform1f(getLocation("verticalRadius"), region.verticalRadius);
        GLES20.glUniform1f(getLocation("angle"), region.angle);
    }

    @Override
    public final void release() {
        // super.release runs before the buffer is deleted, and resetting vertexBuffer to 0 marks
        // the buffer as gone.
        super.release();
        GLES20.glDeleteBuffers(1, new int[]{this.vertexBuffer}, 0);
        this.vertexBuffer = 0;
    }

    @Override
    public final void setup() {
        // super.setup runs on every call, before the initialized guard.
        super.setup();
        if (this.initialized) {
            return;
        }
        // Maps x from 0 to width and y from 0 to height onto clip space, so the quad's pixel
        // positions fill the output.
        Matrix.orthoM(this.mvpMatrix, 0, 0.0f, this.width, 0.0f, this.height, -1.0f, 1.0f);
        float f = this.width;
        float f2 = this.height;
        // four vertices, each x, y, z, u, v
        this.vertexBuffer = GlUtils.createVertexBuffer(new float[]{0.0f, f2, 0.0f, 0.0f, f2, f, f2, 0.0f, f, f2, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, f, 0.0f, 0.0f, f, 0.0f});
        this.initialized = true;
    }
}
