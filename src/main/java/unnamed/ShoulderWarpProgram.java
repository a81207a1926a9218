/*
 * Runs a GLES 2.0 program that warps two regions of a texture. Each region is centered on one
 * point of the ArmPoseState's shoulder data, and its pixels are pushed vertically by an amount
 * that peaks at mid-width. setup builds the projection matrix and a width×height quad once.
 * applyUniforms binds that quad and reads the current shoulder geometry again on every call.
 * release deletes the buffer and the texture name. width and height must hold their final values
 * before the first setup, because the matrix and vertices are built from them only then.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;

public final class ShoulderWarpProgram extends GlProgram {
    /**
     * The buffer name returned by createVertexBuffer; release resets it to 0.
     */
    public int vertexBuffer;
    /**
     * Multiplied by 0.15 to give the shader's scale uniform when renderState.enabled is true. When
     * it is false, scale is 0 and the vertical offset is zero.
     */
    public float scaleFactor = 1.0f;
    /**
     * Starting at 1 avoids a zero-width ortho projection and a division by zero in the shader's
     * coords / vSize.
     */
    public int width = 1;
    public int height = 1;
    /**
     * In this class only release uses it, deleting whatever texture name it holds.
     */
    public final int[] textureHandle = new int[1];
    /**
     * Filled once in setup with an orthographic projection that maps pixel coordinates 0..width
     * and 0..height to clip space.
     */
    public final float[] mvpMatrix = new float[16];
    public final ArmPoseState renderState;

    public ShoulderWarpProgram(ArmPoseState armPoseState) {
        // The vertex stage passes texture coordinates through in pixels. The fragment stage
        // divides by vSize only when it samples, so the region centers and sizes are in pixels as
        // well.
        super("attribute highp vec4 aPosition;\nuniform mat4 uMvp;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = uMvp * aPosition;\nvTextureCoord = aTextureCoord.xy;}\n", "precision highp float;\n                const float M_PI = 3.1415926535897932384626433832795;\n\n                uniform sampler2D sTexture;\n                varying vec2 vTextureCoord;\n                uniform vec2 leftCenter;\n                uniform vec2 rightCenter;\n                uniform float leftAngle;\n                uniform float rightAngle;\n                uniform float leftWidth;\n                uniform float leftHeight;\n                uniform float rightWidth;\n                uniform float rightHeight;\n                uniform float scale;\n                uniform vec2 vSize;\n\n                vec2 rotatePoint(vec2 point, vec2 center, float angle) {\n                    float s = sin(angle);\n                    float c = cos(angle);\n                    vec2 translated = point - center;\n                    vec2 rotated = vec2(\n                        translated.x * c - translated.y * s,\n                        translated.x * s + translated.y * c\n                    );\n                    return rotated + center;\n                }\n\n                bool applyShoulderBroad(vec2 coords, vec2 center, float angle, float width, float height, float scale, out vec2 result) {\n                    result = coords;\n\n                    // No region yet (pose not detected): nothing to transform, and the\n                    // divisions below would be by zero.\n                    if (width <= 0.0 || height <= 0.0) {\n                        return false;\n                    }\n\n                    vec2 rotatedCoords = rotatePoint(coords, center, angle);\n\n                    // Check if outside bounding box\n                    if (rotatedCoords.x < (center.x - width / 2.0) ||\n                        rotatedCoords.x > (center.x + width / 2.0) ||\n                        rotatedCoords.y < (center.y - height / 2.0) ||\n                        rotatedCoords.y > (center.y + height / 2.0)) {\n                        return false; // No transformation\n                    }\n\n                    float halfHeight = height / 2.0;\n                    float halfWidth = width / 2.0;\n\n                    vec2 bottom = center - vec2(0.0, halfHeight);\n                    float dist = (rotatedCoords.y - bottom.y) / height;\n\n                    // Quartic curve for X (stronger in middle). Squared twice on purpose:\n                    // pow() is undefined for a negative base in GLSL ES and this base is\n                    // negative across the left half of the box, so compilers that expand\n                    // pow(x, y) to exp2(y * log2(x)) yield NaN there. The NaN survives\n                    // scale == 0 (0.0 * NaN == NaN), reaches texture2D() as the sample\n                    // coordinate and paints the whole box one flat colour.\n                    float normX = 2.0 * ((rotatedCoords.x - center.x) / width);\n                    float normX2 = normX * normX;\n                    float curveX = 1.0 - normX2 * normX2;\n\n                    // Quadratic curve for Y\n                    float curveY = 1.0 - dist * dist;\n\n                    // Apply vertical transformation (push upward)\n                    vec2 res = rotatedCoords + vec2(0.0, scale * dist * height * curveX * curveY);\n\n                    // Rotate back to original space\n                    result = rotatePoint(res, center, -angle);\n                    return true;\n                }\n\n                void main() {\n                    vec2 coords = vTextureCoord;\n                    vec2 transformed;\n\n                    // Try left shoulder transformation, then the right one. The regions\n                    // report whether they cover this fragment instead of the caller\n                    // comparing coordinates for equality: a round trip through\n                    // rotatePoint() is not bit-exact, so that test never told a no-op\n                    // transform apart from a real one.\n                    if (applyShoulderBroad(coords, leftCenter, leftAngle, leftWidth, leftHeight, scale, transformed)) {\n                        gl_FragColor = texture2D(sTexture, transformed / vSize);\n                        return;\n                    }\n\n                    if (applyShoulderBroad(coords, rightCenter, rightAngle, rightWidth, rightHeight, scale, transformed)) {\n                        gl_FragColor = texture2D(sTexture, transformed / vSize);\n                        return;\n                    }\n\n                    // No transformation applied\n                    gl_FragColor = texture2D(sTexture, coords / vSize);\n                }\n        ");
        this.renderState = armPoseState;
    }

    @Override // unnamed.GlProgram
    public final void applyUniforms() {
        int mvpLocation = getLocation("uMvp");
        // Drain pending GL errors around the matrix upload
        while (GLES20.glGetError() != 0) {
        }
        GLES20.glUniformMatrix4fv(mvpLocation, 1, false, this.mvpMatrix, 0);
        while (GLES20.glGetError() != 0) {
        }
        // The attributes read the interleaved buffer. A 20-byte stride holds five floats per
        // vertex: the 3-float position at offset 0 and the 2-float texture coordinate at offset
        // 12.
        GLES20.glBindBuffer(34962, this.vertexBuffer);
        GLES20.glEnableVertexAttribArray(getLocation("aPosition"));
        GLES20.glVertexAttribPointer(getLocation("aPosition"), 3, 5126, false, 20, 0);
        GLES20.glEnableVertexAttribArray(getLocation("aTextureCoord"));
        GLES20.glVertexAttribPointer(getLocation("aTextureCoord"), 2, 5126, false, 20, 12);
        // vSize turns the pixel coordinates into the 0..1 range that texture2D expects.
        GLES20.glUniform2fv(getLocation("vSize"), 1, new float[]{this.width, this.height}, 0);
        ShoulderFilterParam shoulderFilter = this.renderState.shoulder;
        // Example: scaleFactor 2 gives scale 0.3. A disabled state gives 0, whatever scaleFactor
        // is.
        float f = this.renderState.enabled ? scaleFactor * 0.15f : 0.0f;
        GLES20.glUniform2f(getLocation("leftCenter"), shoulderFilter.left.x, shoulderFilter.left.y);
        // Both regions use the same angle from the shoulder data.
        GLES20.glUniform1f(getLocation("leftAngle"), shoulderFilter.angle);
        // Each region's width and height are both the distance from center to that shoulder point,
        // so each region is a square. A distance of 0 makes the shader skip the region.
        GLES20.glUniform1f(getLocation("leftWidth"), PointMath.distance(shoulderFilter.center, shoulderFilter.left));
        GLES20.glUniform1f(getLocation("leftHeight"), PointMath.distance(shoulderFilter.center, shoulderFilter.left));
        GLES20.glUniform2f(getLocation("rightCenter"), shoulderFilter.right.x, shoulderFilter.right.y);
        GLES20.glUniform1f(getLocation("rightAngle"), shoulderFilter.angle);
        GLES20.glUniform1f(getLocation("rightWidth"), PointMath.distance(shoulderFilter.center, shoulderFilter.right));
        GLES20.glUniform1f(getLocation("rightHeight"), PointMath.distance(shoulderFilter.center, shoulderFilter.right));
        // The shader multiplies the whole vertical offset by this value.
        GLES20.glUniform1f(getLocation("scale"), f);
    }

    @Override // unnamed.GlProgram
    public final void setup() {
        super.setup();
        // super.setup runs on every call. Once initialized is true, the matrix and buffer are not
        // rebuilt, so later changes to width or height do not reach them.
        if (initialized) {
            return;
        }
        // Bottom 0 and top height put y = 0 at the bottom of clip space.
        Matrix.orthoM(this.mvpMatrix, 0, 0.0f, this.width, 0.0f, this.height, -1.0f, 1.0f);
        float h = this.height;
        float w = this.width;
        // Interleaved x, y, z, u, v per vertex; texture coordinates are in pixels
        float[] vertices = {0.0f, h, 0.0f, 0.0f, h, w, h, 0.0f, w, h, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, w, 0.0f, 0.0f, w, 0.0f};
        this.vertexBuffer = GlUtils.createVertexBuffer(vertices);
        initialized = true;
    }

    @Override // unnamed.GlProgram
    public final void release() {
        super.release();
        // The texture is unbound before it is deleted. Resetting vertexBuffer to 0 afterwards
        // leaves no stale buffer name behind.
        GLES20.glBindTexture(3553, 0);
        GLES20.glDeleteTextures(1, this.textureHandle, 0);
        GLES20.glDeleteBuffers(1, new int[]{this.vertexBuffer}, 0);
        this.vertexBuffer = 0;
    }
}
