/*
 * Runs a GL shader pass that warps pixels inside a rotated ellipse by shifting texture lookups,
 * with a strength that fades toward the ellipse edge. setup builds an orthographic matrix and a
 * full-quad vertex buffer from width and height, once. applyUniforms binds that buffer and sets
 * every uniform. release frees the buffer. The ellipse comes from the owner's current lip outline
 * or from this object's own center, radii and angle, selected by useFilterParams. width and height
 * must be set before setup, because the matrix and quad are built from them only one time.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;

public final class TwirlFilter extends GlProgram {

    public final FaceLandmarks owner;

    /**
     * Ellipse center for manual mode, in the same units as vTextureCoord, which runs from 0 to
     * width and 0 to height.
     */
    public float[] center;

    /**
     * Horizontal semi-axis a, used in manual mode.
     */
    public float radius;

    /**
     * Vertical semi-axis b, used in manual mode.
     */
    public float verticalRadius;

    /**
     * Rotation passed to GLSL sin and cos, so it is in radians.
     */
    public float angle;

    /**
     * Quad size. It is used to build the matrix and vertex buffer, and it is sent as vSize each
     * time the uniforms are applied.
     */
    public int width;

    public int height;

    /**
     * Scaled by 0.5 in landmark mode (0 when no landmarks are found) and by 0.15 in manual mode.
     */
    public float intensityFactor;

    /**
     * True reads the ellipse from the owner's lip outline; false uses the fields above.
     */
    public boolean useFilterParams;

    /**
     * GL buffer name created in setup; reset to 0 on release.
     */
    public int vertexBuffer;

    public final float[] mvpMatrix;

    public TwirlFilter(FaceLandmarks owner) {
        // The fragment shader takes the pixel distance from center. It computes the ellipse radius
        // in that direction from a, b and the angle-rotated offset. Inside the ellipse it shifts
        // the lookup by (dist/r)^2 * (1-(dist/r)^2) * intensity * mask times the rotated offset.
        // mask is 1 in the inner half and eases to 0 at the edge. For example, at dist = 3r/4 the
        // mask is 0.5; at r/2 the weight is 0.25*0.75 = 0.1875. Outside the ellipse the pixel is
        // sampled unchanged.
        super(
                "attribute highp vec4 aPosition;\nuniform mat4 uMvp;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = uMvp * aPosition;\nvTextureCoord = aTextureCoord.xy;}\n",
                "\n" +
                        "            precision highp float;\n" +
                        "            \n" +
                        "            #define M_PI 3.1415926535897932384626433832795\n" +
                        "            #define M_PI_2 1.57079632679\n" +
                        "            #define M_PI_4 0.78539816339\n" +
                        "            \n" +
                        "            uniform sampler2D sTexture;\n" +
                        "            varying highp vec2 vTextureCoord;\n" +
                        "            uniform vec2 center;\n" +
                        "            uniform float radius;\n" +
                        "            uniform float verticalRadius;\n" +
                        "            uniform float angle;\n" +
                        "            uniform float intensity;\n" +
                        "            uniform vec2 vSize;\n" +
                        "            \n" +
                        "            void main() {\n" +
                        "                vec2 coords = vTextureCoord;\n" +
                        "                float dist = distance(center, vec2(coords.xy));\n" +
                        "                float a = radius;\n" +
                        "                float b = verticalRadius;\n" +
                        "                vec2 rotatedLocation = vec2(\n" +
                        "                    center.x * cos(angle) - center.y * sin(angle),\n" +
                        "                    center.y * cos(angle) + center.x * sin(angle)\n" +
                        "                );\n" +
                        "                vec2 rotatedDestination = vec2(\n" +
                        "                    float(coords.x) * cos(angle) - float(coords.y) * sin(angle),\n" +
                        "                    float(coords.y) * cos(angle) + float(coords.x) * sin(angle)\n" +
                        "                );\n" +
                        "                \n" +
                        "                float cos_phi = (rotatedLocation.x - rotatedDestination.x) / dist;\n" +
                        "                float sin_phi = (rotatedLocation.y - rotatedDestination.y) / dist;\n" +
                        "                float ellipseRadius = a * b / sqrt((b * cos_phi) * (b * cos_phi) + (a * sin_phi) * (a * sin_phi));\n" +
                        "                \n" +
                        "                if (dist <= ellipseRadius) {\n" +
                        "                    float mask = 1.0;\n" +
                        "                    \n" +
                        "                    if (dist >= ellipseRadius / 2.0) {\n" +
                        "                        mask = 1.0 - smoothstep(\n" +
                        "                            0.0,\n" +
                        "                            1.0,\n" +
                        "                            (dist - ellipseRadius / 2.0) / (ellipseRadius / 2.0)\n" +
                        "                        );\n" +
                        "                    } else {\n" +
                        "                        mask = 1.0;\n" +
                        "                    }\n" +
                        "                \n" +
                        "                    float normalisedDistance = 1.0 - pow(dist / ellipseRadius, 2.0);\n" +
                        "                    float normalizedXScalar = rotatedLocation.x - rotatedDestination.x;\n" +
                        "                    float normalizedYScalar = rotatedLocation.y - rotatedDestination.y;\n" +
                        "                    float boostX = pow(dist / ellipseRadius, 2.0) * intensity * mask;\n" +
                        "                    float boostY = pow(dist / ellipseRadius, 2.0) * intensity * mask;\n" +
                        "                    vec2 biasX = vec2(sin(angle + M_PI / 2.0), cos(angle + M_PI / 2.0)) * boostX * normalisedDistance * normalizedXScalar;\n" +
                        "                    vec2 biasY = vec2(sin(angle), cos(angle)) * boostY * normalisedDistance * normalizedYScalar;\n" +
                        "                    \n" +
                        "                    vec2 resPosition = vec2(coords.xy) + biasX + biasY;\n" +
                        "                    vec4 pixel = texture2D(sTexture, resPosition / vec2(vSize.x, vSize.y));\n" +
                        "\n" +
                        "                    gl_FragColor = pixel;\n" +
                        "                    \n" +
                        "                    return;\n" +
                        "                }\n" +
                        "                \n" +
                        "                gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);\n" +
                        "            }\n" +
                        "        ");
        // These defaults only affect manual mode. width and height start at 1 because orthoM
        // throws when left equals right, so a zero size would fail in setup.
        this.center = new float[]{0.5F, 0.5F};
        this.radius = 0.2F;
        this.verticalRadius = 0.1F;
        this.width = 1;
        this.height = 1;
        this.useFilterParams = true;
        this.mvpMatrix = new float[16];
        // Null check on owner: a null owner throws before it is stored.
        owner.getClass();
        this.owner = owner;
    }

    @Override // unnamed.GlProgram
    public final void applyUniforms() {
        int i = getLocation("uMvp");
        // drain pending GL errors
        while (GLES20.glGetError() != 0) {
        }
        // Errors are drained again after the upload, so any error it raised is discarded rather
        // than seen by a later glGetError.
        GLES20.glUniformMatrix4fv(i, 1, false, this.mvpMatrix, 0);
        while (GLES20.glGetError() != 0) {
        }
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, this.vertexBuffer);
        GLES20.glEnableVertexAttribArray(getLocation("aPosition"));
        // A stride of 20 bytes is five floats per vertex: position xyz at offset 0 and texture uv
        // at byte offset 12.
        GLES20.glVertexAttribPointer(getLocation("aPosition"), 3, GLES20.GL_FLOAT, false, 20, 0);
        GLES20.glEnableVertexAttribArray(getLocation("aTextureCoord"));
        GLES20.glVertexAttribPointer(getLocation("aTextureCoord"), 2, GLES20.GL_FLOAT, false,
                20, 12);
        int sizeLocation = getLocation("vSize");
        // vSize lets the shader turn pixel-unit coordinates into 0..1 texture coordinates. For
        // example, (540, 960) over a size of (1080, 1920) samples at (0.5, 0.5).
        float[] size = new float[2];
        size[0] = (float) this.width;
        size[1] = (float) this.height;
        GLES20.glUniform2fv(sizeLocation, 1, size, 0);
        if (this.useFilterParams) {
            FaceLandmarks landmarks = this.owner;
            LipsFilterParams filterParams = landmarks.current.lipOuterShape;
            boolean hasLandmarks = landmarks.current.hasLandmarks;
            // With no landmarks the intensity is 0, which zeroes both biases, so every pixel
            // samples unchanged. With landmarks, an intensityFactor of 0.8 sends 0.4.
            GLES20.glUniform1f(getLocation("intensity"), hasLandmarks ? this.intensityFactor * 0.5F : 0.0F);
            GLES20.glUniform2f(getLocation("center"), filterParams.center[0], filterParams.center[1]);
            GLES20.glUniform1f(getLocation("radius"), filterParams.horizontalRadius);
            GLES20.glUniform1f(getLocation("verticalRadius"), filterParams.verticalRadius);
            GLES20.glUniform1f(getLocation("angle"), filterParams.angle);
            // Returning here skips the manual-mode uniforms below.
            return;
        }
        // Manual mode uses the weaker 0.15 scale, so a factor of 0.8 sends 0.12.
        GLES20.glUniform1f(getLocation("intensity"), this.intensityFactor * 0.15F);
        GLES20.glUniform2f(getLocation("center"), this.center[0], this.center[1]);
        GLES20.glUniform1f(getLocation("radius"), this.radius);
        GLES20.glUniform1f(getLocation("verticalRadius"), this.verticalRadius);
        GLES20.glUniform1f(getLocation("angle"), this.angle);
    }

    @Override // unnamed.GlProgram
    public final void release() {
        super.release();
        GLES20.glDeleteBuffers(1, new int[]{this.vertexBuffer}, 0);
        // 0 is the GL name for no buffer.
        this.vertexBuffer = 0;
    }

    @Override // unnamed.GlProgram
    public final void setup() {
        super.setup();
        // initialized makes this run once, so a later change to width or height does not rebuild
        // the matrix or the quad.
        if (!this.initialized) {
            float width = (float) this.width;
            float height = (float) this.height;
            // Maps x from 0 to width and y from 0 to height onto clip space -1..1. For example,
            // with width 1080, x = 540 lands at 0.
            Matrix.orthoM(this.mvpMatrix, 0, 0.0f, width, 0.0f, height, -1.0f, 1.0f);
            // four vertices of x, y, z, u, v
            this.vertexBuffer = GlUtils.createVertexBuffer(new float[]{0.0f, (float) this.height, 0.0f, 0.0f, (float) this.height, (float) this.width, (float) this.height, 0.0f, (float) this.width, (float) this.height, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, (float) this.width, 0.0f, 0.0f, (float) this.width, 0.0f});
            this.initialized = true;
        }
    }
}
