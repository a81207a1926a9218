/*
 * Draws a full-viewport textured quad and, inside one rotated rectangle taken from the arm-pose
 * settings, shifts texture lookups sideways so the image bulges or pinches about the rectangle's
 * vertical centre line. setup builds a pixel-space orthographic matrix and a vertex buffer once,
 * from the width and height current at that moment, so both must be set before it runs.
 * applyUniforms binds that buffer and uploads the matrix, the strength and the region chosen by
 * anchor before each draw. release deletes the texture and the buffer.
 */
package unnamed;

import android.graphics.PointF;
import android.opengl.GLES20;
import android.opengl.Matrix;

public final class CurveRegionGlProgram extends GlProgram {

    /**
     * Source of the enable switch and of both arms' region centres, angles and sizes; read again
     * on every applyUniforms call, so edits apply on the next draw.
     */
    public final ArmPoseState settings;

    /**
     * Multiplies the warp strength: with settings enabled, scaleFactor 2 gives a shader scale of
     * -0.25 * 2 = -0.5.
     */
    public float scaleFactor = 1.0f;

    /**
     * Viewport size in pixels, used for the projection, the quad corners and the
     * texture-coordinate divisor; 1 keeps the divisor non-zero before a real size is set.
     */
    public int width = 1;
    public int height = 1;

    /**
     * Picks which arm region applyUniforms sends to the shader, by its ordinal.
     */
    public AnchorPosition anchor = AnchorPosition.ARM_UPPER_RIGHT;

    /**
     * Texture names deleted in release; the quad samples this texture as sTexture.
     */
    public final int[] textureIds = new int[1];
    /**
     * GL buffer name holding the four quad vertices; 0 after release.
     */
    public int vertexBuffer;

    /**
     * Column-major 4x4 projection filled once in setup and uploaded as uMvp.
     */
    public final float[] mvpMatrix = new float[16];

    /**
     * Compiles with the two shader sources below; settings is kept by reference, not copied.
     */
    public CurveRegionGlProgram(ArmPoseState settings) {
        super(VERTEX_SHADER, FRAGMENT_SHADER);
        this.settings = settings;
    }

    @Override
    public final void applyUniforms() {
        int mvpLocation = getLocation("uMvp");
        // discard any pending GL errors
        while (GLES20.glGetError() != GLES20.GL_NO_ERROR) {
        }
        GLES20.glUniformMatrix4fv(mvpLocation, 1, false, mvpMatrix, 0);
        // Draining again leaves no error from this upload to be picked up by a later glGetError
        // check.
        while (GLES20.glGetError() != GLES20.GL_NO_ERROR) {
        }

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vertexBuffer);
        GLES20.glEnableVertexAttribArray(getLocation("aPosition"));
        // Each vertex is 5 floats (20 bytes): position in the first 3, so the stride is 5 * 4.
        GLES20.glVertexAttribPointer(getLocation("aPosition"), 3, GLES20.GL_FLOAT, false, 5 * 4, 0);
        GLES20.glEnableVertexAttribArray(getLocation("aTextureCoord"));
        // Texture coordinates start after the 3 position floats, at byte offset 12.
        GLES20.glVertexAttribPointer(getLocation("aTextureCoord"), 2, GLES20.GL_FLOAT, false, 5 * 4, 3 * 4);

        // Lets the fragment shader turn pixel coordinates into 0..1 texture coordinates.
        GLES20.glUniform2fv(getLocation("vSize"), 1, new float[]{width, height}, 0);
        // Negative sign sets the warp direction; when settings are disabled scale 0 makes every
        // displacement 0, and since the clamps below keep in-region points unchanged, the output
        // then equals the input.
        float scale = settings.enabled ? -0.25f * scaleFactor : 0.0f;
        GLES20.glUniform1f(getLocation("scale"), scale);


        PointF center;
        float angle;
        float regionWidth;
        float regionHeight;

        var p = settings.leftArm;

