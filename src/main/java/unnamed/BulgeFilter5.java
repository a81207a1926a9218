/*
 * Warps a textured full-frame quad inside an elliptical, rotatable region using a GLSL fragment
 * shader. setup builds an orthographic matrix and a four-vertex buffer sized to width and height
 * once. applyUniforms binds that buffer, uploads the matrix and the texture size, and sets the
 * region from either the host's current jaw parameters or this object's own fields. width and
 * height must be set before the first setup, because the buffer and matrix are not rebuilt
 * afterwards, while vSize is read live on every applyUniforms call. release frees the buffer.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;

/**
 * In the fragment shader, parabola(t) = 4t(1 - t) peaks at 1 for t = 0.5, so xIntensity peaks at
 * normalizedX = ±0.5 and vanishes at the center and the edges; for example, 0.25 gives 0.75.
 * Because topPower and bottomPower are both positive, xOffsetIntensity is 0 on every row except
 * the center row. Sideways displacement elsewhere therefore comes from widthSkew, which fades to
 * zero at the center column, the ellipse edge, and the top and bottom. For positive intensity the
 * sample point moves away from the center column and toward the center row.
 */
public final class BulgeFilter5 extends GlProgram {
    public final FaceLandmarks host;
    public int vertexBuffer;
    /**
     * Default to 1 rather than 0, which keeps the ortho bounds distinct and vSize non-zero before
     * real dimensions are assigned.
     */
    public int width = 1, height = 1;
    /**
     * Manual region, used only when useSceneBounds is false; center and both radii are in the same
     * units as the interpolated texture coordinate, which the quad built in setup gives in pixels.
     */
    public float[] center = {0.5f, 0.5f};
    public float radius = 0.2f;
    public float verticalRadius = 0.1f;
    public float angle;
    public float intensity;
    /**
     * When true, applyUniforms takes the region from the host's jaw parameters and zeroes
     * intensity while no landmarks are present; when false, it uploads the fields above unchanged.
     */
    public boolean useSceneBounds = true;
    public final float[] mvpMatrix = new float[16];

