/*
 * Warps a rotated rectangular region of the input texture chosen from an ArmPoseState and samples
 * everything else unchanged. setup builds, once, an orthographic matrix and a full-frame quad in
 * pixel units from width and height; applyUniforms binds that quad each draw and uploads the frame
 * size, the warp scale and the chosen region's center, angle and size; release deletes the texture
 * name and vertex buffer. Texture coordinates pass through the shaders in pixels and are divided
 * by vSize only when sampling.
 */
package unnamed;

import android.graphics.PointF;
import android.opengl.GLES20;
import android.opengl.Matrix;

public final class MaskLayer extends GlProgram {

    /**
     * Multiplied by -0.25 to form the shader's scale; at the default 1 the peak shift is 0.25
     * times quadWidth, a sixteenth of the region width.
     */
    public float strength = 1f;
    /**
     * Frame size in pixels, read once by setup for the matrix and quad and again on every
     * applyUniforms for vSize, so it should be set before the first setup; the defaults of 1 keep
     * the shader's divide by vSize nonzero.
     */
    public int width = 1;
    public int height = 1;
    public AnchorPosition anchor = AnchorPosition.ARM_UPPER_LEFT;

    /**
     * Single texture name, deleted on release.
     */
    public final int[] textureIds = new int[1];
    public int vertexBuffer;
    public final float[] mvpMatrix = new float[16];
    /**
     * Supplies the enable flag and the two arm PageRegions that the anchor chooses from.
     */
    public final ArmPoseState params;

    public MaskLayer(ArmPoseState params) {
        super(VERTEX, FRAGMENT);
        this.params = params;
    }

    @Override
    public final void applyUniforms() {
        int uMVPLocation = getLocation("uMvp");
        // Drain pending GL errors around the matrix upload
        while (GLES20.glGetError() != 0) { }
        GLES20.glUniformMatrix4fv(uMVPLocation, 1, false, mvpMatrix, 0);
        while (GLES20.glGetError() != 0) { }

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vertexBuffer);
        GLES20.glEnableVertexAttribArray(getLocation("aPosition"));
        // Each vertex is 5 floats, a stride of 20 bytes: the position takes 3 floats at offset 0
        // and the texture coordinate 2 floats at byte offset 12.
        GLES20.glVertexAttribPointer(getLocation("aPosition"), 3, GLES20.GL_FLOAT, false, 20, 0);
        GLES20.glEnableVertexAttribArray(getLocation("aTextureCoord"));
        GLES20.glVertexAttribPointer(getLocation("aTextureCoord"), 2, GLES20.GL_FLOAT, false, 20, 12);

        // vSize lets the fragment shader turn pixel texture coordinates into the 0 to 1 range that
        // texture2D expects.
        GLES20.glUniform2fv(getLocation("vSize"), 1, new float[]{width, height}, 0);

        // With params disabled the scale is 0, so the displacement is zero, the clamp leaves the
        // point in its half, and rotating back returns the pixel's own coordinates; strength 2
        // would give a scale of -0.5.
        float scale = params.enabled ? -0.25f * strength : 0f;
        GLES20.glUniform1f(getLocation("scale"), scale);

