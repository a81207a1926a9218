/*
 * Draws a textured full-viewport quad in pixel units and, inside one rotated rectangle taken from
 * an ArmPoseState, shifts the sampled texture along x so that area looks bulged or pinched;
 * everywhere else the texture is copied unchanged. setup must run first: it bakes an orthographic
 * matrix and a vertex buffer from regionWidth and regionHeight. applyUniforms then runs per draw
 * to upload that matrix, describe the interleaved vertex layout and send the center, angle and
 * size of the region that limb selects from pose. release frees the vertex buffer and the texture
 * named in textureIds.
 */
package unnamed;

import android.graphics.PointF;
import android.opengl.GLES20;
import android.opengl.Matrix;

public final class CurvedRegionProgram extends GlProgram {
    /**
     * Region size in pixels. setup bakes it into the projection and vertex data, and applyUniforms
     * sends it as vSize, which the shader divides pixel texture coordinates by to get 0..1
     * coordinates; with the default of 1 that divisor is non-zero even before a size is set.
     */
    public int regionWidth = 1;
    public int regionHeight = 1;
    /**
     * Column-major 4x4 orthographic projection, filled once in setup, that maps 0..regionWidth by
     * 0..regionHeight to clip space; it is uploaded as uMvp on each applyUniforms.
     */
    public final float[] mvpMatrix = new float[16];
    /**
     * GL buffer name returned by GlUtils.createVertexBuffer in setup; release sets it back to 0.
     */
    public int vertexBuffer;

    /**
     * Read on every applyUniforms, so changes to the pose take effect on the next draw without
     * rebuilding the program.
     */
    public final ArmPoseState pose;
    /**
     * Texture name deleted in release; this class never writes it.
     */
    public final int[] textureIds = new int[1];
    /**
     * Multiplied by -0.25 to form the shader's scale while pose.enabled is set; for example 1.0
     * gives -0.25 and 2.0 gives -0.5.
     */
    public float curveStrength = 1.0f;
    /**
     * Its ordinal chooses which of the eight arm regions in pose is warped.
     */
    public AnchorPosition limb = AnchorPosition.ARM_FOREARM_LEFT;

    /**
     * Compiles nothing itself: the vertex and fragment sources go to GlProgram, and only pose is
     * kept.
     */
    public CurvedRegionProgram(ArmPoseState pose) {
        // The fragment shader works in pixel coordinates. It rotates each fragment by angle about
        // center and samples the texture unchanged if the result lies outside the regionWidth by
        // regionHeight box. Inside the box, each half is a band halfWidth wide whose center lies a
        // quarter width from center. The sample point moves along x by scale * curve * (1 - dist /
        // quadWidth) * quadWidth, where dist is the x distance to the band center and curve = 1 -
        // (dy / halfHeight)^4. The point is then clamped to its band, rotated back by -angle and
        // divided by vSize.
        super(
                "" +
                        "attribute highp vec4 aPosition;\n" +
                        "uniform mat4 uMvp;\n" +
                        "attribute highp vec4 aTextureCoord;\n" +
                        "varying highp vec2 vTextureCoord;\n" +
                        "void main() {\n" +
                        "gl_Position = uMvp * aPosition;\n" +
                        "vTextureCoord = aTextureCoord.xy;" +
                        "}\n",

                "" +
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
                        "        "
        );

        // The pose is kept by reference, not copied.
        this.pose = pose;
    }

    @Override
    public final void applyUniforms() {
        PointF center;
        float angle;
        float width;
        float height;
        float scale;

        int mvpLocation = getLocation("uMvp");
        // Drain pending GL errors around the matrix upload.
        while (GLES20.glGetError() != 0) {
        }
        GLES20.glUniformMatrix4fv(mvpLocation, 1, false, mvpMatrix, 0);
        // This second loop clears any error flag that the upload itself raised before the
        // attribute setup runs.
        while (GLES20.glGetError() != 0) {
        }

        // The stride of 20 bytes is five floats (x, y, z, u, v). Positions read 3 floats from
        // offset 0 and texture coordinates read 2 floats from offset 12, which matches the array
        // built in setup. vertexBuffer must already exist, so setup has to run before this.
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vertexBuffer);
        GLES20.glEnableVertexAttribArray(getLocation("aPosition"));
        GLES20.glVertexAttribPointer(getLocation("aPosition"), 3, GLES20.GL_FLOAT, false, 20, 0);
        GLES20.glEnableVertexAttribArray(getLocation("aTextureCoord"));
        GLES20.glVertexAttribPointer(getLocation("aTextureCoord"), 2, GLES20.GL_FLOAT, false, 20, 12);

