/*
 * Runs a media3 GL effect that warps pixels horizontally inside a rotated rectangle taken from an
 * arm pose state, leaving the rest of the frame untouched. The constructor compiles a pass-through
 * vertex shader and the distortion fragment shader into one program. configure stores the frame
 * size, builds an orthographic projection over pixel space and uploads a full-frame quad whose
 * texture coordinates are also in pixels, so it is expected to run before draw. draw reads the
 * pose each frame, sets the region and scale uniforms and renders the quad; release deletes the
 * program.
 */
package unnamed;

import androidx.media3.common.GlTextureInfo;

import androidx.media3.common.util.Size;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;

public final class PointDistortionRenderer extends GlEffect {
    /**
     * Pose source read on every draw; only its leftArm region and its enabled flag are used.
     */
    public final ArmPoseState state;
    /**
     * Multiplier on distortion strength: when enabled, draw sends -0.25 times this value, so 2.0
     * gives a scale uniform of -0.5.
     */
    public final float scaleFactor;
    /**
     * Column-major 4x4 projection filled in by configure, mapping pixel coordinates 0..width and
     * 0..height to clip space.
     */
    public final float[] mvpMatrix = new float[16];
    /**
     * Stays -1 until configure stores the first frame size.
     */
    public int viewWidth = -1;
    public int viewHeight = -1;
    /**
     * Not final, because release deletes the program and sets this field to null.
     */
    public ShaderProgram program;

