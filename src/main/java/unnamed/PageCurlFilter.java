/*
 * Draws each frame through a shader that warps one rotated rectangular region and leaves the rest
 * untouched. configure must run first: it builds an orthographic projection and a full-frame quad
 * in pixel coordinates and sets the size uniform. draw then reads the region from the ArmPoseState
 * on every frame, sets the uniforms and draws a four-vertex triangle strip before passing on to
 * GlEffect.draw. The strength comes from curlStrength only while the pose is enabled; otherwise
 * the scale is 0 and the region is sampled unchanged.
 */
package unnamed;

import androidx.media3.common.GlTextureInfo;

import androidx.media3.common.util.Size;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.GLES20;
import android.util.Log;
import android.opengl.Matrix;

public final class PageCurlFilter extends GlEffect {
    /**
     * Multiplied by -0.25 in draw to give the shader's scale, so 1.0 gives -0.25.
     */
    public final float curlStrength;
    public final float[] mvpMatrix;
    /**
     * Read on each draw, so changes to its region or enabled flag show on the next frame.
     */
    public final ArmPoseState target;
    /**
     * Stays -1 until configure supplies the frame size.
     */
    public int width;
    public int height;
    /**
     * Nulled by release, after which any use fails at the getClass() null checks.
     */
    public ShaderProgram program;

    public PageCurlFilter(Context context, boolean flag, ArmPoseState pose, float curlStrength) {
        super(flag);

        this.target = pose;
        this.curlStrength = curlStrength;
        this.mvpMatrix = new float[16];
        this.width = -1;
        this.height = -1;
        try {
            // The vertex shader projects positions by uMvp and passes texture coordinates through.
            // The fragment shader rotates each pixel position by angle about center, and points
            // outside the regionWidth by regionHeight box sample their own pixel. Inside the box,
            // each half is shifted horizontally by scale * curve * (1 - dist / quadWidth) *
            // quadWidth. Here dist is the distance from that half's midline, and curve falls from
            // 1 at mid height to 0 at the top and bottom. The result is then clamped to that half
            // and rotated back.
            this.program = new ShaderProgram(
                    "\n            attribute highp vec4 aPosition;\n            uniform mat4 uMvp;\n            attribute highp vec4 aTextureCoord;\n            varying highp vec2 vTextureCoord;\n            void main() {\n                gl_Position = uMvp * aPosition;\n                vTextureCoord = aTextureCoord.xy;\n            }\n        ",
                    "precision highp float;\n\n                uniform sampler2D sTexture;\n                varying vec2 vTextureCoord;\n\n                uniform vec2 center;\n                uniform float angle;\n                uniform float regionWidth;\n                uniform float regionHeight;\n                uniform float scale;\n                uniform vec2 vSize;\n\n                vec2 rotatePoint(vec2 point, vec2 center, float angle) {\n                    float s = sin(angle);\n                    float c = cos(angle);\n                    vec2 translated = point - center;\n                    vec2 rotated = vec2(\n                        translated.x * c - translated.y * s,\n                        translated.x * s + translated.y * c\n                    );\n                    return rotated + center;\n                }\n\n                float distanceToLine(vec2 center, float angle, vec2 point) {\n                    if (angle == 0.0) {\n                        return abs(point.x - center.x);\n                    }\n                    vec2 dist = point - center;\n                    return abs(-tan(angle) * dist.x + dist.y) / sqrt(tan(angle) * tan(angle) + 1.0);\n                }\n\n                void main() {\n                    vec2 coords = vTextureCoord;\n                    vec2 rotatedCoords = rotatePoint(coords, center, angle);\n\n                    if (rotatedCoords.x < (center.x - regionWidth / 2.0) ||\n                        rotatedCoords.x > (center.x + regionWidth / 2.0) ||\n                        rotatedCoords.y < (center.y - regionHeight / 2.0) ||\n                        rotatedCoords.y > (center.y + regionHeight / 2.0)) {\n                        gl_FragColor = texture2D(sTexture, coords / vSize);\n                        return;\n                    }\n\n                    float halfHeight = regionHeight / 2.0;\n                    float halfWidth = regionWidth / 2.0;\n                    float quadWidth = halfWidth / 2.0;\n\n                    float shift = rotatedCoords.x - center.x;\n                    vec2 finalCoords;\n\n                    if (shift < 0.0) {\n                        vec2 leftCenter = center - vec2(quadWidth, 0.0);\n                        float dist = distanceToLine(leftCenter, 0.0, rotatedCoords);\n                        float curve = 1.0 - pow(abs(rotatedCoords.y - leftCenter.y) / halfHeight, 4.0);\n                        float transformMagnitude = scale * curve * (1.0 - dist / quadWidth) * quadWidth;\n                        vec2 res = rotatedCoords - vec2(transformMagnitude, 0.0);\n                        vec2 clamped = vec2(\n                            clamp(res.x, leftCenter.x - quadWidth, leftCenter.x + quadWidth),\n                            clamp(res.y, leftCenter.y - halfHeight, leftCenter.y + halfHeight)\n                        );\n                        finalCoords = rotatePoint(clamped, center, -angle);\n                    } else if (shift == 0.0) {\n                        finalCoords = coords;\n                    } else {\n                        vec2 rightCenter = center + vec2(quadWidth, 0.0);\n                        float dist = distanceToLine(rightCenter, 0.0, rotatedCoords);\n                        float curve = 1.0 - pow(abs(rotatedCoords.y - rightCenter.y) / halfHeight, 4.0);\n                        float transformMagnitude = scale * curve * (1.0 - dist / quadWidth) * quadWidth;\n                        vec2 res = rotatedCoords + vec2(transformMagnitude, 0.0);\n                        vec2 clamped = vec2(\n                            clamp(res.x, rightCenter.x - quadWidth, rightCenter.x + quadWidth),\n                            clamp(res.y, rightCenter.y - halfHeight, rightCenter.y + halfHeight)\n                        );\n                        finalCoords = rotatePoint(clamped, center, -angle);\n                    }\n\n                    gl_FragColor = texture2D(sTexture, finalCoords / vSize);\n                }\n        "
            );
        } catch (androidx.media3.common.util.GlUtil.GlException e) {
            ErrorReporter.fail("Failed to create program", e);
            throw null;
        }
    }