        // Texture coordinates in the vertex data are in pixels, so the shader divides by this
        // pair; for example (50, 30) in a 100x60 region samples at (0.5, 0.5).
        GLES20.glUniform2fv(getLocation("vSize"), 1, new float[]{regionWidth, regionHeight}, 0);

        // With pose disabled, scale is 0 and every shift is 0, so the quad draws the texture
        // unwarped while still passing through the region test.
        if (pose.enabled) {
            // Worked case with region width 100, so the quarter width is 25: at the left band
            // center (x = center.x - 25, dy = 0) the shift is -0.25 * 1 * 1 * 25 = -6.25. The
            // shader then samples 6.25 px nearer center. At center.x - 50 the factor (1 - 25/25)
            // is 0 and nothing moves.
            scale = curveStrength * -0.25f;
        } else {
            scale = 0.0f;
        }

        GLES20.glUniform1f(getLocation("scale"), scale);

        PageRegion primary = pose.leftArm;
        PageRegion secondary = pose.rightArm;
        // Ordinals 10-13 read the four regions of pose.leftArm and 15-18 read those of
        // pose.rightArm. Any other ordinal, including 14, falls back to the leftUpper region of
        // leftArm.
        switch (limb.ordinal()) {
            case 10:
                center = primary.leftUpper;
                angle = primary.leftUpperAngle;
                width = primary.leftUpperWidth;
                height = primary.leftUpperHeight;
                break;
            case 11:
                center = primary.rightUpper;
                angle = primary.rightUpperAngle;
                width = primary.rightUpperWidth;
                height = primary.rightUpperHeight;
                break;
            case 12:
                center = primary.leftLower;
                angle = primary.leftLowerAngle;
                width = primary.leftLowerWidth;
                height = primary.leftLowerHeight;
                break;
            case 13:
                center = primary.rightLower;
                angle = primary.rightLowerAngle;
                width = primary.rightLowerWidth;
                height = primary.rightLowerHeight;
                break;
            case 15:
                center = secondary.leftUpper;
                angle = secondary.leftUpperAngle;
                width = secondary.leftUpperWidth;
                height = secondary.leftUpperHeight;
                break;
            case 16:
                center = secondary.rightUpper;
                angle = secondary.rightUpperAngle;
                width = secondary.rightUpperWidth;
                height = secondary.rightUpperHeight;
                break;
            case 17:
                center = secondary.leftLower;
                angle = secondary.leftLowerAngle;
                width = secondary.leftLowerWidth;
                height = secondary.leftLowerHeight;
                break;
            case 18:
                center = secondary.rightLower;
                angle = secondary.rightLowerAngle;
                width = secondary.rightLowerWidth;
                height = secondary.rightLowerHeight;
                break;
            default:
                center = primary.leftUpper;
                angle = primary.leftUpperAngle;
                width = primary.leftUpperWidth;
                height = primary.leftUpperHeight;
                break;
        }

        // The shader compares center, width and height with pixel texture coordinates, so they
        // share the region's pixel units; angle feeds GLSL sin and cos, which take radians.
        GLES20.glUniform2f(getLocation("center"), center.x, center.y);
        GLES20.glUniform1f(getLocation("angle"), angle);

        GLES20.glUniform1f(getLocation("regionWidth"), width);
        GLES20.glUniform1f(getLocation("regionHeight"), height);
    }

    @Override
    public final void release() {
        // GlProgram's own cleanup runs first; then the texture is unbound before its name and the
        // vertex buffer are deleted.
        super.release();

        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glDeleteTextures(1, textureIds, 0);
        GLES20.glDeleteBuffers(1, new int[]{vertexBuffer}, 0);
        vertexBuffer = 0;
    }


    @Override
    public final void setup() {
        super.setup();

        // initialized guards this one-time build, so regionWidth and regionHeight must be final
        // before the first setup. Later size changes still reach vSize but not the matrix or the
        // vertices.
        if (!initialized) {
            Matrix.orthoM(
                    mvpMatrix,
                    0,
                    0.0f,
                    (float) regionWidth,
                    0.0f,
                    (float) regionHeight,
                    -1.0f,
                    1.0f);

            // Triangle strip, each vertex as x, y, z, u, v.
            float[] vertices = new float[]{
                    0.0f, (float) regionHeight, 0.0f, 0.0f, (float) regionHeight,  // top-left
                    (float) regionWidth, (float) regionHeight, 0.0f, (float) regionWidth, (float) regionHeight,  // top-right
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f,  // bottom-left
                    (float) regionWidth, 0.0f, 0.0f, (float) regionWidth, 0.0f,  // bottom-right
            };
            // u and v equal x and y, so vTextureCoord arrives in pixels and needs the vSize
            // division in the shader.
            vertexBuffer = GlUtils.createVertexBuffer(vertices);
            initialized = true;
        }


    }
}
