/*
 * Draws a full-size textured rectangle with a fragment shader that warps pixels inside one rotated
 * rectangular region and leaves all other pixels unchanged. The region is picked from the shared
 * ArmPoseState by bodyPart's ordinal, and its center, angle, width and height are sent as uniforms
 * on each applyUniforms call, along with a warp strength. setup builds the projection matrix and
 * vertex buffer once from width and height, so those should be set before the first setup. release
 * frees the GL texture and buffer this class holds, after the base class has released its own
 * resources.
 */
package unnamed;

import android.graphics.PointF;
import android.opengl.GLES20;
import android.opengl.Matrix;

import java.util.Objects;

public final class RegionCurveFilter extends GlProgram {
    /**
     * Shared pose data read on every applyUniforms call; its enabled flag and left or right arm
     * regions decide the warp.
     */
    public final ArmPoseState state;
    /**
     * Multiplies the shader scale, which is nonzero only when state.enabled is set.
     */
    public float strength = 1f;
    /**
     * Target size in pixels; it sets the projection, the quad's corners and texture coordinates,
     * and the vSize divisor that turns pixel coordinates into the 0..1 range texture2D expects.
     */
    public int width = 1;
    public int height = 1;
    /**
     * Only its ordinal is read in applyUniforms, to pick which of the eight region parameter sets
     * feeds the shader.
     */
    public AnchorPosition bodyPart = AnchorPosition.ARM_FOREARM_LEFT;
    /**
     * Texture name deleted in release.
     */
    public final int[] textureId = new int[1];
    /**
     * GL buffer name holding the quad; zero means no buffer.
     */
    public int vertexBufferId;
    /**
     * Orthographic projection filled in setup so vertex positions can be given in pixels.
     */
    public final float[] mvpMatrix = new float[16];

    public RegionCurveFilter(ArmPoseState state) {
        // The fragment shader works in pixel units: it rotates the pixel about the region center
        // by angle, and if the result lies outside the axis-aligned region box it samples the
        // source unchanged. Inside, the region is split into left and right halves, each with its
        // own center a quarter width from the middle. For regionWidth 200, quadWidth is 50; at the
        // left center, on its middle row, the offset is scale times 50, so with scale -0.25 the
        // sample moves 12.5 pixels toward the middle. The offset falls to zero at the quarter's
        // edge and toward the region's top and bottom, and is clamped to the quarter's box before
        // rotating back by -angle.
        super(
                "attribute highp vec4 aPosition;\n" +
                        "uniform mat4 uMvp;\n" +
                        "attribute highp vec4 aTextureCoord;\n" +
                        "varying highp vec2 vTextureCoord;\n" +
                        "void main() {\n" +
                        "gl_Position = uMvp * aPosition;\n" +
                        "vTextureCoord = aTextureCoord.xy;}\n",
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
                        "        ");
        // Failing here with a NullPointerException keeps a null state from reaching applyUniforms,
        // which reads it on every draw.
        this.state = Objects.requireNonNull(state);
    }

    @Override
    public final void release() {
        // The base class is released first, then this class's own texture and buffer.
        super.release();

        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glDeleteTextures(1, this.textureId, 0);
        int[] buffers = new int[]{vertexBufferId};
        // Any buffer name is wrapped in an array because glDeleteBuffers takes an array and
        // offset.
        GLES20.glDeleteBuffers(1, buffers, 0);
        // Resetting to zero makes a repeated release harmless, since GL ignores the name zero when
        // deleting buffers.
        vertexBufferId = 0;
    }

    @Override
    public final void setup() {
        super.setup();
        // When the base class already reports initialized, the quad is not rebuilt. Width or height
        // changes made after the first prepare are therefore not picked up.
        if (super.initialized) {
            return;
        }

        // Maps x 0..width and y 0..height to clip space, so the quad below can use pixel
        // coordinates directly.
        Matrix.orthoM(mvpMatrix, 0, 0, width, 0, height, -1, 1);

        // Each vertex has five floats, xyz position then a texture coordinate equal to its pixel
        // position; the corners run top-left, top-right, bottom-left, bottom-right, the order a
        // triangle strip needs to cover the rectangle.
        vertexBufferId = GlUtils.createVertexBuffer(new float[]{
                0, height, 0.0f, 0.0f, height,
                width, height, 0.0f, width, height,
                0.0f, 0.0f, 0.0f, 0.0f, 0.0f,

                width, 0.0f, 0.0f, width, 0
        });
        // Marks the quad as built so later setup calls return early.
        initialized = true;
    }

    @Override
    public final void applyUniforms() {
        int loc = getLocation("uMvp");
        // Drain any pending GL errors around the matrix upload.
        while (GLES20.glGetError() != GLES20.GL_NO_ERROR) {
            ;
        }
        // The matrix is uploaded untransposed, as GLES 2.0 requires.
        GLES20.glUniformMatrix4fv(loc, 1, false, mvpMatrix, 0);
        while (GLES20.glGetError() != GLES20.GL_NO_ERROR) {
            ;
        }
        // The buffer must be bound before the attribute pointers below, because their offsets
        // refer to the currently bound array buffer.
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vertexBufferId);