    public PointDistortionRenderer(final Context applicationContext, final boolean useHdr, final ArmPoseState state, final float contextScaleFactor) {
        super(useHdr);
        this.state = state;
        this.scaleFactor = contextScaleFactor;
        // The fragment shader rotates each pixel-space coordinate about center by angle and
        // samples points outside the regionWidth by regionHeight box unchanged. Inside the box, it
        // splits at center into left and right halves, each with its own centre a quarter width
        // away. The shift is scale × curve × (1 − dist/quadWidth) × quadWidth, where dist is the
        // horizontal distance to that half's centre and curve = 1 − (|dy|/halfHeight)^4 fades to 0
        // at the top and bottom. For regionWidth 200, quadWidth is 50: a pixel at a half's centre
        // shifts by 50 × scale, and one at its outer edge by 0.
        try {
            // define the fragment shader
            String fragmentShader = "precision highp float;\n"
                    + "\n"
                    + "                uniform sampler2D sTexture;\n"
                    + "                varying vec2 vTextureCoord;\n"
                    + "\n"
                    + "                uniform vec2 center;\n"
                    + "                uniform float angle;\n"
                    + "                uniform float regionWidth;\n"
                    + "                uniform float regionHeight;\n"
                    + "                uniform float scale;\n"
                    + "                uniform vec2 vSize;\n"
                    + "\n"
                    + "                vec2 rotatePoint(vec2 point, vec2 center, float angle) {\n"
                    + "                    float s = sin(angle);\n"
                    + "                    float c = cos(angle);\n"
                    + "                    vec2 translated = point - center;\n"
                    + "                    vec2 rotated = vec2(\n"
                    + "                        translated.x * c - translated.y * s,\n"
                    + "                        translated.x * s + translated.y * c\n"
                    + "                    );\n"
                    + "                    return rotated + center;\n"
                    + "                }\n"
                    + "\n"
                    + "                float distanceToLine(vec2 center, float angle, vec2 point) {\n"
                    + "                    if (angle == 0.0) {\n"
                    + "                        return abs(point.x - center.x);\n"
                    + "                    }\n"
                    + "                    vec2 dist = point - center;\n"
                    + "                    return abs(-tan(angle) * dist.x + dist.y) / sqrt(tan(angle) * tan(angle) + 1.0);\n"
                    + "                }\n"
                    + "\n"
                    + "                void main() {\n"
                    + "                    vec2 coords = vTextureCoord;\n"
                    + "                    vec2 rotatedCoords = rotatePoint(coords, center, angle);\n"
                    + "\n"
                    + "                    if (rotatedCoords.x < (center.x - regionWidth / 2.0) ||\n"
                    + "                        rotatedCoords.x > (center.x + regionWidth / 2.0) ||\n"
                    + "                        rotatedCoords.y < (center.y - regionHeight / 2.0) ||\n"
                    + "                        rotatedCoords.y > (center.y + regionHeight / 2.0)) {\n"
                    + "                        gl_FragColor = texture2D(sTexture, coords / vSize);\n"
                    + "                        return;\n"
                    + "                    }\n"
                    + "\n"
                    + "                    float halfHeight = regionHeight / 2.0;\n"
                    + "                    float halfWidth = regionWidth / 2.0;\n"
                    + "                    float quadWidth = halfWidth / 2.0;\n"
                    + "\n"
                    + "                    float shift = rotatedCoords.x - center.x;\n"
                    + "                    vec2 finalCoords;\n"
                    + "\n"
                    + "                    if (shift < 0.0) {\n"
                    + "                        vec2 leftCenter = center - vec2(quadWidth, 0.0);\n"
                    + "                        float dist = distanceToLine(leftCenter, 0.0, rotatedCoords);\n"
                    + "                        float curve = 1.0 - pow(abs(rotatedCoords.y - leftCenter.y) / halfHeight, 4.0);\n"
                    + "                        float transformMagnitude = scale * curve * (1.0 - dist / quadWidth) * quadWidth;\n"
                    + "                        vec2 res = rotatedCoords - vec2(transformMagnitude, 0.0);\n"
                    + "                        vec2 clamped = vec2(\n"
                    + "                            clamp(res.x, leftCenter.x - quadWidth, leftCenter.x + quadWidth),\n"
                    + "                            clamp(res.y, leftCenter.y - halfHeight, leftCenter.y + halfHeight)\n"
                    + "                        );\n"
                    + "                        finalCoords = rotatePoint(clamped, center, -angle);\n"
                    + "                    } else if (shift == 0.0) {\n"
                    + "                        finalCoords = coords;\n"
                    + "                    } else {\n"
                    + "                        vec2 rightCenter = center + vec2(quadWidth, 0.0);\n"
                    + "                        float dist = distanceToLine(rightCenter, 0.0, rotatedCoords);\n"
                    + "                        float curve = 1.0 - pow(abs(rotatedCoords.y - rightCenter.y) / halfHeight, 4.0);\n"
                    + "                        float transformMagnitude = scale * curve * (1.0 - dist / quadWidth) * quadWidth;\n"
                    + "                        vec2 res = rotatedCoords + vec2(transformMagnitude, 0.0);\n"
                    + "                        vec2 clamped = vec2(\n"
                    + "                            clamp(res.x, rightCenter.x - quadWidth, rightCenter.x + quadWidth),\n"
                    + "                            clamp(res.y, rightCenter.y - halfHeight, rightCenter.y + halfHeight)\n"
                    + "                        );\n"
                    + "                        finalCoords = rotatePoint(clamped, center, -angle);\n"
                    + "                    }\n"
                    + "\n"
                    + "                    gl_FragColor = texture2D(sTexture, finalCoords / vSize);\n"
                    + "                }\n"
                    + "        ";

            // The shifted point is clamped to its half's box and rotated back by -angle before
            // sampling, while a pixel exactly on the centre line keeps its coordinates. The vertex
            // shader passes texture coordinates through unchanged, so vTextureCoord is in pixels
            // and must share units with the region uniforms; the shader divides by vSize only when
            // sampling.
            program = new ShaderProgram("\n"
                    + "            attribute highp vec4 aPosition;\n"
                    + "            uniform mat4 uMvp;\n"
                    + "            attribute highp vec4 aTextureCoord;\n"
                    + "            varying highp vec2 vTextureCoord;\n"
                    + "            void main() {\n"
                    + "                gl_Position = uMvp * aPosition;\n"
                    + "                vTextureCoord = aTextureCoord.xy;\n"
                    + "            }\n"
                    + "        ", fragmentShader);
        } catch (final androidx.media3.common.util.GlUtil.GlException error) {
            // Wraps the GL error with a message. The throw null after it ensures the constructor
            // never completes normally on this path, even if the call returns.
            ErrorReporter2.throwRuntime("Failed to create program", error);
            throw null;
        }
    }


