/*
 * Warps one rotated rectangle of each frame horizontally. Its center, angle and size come from the
 * rightLower fields of poseState.leftArm, and its strength from poseState.enabled and strength.
 * The constructor compiles the shader program. configure records the frame size and loads the
 * pixel-space quad, texture coordinates, orthographic uMvp and vSize. draw sets the region
 * uniforms each frame, draws, then hands on to super.draw, and release deletes the program and
 * drops the reference.
 */
package unnamed;

import androidx.media3.common.GlTextureInfo;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;

public final class WarpRegionEffect extends GlEffect {
    public ShaderProgram program;
    public final float[] mvpMatrix;
    public int width;
    public int height;
    public final ArmPoseState poseState;
    public final float strength;

    public WarpRegionEffect(Context context, boolean pose, ArmPoseState poseState, float strength) {
        super(pose);
        this.poseState = poseState;
        this.strength = strength;
        this.mvpMatrix = new float[16];
        // Width and height stay -1 until configure runs, which must come before draw, since only
        // configure loads the quad, uMvp and vSize.
        this.width = -1;
        this.height = -1;
        try {
            // The fragment shader rotates each fragment about center by angle, and fragments
            // outside the regionWidth × regionHeight box sample unchanged. Inside, each half moves
            // horizontally by scale × curve × (1 - dist/quadWidth) × quadWidth. quadWidth is a
            // quarter of regionWidth, and dist is the horizontal distance from that half's own
            // center, since distanceToLine only gets angle 0. curve falls from 1 on the middle row
            // to 0 at the top and bottom. The left half subtracts and the right half adds; the
            // result is clamped to its half and rotated back by -angle.
            this.program = new ShaderProgram("\n            attribute highp vec4 aPosition;\n            uniform mat4 uMvp;\n            attribute highp vec4 aTextureCoord;\n            varying highp vec2 vTextureCoord;\n            void main() {\n                gl_Position = uMvp * aPosition;\n                vTextureCoord = aTextureCoord.xy;\n            }\n        ", "precision highp float;\n\n                uniform sampler2D sTexture;\n                varying vec2 vTextureCoord;\n\n                uniform vec2 center;\n                uniform float angle;\n                uniform float regionWidth;\n                uniform float regionHeight;\n                uniform float scale;\n                uniform vec2 vSize;\n\n                vec2 rotatePoint(vec2 point, vec2 center, float angle) {\n                    float s = sin(angle);\n                    float c = cos(angle);\n                    vec2 translated = point - center;\n                    vec2 rotated = vec2(\n                        translated.x * c - translated.y * s,\n                        translated.x * s + translated.y * c\n                    );\n                    return rotated + center;\n                }\n\n                float distanceToLine(vec2 center, float angle, vec2 point) {\n                    if (angle == 0.0) {\n                        return abs(point.x - center.x);\n                    }\n                    vec2 dist = point - center;\n                    return abs(-tan(angle) * dist.x + dist.y) / sqrt(tan(angle) * tan(angle) + 1.0);\n                }\n\n                void main() {\n                    vec2 coords = vTextureCoord;\n                    vec2 rotatedCoords = rotatePoint(coords, center, angle);\n\n                    if (rotatedCoords.x < (center.x - regionWidth / 2.0) ||\n                        rotatedCoords.x > (center.x + regionWidth / 2.0) ||\n                        rotatedCoords.y < (center.y - regionHeight / 2.0) ||\n                        rotatedCoords.y > (center.y + regionHeight / 2.0)) {\n                        gl_FragColor = texture2D(sTexture, coords / vSize);\n                        return;\n                    }\n\n                    float halfHeight = regionHeight / 2.0;\n                    float halfWidth = regionWidth / 2.0;\n                    float quadWidth = halfWidth / 2.0;\n\n                    float shift = rotatedCoords.x - center.x;\n                    vec2 finalCoords;\n\n                    if (shift < 0.0) {\n                        vec2 leftCenter = center - vec2(quadWidth, 0.0);\n                        float dist = distanceToLine(leftCenter, 0.0, rotatedCoords);\n                        float curve = 1.0 - pow(abs(rotatedCoords.y - leftCenter.y) / halfHeight, 4.0);\n                        float transformMagnitude = scale * curve * (1.0 - dist / quadWidth) * quadWidth;\n                        vec2 res = rotatedCoords - vec2(transformMagnitude, 0.0);\n                        vec2 clamped = vec2(\n                            clamp(res.x, leftCenter.x - quadWidth, leftCenter.x + quadWidth),\n                            clamp(res.y, leftCenter.y - halfHeight, leftCenter.y + halfHeight)\n                        );\n                        finalCoords = rotatePoint(clamped, center, -angle);\n                    } else if (shift == 0.0) {\n                        finalCoords = coords;\n                    } else {\n                        vec2 rightCenter = center + vec2(quadWidth, 0.0);\n                        float dist = distanceToLine(rightCenter, 0.0, rotatedCoords);\n                        float curve = 1.0 - pow(abs(rotatedCoords.y - rightCenter.y) / halfHeight, 4.0);\n                        float transformMagnitude = scale * curve * (1.0 - dist / quadWidth) * quadWidth;\n                        vec2 res = rotatedCoords + vec2(transformMagnitude, 0.0);\n                        vec2 clamped = vec2(\n                            clamp(res.x, rightCenter.x - quadWidth, rightCenter.x + quadWidth),\n                            clamp(res.y, rightCenter.y - halfHeight, rightCenter.y + halfHeight)\n                        );\n                        finalCoords = rotatePoint(clamped, center, -angle);\n                    }\n\n                    gl_FragColor = texture2D(sTexture, finalCoords / vSize);\n                }\n        ");
        } catch (androidx.media3.common.util.GlUtil.GlException toRuntime) {
            ErrorReporter2.throwRuntime("Failed to create program", toRuntime);
            throw null;
        }
    }

