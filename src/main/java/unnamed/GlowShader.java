/*
 * GL program that draws a full-frame texture while shifting sample positions sideways inside two
 * rotated regions. setup builds an orthographic matrix and a four-vertex buffer in pixel units.
 * applyUniforms binds them and supplies each region's center, radii, angle and intensity, taken
 * from the FaceLandmarks cheek parameters when useAnimatedParams is set and from this object's
 * fields otherwise. The fragment shader applies the left region first and then the right one to
 * the already shifted coordinate, and it divides the result by vSize to sample the texture.
 * release deletes the vertex buffer.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;

/**
 * Shader that shifts the texture sideways inside two rotated elliptic regions (left and right temple).
 */
public final class GlowShader extends GlProgram {
    /**
     * Sent as-is only when useAnimatedParams is false; otherwise it is multiplied by 1.5 when
     * landmarks exist.
     */
    public float intensity;
    public float leftAngle;
    public float rightAngle;
    /**
     * Id of the GL buffer created in setup; release deletes it and resets it to 0.
     */
    public int vertexBufferId;
    /**
     * Defaults for the non-animated path. The shader compares centers and radii directly with the
     * pixel texture coordinates from setup, so they share those units.
     */
    public float[] leftCenter = {0.5F, 0.5F};
    public float leftRadius = 0.2F;
    public float leftVerticalRadius = 0.1F;
    public float[] rightCenter = {0.5F, 0.5F};
    public float rightRadius = 0.2F;
    public float rightVerticalRadius = 0.1F;
    /**
     * Frame size in pixels: setup reads it for the matrix and vertices, and each applyUniforms
     * call sends it as vSize. Set it before setup, because setup builds the matrix and buffer only
     * while initialized is false.
     */
    public int width = 1;
    public int height = 1;
    public boolean useAnimatedParams = true;
    /**
     * Orthographic projection of 0..width by 0..height pixels onto clip space, filled by setup.
     */
    public final float[] mvpMatrix = new float[16];
    public final FaceLandmarks source;

    public GlowShader(FaceLandmarks source) {
        // Each region rotates the coordinate by -angle about its center and leaves it unchanged
        // outside the box of half-width horizontalRadius and half-height verticalRadius. Inside
        // the box the shift is sign * 0.05 * horizontalRadius * (1 - x^2) * (1 - y^2) * intensity
        // along the rotated x axis, with x and y the position scaled to -1..1. At the center, with
        // horizontalRadius 0.2 and intensity 1, the shift is 0.01. A shifted position outside
        // 0..vSize is discarded.
        super("attribute highp vec4 aPosition;\nuniform mat4 uMvp;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = uMvp * aPosition;\nvTextureCoord = aTextureCoord.xy;}\n",
                "precision highp float;uniform sampler2D sTexture; \nvarying highp vec2 vTextureCoord; \nuniform vec2 leftCenter;uniform float leftRadius;uniform float leftVerticalRadius;uniform float leftAngle;uniform vec2 rightCenter;uniform float rightRadius;uniform float rightVerticalRadius;uniform float rightAngle;uniform highp float intensity;uniform vec2 vSize;\n vec2 rotateAroundOrigin(vec2 point, float angleRot) {\n   return vec2(point.x * cos(angleRot) + point.y * sin(angleRot), \n               -point.x * sin(angleRot) + point.y * cos(angleRot));\n}\n float belleCurveWithTightening(float x, float tightening) {\n   x = clamp(x, 0.0, 1.0);\n   float normalizedX = 2.0 * x - 1.0;\n   float baseCurve = normalizedX * normalizedX;\n   float tightenedCurve = pow(baseCurve, 1.0 / max(0.01, tightening));\n   return 1.0 - tightenedCurve;\n}\n bool isInBounds(vec2 pos, vec2 size) {\n   return pos.x >= 0.0 && pos.x <= size.x && pos.y >= 0.0 && pos.y <= size.y;\n}\n vec2 applyTemple(vec2 coords, vec2 center, float horizontalRadius, float verticalRadius, float angle, float sign) {\n   vec2 dc = coords;\n   vec2 rotatedDc = rotateAroundOrigin(dc - center, -angle) + center;\n   \n   if (rotatedDc.x < center.x - horizontalRadius || \n       rotatedDc.x > center.x + horizontalRadius || \n       rotatedDc.y < center.y - verticalRadius || \n       rotatedDc.y > center.y + verticalRadius) {\n       return coords;\n   }\n   \n   float normalizedX = (rotatedDc.x - center.x) / horizontalRadius;\n   float linearNormalizedX = ((rotatedDc.x - center.x) / horizontalRadius) * 0.5 + 0.5;\n   float normalizedY = (rotatedDc.y - center.y) / verticalRadius;\n   float linearNormalizedY = ((rotatedDc.y - center.y) / verticalRadius) * 0.5 + 0.5;\n   \n   float xIntensity = 1.0 - normalizedX * normalizedX;\n   float yIntensity = belleCurveWithTightening(linearNormalizedY, 1.0);\n   float xyIntensity = xIntensity * yIntensity;\n   \n   float maxXOffset = horizontalRadius * 0.05;\n   vec2 offset = vec2(sign * maxXOffset * xyIntensity * intensity, 0.0);\n   offset = rotateAroundOrigin(offset, angle);\n   \n   vec2 srcPos = dc + offset;\n   \n   if (isInBounds(srcPos, vSize)) {\n       return srcPos;\n   }\n   return coords;\n}\n void main() {   vec2 coords = vTextureCoord;   coords = applyTemple(coords, leftCenter, leftRadius, leftVerticalRadius, leftAngle, 1.0);   coords = applyTemple(coords, rightCenter, rightRadius, rightVerticalRadius, rightAngle, -1.0);   gl_FragColor = texture2D(sTexture, coords / vSize);}");
        this.source = source;
    }