        GLES20.glEnableVertexAttribArray(getLocation("aPosition"));
        // Stride is 5 floats, 20 bytes; position is the first 3 floats at offset 0.
        GLES20.glVertexAttribPointer(getLocation("aPosition"), 3, GLES20.GL_FLOAT, false,
                5 * Float.BYTES, 0);
        GLES20.glEnableVertexAttribArray(getLocation("aTextureCoord"));
        // Texture coordinate is the last 2 floats, starting 12 bytes into each vertex.
        GLES20.glVertexAttribPointer(getLocation("aTextureCoord"), 2, GLES20.GL_FLOAT, false,
                5 * Float.BYTES, 3 * Float.BYTES);

        // Shader texture lookups divide pixel coordinates by this size, e.g. pixel (540, 960) on a
        // 1080 by 1920 target samples at (0.5, 0.5).
        GLES20.glUniform2fv(getLocation("vSize"), 1, new float[]{width, height}, 0);


        // Strength 1 gives a scale of -0.25 and strength 2 gives -0.5; when state.enabled is false
        // the scale is 0, so every offset in the shader is zero and pixels are sampled at their
        // own position.
        float scalingFactor = state.enabled ? -0.25f * strength : 0;
        GLES20.glUniform1f(getLocation("scale"), scalingFactor);

        PointF center;
        float angle, regionWidth, regionHeight;
        // Both arm regions are read on every call, though only one of them supplies the values
        // sent below.
        PageRegion leftParams = state.leftArm;
        PageRegion rightParams = state.rightArm;
        // Ordinals 10-13 read from the left parameters, 15-18 from the right ones.
        switch (bodyPart.ordinal()) {
            case 10: {
                center = leftParams.leftUpper;
                angle = leftParams.leftUpperAngle;
                regionWidth = leftParams.leftUpperWidth;
                regionHeight = leftParams.leftUpperHeight;
                break;
            }
            case 11: {
                center = leftParams.rightUpper;
                angle = leftParams.rightUpperAngle;
                regionWidth = leftParams.rightUpperWidth;
                regionHeight = leftParams.rightUpperHeight;
                break;
            }
            case 12: {
                center = leftParams.leftLower;
                angle = leftParams.leftLowerAngle;
                regionWidth = leftParams.leftLowerWidth;
                regionHeight = leftParams.leftLowerHeight;
                break;
            }
            case 13: {
                center = leftParams.rightLower;
                angle = leftParams.rightLowerAngle;
                regionWidth = leftParams.rightLowerWidth;
                regionHeight = leftParams.rightLowerHeight;
                break;
            }
            case 15: {
                center = rightParams.leftUpper;
                angle = rightParams.leftUpperAngle;
                regionWidth = rightParams.leftUpperWidth;
                regionHeight = rightParams.leftUpperHeight;
                break;
            }
            case 16: {
                center = rightParams.rightUpper;
                angle = rightParams.rightUpperAngle;
                regionWidth = rightParams.rightUpperWidth;
                regionHeight = rightParams.rightUpperHeight;
                break;
            }
            case 17: {
                center = rightParams.leftLower;
                angle = rightParams.leftLowerAngle;
                regionWidth = rightParams.leftLowerWidth;
                regionHeight = rightParams.leftLowerHeight;
                break;
            }
            case 18: {
                center = rightParams.rightLower;
                angle = rightParams.rightLowerAngle;
                regionWidth = rightParams.rightLowerWidth;
                regionHeight = rightParams.rightLowerHeight;
                break;
            }
            // Any ordinal not listed, including 14, falls back to the left arm's left upper
            // values, so every path assigns all four locals.
            default: {
                center = leftParams.leftUpper;
                angle = leftParams.leftUpperAngle;
                regionWidth = leftParams.leftUpperWidth;
                regionHeight = leftParams.leftUpperHeight;
                break;
            }
        }

        // The center is in the same pixel space as the texture coordinates; a null point here ends
        // the call with a NullPointerException before any region uniform is set.
        GLES20.glUniform2f(getLocation("center"), center.x, center.y);

        // The shader passes this to sin, cos and tan, so it is taken in radians.
        GLES20.glUniform1f(getLocation("angle"), angle);

        // The shader compares against half of this width on each side of the center, and a quarter
        // of it sets each half's warp center.
        GLES20.glUniform1f(getLocation("regionWidth"), regionWidth);

        // Half of this height bounds the region vertically and scales the fourth-power falloff
        // that fades the warp toward the top and bottom edges.
        GLES20.glUniform1f(getLocation("regionHeight"), regionHeight);
    }
}