    @Override
    public final SmallIntSize configure(int width, int height) {
        this.width = width;
        this.height = height;
        Matrix.orthoM(this.mvpMatrix, 0, 0.0F, (float) this.width, 0.0F, (float) this.height, -1.0F, 1.0F);

        ShaderProgram program = this.program;
        int i = this.height;
        int i2 = this.width;
        // Four vertices of x, y, 0, 1 at the pixel corners (0,h), (w,h), (0,0) and (w,0). The
        // texture coordinates below repeat them in pixels, which the shader maps to 0..1 by
        // dividing by vSize.
        program.setBufferAttribute("aPosition", new float[]{0.0F, i, 0.0F, 1.0F, i2, i, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F, i2, 0.0F, 0.0F, 1.0F});

        ShaderProgram program2 = this.program;
        int i3 = this.height;
        int i4 = this.width;
        program2.setBufferAttribute("aTextureCoord", new float[]{0.0F, i3, 0.0F, 1.0F, i4, i3, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F, i4, 0.0F, 0.0F, 1.0F});

        this.program.setFloatsUniform("uMvp", this.mvpMatrix);
        // The value returned by ProgramUtils.setSizeUniform is passed back as configure's result.
        return ProgramUtils.setSizeUniform(this.program, "vSize", new float[]{(float) this.width, (float) this.height}, width, height);
    }

    @Override
    public final void draw(int textureId, GlTextureInfo renderTarget, long presentationTimeNs) {
        try {
            PageRegion armsParams = this.poseState.leftArm;
            // When enabled, scale is negative, so both halves sample nearer the box's middle. With
            // strength 1 and regionWidth 200, quadWidth is 50, and the shift at each half's center
            // on the middle row is 0.25 × 50 = 12.5 pixels. When disabled, scale is 0 and every
            // fragment samples its own position.
            float strengthFactor = this.poseState.enabled ? (-0.25f * this.strength) : 0.0f;

            ShaderProgram program = this.program;
            program.use();
            ShaderProgram program2 = this.program;
            program2.setSamplerTexIdUniform(textureId, 0, "sTexture");
            ShaderProgram program3 = this.program;
            PointF rl = armsParams.rightLower;
            program3.setFloatsUniform("center", new float[]{rl.x, rl.y});
            ShaderProgram program4 = this.program;
            program4.setFloatUniform("angle", armsParams.rightLowerAngle);
            ShaderProgram program5 = this.program;
            program5.setFloatUniform("regionWidth", armsParams.rightLowerWidth);
            ShaderProgram program6 = this.program;
            program6.setFloatUniform("regionHeight", armsParams.rightLowerHeight);
            ShaderProgram program7 = this.program;
            program7.setFloatUniform("scale", strengthFactor);
            this.program.use();
            GLES20.glDrawArrays(5, 0, 4);

            super.draw(textureId, renderTarget, presentationTimeNs);
        } catch (Throwable throwable) {
            LogFactory.forClass(WarpRegionEffect.class).getSimpleName();
            Log.e(WarpRegionEffect.class.getSimpleName(), "Failed to draw frame", throwable);
        }
    }

    @Override
    public final void release() {
        super.release();
        // The null check and the reset below let release run twice without deleting the program
        // again.
        if (this.program != null) {
            this.program.delete();
        }
        this.program = null;
    }
}
