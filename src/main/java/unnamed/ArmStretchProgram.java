/*
 * Renders a textured full-size quad and, in the fragment shader, warps the pixels inside one
 * rotated rectangle taken from the arm pose state, leaving everything outside it untouched. setup
 * builds the orthographic matrix and the interleaved vertex buffer once from width and height, so
 * both must be set before it runs. applyUniforms then binds that buffer and pushes the matrix,
 * texture size, warp strength and the chosen region's center, angle and size on each call, and
 * release deletes the texture and buffer. Texture coordinates stay in pixels and are divided by
 * vSize in the shader.
 */
package unnamed;

import android.graphics.PointF;
import android.opengl.GLES20;
import android.opengl.Matrix;

public final class ArmStretchProgram extends GlProgram {

    /**
     * GL name of the interleaved vertex buffer made in setup, zeroed by release after deletion.
     */
    public int vertexBufferId;

    /**
     * Pose data read on every applyUniforms call: enabled switches the warp on, and leftArm and
     * rightArm supply the regions.
     */
    public final ArmPoseState poseState;

    /**
     * Multiplier for the warp; applyUniforms turns it into the shader's scale as strength times
     * -0.25, so the default 1.0 gives -0.25.
     */
    public float strength = 1.0f;

    /**
     * Output size in pixels; setup bakes width and height into the matrix and vertices once, while
     * applyUniforms sends them as vSize on every call, so later changes reach the shader divisor
     * but not the geometry.
     */
    public int width = 1;

    public int height = 1;

    /**
     * Chooses, by its ordinal, which of the eight regions of poseState.leftArm or
     * poseState.rightArm is warped.
     */
    public AnchorPosition bodyPart = AnchorPosition.ARM_UPPER_LEFT;

    public final int[] textureIds = new int[1];

    /**
     * Column-major 4x4 projection filled by setup and uploaded as uMvp.
     */
    public final float[] mvpMatrix = new float[16];

    /**
     * @param arm_state 手臂和姿态状态的状态
     */
    public ArmStretchProgram(ArmPoseState arm_state) {
        // The fragment shader rotates each pixel coordinate by angle around center and samples
        // unchanged outside the regionWidth by regionHeight box. Inside, the box is split at
        // center into halves, each pushed horizontally around its own sub-center by
        // scale*curve*(1-dist/quadWidth)*quadWidth, clamped to that half and rotated back.
        // Example: regionWidth 100 gives quadWidth 25, so at the left sub-center with scale -0.25
        // the shift is -6.25 and res.x = x + 6.25; the shift falls to zero at a half's edges and
        // toward its top and bottom.
        super(
                "attribute highp vec4 aPosition;\nuniform mat4 uMvp;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = uMvp * aPosition;\nvTextureCoord = aTextureCoord.xy;}\n",
                "precision highp float;\n\n                uniform sampler2D sTexture;\n                varying vec2 vTextureCoord;\n\n                uniform vec2 center;\n                uniform float angle;\n                uniform float regionWidth;\n                uniform float regionHeight;\n                uniform float scale;\n                uniform vec2 vSize;\n\n                vec2 rotatePoint(vec2 point, vec2 center, float angle) {\n                    float s = sin(angle);\n                    float c = cos(angle);\n                    vec2 translated = point - center;\n                    vec2 rotated = vec2(\n                        translated.x * c - translated.y * s,\n                        translated.x * s + translated.y * c\n                    );\n                    return rotated + center;\n                }\n\n                float distanceToLine(vec2 center, float angle, vec2 point) {\n                    if (angle == 0.0) {\n                        return abs(point.x - center.x);\n                    }\n                    vec2 dist = point - center;\n                    return abs(-tan(angle) * dist.x + dist.y) / sqrt(tan(angle) * tan(angle) + 1.0);\n                }\n\n                void main() {\n                    vec2 coords = vTextureCoord;\n                    vec2 rotatedCoords = rotatePoint(coords, center, angle);\n\n                    if (rotatedCoords.x < (center.x - regionWidth / 2.0) ||\n                        rotatedCoords.x > (center.x + regionWidth / 2.0) ||\n                        rotatedCoords.y < (center.y - regionHeight / 2.0) ||\n                        rotatedCoords.y > (center.y + regionHeight / 2.0)) {\n                        gl_FragColor = texture2D(sTexture, coords / vSize);\n                        return;\n                    }\n\n                    float halfHeight = regionHeight / 2.0;\n                    float halfWidth = regionWidth / 2.0;\n                    float quadWidth = halfWidth / 2.0;\n\n                    float shift = rotatedCoords.x - center.x;\n                    vec2 finalCoords;\n\n                    if (shift < 0.0) {\n                        vec2 leftCenter = center - vec2(quadWidth, 0.0);\n                        float dist = distanceToLine(leftCenter, 0.0, rotatedCoords);\n                        float curve = 1.0 - pow(abs(rotatedCoords.y - leftCenter.y) / halfHeight, 4.0);\n                        float transformMagnitude = scale * curve * (1.0 - dist / quadWidth) * quadWidth;\n                        vec2 res = rotatedCoords - vec2(transformMagnitude, 0.0);\n                        vec2 clamped = vec2(\n                            clamp(res.x, leftCenter.x - quadWidth, leftCenter.x + quadWidth),\n                            clamp(res.y, leftCenter.y - halfHeight, leftCenter.y + halfHeight)\n                        );\n                        finalCoords = rotatePoint(clamped, center, -angle);\n                    } else if (shift == 0.0) {\n                        finalCoords = coords;\n                    } else {\n                        vec2 rightCenter = center + vec2(quadWidth, 0.0);\n                        float dist = distanceToLine(rightCenter, 0.0, rotatedCoords);\n                        float curve = 1.0 - pow(abs(rotatedCoords.y - rightCenter.y) / halfHeight, 4.0);\n                        float transformMagnitude = scale * curve * (1.0 - dist / quadWidth) * quadWidth;\n                        vec2 res = rotatedCoords + vec2(transformMagnitude, 0.0);\n                        vec2 clamped = vec2(\n                            clamp(res.x, rightCenter.x - quadWidth, rightCenter.x + quadWidth),\n                            clamp(res.y, rightCenter.y - halfHeight, rightCenter.y + halfHeight)\n                        );\n                        finalCoords = rotatePoint(clamped, center, -angle);\n                    }\n\n                    gl_FragColor = texture2D(sTexture, finalCoords / vSize);\n                }\n        ");
        this.poseState = arm_state;
    }

