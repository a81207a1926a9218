/*
 * Warps one region of an image on the GPU: a fragment shader shifts where pixels are sampled
 * inside a rotated rectangle, and the shift is strongest halfway between the center and the sides.
 * Positions and texture coordinates are both in pixels. setup builds an orthographic matrix and a
 * full-image quad for the current width and height. Each draw, applyUniforms uploads them along
 * with the region read from the owner's current landmarks. Set width and height before the first
 * setup; release frees the quad buffer.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;

public final class BulgeFilter7 extends GlProgram {

    /**
     * Source of the region geometry: its current frame supplies the center, radii, angle and
     * whether landmarks were found.
     */
    public final FaceLandmarks owner;
    /**
     * Scales both offsets linearly, so 0 leaves the image unchanged; it is sent as 0 whenever the
     * current frame has no landmarks.
     */
    public float intensity;
    /**
     * GL buffer handle created in setup and deleted in release, after which it is 0.
     */
    public int vertexBuffer;
    /**
     * Image size in pixels, starting at 1; it sizes the quad, the projection and the vSize
     * uniform.
     */
    public int width;
    public int height;
    /**
     * Orthographic projection from pixel space to clip space, filled in setup.
     */
    public final float[] mvpMatrix;

    public BulgeFilter7(FaceLandmarks owner) {
        // The vertex stage passes pixel texture coordinates through, so the fragment stage
        // compares them with center and radii in pixels and divides by vSize only when sampling.
        // Example with horizontal radius 100 and intensity 1: halfway along the horizontal axis
        // both the curve and the vertical factor are 1, so the sample comes from 3.5 pixels
        // further out. At the center or at the edge the offset is 0. A sample that would fall
        // outside the image uses the pixel's own color.
        super("attribute highp vec4 aPosition;\nuniform mat4 uMvp;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = uMvp * aPosition;\nvTextureCoord = aTextureCoord.xy;}\n", "\n                precision highp float;\n                #define M_PI 3.1415926535897932384626433832795\n                #define M_PI_2 1.57079632679\n                #define M_PI_4 0.78539816339\n                \n                uniform sampler2D sTexture;\n                varying vec2 vTextureCoord;\n                uniform vec2 center;\n                uniform float horizontalRadius;\n                uniform float verticalRadius;\n                uniform float angle;\n                uniform float intensity;\n                uniform vec2 vSize;\n                \n                vec2 rotate(vec2 point, float angle) {\n                    return vec2(\n                        point.x * cos(angle) + point.y * sin(angle),\n                        -point.x * sin(angle) + point.y * cos(angle)\n                    );\n                }\n                \n                float belleCurveWithTightening(float x, float tightening) {\n                    // Ensure x is in the range [0, 1]\n                    x = clamp(x, 0.0, 1.0);\n                    \n                    // Convert to [-1, 1] range for calculation\n                    float normalizedX = 2.0 * x - 1.0;\n                    \n                    // Calculate the base curve: normalizedX^2 gives 0 at x=0.5 and 1 at x=0 and x=1\n                    float baseCurve = normalizedX * normalizedX;\n                    \n                    // Apply tightening parameter to control the curve shape\n                    // Higher tightening values make the curve steeper near the edges\n                    float tightenedCurve = pow(baseCurve, 1.0 / max(0.01, tightening));\n                    \n                    // Invert to get 1 at x=0.5 and 0 at x=0 and x=1\n                    return 1.0 - tightenedCurve;\n                }\n                \n                bool isInBounds(vec2 pos, vec2 imageSize) {\n                    return pos.x >= 0.0 && pos.x < imageSize.x && pos.y >= 0.0 && pos.y < imageSize.y;\n                }\n                \n                void main() {\n                    vec2 dc = vTextureCoord;\n                    vec2 imageSize = vSize;\n    \n                    // Rotate the point to align with the face orientation\n                    vec2 rotatedDc = rotate(dc - center, -angle) + center;\n    \n                    // Check if the current pixel is outside the filter area for early exit\n                    if (rotatedDc.x < center.x - horizontalRadius || \n                        rotatedDc.x > center.x + horizontalRadius || \n                        rotatedDc.y < center.y - verticalRadius || \n                        rotatedDc.y > center.y + verticalRadius) {\n                        \n                        gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);\n                        \n                        return;\n                    }\n                    \n                    // Calculate normalized position relative to center\n                    vec2 rotatedPos = rotatedDc - center;\n                    float normalizedX = rotatedPos.x / horizontalRadius;\n                    float normalizedY = rotatedPos.y / verticalRadius;\n                    \n                    // Apply distortion calculations from shader\n                    float xDistortion = belleCurveWithTightening(abs(normalizedX), 4.0);\n                    float maxXOffset = horizontalRadius * 0.035;\n                    float maxYOffset = verticalRadius * 0.05;\n                    float xSign = normalizedX < 0.0 ? -1.0 : 1.0;\n                    \n                    float yDistortion = 1.0 - normalizedY * normalizedY;\n                    \n                    float finalDistortion = xDistortion * yDistortion;\n                    \n                    vec2 distortion = vec2(xSign * finalDistortion * intensity * maxXOffset, \n                                          -1.0 * finalDistortion * intensity * maxYOffset);\n                    \n                    // Rotate the distortion back to image space\n                    distortion = rotate(distortion, angle);\n                    \n                    // Calculate sampling position\n                    vec2 srcPos = dc + distortion;\n                    \n                    // Sample if within bounds\n                    if (isInBounds(srcPos, imageSize)) {\n                        gl_FragColor = texture2D(sTexture, srcPos / vSize);\n                        \n                        return;\n                    }\n                    \n                    gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);\n                }");
        this.width = 1;
        this.height = 1;
        this.mvpMatrix = new float[16];
        this.owner = owner;
    }

    @Override
    public final void applyUniforms() {
        int mvpLocation = getLocation("uMvp");
        // Drain pending GL errors around the matrix upload.
        while (GLES20.glGetError() != 0) {}
        GLES20.glUniformMatrix4fv(mvpLocation, 1, false, this.mvpMatrix, 0);
        while (GLES20.glGetError() != 0) {}
        // The buffer is bound before the attribute pointers are set, because each pointer reads
        // from whichever buffer is bound at that moment.
        GLES20.glBindBuffer(34962, this.vertexBuffer);
        GLES20.glEnableVertexAttribArray(getLocation("aPosition"));
        // A stride of 20 bytes covers five 4-byte floats per vertex, and the position uses the
        // first three.
        GLES20.glVertexAttribPointer(getLocation("aPosition"), 3, 5126, false, 20, 0);
        GLES20.glEnableVertexAttribArray(getLocation("aTextureCoord"));
        // An offset of 12 bytes skips the three position floats to reach u and v.
        GLES20.glVertexAttribPointer(getLocation("aTextureCoord"), 2, 5126, false, 20, 12);
        // vSize converts pixel coordinates into the 0 to 1 range that texture2D samples in.
        GLES20.glUniform2fv(getLocation("vSize"), 1, new float[]{(float) this.width, (float) this.height}, 0);
        FaceLandmarks host = this.owner;
        // The region is read on every call, so the warp follows the current frame's landmarks.
        JawFilterParams region = host.current.foreheadParams;
        GLES20.glUniform1f(getLocation("intensity"), host.current.hasLandmarks ? this.intensity : 0.0F);
        int centerLocation = getLocation("center");
        float[] center = region.center;
        // Center and radii must be in the same pixel units as the vertex texture coordinates, or
        // the bounds test and offsets will not line up.
        GLES20.glUniform2f(centerLocation, center[0], center[1]);
        GLES20.glUniform1f(getLocation("horizontalRadius"), region.horizontalRadius);
        GLES20.glUniform1f(getLocation("verticalRadius"), region.verticalRadius);
        GLES20.glUniform1f(getLocation("angle"), region.angle);
    }

    @Override
    public final void release() {
        super.release();
        // Runs after the base release; the handle is then reset to 0.
        GLES20.glDeleteBuffers(1, new int[]{this.vertexBuffer}, 0);
        this.vertexBuffer = 0;
    }

    @Override
    public final void setup() {
        super.setup();
        // The matrix and buffer are built only while initialized is false, and this block sets it
        // to true, so size changes after the first setup are not picked up here.
        if (!super.initialized) {
            float right = (float) this.width;
            float top = (float) this.height;
            // Maps x from 0 to width and y from 0 to height onto clip space, matching the pixel
            // units of the vertex data.
            Matrix.orthoM(this.mvpMatrix, 0, 0.0F, right, 0.0F, top, -1.0F, 1.0F);
            float h = (float) this.height;
            float w = (float) this.width;
            // Interleaved x, y, z position and u, v texture coordinate per vertex.
            this.vertexBuffer = GlUtils.createVertexBuffer(new float[]{0.0F, h, 0.0F, 0.0F, h, w, h, 0.0F, w, h, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, w,
                    0.0F, 0.0F, w, 0.0F});
            super.initialized = true;
        }
    }
}
