/*
 * GL effect that warps a rotated rectangular region of each frame, pushing pixels sideways from
 * the region's vertical centre line with a bulge that fades toward its top and bottom edges. The
 * constructor compiles the shader program. configure must run before draw, because it sets the
 * viewport-sized quad, the projection and vSize. Each draw reads the shared pose state again,
 * uploads that region's centre, angle and size, draws, and then hands off to the base effect.
 * release deletes the program.
 */
package unnamed;

import androidx.media3.common.GlTextureInfo;

import androidx.media3.common.util.Size;

import android.content.Context;
import android.opengl.GLES20;
import android.util.Log;
import android.opengl.Matrix;

public final class CurveDistortionFilter extends GlEffect {

    /**
     * Shared pose source that is read on every draw, so changes made to it elsewhere take effect
     * on the next frame.
     */
    public final ArmPoseState state;

    /**
     * Base warp amount: draw turns it into the shader scale as strength * -0.25 while the pose is
     * enabled, and 0 otherwise.
     */
    public final float strength;
    /**
     * 4x4 column-major orthographic matrix mapping pixel coordinates to clip space; configure
     * fills it.
     */
    public final float[] projectionMatrix;

    /**
     * Both stay -1 until configure stores the viewport size.
     */
    public int viewWidth = -1;
    public int viewHeight = -1;

    /** OpenGL shader program */
    public ShaderProgram program;

    public CurveDistortionFilter(Context context, boolean offScreen, ArmPoseState armPose, float strength) {
        super(offScreen);
        this.state = armPose;
        this.strength = strength;

        projectionMatrix = new float[16];

        // The vertex shader forwards texture coordinates in pixels, and the fragment shader
        // divides by vSize to sample, so center, regionWidth and regionHeight are pixel values
        // too.
        try {
            // Fragment shader: each pixel is rotated by angle about center. Pixels outside the
            // rotated rectangle are sampled unchanged. Inside, the region is split into a left
            // half and a right half, each treated as a band quadWidth = regionWidth/4 either side
            // of its own centre. The displacement is scale * curve * (1 - dist/quadWidth) *
            // quadWidth, where curve = 1 - (|dy|/halfHeight)^4. The result is clamped to that half
            // and rotated back by -angle. Example: regionWidth 200 gives quadWidth 50; at a half's
            // centre with dy 0 and scale -0.25, the pixel samples 12.5 px toward the region
            // centre.
            program = new ShaderProgram(
                    // Vertex shader
                    "\n" +
                            "            attribute highp vec4 aPosition;\n" +
                            "            uniform mat4 uMvp;\n" +
                            "            attribute highp vec4 aTextureCoord;\n" +
                            "            varying highp vec2 vTextureCoord;\n" +
                            "            void main() {\n" +
                            "                gl_Position = uMvp * aPosition;\n" +
                            "                vTextureCoord = aTextureCoord.xy;\n" +
                            "            }\n" +
                            "        ",
                    // Fragment shader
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
        } catch (androidx.media3.common.util.GlUtil.GlException ex) {
            // A compile or link failure is handed to the helper together with its cause, and
            // construction cannot complete normally after it.
            ErrorReporter2.throwRuntime("Failed to create program", ex);
            throw null;
        }
    }

    @Override
    public final Size configure(int width, int height) {
        viewWidth = width;
        viewHeight = height;
        // Left 0 to width and bottom 0 to height, with depth -1 to 1, so pixel (0,0) maps to the
        // bottom-left corner of clip space.
        Matrix.orthoM(projectionMatrix, 0, 0f, viewWidth, 0.0f, viewHeight, -1, 1);

        // Four corners in triangle-strip order (top-left, top-right, bottom-left, bottom-right)
        // that together cover the whole viewport.
        program.setBufferAttribute("aPosition", new float[]{
                0.0f, viewHeight, 0.0f, 1.0f,
                viewWidth, viewHeight, 0.0f, 1.0f,
                0.0f, 0.0f, 0.0f, 1.0f,
                viewWidth, 0.0f, 0.0f, 1.0f
        });

        // Texture coordinates reuse the same pixel corners, which is why the shader must divide by
        // vSize before sampling.
        program.setBufferAttribute("aTextureCoord", new float[]{
                0.0f, viewHeight, 0.0f, 1.0f,
                viewWidth, viewHeight, 0.0f, 1.0f,
                0.0f, 0.0f, 0.0f, 1.0f,
                viewWidth, 0.0f, 0.0f, 1.0f
        });

        program.setFloatsUniform("uMvp", projectionMatrix);

        // Uploads the viewport size as vSize; the helper's Size result is returned as this
        // effect's configured size.
        return GlHelper.setUniformAndSize(program, "vSize", new float[]{
                viewWidth, viewHeight
        }, width, height);
    }


    @Override
    public final void draw(int textureId, GlTextureInfo currentHandle, long timestamp) {
        try {
            ArmPoseState state = this.state;
            PageRegion arms = state.leftArm;
            // Example: strength 2 with the pose enabled gives scale -0.5. When disabled, scale 0
            // makes every displacement zero, so inside pixels sample their own position and the
            // frame passes through.
            float strength = state.enabled ? this.strength * -0.25f : 0f;

            // Activate the program
            program.use();
            // Bind the texture
            program.setSamplerTexIdUniform(textureId, 0, "sTexture");
            // Set the parameters
            program.setFloatsUniform("center", new float[]{arms.leftLower.x, arms.leftLower.y});
            // The shader feeds angle to sin and tan, so it is read as radians. Width and height
            // are in the same pixel units as center.
            program.setFloatUniform("angle", arms.leftLowerAngle);
            program.setFloatUniform("regionWidth", arms.leftLowerWidth);
            program.setFloatUniform("regionHeight", arms.leftLowerHeight);
            program.setFloatUniform("scale", strength);
            // Must follow every uniform set above and come before the draw call, or the previous
            // values would be used.
            program.bindAttributesAndUniforms();

            // Four strip vertices form two triangles covering the viewport.
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
            // The base effect's draw then runs with the same arguments.
            super.draw(textureId, currentHandle, timestamp);
        } catch (Throwable ex) {
            LogFactory.forClass(CurveDistortionFilter.class).getSimpleName();
            // Any failure, including a draw after release has nulled program, is logged under the
            // class's simple name and not propagated to the caller.
            Log.e(CurveDistortionFilter.class.getSimpleName(), "Failed to draw frame", ex);
        }
    }


    @Override
    public final void release() {
        // After deletion program is nulled, so a second release skips delete because of the null
        // check.
        super.release();
        if (program != null) {
            program.delete();
        }
        program = null;
    }
}