        // cases are ordinals of AnchorPosition
        switch (anchor.ordinal()) {
            case 10 -> {
                center = p.leftLower;
                angle = p.leftLowerAngle;
                regionWidth = p.leftLowerWidth;
                regionHeight = p.leftLowerHeight;
            }
            case 11 -> {
                center = p.rightLower;
                angle = p.rightLowerAngle;
                regionWidth = p.rightLowerWidth;
                regionHeight = p.rightLowerHeight;
            }
            case 12 -> {
                center = p.leftUpper;
                angle = p.leftUpperAngle;
                regionWidth = p.leftUpperWidth;
                regionHeight = p.leftUpperHeight;
            }
            case 13 -> {
                center = p.rightUpper;
                angle = p.rightUpperAngle;
                regionWidth = p.rightUpperWidth;
                regionHeight = p.rightUpperHeight;
            }
            case 15 -> {
                center = settings.rightArm.leftLower;
                angle = settings.rightArm.leftLowerAngle;
                regionWidth = settings.rightArm.leftLowerWidth;
                regionHeight = settings.rightArm.leftLowerHeight;
            }
            case 16 -> {
                center = settings.rightArm.rightLower;
                angle = settings.rightArm.rightLowerAngle;
                regionWidth = settings.rightArm.rightLowerWidth;
                regionHeight = settings.rightArm.rightLowerHeight;
            }
            case 17 -> {
                center = settings.rightArm.leftUpper;
                angle = settings.rightArm.leftUpperAngle;
                regionWidth = settings.rightArm.leftUpperWidth;
                regionHeight = settings.rightArm.leftUpperHeight;
            }
            case 18 -> {
                center = settings.rightArm.rightUpper;
                angle = settings.rightArm.rightUpperAngle;
                regionWidth = settings.rightArm.rightUpperWidth;
                regionHeight = settings.rightArm.rightUpperHeight;
            }
            // Ordinals not listed, the default anchor's ordinal among them unless it equals one of
            // the cases, use the left arm's leftLower region, the same as case 10.
            default -> {
                center = p.leftLower;
                angle = p.leftLowerAngle;
                regionWidth = p.leftLowerWidth;
                regionHeight = p.leftLowerHeight;
            }
        }

        // Values are in the same pixel space as the texture coordinates, and angle is in radians
        // since the shader passes it to sin and cos.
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
        // Zeroing keeps a stale buffer name from being bound by a later applyUniforms.
        vertexBuffer = 0;
    }

    @Override
    public final void setup() {
        super.setup();

        if (!initialized) {
            // Maps pixel x 0..width and y 0..height to clip space -1..1, so vertex positions can
            // be written in pixels.
            Matrix.orthoM(mvpMatrix, 0, 0f, width, 0f, height, -1, 1);

            // each vertex: x, y, z, then texture coordinates in pixels
            vertexBuffer = GlUtils.createVertexBuffer(new float[]{
                    0, height, 0, 0, height,
                    width, height, 0, width, height,
                    0, 0, 0, 0, 0,
                    width, 0, 0, width, 0,
            });

            // Guards against building a second buffer when setup runs again; width or height
            // changed afterwards are not picked up here.
            initialized = true;
        }
    }

    /**
     * Transforms pixel positions by uMvp and passes the pixel texture coordinate on unchanged.
     */
    private static final String VERTEX_SHADER =
            "attribute highp vec4 aPosition;\n" +
                    "uniform mat4 uMvp;\n" +
                    "attribute highp vec4 aTextureCoord;\n" +
                    "varying highp vec2 vTextureCoord;\n" +
                    "void main() {\n" +
                    "gl_Position = uMvp * aPosition;\n" +
                    "vTextureCoord = aTextureCoord.xy;}\n";

    /**
     * Rotates each fragment's pixel coordinate by angle about center; outside the region rectangle
     * it samples the texture unchanged. Inside, each half has its own mid-line at center.x ±
     * regionWidth/4 and shifts the sample along x by scale * curve * (1 - dist/quadWidth) *
     * quadWidth, where curve = 1 - (dy/halfHeight)^4 fades vertically. distanceToLine is called
     * with angle 0, so it returns |x - mid-line x|. Example: regionWidth 200 gives quadWidth 50;
     * on the left mid-line at center height, scale -0.5 gives magnitude -25, so the sample moves
     * 25 px right, then is clamped to its half and rotated back by -angle.
     */
    private static final String FRAGMENT_SHADER =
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