        PageRegion left = params.leftArm;
        PageRegion right = params.rightArm;
        PointF center;
        float angle;
        float regionWidth;
        float regionHeight;
        // Ordinals 10 to 13 select the four regions of the left-arm PageRegion and 15 to 18 the
        // same four of the right; every other ordinal, 14 included, falls back to the left arm's
        // leftUpper values.
        switch (anchor.ordinal()) {
            case 10:
                center = left.leftUpper;
                angle = left.leftUpperAngle;
                regionWidth = left.leftUpperWidth;
                regionHeight = left.leftUpperHeight;
                break;
            case 11:
                center = left.rightUpper;
                angle = left.rightUpperAngle;
                regionWidth = left.rightUpperWidth;
                regionHeight = left.rightUpperHeight;
                break;
            case 12:
                center = left.leftLower;
                angle = left.leftLowerAngle;
                regionWidth = left.leftLowerWidth;
                regionHeight = left.leftLowerHeight;
                break;
            case 13:
                center = left.rightLower;
                angle = left.rightLowerAngle;
                regionWidth = left.rightLowerWidth;
                regionHeight = left.rightLowerHeight;
                break;
            case 15:
                center = right.leftUpper;
                angle = right.leftUpperAngle;
                regionWidth = right.leftUpperWidth;
                regionHeight = right.leftUpperHeight;
                break;
            case 16:
                center = right.rightUpper;
                angle = right.rightUpperAngle;
                regionWidth = right.rightUpperWidth;
                regionHeight = right.rightUpperHeight;
                break;
            case 17:
                center = right.leftLower;
                angle = right.leftLowerAngle;
                regionWidth = right.leftLowerWidth;
                regionHeight = right.leftLowerHeight;
                break;
            case 18:
                center = right.rightLower;
                angle = right.rightLowerAngle;
                regionWidth = right.rightLowerWidth;
                regionHeight = right.rightLowerHeight;
                break;
            default:
                center = left.leftUpper;
                angle = left.leftUpperAngle;
                regionWidth = left.leftUpperWidth;
                regionHeight = left.leftUpperHeight;
                break;
        }