    /**
     * Needs setup to have run first, since it binds vertexBufferId; each location is fetched by
     * name through getLocation.
     */
    @Override
    public final void applyUniforms() {
        float center_y;
        float center_x;
        float angle;
        float region_width;
        float region_height;
        int mvp_uniform = getLocation("uMvp");
        while (GLES20.glGetError() != 0) ;
        // The loops before and after this upload call glGetError until it returns 0, clearing any
        // queued GL errors.
        GLES20.glUniformMatrix4fv(mvp_uniform, 1, false, this.mvpMatrix, 0);
        while (GLES20.glGetError() != 0) ;
        // 34962 is GL_ARRAY_BUFFER and 5126 is GL_FLOAT; each vertex is five floats (20-byte
        // stride), with x, y, z at offset 0 and s, t at byte 12.
        GLES20.glBindBuffer(34962, this.vertexBufferId);
        GLES20.glEnableVertexAttribArray(getLocation("aPosition"));
        int position = getLocation("aPosition");
        GLES20.glVertexAttribPointer(position, 3, 5126, false, 20, 0);
        GLES20.glEnableVertexAttribArray(getLocation("aTextureCoord"));
        int texture_coord = getLocation("aTextureCoord");
        GLES20.glVertexAttribPointer(texture_coord, 2, 5126, false, 20, 12);
        int v_size = getLocation("vSize");
        // The shader divides pixel texture coordinates by this to reach the 0..1 range texture2D
        // expects; the default 1 by 1 leaves them as they are.
        GLES20.glUniform2fv(v_size, 1, new float[]{width, height}, 0);
        // When the pose is disabled, scale is 0, so every offset in the shader is zero, the clamp
        // keeps the point inside its half and the back-rotation returns the original coordinate,
        // copying the region unchanged.
        float scale = poseState.enabled ? strength * -0.25f : 0.0f;
        GLES20.glUniform1f(getLocation("scale"), scale);
        // Ordinals 11 to 13 read the rightUpper, leftLower and rightLower slots of leftArm, and 15
        // to 18 the four slots of rightArm; 10 and every other ordinal, 14 included, fall to
        // leftArm.leftUpper.
        switch (bodyPart.ordinal()) {
            case 11: {
                PageRegion leftArms = poseState.leftArm;
                PointF pointFCenter = leftArms.rightUpper;
                center_x = pointFCenter.x;
                center_y = pointFCenter.y;
                angle = leftArms.rightUpperAngle;
                region_width = leftArms.rightUpperWidth;
                region_height = leftArms.rightUpperHeight;
                break;
            }
            case 12: {
                PageRegion leftArms = poseState.leftArm;
                PointF pointFCenter = leftArms.leftLower;
                center_x = pointFCenter.x;
                center_y = pointFCenter.y;
                angle = leftArms.leftLowerAngle;
                region_width = leftArms.leftLowerWidth;
                region_height = leftArms.leftLowerHeight;
                break;
            }
            case 13: {
                PageRegion leftArms = poseState.leftArm;
                PointF pointFCenter = leftArms.rightLower;
                center_x = pointFCenter.x;
                center_y = pointFCenter.y;
                angle = leftArms.rightLowerAngle;
                region_width = leftArms.rightLowerWidth;
                region_height = leftArms.rightLowerHeight;
                break;
            }
            case 15: {
                PageRegion rightArms = poseState.rightArm;
                PointF pointFCenter = rightArms.leftUpper;
                center_x = pointFCenter.x;
                center_y = pointFCenter.y;
                angle = rightArms.leftUpperAngle;
                region_width = rightArms.leftUpperWidth;
                region_height = rightArms.leftUpperHeight;
                break;
            }
            case 16: {
                PageRegion rightArms = poseState.rightArm;
                PointF pointFCenter = rightArms.rightUpper;
                center_x = pointFCenter.x;
                center_y = pointFCenter.y;
                angle = rightArms.rightUpperAngle;
                region_width = rightArms.rightUpperWidth;
                region_height = rightArms.rightUpperHeight;
                break;
            }
            case 17: {
                PageRegion rightArms = poseState.rightArm;
                PointF pointFCenter = rightArms.leftLower;
                center_x = pointFCenter.x;
                center_y = pointFCenter.y;
                angle = rightArms.leftLowerAngle;
                region_width = rightArms.leftLowerWidth;
                region_height = rightArms.leftLowerHeight;
                break;
            }
            case 18: {
                PageRegion rightArms = poseState.rightArm;
                PointF pointFCenter = rightArms.rightLower;
                center_x = pointFCenter.x;
                center_y = pointFCenter.y;
                angle = rightArms.rightLowerAngle;
                region_width = rightArms.rightLowerWidth;
                region_height = rightArms.rightLowerHeight;
                break;
            }
            case 10:
            default: {
                PageRegion leftArms = poseState.leftArm;
                PointF pointFCenter = leftArms.leftUpper;
                center_x = pointFCenter.x;
                center_y = pointFCenter.y;
                angle = leftArms.leftUpperAngle;
                region_width = leftArms.leftUpperWidth;
                region_height = leftArms.leftUpperHeight;
                break;
            }
        }
        // The chosen region goes out as center, angle, regionWidth and regionHeight, which the
        // shader compares directly with its pixel texture coordinates.
        int center_x2 = getLocation("center");
        GLES20.glUniform2f(center_x2, center_x, center_y);
        int angle2 = getLocation("angle");
        GLES20.glUniform1f(angle2, angle);
        int region_width2 = getLocation("regionWidth");
        GLES20.glUniform1f(region_width2, region_width);
        int region_height2 = getLocation("regionHeight");
        GLES20.glUniform1f(region_height2, region_height);
    }

