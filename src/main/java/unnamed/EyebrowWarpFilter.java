/*
 * Warps a texture so the two eyebrows slide along the line joining them, toward or away from their
 * midpoint, by an amount scaled from strength. setup builds a full-view quad and an orthographic
 * matrix once from viewWidth and viewHeight. Each applyUniforms call uploads that matrix, the
 * quad's attributes, the view size and each brow's centre, radii and angle, read from
 * filterState.current. release frees the quad buffer. The fragment shader blends per-brow
 * elliptical weights with a band between the brows and samples the texture at the displaced
 * position.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;

public final class EyebrowWarpFilter extends GlProgram {
    /**
     * Multiplied by -0.08 and the width scale to give the shader's distance uniform, so positive
     * values pull the brows toward each other and negative values push them apart.
     */
    public float strength;
    /**
     * Read through its current field on each applyUniforms call; that object supplies both brow
     * shapes and whether a face was found.
     */
    public final FaceLandmarks filterState;
    /**
     * GL name of the quad buffer built in setup, reset to 0 by release.
     */
    public int vertexBuffer;
    /**
     * Both start at 1 so the shader's vSize divisor is not zero before a real size is set; they
     * must hold the target size before the first setup, because the quad and matrix are built from
     * them only once.
     */
    public int viewWidth = 1;
    public int viewHeight = 1;
    /**
     * Orthographic projection mapping pixel x 0..width and y 0..height to clip space, filled in
     * setup and uploaded as uMvp.
     */
    public final float[] mvpMatrix;

    /**
     * The fragment shader sums each brow's shift times its weight, plus the mean of both shifts
     * times a band weight of up to 0.4 for pixels whose x lies between the centres, faded out once
     * they are more than the mean vertical radius from the centres' mean y. A total weight above 1
     * divides the sum back to a weighted mean; below 1 the shift is only partly applied. It
     * samples at the pixel minus that shift divided by vSize, so centres and radii must be in the
     * same pixel units as the texture coordinates.
     */
    public EyebrowWarpFilter(FaceLandmarks filterState) {
        // Each brow's weight is computed in its own frame: the pixel is rotated about the brow
        // centre by the brow angle, and its elliptical distance is halved so it reaches 1 at twice
        // the radii; with a 52.5 px radius, a pixel 52.5 px out along the axis gets 0.5 and weight
        // smoothCubic(0.5) = 0.5. Inside the narrower inner ellipse the weight is blended toward
        // 1, then scaled by a 0.1 to 1.1 factor growing toward positive x for the left brow and
        // negative x for the right.
        super("attribute highp vec4 aPosition;\nuniform mat4 uMvp;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = uMvp * aPosition;\nvTextureCoord = aTextureCoord.xy;}\n", "precision highp float;\n" +
                "                uniform sampler2D sTexture;\n" +
                "                varying vec2 vTextureCoord;\n" +
                "                uniform vec2 leftCenter;\n" +
                "                uniform vec2 rightCenter;\n" +
                "                uniform float leftRadius;\n" +
                "                uniform float rightRadius;\n" +
                "                uniform float leftVerticalRadius;\n" +
                "                uniform float rightVerticalRadius;\n" +
                "                uniform float distance;\n" +
                "                uniform float leftAngle;\n" +
                "                uniform float rightAngle;\n" +
                "                uniform vec2 vSize;\n" +
                "\n" +
                "                // Rotate point around a center\n" +
                "                vec2 rotatePoint(vec2 point, vec2 center, float angle) {\n" +
                "                    float s = sin(angle);\n" +
                "                    float c = cos(angle);\n" +
                "                    vec2 translated = point - center;\n" +
                "                    vec2 rotated = vec2(\n" +
                "                        translated.x * c - translated.y * s,\n" +
                "                        translated.x * s + translated.y * c\n" +
                "                    );\n" +
                "                    return rotated + center;\n" +
                "                }\n" +
                "\n" +
                "                // Custom distance function\n" +
                "                float distanceBetween(vec2 p1, vec2 p2) {\n" +
                "                    return sqrt((p2.x - p1.x) * (p2.x - p1.x) + (p2.y - p1.y) * (p2.y - p1.y));\n" +
                "                }\n" +
                "\n" +
                "                // Custom normalize function\n" +
                "                vec2 normalizeVec(vec2 v) {\n" +
                "                    float len = sqrt(v.x * v.x + v.y * v.y);\n" +
                "                    if (len > 0.0) {\n" +
                "                        return vec2(v.x / len, v.y / len);\n" +
                "                    }\n" +
                "                    return v;\n" +
                "                }\n" +
                "\n" +
                "                // Smooth cubic function for better transitions\n" +
                "                float smoothCubic(float x) {\n" +
                "                    return x * x * (3.0 - 2.0 * x);\n" +
                "                }\n" +
                "\n" +
                "                // Calculate elliptical distance\n" +
                "                float ellipticalDistance(vec2 point, vec2 center, float radiusX, float radiusY) {\n" +
                "                    vec2 delta = point - center;\n" +
                "                    float normX = delta.x / radiusX;\n" +
                "                    float normY = delta.y / radiusY;\n" +
                "                    return sqrt(normX * normX + normY * normY) / 2.0;\n" +
                "                }\n" +
                "\n" +
                "                float eyebrowInfluenceRatio(vec2 point, vec2 eyebrowCenter, float eyebrowRadius, bool isLeft) {\n" +
                "                    float dx = point.x - eyebrowCenter.x;\n" +
                "                    float r = clamp(dx / eyebrowRadius, -1.0, 1.0);\n" +
                "\n" +
                "                    if (isLeft) {\n" +
                "                        return 0.1 + smoothCubic((r + 1.0) / 2.0); // from 0 (outer) to 1 (inner)\n" +
                "                    } else {\n" +
                "                        return 0.1 + smoothCubic((1.0 - r) / 2.0); // from 0 (outer) to 1 (inner)\n" +
                "                    }\n" +
                "                }\n" +
                "\n" +
                "                void main() {\n" +
                "                    vec2 dc = vTextureCoord;\n" +
                "\n" +
                "                    // Calculate midpoint between brows\n" +
                "                    vec2 midPoint = (leftCenter + rightCenter) / 2.0;\n" +
                "\n" +
                "                    // Original distance between brows\n" +
                "                    float originalDistance = distanceBetween(leftCenter, rightCenter);\n" +
                "\n" +
                "                    // Calculate target positions for brows based on distance parameter\n" +
                "                    vec2 leftDir = normalizeVec(leftCenter - midPoint);\n" +
                "                    vec2 rightDir = normalizeVec(rightCenter - midPoint);\n" +
                "\n" +
                "                    // New centers for the brows\n" +
                "                    vec2 newLeftCenter = midPoint + leftDir * (originalDistance / 2.0) * (1.0 + distance);\n" +
                "                    vec2 newRightCenter = midPoint + rightDir * (originalDistance / 2.0) * (1.0 + distance);\n" +
                "\n" +
                "                    // Calculate translation vectors for each brow\n" +
                "                    vec2 leftTranslation = newLeftCenter - leftCenter;\n" +
                "                    vec2 rightTranslation = newRightCenter - rightCenter;\n" +
                "\n" +
                "                    // Areas of influence with smooth transitions\n" +
                "                    float leftInfluence = 0.0;\n" +
                "                    float rightInfluence = 0.0;\n" +
                "\n" +
                "                    // Scale factors for influence areas\n" +
                "                    float horizScaleFactor = 1.05;\n" +
                "                    float vertScaleFactor = 0.8;\n" +
                "\n" +
                "                    float leftMaxRadiusX = leftRadius * horizScaleFactor;\n" +
                "                    float leftMaxRadiusY = leftVerticalRadius * vertScaleFactor;\n" +
                "                    float rightMaxRadiusX = rightRadius * horizScaleFactor;\n" +
                "                    float rightMaxRadiusY = rightVerticalRadius * vertScaleFactor;\n" +
                "\n" +
                "                    // Left brow influence\n" +
                "                    vec2 rotatedDCLeft = rotatePoint(dc, leftCenter, leftAngle);\n" +
                "                    float leftEllipticalDist = ellipticalDistance(rotatedDCLeft, leftCenter, leftMaxRadiusX, leftMaxRadiusY);\n" +
                "                    if (leftEllipticalDist < 1.0) {\n" +
                "                        leftInfluence = smoothCubic(1.0 - leftEllipticalDist);\n" +
                "\n" +
                "                        float innerEllipticalDist = ellipticalDistance(rotatedDCLeft, leftCenter, leftRadius, leftMaxRadiusY);\n" +
                "                        if (innerEllipticalDist < 1.0) {\n" +
                "                            leftInfluence = mix(leftInfluence, 1.0, smoothCubic(1.0 - innerEllipticalDist));\n" +
                "                        }\n" +
                "\n" +
                "                        leftInfluence *= eyebrowInfluenceRatio(rotatedDCLeft, leftCenter, leftMaxRadiusX, true);\n" +
                "                    }\n" +
                "\n" +
                "                    // Right brow influence\n" +
                "                    vec2 rotatedDCRight = rotatePoint(dc, rightCenter, -rightAngle);\n" +
                "                    float rightEllipticalDist = ellipticalDistance(rotatedDCRight, rightCenter, rightMaxRadiusX, rightMaxRadiusY);\n" +
                "                    if (rightEllipticalDist < 1.0) {\n" +
                "                        rightInfluence = smoothCubic(1.0 - rightEllipticalDist);\n" +
                "\n" +
                "                        float innerEllipticalDist = ellipticalDistance(rotatedDCRight, rightCenter, rightRadius, rightMaxRadiusY);\n" +
                "                        if (innerEllipticalDist < 1.0) {\n" +
                "                            rightInfluence = mix(rightInfluence, 1.0, smoothCubic(1.0 - innerEllipticalDist));\n" +
                "                        }\n" +
                "\n" +
                "                        rightInfluence *= eyebrowInfluenceRatio(rotatedDCRight, rightCenter, rightMaxRadiusX, false);\n" +
                "                    }\n" +
                "\n" +
                "                    // Horizontal blending between brows\n" +
                "                    float horizontalInfluence = 0.0;\n" +
                "                    if (dc.x > leftCenter.x && dc.x < rightCenter.x) {\n" +
                "                        float relativeX = (dc.x - leftCenter.x) / (rightCenter.x - leftCenter.x);\n" +
                "                        horizontalInfluence = smoothCubic(1.0 - abs(relativeX - 0.5) * 2.0) * 0.4;\n" +
                "\n" +
                "                        float avgY = (leftCenter.y + rightCenter.y) / 2.0;\n" +
                "                        float verticalDist = abs(dc.y - avgY) / ((leftVerticalRadius + rightVerticalRadius) / 2.0);\n" +
                "                        if (verticalDist > 1.0) {\n" +
                "                            horizontalInfluence *= smoothCubic(1.0 - clamp((verticalDist - 1.0) / 2.0, 0.0, 1.0));\n" +
                "                        }\n" +
                "                    }\n" +
                "\n" +
                "                    // Calculate interpolated translation\n" +
                "                    vec2 totalTranslation = vec2(0.0, 0.0);\n" +
                "                    float totalWeight = 0.0;\n" +
                "\n" +
                "                    if (leftInfluence > 0.0) {\n" +
                "                        totalTranslation += leftTranslation * leftInfluence;\n" +
                "                        totalWeight += leftInfluence;\n" +
                "                    }\n" +
                "\n" +
                "                    if (rightInfluence > 0.0) {\n" +
                "                        totalTranslation += rightTranslation * rightInfluence;\n" +
                "                        totalWeight += rightInfluence;\n" +
                "                    }\n" +
                "\n" +
                "                    if (horizontalInfluence > 0.0) {\n" +
                "                        vec2 horizontalTranslation = (leftTranslation + rightTranslation) * 0.5;\n" +
                "                        totalTranslation += horizontalTranslation * horizontalInfluence;\n" +
                "                        totalWeight += horizontalInfluence;\n" +
                "                    }\n" +
                "\n" +
                "                    // Apply translation if we have any influence\n" +
                "                    if (totalWeight > 0.0) {\n" +
                "                        if (totalWeight > 1.0) {\n" +
                "                            totalTranslation = totalTranslation / totalWeight;\n" +
                "                        }\n" +
                "\n" +
                "                        vec2 srcPos = dc - totalTranslation;\n" +
                "                        gl_FragColor = texture2D(sTexture, srcPos / vSize);\n" +
                "                    } else {\n" +
                "                        gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);\n" +
                "                    }\n" +
                "                }\n" +
                "        ");
        this.mvpMatrix = new float[16];
        this.filterState = filterState;
    }

    /**
     * Relies on setup having already filled vertexBuffer and mvpMatrix, and sets every uniform the
     * fragment shader reads on each call.
     */
    @Override
    public final void applyUniforms() {
        int handle;

        handle = getLocation("uMvp");

        // Empties the GL error queue before the matrix upload and, in the loop after it, again
        // afterwards, so errors raised here are discarded rather than left for later glGetError
        // calls.
        while (GLES20.glGetError() != 0) {
        }
        GLES20.glUniformMatrix4fv(handle, 1, false, this.mvpMatrix, 0);
        while (GLES20.glGetError() != 0) {
        }

        // 34962 is GL_ARRAY_BUFFER and 5126 is GL_FLOAT; each vertex is five floats (20 bytes),
        // with x, y, z at offset 0 and the two texture coordinates at byte offset 12.
        GLES20.glBindBuffer(34962, this.vertexBuffer);
        GLES20.glEnableVertexAttribArray(getLocation("aPosition"));
        GLES20.glVertexAttribPointer(getLocation("aPosition"), 3, 5126, false, 20, 0);
        GLES20.glEnableVertexAttribArray(getLocation("aTextureCoord"));
        GLES20.glVertexAttribPointer(getLocation("aTextureCoord"), 2, 5126, false, 20, 12);
        // vSize lets the shader turn pixel texture coordinates into the 0..1 range texture2D
        // expects.
        GLES20.glUniform2fv(getLocation("vSize"), 1, new float[]{(float) this.viewWidth, (float) this.viewHeight}, 0);
        FaceLandmarks filterState = this.filterState;
        FaceLandmarks current = filterState.current;
        BrowShape left = current.leftBrowShape;
        BrowShape right = current.rightBrowShape;
        // Scales the shift with view width relative to 720 px, capped at 2: strength 1 gives
        // distance -0.08 at 720 px wide, -0.16 at 1440 px and still -0.16 at 2160 px. With brows
        // 200 px apart, -0.08 moves each centre 8 px toward the midpoint (100 × 0.92 = 92).
        float scaleFactor = Math.min(((float) this.viewWidth) / 720.0f, 2.0f);
        float maxDisplacement = this.strength * -0.08f * scaleFactor;
        int leftCenterHandle = getLocation("leftCenter");
        float[] leftCenter = left.center;
        GLES20.glUniform2f(leftCenterHandle, leftCenter[0], leftCenter[1]);
        int rightCenterHandle = getLocation("rightCenter");
        float[] rightCenter = right.center;
        GLES20.glUniform2f(rightCenterHandle, rightCenter[0], rightCenter[1]);
        // The shader further scales these by 1.05 horizontally and 0.8 vertically, and its halved
        // elliptical distance doubles the reach: a brow radius of 100 gives a horizontal reach of
        // 105 px, and a vertical radius of 20 gives 38.4 px.
        GLES20.glUniform1f(getLocation("leftRadius"), left.radius * 0.5f);
        GLES20.glUniform1f(getLocation("rightRadius"), right.radius * 0.5f);
        GLES20.glUniform1f(getLocation("leftVerticalRadius"), left.verticalRadius * 1.2f);
        GLES20.glUniform1f(getLocation("rightVerticalRadius"), right.verticalRadius * 1.2f);
        // Without landmarks the distance is 0, so the shifted centres equal the originals, every
        // translation is zero and each pixel samples its own position.
        GLES20.glUniform1f(getLocation("distance"), current.hasLandmarks ? maxDisplacement : 0.0f);
        GLES20.glUniform1f(getLocation("leftAngle"), left.angle);
        // The left rotation uses the brow angle as is; the right is sent as π minus its angle and
        // the shader rotates by its negative, so the right brow is rotated by angle − π.
        GLES20.glUniform1f(getLocation("rightAngle"), 3.1415927f - right.angle);
    }

    /**
     * Frees the quad buffer after the base release and zeroes the handle, so a repeated release
     * deletes name 0, which GL ignores.
     */
    @Override
    public final void release() {
        super.release();
        GLES20.glDeleteBuffers(1, new int[]{this.vertexBuffer}, 0);
        this.vertexBuffer = 0;
    }

    /**
     * The matrix and quad are built only when initialized is still false after the base setup,
     * from the size at that moment; later size changes reach vSize each frame but not the quad or
     * matrix.
     */
    @Override
    public final void setup() {
        super.setup();
        if (!this.initialized) {
            float width = (float) this.viewWidth;
            float height = (float) this.viewHeight;
            Matrix.orthoM(this.mvpMatrix, 0, 0.0f, width, 0.0f, height, -1.0f, 1.0f);
            // Four corners, (0,h), (w,h), (0,0) and (w,0), each with z 0 and texture coordinates
            // equal to its pixel x and y.
            this.vertexBuffer = GlUtils.createVertexBuffer(new float[]{0.0f, height, 0.0f, 0.0f, height, width, height, 0.0f, width, height, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, width, 0.0f, 0.0f, width, 0.0f});
            this.initialized = true;
        }
    }
}
