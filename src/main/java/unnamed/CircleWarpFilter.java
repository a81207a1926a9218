/*
 * Warps pixels inside a rotated ellipse with a GL shader program. The shader works in pixel units:
 * setup builds a quad whose positions and texture coordinates both span 0..width and 0..height,
 * with an orthographic matrix mapping that range to clip space, and the fragment shader divides by
 * vSize before sampling. applyUniforms binds the matrix, the interleaved vertex buffer and the
 * size. It then sets the ellipse center, radii, angle and intensity either from the face
 * landmarks' mouth circle, when useSource is set, or from this object's own fields. setup must run
 * before applyUniforms so the buffer and matrix exist, and release deletes the buffer.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;

public final class CircleWarpFilter extends GlProgram {
    /**
     * Read on every applyUniforms call while useSource is true; its current mouth circle supplies
     * the ellipse.
     */
    public final FaceLandmarks source;
    /**
     * Filled once by setup with an orthographic projection over 0..width by 0..height.
     */
    public final float[] mvpMatrix = new float[16];
    /**
     * GL buffer name; zero until setup creates it and again after release.
     */
    public int vertexBuffer;
    /**
     * center, radius, verticalRadius, angle and intensity are used only when useSource is false;
     * the shader compares them with the interpolated texture coordinate, which ranges over
     * 0..width and 0..height.
     */
    public float[] center = new float[]{0.5f, 0.5f};
    public float radius = 0.2f;
    public float verticalRadius = 0.1f;
    public float angle;
    public float intensity;
    /**
     * Width and height default to 1, so vSize never divides by zero; set them before setup,
     * because the matrix and buffer are built from them only once.
     */
    public int width = 1;
    public int height = 1;
    public boolean useSource = true;

    public CircleWarpFilter(FaceLandmarks source) {
        // For each fragment the shader finds the distance d to the center and the ellipse radius r
        // in the direction of that fragment, using a*b/sqrt((b cos)^2+(a sin)^2) on angle-rotated
        // coordinates. Inside the ellipse it moves the sample point by clamp(0.2 - (d/r)^2/3, 0,
        // 1) * intensity along two rotated axes. That factor is 0.2 at small d, about 0.117 at d/r
        // = 0.5, and reaches zero at d/r ≈ 0.775, so the outer rim and everything outside stay
        // unmoved.
        super("attribute highp vec4 aPosition;\nuniform mat4 uMvp;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = uMvp * aPosition;\nvTextureCoord = aTextureCoord.xy;}\n",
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
                        "                float distribFunc3(float x) {\n" +
                        "                    return pow(x, 2.0) / 3.0;\n" +
                        "                }\n" +
                        "                \n" +
                        "                void main() {\n" +
                        "                    vec2 coords = vTextureCoord;\n" +
                        "                    vec2 uv = vTextureCoord;\n" +
                        "                    \n" +
                        "                    float x = coords.x;\n" +
                        "                    float y = coords.y;\n" +
                        "                    \n" +
                        "                    float distLeft = distance(center, vec2(x, y));\n" +
                        "                    \n" +
                        "                    float a = radius;\n" +
                        "                    float b = verticalRadius;\n" +
                        "                    vec2 rotatedLocationLeft = vec2(center.x * cos(angle) - center.y * sin(angle), center.y * cos(angle) + center.x * sin(angle));\n" +
                        "                    vec2 rotatedDestination = vec2(x * cos(angle) - y * sin(angle), y * cos(angle) + x * sin(angle));\n" +
                        "                    float cos_phiLeft = (rotatedLocationLeft.x - rotatedDestination.x) / distLeft;\n" +
                        "                    float sin_phiLeft = (rotatedLocationLeft.y - rotatedDestination.y) / distLeft;\n" +
                        "                    float ellipseRadiusLeft = a * b / sqrt((b * cos_phiLeft) * (b * cos_phiLeft) + (a * sin_phiLeft) * (a * sin_phiLeft));\n" +
                        "                    float k = 0.2;\n" +
                        "                    \n" +
                        "                    if (distLeft <= ellipseRadiusLeft)  {\n" +
                        "                        float normalisedDistance = k - distribFunc3(distLeft / ellipseRadiusLeft);\n" +
                        "                        float normalizedXScalar = rotatedLocationLeft.x - rotatedDestination.x;\n" +
                        "                        float normalizedYScalar = rotatedLocationLeft.y - rotatedDestination.y;\n" +
                        "                        float boostX = clamp(k - distribFunc3(distLeft / ellipseRadiusLeft), 0.0, 1.0) * intensity;\n" +
                        "                        float boostY = clamp(k - distribFunc3(distLeft / ellipseRadiusLeft), 0.0, 1.0) * intensity;\n" +
                        "                        vec2 biasX = vec2(sin(angle + M_PI_2), cos(angle + M_PI_2)) * boostX * normalizedXScalar;\n" +
                        "                        vec2 biasY = vec2(sin(angle), cos(angle)) * boostY * normalizedYScalar;\n" +
                        "                        \n" +
                        "//                        float boostHeight = pow(distLeft / ellipseRadiusLeft, 1.0 / 2.0) * intensity;\n" +
                        "//                        vec2 biasHeight = vec2(sin(angle), cos(angle)) * boostHeight * normalisedDistance * normalizedYScalar;\n" +
                        "                        \n" +
                        "                        vec2 res = biasX + biasY;\n" +
                        "                        \n" +
                        "                        vec2 resPosition = vec2(coords.xy) + res;\n" +
                        "                        vec4 pixel = texture2D(sTexture, resPosition / vSize);\n" +
                        "                        \n" +
                        "                        gl_FragColor = pixel;\n" +
                        "                        \n" +
                        "                        return;\n" +
                        "                    }\n" +
                        "                    \n" +
                        "                    gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);\n" +
                        "                }");

        this.source = source;
    }

    @Override
    public final void applyUniforms() {
        // Attribute and uniform locations are looked up by name through getLocation on every call.
        int mvpHandle = getLocation("uMvp");
        // discard pending GL errors
        while (GLES20.glGetError() != 0) {}
        GLES20.glUniformMatrix4fv(mvpHandle, 1, false, mvpMatrix, 0);
        while (GLES20.glGetError() != 0) {}
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vertexBuffer);
        GLES20.glEnableVertexAttribArray(getLocation("aPosition"));
        // The stride is 20 bytes, five floats per vertex: three position floats at offset 0 and
        // two texture floats at offset 12, matching the array built in setup.
        GLES20.glVertexAttribPointer(getLocation("aPosition"), 3, GLES20.GL_FLOAT, false, 20, 0);
        GLES20.glEnableVertexAttribArray(getLocation("aTextureCoord"));
        GLES20.glVertexAttribPointer(getLocation("aTextureCoord"), 2, GLES20.GL_FLOAT, false, 20, 12);
        // The shader divides pixel coordinates by this size to sample the texture; for example, x
        // = 540 with width 1080 samples at 0.5.
        GLES20.glUniform2fv(getLocation("vSize"), 1, new float[]{(float) this.width, (float) this.height}, 0);
        if (this.useSource) {

            SwirlParams params = source.current.mouthCircle;

            // In landmark mode intensity is scaled by 0.2 and negated, so 1.0 becomes -0.2 and the
            // warp pushes the other way from manual mode. Without landmarks it is 0, which makes
            // the offset zero and leaves the image unchanged.
            float partIntensity = this.intensity * 0.2f;

            GLES20.glUniform1f(getLocation("intensity"), source.current.hasLandmarks ? -partIntensity : 0.0f);
            GLES20.glUniform2f(getLocation("center"), params.center[0], params.center[1]);
            GLES20.glUniform1f(getLocation("radius"), params.radius);
            GLES20.glUniform1f(getLocation("verticalRadius"), params.verticalRadius);
            GLES20.glUniform1f(getLocation("angle"), params.angle);
        } else {
            // Manual mode passes intensity as set, with no scaling or sign change.
            GLES20.glUniform1f(getLocation("intensity"), this.intensity);
            GLES20.glUniform2f(getLocation("center"), this.center[0], this.center[1]);
            GLES20.glUniform1f(getLocation("radius"), this.radius);
            GLES20.glUniform1f(getLocation("verticalRadius"), this.verticalRadius);
            GLES20.glUniform1f(getLocation("angle"), this.angle);
        }
    }

    @Override
    public final void setup() {
        // The parent's setup runs first. The initialized guard then builds the matrix and buffer
        // only once, so later width or height changes reach vSize but not the geometry.
        super.setup();
        if (!initialized) {
            Matrix.orthoM(this.mvpMatrix, 0, 0.0f, (float) this.width, 0.0f, (float) this.height, -1.0f, 1.0f);
            float width = (float) this.width;
            float height = (float) this.height;
            // Four vertices at (0,h), (w,h), (0,0) and (w,0), each given as x, y, z then u, v,
            // with u and v equal to x and y so the shader receives pixel coordinates.
            this.vertexBuffer = GlUtils.createVertexBuffer(new float[]{
                    0.0f, height, 0.0f, 0.0f, height,
                    width, height, 0.0f, width, height,
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    width, 0.0f, 0.0f, width, 0.0f
            });
            initialized = true;
        }
    }

    @Override
    public final void release() {
        // The parent releases first; the buffer is then deleted and its name reset to 0.
        super.release();
        GLES20.glDeleteBuffers(1, new int[]{this.vertexBuffer}, 0);
        this.vertexBuffer = 0;
    }
}