    /**
     * The vertex shader only transforms the pixel-space position by uMvp and passes the
     * pixel-space texture coordinate through; host is kept for the landmark lookup in
     * applyUniforms.
     */
    public BulgeFilter5(FaceLandmarks host) {
        // Each fragment rotates itself and the center by the same angle so the ellipse axes line
        // up with x and y, then enlarges the radii by 1.2 and 1.12. A pixel outside the bounding
        // rectangle of that ellipse passes through unchanged. Inside, the shader adds an offset to
        // the rotated point, rotates back with the inverse rotation, and samples at srcPos /
        // vSize, which turns pixels into 0..1 texture coordinates. Since both points rotate about
        // the origin, their difference stays correct. With intensity 0 the offset is zero and the
        // image is copied as is.
        super("attribute highp vec4 aPosition;\n" +
                        "uniform mat4 uMvp;\n" +
                        "attribute highp vec4 aTextureCoord;\n" +
                        "varying highp vec2 vTextureCoord;\n" +
                        "void main() {\n" +
                        "gl_Position = uMvp * aPosition;\n" +
                        "vTextureCoord = aTextureCoord.xy;}\n",
                "precision highp float;" +
                        "uniform sampler2D sTexture; \n" +
                        "varying highp vec2 vTextureCoord; \n" +
                        // Bulge filter params
                        "uniform vec2 center;" +
                        "uniform float radius;" +
                        "uniform float verticalRadius;" +
                        "uniform float angle;" +
                        "uniform highp float intensity;" +
                        "uniform vec2 vSize;\n" +

                        " float parabola(float x) {\n" +
                        "   return 4.0 * x * (1.0 - x);\n" +
                        "}\n" +

                        " float smoothPeakFunction(float x) {\n" +
                        "   if (x >= -1.0 && x < 0.0) {\n" +
                        "       float t = (x + 1.0);\n" +
                        "       return parabola(t);\n" +
                        "   } else if (x >= 0.0 && x <= 1.0) {\n" +
                        "       return parabola(x);\n" +
                        "   } else {\n" +
                        "       return 0.0;\n" +
                        "   }\n" +
                        "}\n" +

                        " vec2 rotate(vec2 point, float angleRot) {\n" +
                        "   float s = sin(angleRot);\n" +
                        "   float c = cos(angleRot);\n" +
                        "   return vec2(point.x * c + point.y * s, -point.x * s + point.y * c);\n" +
                        "}\n" +

                        " float belleCurveWithTightening(float x, float tightening) {\n" +
                        "   x = clamp(x, -1.0, 1.0);\n" +
                        "   float baseCurve = x * x;\n" +
                        "   float tightenedCurve = pow(baseCurve, 1.0 / max(0.01, tightening));\n" +
                        "   return tightenedCurve;\n" +
                        "}\n" +

                        " void main() {" +
                        "   float topPower = 1.0;" +
                        "   float bottomPower = 0.9;" +

                        "      vec2 dc = vTextureCoord;" +

                        "      vec2 rotatedCenter = rotate(center, -angle);" +
                        "   vec2 rotatedDc = rotate(dc, -angle);" +

                        "      float adjustedHorizontalRadius = radius * 1.2;" +  // Increase horizontal radius
                        "   float adjustedVerticalRadius = verticalRadius * 1.12;" +

                        "      float vDist = abs(rotatedDc.y - rotatedCenter.y) / adjustedVerticalRadius;" +
                        "   float hDist = abs(rotatedDc.x - rotatedCenter.x) / adjustedHorizontalRadius;" +
                        "   vec2 shifted = rotatedDc - rotatedCenter;" +
                        "   float ellipseDist = (shifted.x / adjustedHorizontalRadius) * (shifted.x / adjustedHorizontalRadius) + (shifted.y / adjustedVerticalRadius) * (shifted.y / adjustedVerticalRadius);" +

                        "      if (abs(rotatedDc.x - rotatedCenter.x) > adjustedHorizontalRadius ||" +
                        "       abs(rotatedDc.y - rotatedCenter.y) > adjustedVerticalRadius) {" +
                        "       gl_FragColor = texture2D(sTexture, dc / vSize);" +
                        "       return;" +
                        "   }" +

                        "      float normalizedX = (rotatedDc.x - rotatedCenter.x) / adjustedHorizontalRadius;" +
                        "   float normalizedY = (rotatedDc.y - rotatedCenter.y) / adjustedVerticalRadius;" +

                        "      float maxXOffset = adjustedHorizontalRadius * 0.05;" +
                        "   float maxYOffset = adjustedHorizontalRadius * 0.05;" +

                        "      float xIntensity = smoothPeakFunction(normalizedX);" +
                        "   float yIntensity = parabola(abs(normalizedY));" +
                        "   float yHorizontalFactor = 1.0 - belleCurveWithTightening(abs(normalizedX), 4.0);" +

                        "      float sign = rotatedDc.x > rotatedCenter.x ? -1.0 : 1.0;" +
                        "   float ySign = rotatedDc.y > rotatedCenter.y ? -1.0 : 1.0;" +

                        "      float xOffsetIntensity = 1.0;" +
                        "   float yOffsetIntensity = 1.0;" +
                        "   if (rotatedDc.y > rotatedCenter.y) {" +
                        "       yIntensity *= topPower;" +
                        "       xOffsetIntensity = topPower > 0.0 ? 0.0 : 1.0;" +
                        "       yOffsetIntensity = topPower > 0.0 ? 1.25 : 1.0;" +
                        "   }" +
                        "   if (rotatedDc.y < rotatedCenter.y) {" +
                        "       yIntensity *= bottomPower;" +
                        "       xOffsetIntensity = bottomPower > 0.0 ? 0.0 : 1.0;" +
                        "       yOffsetIntensity = bottomPower > 0.0 ? 1.25 : 1.0;" +
                        "   }" +

                        "      float ellipseSmooth = smoothstep(0.0, 0.2, 1.0 - ellipseDist);" +
                        "   float hSmooth = pow(hDist, 1.2);" +
                        "   hSmooth *= smoothstep(0.0, 0.4, 1.0 - hDist);" +
                        "   float vSmooth = smoothstep(0.0, 0.5, 1.0 - vDist);" +
                        "   float widthEasing = hSmooth * vSmooth * ellipseSmooth;" +

                        "      float edgeSmooth = smoothstep(0.0, 1.0, 1.0 - ellipseDist);" +
                        "   widthEasing *= edgeSmooth;" +

                        "      float maxWidthShift = adjustedHorizontalRadius * 0.15;" +
                        "   float widthSign = rotatedDc.x < rotatedCenter.x ? -1.0 : 1.0;" +
                        "   float widthSkew = widthSign * widthEasing * intensity * maxWidthShift;" +

                        "      vec2 offset = vec2(" +
                        "       sign * xOffsetIntensity * maxXOffset * xIntensity * intensity + widthSkew," +
                        "       ySign * yHorizontalFactor * maxYOffset * yIntensity * intensity" +
                        "   );" +

                        "      vec2 srcPos = rotatedDc + offset;" +
                        "   srcPos = rotate(srcPos, angle);" +

                        "      gl_FragColor = texture2D(sTexture, srcPos / vSize);" +
                        "}");
        this.host = host;
    }

