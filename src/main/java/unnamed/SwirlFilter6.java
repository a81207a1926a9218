/*
 * A GL program that warps pixels inside a rotated ellipse by moving where each fragment samples
 * the texture. setup builds an orthographic matrix and a four-vertex quad once, using the current
 * width and height. applyUniforms binds that quad, then loads the ellipse parameters, either from
 * host's current leftBrowGeom or from this object's own fields. release frees the buffer. width
 * and height must be set before the first setup call, because later setup calls do not rebuild
 * these resources.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;

public final class SwirlFilter6 extends GlProgram {

    /**
     * These fields are used only when useDynamicCenter is false. The shader compares them with
     * vTextureCoord, which the quad below supplies in pixel units from 0 to width and 0 to height.
     */
    public float[] center = new float[] {0.5f, 0.5f};
    public float horizontalRadius = 0.2f;
    public float verticalRadius = 0.1f;
    public float angle;
    public float intensity;

    /**
     * The defaults of 1x1 feed both the projection matrix and the quad, so the real size must be
     * assigned before setup runs.
     */
    public int width = 1;
    public int height = 1;
    /**
     * Holds the GL buffer name for the quad, or 0 once released.
     */
    public int vertexBuffer;
    /**
     * When true, applyUniforms reads the ellipse from host.current.leftBrowGeom; when false, it
     * reads the fields above.
     */
    public boolean useDynamicCenter = true;

    public final float[] mvpMatrix = new float[16];
    public final FaceLandmarks host;

    public SwirlFilter6(FaceLandmarks host) {
        // The vertex shader passes pixel-space texture coordinates through unchanged. The fragment
        // shader finds the ellipse radius in the direction of each fragment using r = ab / sqrt((b
        // cos phi)^2 + (a sin phi)^2). Inside the ellipse it shifts the sample point by
        // biasXWidth, fading the shift with smoothstep across the outer half. Example: at dist =
        // 0.75r, mask = 1 - smoothstep(0, 1, 0.5) = 0.5, normalisedDistance = 0.25, and
        // boostXWidth = 0.375 times intensity. Every lookup divides by vSize to turn pixels into
        // 0..1 texture coordinates.
        super("attribute highp vec4 aPosition;\nuniform mat4 uMvp;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = uMvp * aPosition;\nvTextureCoord = aTextureCoord.xy;}\n",
                "\n            precision highp float;\n            \n            #define M_PI 3.1415926535897932384626433832795\n            #define M_PI_2 1.57079632679\n            #define M_PI_4 0.78539816339\n            \n            uniform sampler2D sTexture;\n            varying highp vec2 vTextureCoord;\n            uniform vec2 center;\n            uniform float horizontalRadius;\n            uniform float verticalRadius;\n            uniform float angle;\n            uniform float intensity;\n            uniform vec2 vSize;\n            \n            void main() {\n                vec2 coords = vTextureCoord;\n                float dist = distance(center, vec2(coords.xy));\n                float a = horizontalRadius;\n                float b = verticalRadius;\n                vec2 rotatedLocation = vec2(\n                    center.x * cos(angle) - center.y * sin(angle),\n                    center.y * cos(angle) + center.x * sin(angle)\n                );\n                vec2 rotatedDestination = vec2(\n                    float(coords.x) * cos(angle) - float(coords.y) * sin(angle),\n                    float(coords.y) * cos(angle) + float(coords.x) * sin(angle)\n                );\n                \n                float cos_phi = (rotatedLocation.x - rotatedDestination.x) / dist;\n                float sin_phi = (rotatedLocation.y - rotatedDestination.y) / dist;\n                float ellipseRadius = a * b / sqrt((b * cos_phi) * (b * cos_phi) + (a * sin_phi) * (a * sin_phi));\n                \n                if (dist <= ellipseRadius) {\n                    float normalisedDistance = 1.0 - pow(dist / ellipseRadius, 1.0);\n                    float normalizedXScalar = rotatedLocation.x - rotatedDestination.x;\n                    float normalizedYScalar = rotatedLocation.y - rotatedDestination.y;\n                    float boostX = pow(dist / ellipseRadius, 1.0 / 2.0) * intensity;\n                    float boostY = pow(dist / ellipseRadius, 1.0 / 2.0) * intensity;\n                    vec2 biasX = vec2(sin(angle + M_PI / 2.0), cos(angle + M_PI / 2.0)) * boostX * normalisedDistance * normalizedXScalar;\n                    vec2 biasY = vec2(sin(angle), cos(angle)) * boostY * normalisedDistance * normalizedYScalar;\n                    \n                    vec2 biasXWidth = vec2(0.0, 0.0);\n                    \n                    float mask = 1.0;\n                    \n                    if (dist >= ellipseRadius / 2.0) {\n                        mask = 1.0 - smoothstep(\n                            0.0,\n                            1.0,\n                            (dist - ellipseRadius / 2.0) / (ellipseRadius / 2.0)\n                        );\n                    } else {\n                        mask = 1.0;\n                    }\n                    \n                    float boostXWidth = pow(dist / ellipseRadius, 1.0) * intensity * mask;\n                    float normalizedXScalarWidth = rotatedLocation.x - rotatedDestination.x;\n                    biasXWidth = vec2(sin(angle + M_PI_2), cos(angle + M_PI_2)) * boostXWidth * normalisedDistance * normalizedXScalarWidth;\n                    \n                    vec2 resPosition = vec2(coords.xy) + biasXWidth;\n                    vec4 pixel = texture2D(sTexture, resPosition / vec2(vSize.x, vSize.y));\n\n                    gl_FragColor = pixel;\n                    \n                    return;\n                }\n                \n                gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);\n            }\n        ");
        this.host = host;
    }

    @Override
    public final void setup() {
        // The base setup runs first. The inherited initialized flag stops the matrix and buffer
        // from being rebuilt on later calls.
        super.setup();
        if (!initialized) {
            // Maps x from 0 to width and y from 0 to height onto clip space -1 to 1, so the quad
            // can be given in pixels. Each quad vertex uses its own pixel position as its texture
            // coordinate.
            Matrix.orthoM(mvpMatrix, 0, 0, width, 0, height, -1f, 1f);

            // Quad: x, y, z followed by texture u, v per vertex
            vertexBuffer = GlUtils.createVertexBuffer(new float[] {
                    0, height, 0, 0, height,
                    width, height, 0, width, height,
                    0, 0, 0, 0, 0,
                    width, 0, 0, width, 0
            });

            // The flag is set only after both the matrix and the buffer exist.
            initialized = true;
        }
    }

    @Override
    public final void release() {
        super.release();
        GLES20.glDeleteBuffers(1, new int[]{vertexBuffer}, 0);
        // 0 is GL's "no buffer" name, and glDeleteBuffers ignores it, so calling release twice is
        // harmless for the buffer.
        vertexBuffer = 0;
    }

    @Override
    public final void applyUniforms() {
        int mvpMatrixLocation = getLocation("uMvp");
        // Drains every pending GL error, discarding it, both before and after the matrix upload,
        // so old errors do not show up at later glGetError checks.
        while (GLES20.glGetError() != GLES20.GL_NO_ERROR) {}
        GLES20.glUniformMatrix4fv(mvpMatrixLocation, 1, false, mvpMatrix, 0);
        while (GLES20.glGetError() != GLES20.GL_NO_ERROR) {}

        // glVertexAttribPointer reads its offsets from whatever buffer is bound to
        // GL_ARRAY_BUFFER, so this bind must come before the two pointer calls.
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vertexBuffer);

        GLES20.glEnableVertexAttribArray(getLocation("aPosition"));
        // The stride is 20 bytes, which is 5 floats per vertex; the position is the first 3 floats
        // at offset 0.
        GLES20.glVertexAttribPointer(getLocation("aPosition"), 3, GLES20.GL_FLOAT, false,
                5 * 4, 0);
        GLES20.glEnableVertexAttribArray(getLocation("aTextureCoord"));
        // The texture coordinate is the last 2 floats of each vertex, starting at byte offset 12.
        GLES20.glVertexAttribPointer(getLocation("aTextureCoord"), 2, GLES20.GL_FLOAT, false,
            5 * 4, 3 * 4);

        // vSize is the divisor the shader uses to normalise pixel coordinates, so a zero width or
        // height would break every lookup.
        GLES20.glUniform2fv(getLocation("vSize"), 1, new float[]{width, height}, 0);

        if (useDynamicCenter) {
            NoseFilterParams geometry = host.current.leftBrowGeom;

            // In landmark mode the intensity is negated, and it is forced to 0 when host has no
            // landmarks. Zero intensity makes biasXWidth zero, so every fragment samples its own
            // position and the image passes through unwarped.
            GLES20.glUniform1f(getLocation("intensity"), host.current.hasLandmarks ? -this.intensity : 0);
            GLES20.glUniform2f(getLocation("center"), geometry.center[0], geometry.center[1]);
            GLES20.glUniform1f(getLocation("horizontalRadius"), geometry.horizontalRadius);
            GLES20.glUniform1f(getLocation("verticalRadius"), geometry.verticalRadius);
            GLES20.glUniform1f(getLocation("angle"), geometry.angle);
        } else {
            // Manual mode scales intensity by 0.08 without negating it; for example, 10 becomes
            // 0.8.
            GLES20.glUniform1f(getLocation("intensity"), intensity * 0.08f);
            GLES20.glUniform2f(getLocation("center"), this.center[0], this.center[1]);
            GLES20.glUniform1f(getLocation("horizontalRadius"), horizontalRadius);
            GLES20.glUniform1f(getLocation("verticalRadius"), verticalRadius);
            GLES20.glUniform1f(getLocation("angle"), angle);
        }
    }
}