    @Override
    public final void release() {
        // The base class releases its part first, then the texture and vertex buffer held here are
        // deleted.
        super.release();
        // 3553 is GL_TEXTURE_2D; the binding is cleared before textureIds[0] is deleted.
        GLES20.glBindTexture(3553, 0);
        GLES20.glDeleteTextures(1, this.textureIds, 0);
        GLES20.glDeleteBuffers(1, new int[]{this.vertexBufferId}, 0);
        this.vertexBufferId = 0;
    }

    @Override
    public final void setup() {
        // The base setup runs on every call; the rest is guarded by initialized, so the matrix and
        // buffer are built once.
        super.setup();
        if (!this.initialized) {
            // Maps 0..width on x and 0..height on y to clip space, so vertices can be given in
            // pixels.
            Matrix.orthoM(this.mvpMatrix, 0, 0.0f, this.width, 0.0f, this.height, -1.0f, 1.0f);
            float h = this.height;
            float w = this.width;
            // Four vertices of five floats at corners (0,h), (w,h), (0,0), (w,0), each with
            // texture coordinates equal to its position; width 720 and height 1280 give
            // coordinates up to (720, 1280), which vSize maps back to (1, 1).
            float[] vertices = {0.0f, h, 0.0f, 0.0f, h, w, h, 0.0f, w, h, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, w, 0.0f, 0.0f, w, 0.0f};
            this.vertexBufferId = GlUtils.createVertexBuffer(vertices);
            this.initialized = true;
        }
    }
}