    @Override
    public final Size configure(final int width, final int height) {
        viewWidth = width;
        viewHeight = height;
        // Sets left 0, right width, bottom 0, top height, near -1 and far 1, so a vertex at
        // (width, height) lands on the top-right clip corner (1, 1).
        Matrix.orthoM(mvpMatrix, 0, 0, viewWidth, 0, viewHeight, -1, 1);

        final String mvpMatrixUniform = "uMvp";
        final String sourceDimensionsUniform = "vSize";

        final String vertexAttribute = "aPosition";
        // Lists the four corners in triangle-strip order: top-left, top-right, bottom-left,
        // bottom-right. With the four-vertex strip in draw, these cover the whole frame with two
        // triangles.
        final float[] vertices = new float[]{
                0f, viewHeight, 0f, 1f,
                viewWidth, viewHeight, 0f, 1f,
                0f, 0f, 0f, 1f,
                viewWidth, 0f, 0f, 1f,
        };
        final String vertexTextureCoord = "aTextureCoord";
        // Uses the same corners as the vertices, so each fragment's vTextureCoord equals its pixel
        // position; for example, the frame centre gets (width/2, height/2) before the shader
        // divides by vSize.
        final float[] textureCoords = new float[]{
                0f, viewHeight, 0f, 1f,
                viewWidth, viewHeight, 0f, 1f,
                0f, 0f, 0f, 1f,
                viewWidth, 0f, 0f, 1f,
        };

        program.setBufferAttribute(vertexAttribute, vertices);
        program.setBufferAttribute(vertexTextureCoord, textureCoords);
        program.setFloatsUniform(mvpMatrixUniform, mvpMatrix);
        // Hands vSize the values {width, height} for the shader's pixel-to-normalized division,
        // and returns the result of ShaderPrograms.applySize as this effect's output size.
        return ShaderPrograms.applySize(program, sourceDimensionsUniform, new float[]{viewWidth, viewHeight}, width, height);
    }

    @Override
    public final void draw(final int input, final GlTextureInfo renderTarget, final long presentationTimeUs) {
        try {
            final String textureUniform = "sTexture";
            final String pivotCenterUniform = "center";
            final String rotationAngleUniform = "angle";
            final String selectionWidthUniform = "regionWidth";
            final String selectionHeightUniform = "regionHeight";
            final String scaleUniform = "scale";

            // update the variables with the correct selection rectangle
            final PageRegion params = state.leftArm;
            // When disabled, scale is 0, which zeroes the shift so the region samples unchanged.
            // When enabled with scaleFactor 1, scale is -0.25: a pixel at a half's centre with
            // quadWidth 50 samples 12.5 pixels nearer the region centre, on either side.
            final float scale = state.enabled ? (-0.25f * scaleFactor) : 0f;

            program.use();
            program.setSamplerTexIdUniform(input, 0, textureUniform);
            // Only the rightUpper values of leftArm reach the shader: its point becomes center,
            // and its angle, width and height fill the remaining region uniforms.
            program.setFloatsUniform(pivotCenterUniform, new float[]{params.rightUpper.x, params.rightUpper.y});
            program.setFloatUniform(rotationAngleUniform, params.rightUpperAngle);
            program.setFloatUniform(selectionWidthUniform, params.rightUpperWidth);
            program.setFloatUniform(selectionHeightUniform, params.rightUpperHeight);
            program.setFloatUniform(scaleUniform, scale);
            program.use();
            // Draws the four vertices uploaded by configure as a two-triangle strip covering the
            // frame; pixels outside the region pass through the shader unchanged.
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
            super.draw(input, renderTarget, presentationTimeUs);
        } catch (final Throwable error) {
            LogFactory.forClass(PointDistortionRenderer.class).getSimpleName();
            Log.e(PointDistortionRenderer.class.getSimpleName(), "Failed to draw frame", error);
        }
    }

    @Override
    public final void release() {
        // The base class releases first; the program is then deleted if present and set to null,
        // so a second release call skips delete.
        super.release();
        if (program != null) {
            program.delete();
        }
        program = null;
    }

}