    @Override
    public final void applyUniforms() {
        int mvpLocation = getLocation("uMvp");
        // Drain pending GL errors.
        while (GLES20.glGetError() != 0) {}
        GLES20.glUniformMatrix4fv(mvpLocation, 1, false, mvpMatrix, 0);
        while (GLES20.glGetError() != 0) {}
        GLES20.glBindBuffer(34962, vertexBufferId);
        GLES20.glEnableVertexAttribArray(getLocation("aPosition"));
        // Each vertex takes 20 bytes for its five values: aPosition reads the first three, and
        // aTextureCoord reads the two that start at byte 12.
        GLES20.glVertexAttribPointer(getLocation("aPosition"), 3, 5126, false, 20, 0);
        GLES20.glEnableVertexAttribArray(getLocation("aTextureCoord"));
        GLES20.glVertexAttribPointer(getLocation("aTextureCoord"), 2, 5126, false, 20, 12);
        // vSize lets the fragment shader turn pixel coordinates into 0..1 texture coordinates.
        GLES20.glUniform2fv(getLocation("vSize"), 1, new float[]{width, height}, 0);
        if (useAnimatedParams) {
            FaceLandmarks source = this.source;
            FaceLandmarks current = source.current;
            JawFilterParams left = current.cheekLeftParams;
            JawFilterParams right = current.cheekRightParams;
            // Without landmarks, intensity 0 makes every shift zero, so the frame passes through
            // unchanged.
            GLES20.glUniform1f(getLocation("intensity"), source.current.hasLandmarks ? intensity * 1.5F : 0.0F);
            int leftCenterLocation = getLocation("leftCenter");
            float[] leftPoint = left.center;
            GLES20.glUniform2f(leftCenterLocation, leftPoint[0], leftPoint[1]);
            GLES20.glUniform1f(getLocation("leftRadius"), left.horizontalRadius);
            GLES20.glUniform1f(getLocation("leftVerticalRadius"), left.verticalRadius);
            GLES20.glUniform1f(getLocation("leftAngle"), left.angle);
            int rightCenterLocation = getLocation("rightCenter");
            float[] rightPoint = right.center;
            GLES20.glUniform2f(rightCenterLocation, rightPoint[0], rightPoint[1]);
            GLES20.glUniform1f(getLocation("rightRadius"), right.horizontalRadius);
            GLES20.glUniform1f(getLocation("rightVerticalRadius"), right.verticalRadius);
            GLES20.glUniform1f(getLocation("rightAngle"), right.angle);
            return;
        }
        // Static path: the public fields are sent unchanged, with no landmark check.
        GLES20.glUniform1f(getLocation("intensity"), intensity);
        int leftCenterLocation = getLocation("leftCenter");
        float[] leftCenter = this.leftCenter;
        GLES20.glUniform2f(leftCenterLocation, leftCenter[0], leftCenter[1]);
        GLES20.glUniform1f(getLocation("leftRadius"), leftRadius);
        GLES20.glUniform1f(getLocation("leftVerticalRadius"), leftVerticalRadius);
        GLES20.glUniform1f(getLocation("leftAngle"), leftAngle);
        int rightCenterLocation = getLocation("rightCenter");
        float[] rightCenter = this.rightCenter;
        GLES20.glUniform2f(rightCenterLocation, rightCenter[0], rightCenter[1]);
        GLES20.glUniform1f(getLocation("rightRadius"), rightRadius);
        GLES20.glUniform1f(getLocation("rightVerticalRadius"), rightVerticalRadius);
        GLES20.glUniform1f(getLocation("rightAngle"), rightAngle);
    }

    @Override
    public final void release() {
        super.release();
        // The id is cleared so the field no longer names the deleted buffer.
        GLES20.glDeleteBuffers(1, new int[]{vertexBufferId}, 0);
        vertexBufferId = 0;
    }

    @Override
    public final void setup() {
        super.setup();
        // Matrix and buffer are built once, from width and height as they are at that moment.
        if (!initialized) {
            float right = width;
            float top = height;
            Matrix.orthoM(mvpMatrix, 0, 0.0F, right, 0.0F, top, -1.0F, 1.0F);
            float h = height;
            float w = width;
            // Four vertices of x, y, z, u, v in pixel coordinates.
            vertexBufferId = GlUtils.createVertexBuffer(new float[]{0.0F, h, 0.0F, 0.0F, h, w, h, 0.0F, w, h, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, w,
                    0.0F, 0.0F, w, 0.0F});
            initialized = true;
        }
    }
}