    @Override
    public final void setup() {
        super.setup();

        if (!initialized) {
            // Maps x in 0..width and y in 0..height to clip space, so the quad's vertices can be
            // given directly in pixels.
            Matrix.orthoM(mvpMatrix, 0, 0, width, 0, height, -1, 1);

            float z = 0.0f; // Z-coordinate
            // Interleaved quad: x, y, z, u, v per vertex
            float[] i = new float[20];

            // Vertices run top-left, top-right, bottom-left, bottom-right (y points up here), and
            // each one's u and v equal its x and y, so texture coordinates also arrive in pixels.
            i[0] = 0.0f;
            i[1] = height;
            i[2] = z;
            i[3] = 0.0f;
            i[4] = height;

            i[5] = width;
            i[6] = height;
            i[7] = z;
            i[8] = width;
            i[9] = height;

            i[10] = 0.0f;
            i[11] = 0.0f;
            i[12] = z;
            i[13] = 0.0f;
            i[14] = 0.0f;

            i[15] = width;
            i[16] = 0.0f;
            i[17] = z;
            i[18] = width;
            i[19] = 0.0f;

            vertexBuffer = GlUtils.createVertexBuffer(i);

            initialized = true;
        }
    }

    @Override
    public final void release() {
        super.release();

        // Deletes the buffer object and zeroes the handle; binding 0 in GL unbinds rather than
        // naming a freed buffer.
        GLES20.glDeleteBuffers(1, new int[]{vertexBuffer}, 0);
        vertexBuffer = 0;
    }

    @Override
    public final void applyUniforms() {
        int uMvp = getLocation("uMvp");
        while (GLES20.glGetError() != GLES20.GL_NO_ERROR) ;
        // The empty loops around this call read glGetError until it reports no error, clearing the
        // error queue before and after the matrix upload.
        GLES20.glUniformMatrix4fv(uMvp, 1, false, mvpMatrix, 0);
        while (GLES20.glGetError() != GLES20.GL_NO_ERROR) ;

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vertexBuffer);

        GLES20.glEnableVertexAttribArray(getLocation("aPosition"));
        // A stride of 20 bytes covers the five floats of one vertex: position is the first three
        // floats at byte 0 and the texture coordinate is the last two at byte 12, matching the
        // array built in setup.
        GLES20.glVertexAttribPointer(getLocation("aPosition"), 3, GLES20.GL_FLOAT, false, 20, 0);

        GLES20.glEnableVertexAttribArray(getLocation("aTextureCoord"));
        GLES20.glVertexAttribPointer(getLocation("aTextureCoord"), 2, GLES20.GL_FLOAT, false, 20, 12);

        GLES20.glUniform2fv(getLocation("vSize"), 1, new float[]{width, height}, 0);

        if (useSceneBounds) {
            // The region comes from the host's current jaw parameters; forcing intensity to 0
            // without landmarks makes the shader's offset zero and leaves the frame unchanged.
            JawFilterParams eParams = host.current.jawOuterParams;

            // bulge params
            GLES20.glUniform1f(getLocation("intensity"), host.current.hasLandmarks ? intensity : 0f);
            GLES20.glUniform2f(getLocation("center"), eParams.center[0], eParams.center[1]);
            // Halved here and enlarged by 1.2 in the shader, so a horizontalRadius of 100 yields
            // an effective half-width of 60 and a maximum sideways shift (0.15 of that) of 9.
            GLES20.glUniform1f(getLocation("radius"), eParams.horizontalRadius * 0.5f);
            GLES20.glUniform1f(getLocation("verticalRadius"), eParams.verticalRadius * 0.5f);
            GLES20.glUniform1f(getLocation("angle"), eParams.angle);
        } else {
            // In manual mode every region value comes from this object's fields, and intensity is
            // uploaded as is, even without landmarks.
            GLES20.glUniform1f(getLocation("intensity"), intensity);

            // bulge params
            GLES20.glUniform2f(getLocation("center"), center[0], center[1]);
            GLES20.glUniform1f(getLocation("radius"), radius);
            GLES20.glUniform1f(getLocation("verticalRadius"), verticalRadius);
            GLES20.glUniform1f(getLocation("angle"), angle);
        }
    }
}