        // The shader compares center and the region sizes against pixel texture coordinates, so
        // they must be in the same pixel space as width and height, and angle is passed to GLSL
        // sin and cos as radians.
        GLES20.glUniform2f(getLocation("center"), center.x, center.y);
        GLES20.glUniform1f(getLocation("angle"), angle);
        GLES20.glUniform1f(getLocation("regionWidth"), regionWidth);
        GLES20.glUniform1f(getLocation("regionHeight"), regionHeight);
    }

    @Override
    public final void release() {
        super.release();
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glDeleteTextures(1, textureIds, 0);
        GLES20.glDeleteBuffers(1, new int[]{vertexBuffer}, 0);
        // Zero is the name GL reserves for no buffer, so a later bind does not reuse the deleted
        // handle.
        vertexBuffer = 0;
    }

    @Override
    public final void setup() {
        // super.setup runs on every call; the matrix and quad below are built only while
        // initialized is false.
        super.setup();
        if (!this.initialized) {
            // Maps x from 0 to width and y from 0 to height onto clip space -1 to 1, so the quad
            // positions can be given in pixels.
            Matrix.orthoM(this.mvpMatrix, 0, 0f, (float) this.width, 0f, (float) this.height, -1f, 1f);
            // Quad vertices, each as position (x, y, z) followed by texture coordinates (u, v)
            vertexBuffer = GlUtils.createVertexBuffer(new float[]{
                0f, (float) height, 0f, 0f, (float) height,
                (float) width, (float) height, 0f, (float) width, (float) height,
                0f, 0f, 0f, 0f, 0f,
                (float) width, 0f, 0f, (float) width, 0f
            });
            this.initialized = true;
        }
    }

    private static final String VERTEX =
        "" +
        "attribute highp vec4 aPosition;\n" +
        "uniform mat4 uMvp;\n" +
        "attribute highp vec4 aTextureCoord;\n" +
        "varying highp vec2 vTextureCoord;\n" +
        "void main() {\n" +
        "gl_Position = uMvp * aPosition;\n" +
        "vTextureCoord = aTextureCoord.xy;" +
        "}\n";

    /**
     * Rotates each pixel coordinate by angle about center and samples it unchanged outside the
     * regionWidth by regionHeight box; inside, the box splits into halves centred quadWidth (a
     * quarter of regionWidth) either side, the shift is scale times curve times (1 -
     * dist/quadWidth) times quadWidth with curve = 1 - (|dy|/halfHeight)^4, subtracted in x on the
     * left and added on the right, then clamped to the half and rotated back. Example: regionWidth
     * 200, strength 1 gives quadWidth 50, scale -0.25; a left-midline centre-row pixel shifts
     * -12.5, sampling 12.5 pixels to its right.
     */
    private static final String FRAGMENT =
         "precision highp float;\n" +
         "\n" +
         "                uniform sampler2D sTexture;\n" +
         "                varying vec2 vTextureCoord;\n" +
         "\n" +
         "                uniform vec2 center;\n" +
         "                uniform float angle;\n" +
         "                uniform float regionWidth;\n" +
         "                uniform float regionHeight;\n" +
         "                uniform float scale;\n" +
         "                uniform vec2 vSize;\n" +
         "\n" +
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
         "                float distanceToLine(vec2 center, float angle, vec2 point) {\n" +
         "                    if (angle == 0.0) {\n" +
         "                        return abs(point.x - center.x);\n" +
         "                    }\n" +
         "                    vec2 dist = point - center;\n" +
         "                    return abs(-tan(angle) * dist.x + dist.y) / sqrt(tan(angle) * tan(angle) + 1.0);\n" +
         "                }\n" +
         "\n" +
         "                void main() {\n" +
         "                    vec2 coords = vTextureCoord;\n" +
         "                    vec2 rotatedCoords = rotatePoint(coords, center, angle);\n" +
         "\n" +
         "                    if (rotatedCoords.x < (center.x - regionWidth / 2.0) ||\n" +
         "                        rotatedCoords.x > (center.x + regionWidth / 2.0) ||\n" +
         "                        rotatedCoords.y < (center.y - regionHeight / 2.0) ||\n" +
         "                        rotatedCoords.y > (center.y + regionHeight / 2.0)) {\n" +
         "                        gl_FragColor = texture2D(sTexture, coords / vSize);\n" +
         "                        return;\n" +
         "                    }\n" +
         "\n" +
         "                    float halfHeight = regionHeight / 2.0;\n" +
         "                    float halfWidth = regionWidth / 2.0;\n" +
         "                    float quadWidth = halfWidth / 2.0;\n" +
         "\n" +
         "                    float shift = rotatedCoords.x - center.x;\n" +
         "                    vec2 finalCoords;\n" +
         "\n" +
         "                    if (shift < 0.0) {\n" +
         "                        vec2 leftCenter = center - vec2(quadWidth, 0.0);\n" +
         "                        float dist = distanceToLine(leftCenter, 0.0, rotatedCoords);\n" +
         "                        float curve = 1.0 - pow(abs(rotatedCoords.y - leftCenter.y) / halfHeight, 4.0);\n" +
         "                        float transformMagnitude = scale * curve * (1.0 - dist / quadWidth) * quadWidth;\n" +
         "                        vec2 res = rotatedCoords - vec2(transformMagnitude, 0.0);\n" +
         "                        vec2 clamped = vec2(\n" +
         "                            clamp(res.x, leftCenter.x - quadWidth, leftCenter.x + quadWidth),\n" +
         "                            clamp(res.y, leftCenter.y - halfHeight, leftCenter.y + halfHeight)\n" +
         "                        );\n" +
         "                        finalCoords = rotatePoint(clamped, center, -angle);\n" +
         "                    } else if (shift == 0.0) {\n" +
         "                        finalCoords = coords;\n" +
         "                    } else {\n" +
         "                        vec2 rightCenter = center + vec2(quadWidth, 0.0);\n" +
         "                        float dist = distanceToLine(rightCenter, 0.0, rotatedCoords);\n" +
         "                        float curve = 1.0 - pow(abs(rotatedCoords.y - rightCenter.y) / halfHeight, 4.0);\n" +
         "                        float transformMagnitude = scale * curve * (1.0 - dist / quadWidth) * quadWidth;\n" +
         "                        vec2 res = rotatedCoords + vec2(transformMagnitude, 0.0);\n" +
         "                        vec2 clamped = vec2(\n" +
         "                            clamp(res.x, rightCenter.x - quadWidth, rightCenter.x + quadWidth),\n" +
         "                            clamp(res.y, rightCenter.y - halfHeight, rightCenter.y + halfHeight)\n" +
         "                        );\n" +
         "                        finalCoords = rotatePoint(clamped, center, -angle);\n" +
         "                    }\n" +
         "\n" +
         "                    gl_FragColor = texture2D(sTexture, finalCoords / vSize);\n" +
         "                }\n" +
         "        ";
}
