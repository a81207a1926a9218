/*
 * Warps a rotated rectangular region of each frame on the GPU by moving where pixels inside it are
 * sampled along the region's width, leaving pixels outside the region unchanged. configure records
 * the output size, builds an orthographic projection and loads a full-frame quad whose texture
 * coordinates are in pixels, together with the vSize divisor the shader needs. drawFrame then
 * reads the region geometry and the enabled flag from the shared ArmPoseState, sets them as shader
 * uniforms and draws the quad before calling the base effect. release frees the shader program.
 */
package unnamed;

import androidx.media3.common.util.Size;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.Matrix;

public final class CurvedRegionFilter extends GlEffect {
    /**
     * Read afresh on every drawFrame, so changes to its enabled flag or rightArm geometry take
     * effect on the next frame.
     */
    public final ArmPoseState regionConfig;
    /**
     * Base warp strength; drawFrame multiplies it by -0.25 when the region is enabled and uses 0
     * otherwise.
     */
    public final float scale;
    public final float[] mvpMatrix;
    /**
     * Set to null by release, after which drawFrame fails on use() and ends in its catch block.
     */
    public ShaderProgram program;
    /**
     * Both stay -1 until configure supplies the output size.
     */
    public int viewWidth;
    public int viewHeight;

    public CurvedRegionFilter(Context applicationContext, boolean isAvailable, ArmPoseState regionConfig, float scale) {
        super(isAvailable);
        this.regionConfig = regionConfig;
        this.scale = scale;
        this.mvpMatrix = new float[16];
        this.viewWidth = -1;
        this.viewHeight = -1;

        try {
            // Positions go through uMvp; texture coordinates pass through unchanged, in the pixel
            // units loaded by configure.
            String vertexShader = "\n            attribute highp vec4 aPosition;\n            uniform mat4 uMvp;\n            attribute highp vec4 aTextureCoord;\n            varying highp vec2 vTextureCoord;\n            void main() {\n                gl_Position = uMvp * aPosition;\n                vTextureCoord = aTextureCoord.xy;\n            }\n        ";
            // Pixels are rotated about center by angle and tested against a regionWidth by
            // regionHeight box; outside it the frame is sampled unchanged. Inside, each half moves
            // the sample point horizontally by scale * curve * (1 - dist / quadWidth) * quadWidth,
            // with quadWidth a quarter of the width, dist the horizontal distance from that half's
            // middle and curve 1 - (dy / halfHeight)^4, then clamps to the half and rotates back.
            // With width 200 and scale -0.25, a pixel at the left half's middle samples 12.5 units
            // rightward; the shift fades to zero at the middle line, sides, top and bottom.
            String fragmentShader = "precision highp float;\n\n                uniform sampler2D sTexture;\n                varying vec2 vTextureCoord;\n\n                uniform vec2 center;\n                uniform float angle;\n                uniform float regionWidth;\n                uniform float regionHeight;\n                uniform float scale;\n                uniform vec2 vSize;\n\n                vec2 rotatePoint(vec2 point, vec2 center, float angle) {\n                    float s = sin(angle);\n                    float c = cos(angle);\n                    vec2 translated = point - center;\n                    vec2 rotated = vec2(\n                        translated.x * c - translated.y * s,\n                        translated.x * s + translated.y * c\n                    );\n                    return rotated + center;\n                }\n\n                float distanceToLine(vec2 center, float angle, vec2 point) {\n                    if (angle == 0.0) {\n                        return abs(point.x - center.x);\n                    }\n                    vec2 dist = point - center;\n                    return abs(-tan(angle) * dist.x + dist.y) / sqrt(tan(angle) * tan(angle) + 1.0);\n                }\n\n                void main() {\n                    vec2 coords = vTextureCoord;\n                    vec2 rotatedCoords = rotatePoint(coords, center, angle);\n\n                    if (rotatedCoords.x < (center.x - regionWidth / 2.0) ||\n                        rotatedCoords.x > (center.x + regionWidth / 2.0) ||\n                        rotatedCoords.y < (center.y - regionHeight / 2.0) ||\n                        rotatedCoords.y > (center.y + regionHeight / 2.0)) {\n                        gl_FragColor = texture2D(sTexture, coords / vSize);\n                        return;\n                    }\n\n                    float halfHeight = regionHeight / 2.0;\n                    float halfWidth = regionWidth / 2.0;\n                    float quadWidth = halfWidth / 2.0;\n\n                    float shift = rotatedCoords.x - center.x;\n                    vec2 finalCoords;\n\n                    if (shift < 0.0) {\n                        vec2 leftCenter = center - vec2(quadWidth, 0.0);\n                        float dist = distanceToLine(leftCenter, 0.0, rotatedCoords);\n                        float curve = 1.0 - pow(abs(rotatedCoords.y - leftCenter.y) / halfHeight, 4.0);\n                        float transformMagnitude = scale * curve * (1.0 - dist / quadWidth) * quadWidth;\n                        vec2 res = rotatedCoords - vec2(transformMagnitude, 0.0);\n                        vec2 clamped = vec2(\n                            clamp(res.x, leftCenter.x - quadWidth, leftCenter.x + quadWidth),\n                            clamp(res.y, leftCenter.y - halfHeight, leftCenter.y + halfHeight)\n                        );\n                        finalCoords = rotatePoint(clamped, center, -angle);\n                    } else if (shift == 0.0) {\n                        finalCoords = coords;\n                    } else {\n                        vec2 rightCenter = center + vec2(quadWidth, 0.0);\n                        float dist = distanceToLine(rightCenter, 0.0, rotatedCoords);\n                        float curve = 1.0 - pow(abs(rotatedCoords.y - rightCenter.y) / halfHeight, 4.0);\n                        float transformMagnitude = scale * curve * (1.0 - dist / quadWidth) * quadWidth;\n                        vec2 res = rotatedCoords + vec2(transformMagnitude, 0.0);\n                        vec2 clamped = vec2(\n                            clamp(res.x, rightCenter.x - quadWidth, rightCenter.x + quadWidth),\n                            clamp(res.y, rightCenter.y - halfHeight, rightCenter.y + halfHeight)\n                        );\n                        finalCoords = rotatePoint(clamped, center, -angle);\n                    }\n\n                    gl_FragColor = texture2D(sTexture, finalCoords / vSize);\n                }\n        ";
            this.program = new ShaderProgram(vertexShader, fragmentShader);
        } catch (androidx.media3.common.util.GlUtil.GlException err) {
            ErrorReporter2.throwRuntime("Failed to create program", (Throwable)err);
        }

    }

