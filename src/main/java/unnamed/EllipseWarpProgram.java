/*
 * GL program that warps a texture inside two rotated ellipses, shifting where each fragment
 * samples along the ellipse's rotated up axis, with opposite signs for the left and right ellipse.
 * setup builds the orthographic matrix and the interleaved vertex buffer once. applyUniforms binds
 * them and copies the ellipse centers, radii and angles from host.current.browsLift, and release
 * deletes the buffer. width and height must be set before setup, because the initialized flag
 * stops later calls from rebuilding the matrix or buffer.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;

public final class EllipseWarpProgram extends GlProgram {

    /**
     * Scaled by -5 into the shader's intensity when landmarks are present, and ignored otherwise.
     */
    public float intensity;
    /**
     * GL buffer name created in setup and reset to 0 after release.
     */
    public int vertexBuffer;
    /**
     * Output size in pixels; vertex positions and texture coordinates are both in these units.
     */
    public int width;
    public int height;
    public final float[] mvpMatrix = new float[16];
    public final FaceLandmarks host;

    public EllipseWarpProgram(FaceLandmarks host) {

        // The fragment shader works in pixel coordinates. It rotates the fragment and the ellipse
        // center by the ellipse angle and computes d as the sum of squared offsets over the radii.
        // When d is below 1, it moves the sample point by the rotated up vector times intensity
        // times (1 - d)^1.5, then divides by vSize. For example, d = 0.75 gives a falloff of
        // 0.125, so intensity 8 shifts the sample by 1 pixel. The left ellipse is tested first, so
        // where both overlap only its shift applies; the right one uses negated intensity.
        super("attribute highp vec4 aPosition;\nuniform mat4 uMvp;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = uMvp * aPosition;\nvTextureCoord = aTextureCoord.xy;}\n",
                "\n                precision highp float;\n                #define M_PI 3.1415926535897932384626433832795\n                #define M_PI_2 1.57079632679\n                #define M_PI_4 0.78539816339\n                \n                uniform sampler2D sTexture;\n                varying vec2 vTextureCoord;\n                uniform vec2 centerLeft;\n                uniform vec2 centerRight;\n                uniform float radiusXRight;\n                uniform float radiusYRight;\n                uniform float radiusXLeft;\n                uniform float radiusYLeft;\n                uniform float angleLeft;\n                uniform float angleRight;\n                uniform float intensity;\n                uniform vec2 vSize;\n                \n                void main() {\n                    vec2 destCoord = vTextureCoord;\n\n                    vec2 rotatedDestCoord = vec2(\n                        centerLeft.x * cos(angleLeft) - centerLeft.y * sin(angleLeft),\n                        centerLeft.y * cos(angleLeft) + centerLeft.x * sin(angleLeft)\n                    );\n                    vec2 rotatedDestination = vec2(\n                        destCoord.x * cos(angleLeft) - destCoord.y * sin(angleLeft),\n                        destCoord.y * cos(angleLeft) + destCoord.x * sin(angleLeft)\n                    );\n        \n                    float isInEllipse = ((rotatedDestination.x - rotatedDestCoord.x) / radiusXLeft) * ((rotatedDestination.x - rotatedDestCoord.x) / radiusXLeft) +\n                                       ((rotatedDestination.y - rotatedDestCoord.y) / radiusYLeft) * ((rotatedDestination.y - rotatedDestCoord.y) / radiusYLeft);\n        \n                    if (isInEllipse < 1.0) {\n                        float falloff = pow(1.0 - isInEllipse, 1.5);\n                        vec2 directionUp = vec2(sin(angleLeft), cos(angleLeft));\n        \n                        float horizontalFactor = clamp((rotatedDestCoord.x / radiusXLeft), -1.0, 1.0);\n                        vec2 outwardInRotated = vec2(horizontalFactor, 0.0);\n        \n                        vec2 outwardInOriginal = vec2(\n                            outwardInRotated.x * cos(angleLeft) - outwardInRotated.y * sin(angleLeft),\n                            outwardInRotated.x * sin(angleLeft) + outwardInRotated.y * cos(angleLeft)\n                        );\n        \n                        vec2 combinedDirection = normalize(directionUp + 0.0 * outwardInOriginal);\n                        vec2 offset = combinedDirection * intensity * falloff;\n                        gl_FragColor = texture2D(sTexture, (destCoord + offset) / vSize);\n                        return;\n                    }\n                    \n                    rotatedDestCoord = vec2(\n                        centerRight.x * cos(angleRight) - centerRight.y * sin(angleRight),\n                        centerRight.y * cos(angleRight) + centerRight.x * sin(angleRight)\n                    );\n                    rotatedDestination = vec2(\n                        destCoord.x * cos(angleRight) - destCoord.y * sin(angleRight),\n                        destCoord.y * cos(angleRight) + destCoord.x * sin(angleRight)\n                    );\n        \n                    isInEllipse = ((rotatedDestination.x - rotatedDestCoord.x) / radiusXRight) * ((rotatedDestination.x - rotatedDestCoord.x) / radiusXRight) +\n                                       ((rotatedDestination.y - rotatedDestCoord.y) / radiusYRight) * ((rotatedDestination.y - rotatedDestCoord.y) / radiusYRight);\n        \n                    if (isInEllipse < 1.0) {\n                        float falloff = pow(1.0 - isInEllipse, 1.5);\n                        vec2 directionUp = vec2(sin(angleRight), cos(angleRight));\n        \n                        float horizontalFactor = clamp((rotatedDestCoord.x / radiusXRight), -1.0, 1.0);\n                        vec2 outwardInRotated = vec2(horizontalFactor, 0.0);\n        \n                        vec2 outwardInOriginal = vec2(\n                            outwardInRotated.x * cos(angleRight) - outwardInRotated.y * sin(angleRight),\n                            outwardInRotated.x * sin(angleRight) + outwardInRotated.y * cos(angleRight)\n                        );\n        \n                        vec2 combinedDirection = normalize(directionUp + 0.0 * outwardInOriginal);\n                        vec2 offset = combinedDirection * -intensity * falloff;\n                        gl_FragColor = texture2D(sTexture, (destCoord + offset) / vSize);\n                        return;\n                    }\n                    \n                    gl_FragColor = texture2D(sTexture, destCoord / vSize);\n                }");

        // Defaults of 1 keep vSize nonzero, so the shader's division stays defined before a real
        // size is set.
        this.width = 1;
        this.height = 1;
        this.host = host;
    }

    @Override // unnamed.GlProgram
    public final void applyUniforms() {
        int mvpHandle = getLocation("uMvp");
        // Drain pending GL errors
        while (GLES20.glGetError() != 0) {
        }
        GLES20.glUniformMatrix4fv(mvpHandle, 1, false, this.mvpMatrix, 0);
        // A second drain discards any error the matrix upload raised.
        while (GLES20.glGetError() != 0) {
        }
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, this.vertexBuffer);

        // Stride 20 is five floats of 4 bytes per vertex: position uses the first three, and
        // texture coordinates use the last two at byte offset 12, matching the buffer built in
        // setup.
        GLES20.glEnableVertexAttribArray(getLocation("aPosition"));
        GLES20.glVertexAttribPointer(getLocation("aPosition"), 3, GLES20.GL_FLOAT, false, 20, 0);

        GLES20.glEnableVertexAttribArray(getLocation("aTextureCoord"));
        GLES20.glVertexAttribPointer(getLocation("aTextureCoord"), 2, GLES20.GL_FLOAT, false, 20, 12);

        // The shader divides its pixel coordinates by this to get texture coordinates from 0 to 1.
        GLES20.glUniform2fv(getLocation("vSize"), 1, new float[]{this.width, this.height}, 0);

        FaceLandmarks host = this.host;
        BrowsLiftParams params = host.current.browsLift;

        // For example, intensity 0.4 gives -2.0; with no landmarks the strength is 0, so every
        // offset is zero and the texture is sampled unchanged.
        float strength = host.current.hasLandmarks ? -this.intensity * 5.0f : 0.0f;

        GLES20.glUniform1f(getLocation("intensity"), strength);
        // Each center is read as a two-element array, x then y.
        float[] center = params.centerLeft;
        GLES20.glUniform2f(getLocation("centerLeft"), center[0], center[1]);

        center = params.centerRight;
        GLES20.glUniform2f(getLocation("centerRight"), center[0], center[1]);

        GLES20.glUniform1f(getLocation("radiusXLeft"), params.radiusXLeft);

        GLES20.glUniform1f(getLocation("radiusYLeft"), params.radiusYLeft);

        GLES20.glUniform1f(getLocation("radiusXRight"), params.radiusXRight);

        GLES20.glUniform1f(getLocation("radiusYRight"), params.radiusYRight);

        GLES20.glUniform1f(getLocation("angleLeft"), params.angleLeft);

        GLES20.glUniform1f(getLocation("angleRight"), params.angleRight);

    }

    @Override // unnamed.GlProgram
    public final void release() {
        super.release();
        // The deleted buffer name is zeroed so the field no longer refers to it.
        GLES20.glDeleteBuffers(1, new int[]{this.vertexBuffer}, 0);
        this.vertexBuffer = 0;
    }

    @Override // unnamed.GlProgram
    public final void setup() {
        super.setup();
        // Runs only on the first setup; initialized is inherited from GlProgram.
        if (!initialized) {
            float width = this.width;
            float height = this.height;
            // Maps 0..width horizontally and 0..height vertically to clip space, so pixel
            // positions can be fed in directly.
            Matrix.orthoM(this.mvpMatrix, 0, 0.0f, width, 0.0f, height, -1.0f, 1.0f);
            // Quad of four vertices, each x, y, z, u, v
            this.vertexBuffer = GlUtils.createVertexBuffer(new float[]{0.0f, height, 0.0f, 0.0f, height, width, height, 0.0f, width, height,
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f, width, 0.0f, 0.0f, width, 0.0f});
            // Set once the buffer exists. Each of the four vertices repeats its position as its
            // texture coordinate, so the vertex at (width, 0) carries texture coordinate (width,
            // 0).
            initialized = true;
        }
    }
}
