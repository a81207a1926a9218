/*
 * GL program that draws a texture through an elliptical warp: pixels inside an ellipse around a
 * center sample from displaced coordinates, and the rest are copied unchanged. setup must run in a
 * GL context before drawing; the first time, it builds an orthographic matrix and a quad buffer
 * sized to width and height. applyUniforms binds that buffer and uploads either the mouth ellipse
 * from the shared landmarks object or this filter's own fields, chosen by useEffectParams. release
 * deletes the buffer. Texture coordinates are in pixels, and the shader divides them by vSize.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;

public final class SwirlFilter5 extends GlProgram {
    /**
     * Warp strength; it is uploaded unchanged only when useEffectParams is false, and otherwise
     * negated and scaled by 0.2.
     */
    public float intensity;
    public float angle;
    public int vertexBuffer;
    /**
     * Ellipse center, radii and angle, in the same units as the vertex texture coordinates;
     * applyUniforms reads them only when useEffectParams is false.
     */
    public float[] center;
    public float radius;
    public float verticalRadius;
    /**
     * Quad size in pixels; setup reads it only on its first run, so later changes update vSize but
     * not the matrix or the buffer.
     */
    public int width;
    public int height;

    /**
     * When true, the ellipse comes from the landmarks' mouth circle instead of this object's
     * fields.
     */
    public boolean useEffectParams;
    /**
     * Filled by setup and uploaded as uMvp on every applyUniforms call.
     */
    public final float[] mvpMatrix;
    public final FaceLandmarks this$0;

    public SwirlFilter5(FaceLandmarks landmarks) {

        // Vertex Shader
        super(

                "attribute highp vec4 aPosition;\n"
                        + "uniform mat4 uMvp;\n"
                        +
                        "attribute highp vec4 aTextureCoord;\n"
                        +
                        "varying highp vec2 vTextureCoord;\n"
                        + "void main() {\n"
                        + "gl_Position = uMvp * aPosition;\n"
                        +
                        "vTextureCoord = aTextureCoord.xy;}\n",

                "\n                precision highp float;\n                #define M_PI 3.1415926535897932384626433832795\n                #define M_PI_2 1.57079632679\n                #define M_PI_4 0.78539816339\n                \n                uniform sampler2D sTexture;\n                varying vec2 vTextureCoord;\n                uniform vec2 center;\n                uniform float radius;\n                uniform float verticalRadius;\n                uniform float angle;\n                uniform float intensity;\n                uniform vec2 vSize;\n                \n                float distribFunc2(float x) {\n                    return pow(x, 3.0) / 3.0;\n                }\n                \n                void main() {\n                    vec2 coords = vTextureCoord;\n                    vec2 uv = vTextureCoord;\n                    \n                    float x = coords.x;\n                    float y = coords.y;\n                    \n                    float distLeft = distance(center, vec2(x, y));\n                    \n                    float a = radius;\n                    float b = verticalRadius;\n                    vec2 rotatedLocationLeft = vec2(center.x * cos(angle) - center.y * sin(angle), center.y * cos(angle) + center.x * sin(angle));\n                    vec2 rotatedDestination = vec2(x * cos(angle) - y * sin(angle), y * cos(angle) + x * sin(angle));\n                    float cos_phiLeft = (rotatedLocationLeft.x - rotatedDestination.x) / distLeft;\n                    float sin_phiLeft = (rotatedLocationLeft.y - rotatedDestination.y) / distLeft;\n                    float ellipseRadiusLeft = a * b / sqrt((b * cos_phiLeft) * (b * cos_phiLeft) + (a * sin_phiLeft) * (a * sin_phiLeft));\n                    \n                    if (distLeft <= ellipseRadiusLeft)  {\n                        float normalisedDistance = 0.1 + distribFunc2(distLeft / ellipseRadiusLeft);\n                        float normalizedXScalar = rotatedLocationLeft.x - rotatedDestination.x;\n                        float normalizedYScalar = rotatedLocationLeft.y - rotatedDestination.y;\n                        float boostX = (0.333 - distribFunc2(distLeft / ellipseRadiusLeft)) * intensity;\n                        float boostY = (0.333 - distribFunc2(distLeft / ellipseRadiusLeft)) * intensity;\n                        vec2 biasX = vec2(sin(angle + M_PI_2), cos(angle + M_PI_2)) * boostX * normalizedXScalar;\n                        vec2 biasY = vec2(sin(angle), cos(angle)) * boostY * normalizedYScalar;\n                        \n//                        float boostHeight = pow(distLeft / ellipseRadiusLeft, 1.0 / 2.0) * intensity;\n//                        vec2 biasHeight = vec2(sin(angle), cos(angle)) * boostHeight * normalisedDistance * normalizedYScalar;\n                        \n                        vec2 res = biasX + biasY;\n                        \n                        vec2 resPosition = vec2(coords.xy) + res;\n                        vec4 pixel = texture2D(sTexture, resPosition / vSize);\n                        \n                        gl_FragColor = pixel;\n                        \n                        return;\n                    }\n                    \n                    gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);\n                }"
        );
        // Defaults: a centered ellipse twice as wide as it is tall, on a 1 by 1 quad, using
        // landmark parameters.
        this.center = new float[]{0.5f, 0.5f};
        this.radius = 0.2f;
        this.verticalRadius = 0.1f;
        this.width = 1;
        this.height = 1;
        this.useEffectParams = true;
        this.mvpMatrix = new float[16];
        this.this$0 = landmarks;
    }

    @Override
    public final void applyUniforms() {
        int mvpLocation = this.getLocation("uMvp");
        // Drain pending GL errors around the matrix upload.
        while (GLES20.glGetError() != 0) {}
        GLES20.glUniformMatrix4fv(mvpLocation, 1, false, this.mvpMatrix, 0);
        while (GLES20.glGetError() != 0) {}

        // Attributes read from the buffer built in setup, which must have run, or the handle is
        // still 0.
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, this.vertexBuffer);
        GLES20.glEnableVertexAttribArray(this.getLocation("aPosition"));
        // Each vertex is five floats (20 bytes): x, y, z at offset 0, then two texture coordinates
        // at offset 12.
        GLES20.glVertexAttribPointer(this.getLocation("aPosition"), 3, GLES20.GL_FLOAT, false, 20, 0);
        GLES20.glEnableVertexAttribArray(this.getLocation("aTextureCoord"));
        GLES20.glVertexAttribPointer(this.getLocation("aTextureCoord"), 2, GLES20.GL_FLOAT, false, 20, 12);
        // vSize comes from the current width and height on every call, so the shader's
        // pixel-to-texture division follows size changes.
        GLES20.glUniform2fv(this.getLocation("vSize"), 1, new float[]{(float) this.width, (float) this.height}, 0);
        if (this.useEffectParams) {
            SwirlParams params = this.this$0.current.mouthCircle;
            // Without landmarks the strength is 0, which zeroes both displacements and leaves the
            // image unwarped; with landmarks, for example, intensity 1 becomes -0.2.
            float scale = this.this$0.current.hasLandmarks ? -(this.intensity * 0.2f) : 0.0f;
            GLES20.glUniform1f(this.getLocation("intensity"), scale);
            GLES20.glUniform2f(this.getLocation("center"), params.center[0], params.center[1]);
            GLES20.glUniform1f(this.getLocation("radius"), params.radius);
            GLES20.glUniform1f(this.getLocation("verticalRadius"), params.verticalRadius);
            GLES20.glUniform1f(this.getLocation("angle"), params.angle);
        } else {
            GLES20.glUniform1f(this.getLocation("intensity"), this.intensity);
            GLES20.glUniform2f(this.getLocation("center"), this.center[0], this.center[1]);
            GLES20.glUniform1f(this.getLocation("radius"), this.radius);
            GLES20.glUniform1f(this.getLocation("verticalRadius"), this.verticalRadius);
            GLES20.glUniform1f(this.getLocation("angle"), this.angle);
        }

    }

    @Override
    public final void release() {
        super.release();
        // The buffer is deleted after the base release, and the handle is zeroed so a later setup
        // gets a fresh buffer only if initialized is cleared.
        GLES20.glDeleteBuffers(1, new int[]{this.vertexBuffer}, 0);
        this.vertexBuffer = 0;
    }

    @Override
    public final void setup() {
        super.setup();
        // The base setup runs on every call, but the matrix and buffer are built only while
        // initialized is false.
        if (!this.initialized) {
            // This orthographic projection maps 0..width by 0..height onto clip space, so vertices
            // can be given in pixels.
            Matrix.orthoM(this.mvpMatrix, 0, 0.0f, (float) this.width, 0.0f, (float) this.height, -1.0f, 1.0f);
            // Four corners (0,h), (w,h), (0,0), (w,0), each followed by texture coordinates equal
            // to its own x and y; with width 1080, the right edge samples at 1080, which vSize
            // scales back to 1.0.
            this.vertexBuffer = GlUtils.createVertexBuffer(new float[]{0.0f, (float) this.height, 0.0f, 0.0f, (float) this.height, (float) this.width, (float) this.height, 0.0f, (float) this.width, (float) this.height, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, (float) this.width, 0.0f, 0.0f, (float) this.width, 0.0f});
            this.initialized = true;
        }

    }
}
