/*
 * Warps an image by sampling the texture inside a rotated ellipse with an offset that pulls
 * samples toward the ellipse centre, enlarging that area, and samples unchanged outside it. setup
 * must run first with width and height already set, since it bakes them into the projection matrix
 * and a pixel-sized quad buffer. applyUniforms then binds that buffer and supplies the ellipse,
 * taken either from the tracked outer lip shape of the shared landmarks or from this object's own
 * fields. release frees the buffer.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;

public final class BulgeFilter3 extends GlProgram {
    /**
     * Source of face landmarks; its current outer lip shape drives the ellipse when
     * useTrackedCenter is set.
     */
    public final FaceLandmarks effect;
    /**
     * Column-major 4x4 projection, filled once by setup and uploaded untransposed as uMvp.
     */
    public final float[] mvpMatrix;
    public float intensity;
    /**
     * Ellipse rotation in radians, since the shader passes it straight to cos and sin.
     */
    public float angle;
    /**
     * GL buffer name for the quad, zero before setup and after release.
     */
    public int buffer;
    /**
     * Ellipse centre, compared in the shader against texture coordinates that the quad supplies in
     * pixels.
     */
    public float[] center;
    public float horizontalRadius;
    /**
     * Output size in pixels; must be set before the first setup, because later changes reach only
     * vSize, not the matrix or buffer.
     */
    public int height;
    public float verticalRadius;
    public int width;

    /**
     * Chooses in applyUniforms between the tracked lip ellipse and the manual fields above.
     */
    public boolean useTrackedCenter;

    public BulgeFilter3(FaceLandmarks effect) {
        // Texture coordinates arrive in pixels and are divided by vSize before sampling. Inside
        // the ellipse, with t the distance over the ellipse radius in that direction, the sample
        // moves along (sin angle, cos angle) by t times intensity times (1 - t) times the rotated
        // vertical offset to the centre. A mask scales this: it is 1 up to t = 0.5 and falls
        // smoothly to 0 at the edge. Example: angle 0, intensity 0.15, t 0.5 gives 0.15 × 0.5 ×
        // 0.5 = 0.0375 of the offset, moving the sample toward the centre.
        super("attribute highp vec4 aPosition;\nuniform mat4 uMvp;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = uMvp * aPosition;\nvTextureCoord = aTextureCoord.xy;}\n",
                "\n            precision highp float;\n            \n            #define M_PI 3.1415926535897932384626433832795\n            #define M_PI_2 1.57079632679\n            #define M_PI_4 0.78539816339\n            \n            uniform sampler2D sTexture;\n            varying highp vec2 vTextureCoord;\n            uniform vec2 center;\n            uniform float horizontalRadius;\n            uniform float verticalRadius;\n            uniform float angle;\n            uniform float intensity;\n            uniform vec2 vSize;\n            \n            void main() {\n                vec2 coords = vTextureCoord;\n                float dist = distance(center, vec2(coords.xy));\n                float a = horizontalRadius;\n                float b = verticalRadius;\n                vec2 rotatedLocation = vec2(\n                    center.x * cos(angle) - center.y * sin(angle),\n                    center.y * cos(angle) + center.x * sin(angle)\n                );\n                vec2 rotatedDestination = vec2(\n                    float(coords.x) * cos(angle) - float(coords.y) * sin(angle),\n                    float(coords.y) * cos(angle) + float(coords.x) * sin(angle)\n                );\n                \n                float cos_phi = (rotatedLocation.x - rotatedDestination.x) / dist;\n                float sin_phi = (rotatedLocation.y - rotatedDestination.y) / dist;\n                float ellipseRadius = a * b / sqrt((b * cos_phi) * (b * cos_phi) + (a * sin_phi) * (a * sin_phi));\n                \n                if (dist <= ellipseRadius) {\n                    float normalisedDistance = 1.0 - pow(dist / ellipseRadius, 1.0);\n                    float normalizedXScalar = rotatedLocation.x - rotatedDestination.x;\n                    float normalizedYScalar = rotatedLocation.y - rotatedDestination.y;\n                    float boostX = pow(dist / ellipseRadius, 1.0 / 2.0) * intensity;\n                    float boostY = pow(dist / ellipseRadius, 1.0 / 2.0) * intensity;\n                    vec2 biasX = vec2(sin(angle + M_PI / 2.0), cos(angle + M_PI / 2.0)) * boostX * normalisedDistance * normalizedXScalar;\n                    vec2 biasY = vec2(sin(angle), cos(angle)) * boostY * normalisedDistance * normalizedYScalar;\n                    \n                    vec2 biasYHeight = vec2(0.0, 0.0);\n                    \n                    float mask = 1.0;\n                    \n                    if (dist >= ellipseRadius / 2.0) {\n                        mask = 1.0 - smoothstep(\n                            0.0,\n                            1.0,\n                            (dist - ellipseRadius / 2.0) / (ellipseRadius / 2.0)\n                        );\n                    } else {\n                        mask = 1.0;\n                    }\n                    \n                    float boostYHeight = pow(dist / ellipseRadius, 1.0) * intensity * mask;\n                    float normalizedYScalarHeight = rotatedLocation.y - rotatedDestination.y;\n                    biasYHeight = vec2(sin(angle), cos(angle)) * boostYHeight * normalisedDistance * normalizedYScalarHeight;\n                    \n                    vec2 resPosition = vec2(coords.xy) + biasYHeight;\n                    vec4 pixel = texture2D(sTexture, resPosition / vec2(vSize.x, vSize.y));\n\n                    gl_FragColor = pixel;\n                    \n                    return;\n                }\n                \n                gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);\n            }\n        ");
        this.effect = effect;
        this.center = new float[]{0.5F, 0.5F};
        this.horizontalRadius = 0.2F;
        this.verticalRadius = 0.1F;
        this.width = 1;
        this.height = 1;
        this.useTrackedCenter = true;
        this.mvpMatrix = new float[16];
    }

    @Override
    public final void applyUniforms() {
        int uMvp = getLocation("uMvp");
        // Drains every queued GL error flag; the loop ends only once glGetError reports none.
        while (GLES20.glGetError() != GLES20.GL_NO_ERROR) {
        }
        GLES20.glUniformMatrix4fv(uMvp, 1, false, this.mvpMatrix, 0);
        while (GLES20.glGetError() != GLES20.GL_NO_ERROR) {
        }
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, this.buffer);
        GLES20.glEnableVertexAttribArray(getLocation("aPosition"));
        // Each vertex is five floats (20 bytes): position x, y, z at offset 0 and texture u, v at
        // byte 12.
        GLES20.glVertexAttribPointer(getLocation("aPosition"), 3, GLES20.GL_FLOAT, false, 20, 0);
        GLES20.glEnableVertexAttribArray(getLocation("aTextureCoord"));
        GLES20.glVertexAttribPointer(getLocation("aTextureCoord"), 2, GLES20.GL_FLOAT, false, 20, 12);
        GLES20.glUniform2fv(getLocation("vSize"), 1, new float[]{(float) this.width, (float) this.height}, 0);
        if (useTrackedCenter) {
            LipsFilterParams lipsFilterParams = effect.current.lipOuterShape;
            // With no landmarks in the current frame, intensity is sent as zero, so the shader
            // shifts nothing. Unlike the manual branch, this branch sends intensity unscaled.
            GLES20.glUniform1f(getLocation("intensity"), this.effect.current.hasLandmarks ? intensity : 0F);
            GLES20.glUniform2f(getLocation("center"), lipsFilterParams.center[0], lipsFilterParams.center[1]);
            GLES20.glUniform1f(getLocation("horizontalRadius"), lipsFilterParams.horizontalRadius);
            GLES20.glUniform1f(getLocation("verticalRadius"), lipsFilterParams.verticalRadius);
            GLES20.glUniform1f(getLocation("angle"), lipsFilterParams.angle);
            return;
        }
        // The manual branch scales intensity by 0.15, so a value of 1.0 reaches the shader as
        // 0.15.
        GLES20.glUniform1f(getLocation("intensity"), intensity * 0.15F);
        GLES20.glUniform2f(getLocation("center"), center[0], center[1]);
        GLES20.glUniform1f(getLocation("horizontalRadius"), horizontalRadius);
        GLES20.glUniform1f(getLocation("verticalRadius"), verticalRadius);
        GLES20.glUniform1f(getLocation("angle"), angle);
    }

    @Override
    public final void release() {
        super.release();
        GLES20.glDeleteBuffers(1, new int[]{this.buffer}, 0);
        this.buffer = 0;
    }

    @Override
    public final void setup() {
        super.setup();
        // Builds once while initialized is false. The projection maps 0..width and 0..height to
        // clip space, and the quad's vertices (0,h), (w,h), (0,0), (w,0) carry texture coordinates
        // equal to their positions.
        if (!this.initialized) {
            Matrix.orthoM(this.mvpMatrix, 0, 0F, (float) this.width, 0F, (float) this.height, -1F, 1F);
            // Interleaved quad vertices: x, y, z followed by u, v.
            this.buffer = GlUtils.createVertexBuffer(new float[]{
                    0F, (float) this.height, 0F, 0F, (float) this.height,
                    (float) this.width, (float) this.height, 0F, (float) this.width,
                    (float) this.height, 0F, 0F, 0F, 0F,
                    0F, (float) this.width, 0F, 0F,
                    (float) this.width, 0F});
            this.initialized = true;
        }
    }
}
