/*
 * GL program that warps pixels inside a rotated ellipse by moving the point where each fragment
 * samples the input texture. setup builds, once, an orthographic matrix over 0..width and
 * 0..height and a quad whose positions and texture coordinates are both in pixels. applyUniforms
 * binds that quad and takes the ellipse either from the owner's current lip outer shape or from
 * this object's own fields. width and height must be set before the first setup, because later
 * calls return early once initialized and do not rebuild the matrix or buffer. release deletes the
 * quad buffer.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;

public final class BulgeDistortionFilter extends GlProgram {
    /**
     * The centre, radii and angle fields are used only when useFilterParams is false.
     */
    public float[] center = {0.5f, 0.5f};
    public float horizontalRadius = 0.2f;
    public float verticalRadius = 0.1f;
    public float angle;
    public float intensity;
    public int width = 1;
    public int height = 1;
    public final float[] mvpMatrix = new float[16];
    public int vertexBuffer;
    /**
     * When true, the ellipse and intensity come from the owner's landmarks instead of the fields
     * above.
     */
    public boolean useFilterParams = true;
    public final FaceLandmarks owner;

    public BulgeDistortionFilter(FaceLandmarks faceLandmarks) {
        // The fragment shader computes each fragment's distance d to center, and the ellipse
        // radius R in that direction as a*b/sqrt((b cos φ)² + (a sin φ)²). Inside the ellipse it
        // shifts the sample point along (sin angle, cos angle) by intensity × (d/R) × (1 − d/R) ×
        // mask × the rotated y offset. mask is 1 up to R/2 and then falls through smoothstep to 0
        // at R; at d = 3R/4 the smoothstep input is 0.5, so mask is 0.5. Outside the ellipse the
        // texture is sampled unchanged. Coordinates are divided by vSize before sampling.
        super("attribute highp vec4 aPosition;\nuniform mat4 uMvp;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = uMvp * aPosition;\nvTextureCoord = aTextureCoord.xy;}\n", "\n            precision highp float;\n            \n            #define M_PI 3.1415926535897932384626433832795\n            #define M_PI_2 1.57079632679\n            #define M_PI_4 0.78539816339\n            \n            uniform sampler2D sTexture;\n            varying highp vec2 vTextureCoord;\n            uniform vec2 center;\n            uniform float horizontalRadius;\n            uniform float verticalRadius;\n            uniform float angle;\n            uniform float intensity;\n            uniform vec2 vSize;\n            \n            void main() {\n                vec2 coords = vTextureCoord;\n                float dist = distance(center, vec2(coords.xy));\n                float a = horizontalRadius;\n                float b = verticalRadius;\n                vec2 rotatedLocation = vec2(\n                    center.x * cos(angle) - center.y * sin(angle),\n                    center.y * cos(angle) + center.x * sin(angle)\n                );\n                vec2 rotatedDestination = vec2(\n                    float(coords.x) * cos(angle) - float(coords.y) * sin(angle),\n                    float(coords.y) * cos(angle) + float(coords.x) * sin(angle)\n                );\n                \n                float cos_phi = (rotatedLocation.x - rotatedDestination.x) / dist;\n                float sin_phi = (rotatedLocation.y - rotatedDestination.y) / dist;\n                float ellipseRadius = a * b / sqrt((b * cos_phi) * (b * cos_phi) + (a * sin_phi) * (a * sin_phi));\n                \n                if (dist <= ellipseRadius) {\n                    float normalisedDistance = 1.0 - pow(dist / ellipseRadius, 1.0);\n                    float normalizedXScalar = rotatedLocation.x - rotatedDestination.x;\n                    float normalizedYScalar = rotatedLocation.y - rotatedDestination.y;\n                    float boostX = pow(dist / ellipseRadius, 1.0 / 2.0) * intensity;\n                    float boostY = pow(dist / ellipseRadius, 1.0 / 2.0) * intensity;\n                    vec2 biasX = vec2(sin(angle + M_PI / 2.0), cos(angle + M_PI / 2.0)) * boostX * normalisedDistance * normalizedXScalar;\n                    vec2 biasY = vec2(sin(angle), cos(angle)) * boostY * normalisedDistance * normalizedYScalar;\n                    \n                    vec2 biasYHeight = vec2(0.0, 0.0);\n                    \n                    float mask = 1.0;\n                    \n                    if (dist >= ellipseRadius / 2.0) {\n                        mask = 1.0 - smoothstep(\n                            0.0,\n                            1.0,\n                            (dist - ellipseRadius / 2.0) / (ellipseRadius / 2.0)\n                        );\n                    } else {\n                        mask = 1.0;\n                    }\n                    \n    //                float normalisedDistanceHeight = 1.0 - dist / ellipseRadius;\n                    float boostYHeight = pow(dist / ellipseRadius, 1.0 / 1.0) * intensity * mask;\n                    float normalizedYScalarHeight = rotatedLocation.y - rotatedDestination.y;\n                    biasYHeight = vec2(sin(angle), cos(angle)) * boostYHeight * normalisedDistance * normalizedYScalarHeight;\n                    \n                    vec2 resPosition = vec2(coords.xy) + biasYHeight;\n//                    vec4 orig = texture2D(sTexture, vTextureCoord / vSize);\n                    vec4 pixel = texture2D(sTexture, resPosition / vec2(vSize.x, vSize.y));\n                    \n//                    gl_FragColor = mix(orig, vec4(1.0, 0.0, 0.0, pixel.a), mask);\n\n                    gl_FragColor = pixel;\n                    \n                    return;\n                }\n                \n                gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);\n            }\n        ");
        faceLandmarks.getClass();
        this.owner = faceLandmarks;
    }

    @Override
    public final void applyUniforms() {
        int mvpLocation = getLocation("uMvp");
        // Drain pending GL errors
        while (GLES20.glGetError() != 0) {
        }
        GLES20.glUniformMatrix4fv(mvpLocation, 1, false, this.mvpMatrix, 0);
        // Errors are cleared again after the matrix upload, so a later glGetError check does not
        // report them.
        while (GLES20.glGetError() != 0) {
        }
        GLES20.glBindBuffer(34962, this.vertexBuffer);
        GLES20.glEnableVertexAttribArray(getLocation("aPosition"));
        // A stride of 20 bytes is five floats per vertex: three position floats at offset 0, then
        // two texture floats starting at byte 12.
        GLES20.glVertexAttribPointer(getLocation("aPosition"), 3, 5126, false, 20, 0);
        GLES20.glEnableVertexAttribArray(getLocation("aTextureCoord"));
        GLES20.glVertexAttribPointer(getLocation("aTextureCoord"), 2, 5126, false, 20, 12);
        // vSize lets the shader turn pixel texture coordinates into the 0..1 range. With a width
        // of 1080, coordinate 540 becomes 0.5.
        GLES20.glUniform2fv(getLocation("vSize"), 1, new float[]{this.width, this.height}, 0);
        if (this.useFilterParams) {
            FaceLandmarks faceLandmarks = this.owner;
            LipsFilterParams lipsFilterParams = faceLandmarks.current.lipOuterShape;
            // Landmark mode passes the negated intensity. When no landmarks are found it passes 0,
            // which leaves every pixel where it was.
            GLES20.glUniform1f(getLocation("intensity"), faceLandmarks.current.hasLandmarks ? -this.intensity : 0.0f);
            GLES20.glUniform2f(getLocation("center"), lipsFilterParams.center[0], lipsFilterParams.center[1]);
            GLES20.glUniform1f(getLocation("horizontalRadius"), lipsFilterParams.horizontalRadius);
            GLES20.glUniform1f(getLocation("verticalRadius"), lipsFilterParams.verticalRadius);
            GLES20.glUniform1f(getLocation("angle"), lipsFilterParams.angle);
            return;
        }
        // Manual mode scales intensity by 0.15, so 40 becomes 6.
        GLES20.glUniform1f(getLocation("intensity"), this.intensity * 0.15f);
        GLES20.glUniform2f(getLocation("center"), this.center[0], this.center[1]);
        GLES20.glUniform1f(getLocation("horizontalRadius"), this.horizontalRadius);
        GLES20.glUniform1f(getLocation("verticalRadius"), this.verticalRadius);
        GLES20.glUniform1f(getLocation("angle"), this.angle);
    }

    @Override
    public final void release() {
        super.release();
        GLES20.glDeleteBuffers(1, new int[]{this.vertexBuffer}, 0);
        // Zeroed so the deleted buffer name is not kept.
        this.vertexBuffer = 0;
    }

    @Override
    public final void setup() {
        super.setup();
        if (this.initialized) {
            return;
        }
        float f = this.width;
        float f2 = this.height;
        float[] fArr = this.mvpMatrix;
        Matrix.orthoM(fArr, 0, 0.0f, f, 0.0f, f2, -1.0f, 1.0f);
        // Four vertices, each x, y, z, u, v: (0,h), (w,h), (0,0), (w,0). Each vertex's texture
        // coordinate equals its position, in pixels.
        this.vertexBuffer = GlUtils.createVertexBuffer(new float[]{0.0f, this.height, 0.0f, 0.0f, this.height, this.width, this.height, 0.0f, this.width, this.height, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, this.width, 0.0f, 0.0f, this.width, 0.0f});
        this.initialized = true;
    }
}