    @Override
    public Size configure(int width, int height) {
        // The stored size feeds the quad vertices below and the vSize uniform.
        this.viewWidth = width;
        this.viewHeight = height;
        // Maps 0..width and 0..height onto clip space, so the quad can be given in pixels.
        Matrix.orthoM(this.mvpMatrix, 0, 0.0F, (float)width, 0.0F, (float)height, -1.0F, 1.0F);
        // Top-left, top-right, bottom-left, bottom-right in that order form the two triangles of
        // the strip drawn in drawFrame.
        this.program.setBufferAttribute("aPosition", (float[]) (new float[]{0.0F, (float)this.viewHeight, 0.0F, 1.0F, (float)this.viewWidth, (float)this.viewHeight, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F, (float)this.viewWidth, 0.0F, 0.0F, 1.0F}));
        // Texture coordinates repeat the positions in pixels; the fragment shader divides them by
        // vSize to bring them into 0..1.
        this.program.setBufferAttribute("aTextureCoord", (float[]) (new float[]{0.0F, (float)this.viewHeight, 0.0F, 1.0F, (float)this.viewWidth, (float)this.viewHeight, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F, (float)this.viewWidth, 0.0F, 0.0F, 1.0F}));
        this.program.setFloatsUniform("", (float[]) this.mvpMatrix);
        return GlHelper.setUniformAndSize(this.program, (String) "vSize", (float[]) (new float[]{(float)this.viewWidth, (float)this.viewHeight}), width, height);
    }

    @Override
    public void drawFrame( int textureId, FrameInfo frame, long timestamp) {
        try {
            // Only the rightArm region's leftUpper point, angle, width and height drive the
            // shader.
            PageRegion region = this.regionConfig.rightArm;
            // Scale 2 gives -0.5 when enabled; when disabled every shift is zero, so each pixel is
            // sampled at its own position and the frame passes through.
            float appliedScale = this.regionConfig.enabled ? this.scale * -0.25F : 0.0F;
            // The program is made current before its uniforms are set, and all values are bound
            // before the draw call.
            this.program.use();
            this.program.setSamplerTexIdUniform(textureId, 0, (String) "sTexture");
            this.program.setFloatsUniform("center", (float[]) (new float[]{region.leftUpper.x, region.leftUpper.y}));
            this.program.setFloatUniform("angle", region.leftUpperAngle);
            this.program.setFloatUniform("regionWidth", region.leftUpperWidth);
            this.program.setFloatUniform("regionHeight", region.leftUpperHeight);
            this.program.setFloatUniform("scale", appliedScale);
            this.program.bindAttributesAndUniforms();
            // Mode 5 is GL_TRIANGLE_STRIP: the four vertices cover the full frame with two
            // triangles.
            GLES20.glDrawArrays(5, 0, 4);
            super.drawFrame(textureId, frame, timestamp);
        } catch (Throwable e) {
           // Any failure in this frame, including one caused by a released program, is logged
           // through ClassRef instead of propagating.
           ClassRef.forClass(CurvedRegionFilter.class).log();
        }
    }

    @Override
    public void release() {
        super.release();
        // The null check and reset let release run more than once without deleting the program
        // twice.
        if (this.program != null) {
            this.program.delete();
        }
        this.program = null;
    }
}