    @Override
    public final Size configure(int width, int height) {
        this.width = width;
        this.height = height;
        // Maps x in [0, width] and y in [0, height] to clip space, so vertices can be given in
        // pixels.
        Matrix.orthoM(this.mvpMatrix, 0, 0.0f, width, 0.0f, height, -1.0f, 1.0f);
        ShaderProgram program = this.program;
        // The getClass() calls act as null checks on program.
        program.getClass();
        // Four corners (x, y, 0, 1) in triangle-strip order: top-left, top-right, bottom-left,
        // bottom-right in the y-up projection.
        program.setBufferAttribute("aPosition", new float[]{0.0f, this.height, 0.0f, 1.0f, this.width, this.height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, this.width, 0.0f, 0.0f, 1.0f});
        program = this.program;
        program.getClass();
        // Texture coordinates reuse the same pixel values, and the fragment shader divides them by
        // vSize to get the 0 to 1 range that texture2D expects.
        program.setBufferAttribute("aTextureCoord", new float[]{0.0f, this.height, 0.0f, 1.0f, this.width, this.height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, this.width, 0.0f, 0.0f, 1.0f});
        program = this.program;
        program.getClass();
        program.setFloatsUniform("uMvp", this.mvpMatrix);
        program = this.program;
        program.getClass();
        // vSize and the frame size go to GlHelper.setUniformAndSize, whose result is returned as
        // this effect's output size.
        return GlHelper.setUniformAndSize(program, "vSize", new float[]{this.width, this.height}, width, height);
    }

    @Override
    public final void draw(int texture, GlTextureInfo frameBuffer, long frameBufferIndex) {
        try {
            ArmPoseState pose = this.target;
            PageRegion params = pose.rightArm;

            float curl;
            if (pose.enabled) {
                // Example: curlStrength 1 gives scale -0.25. With regionWidth 200 (quadWidth 50),
                // a pixel on a half's midline at mid height moves its sample 12.5 pixels, toward
                // the region's center line in both halves because the scale is negative.
                curl = this.curlStrength * -0.25f;
            } else {
                curl = 0.0f;
            }

            ShaderProgram program = this.program;
            program.getClass();
            // use() comes before the uniform setters, and bindAttributesAndUniforms comes before
            // glDrawArrays; the uniforms describe the rightLower region of rightArm.
            program.use();
            program = this.program;
            program.getClass();
            program.setSamplerTexIdUniform(texture, 0, "sTexture");
            program = this.program;
            program.getClass();
            PointF center = params.rightLower;
            program.setFloatsUniform("center", new float[]{center.x, center.y});
            program = this.program;
            program.getClass();
            program.setFloatUniform("angle", params.rightLowerAngle);
            program = this.program;
            program.getClass();
            program.setFloatUniform("regionWidth", params.rightLowerWidth);
            program = this.program;
            program.getClass();
            program.setFloatUniform("regionHeight", params.rightLowerHeight);
            program = this.program;
            program.getClass();
            program.setFloatUniform("scale", curl);
            program = this.program;
            program.getClass();
            program.bindAttributesAndUniforms();
            // Four vertices as a triangle strip cover the full-frame quad set in configure.
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
            super.draw(texture, frameBuffer, frameBufferIndex);
        } catch (Throwable throwable) {
            kotlin.reflect.KClass logger = LogFactory.forClass(PageCurlFilter.class);
            logger.getSimpleName();
            Log.e(PageCurlFilter.class.getSimpleName(), "Failed to draw frame", throwable);
        }
    }

    @Override
    public final void release() {
        super.release();
        ShaderProgram program = this.program;
        if (program != null) {
            program.delete();
        }
        // Nulling program makes a second release skip delete.
        this.program = null;
    }
}
