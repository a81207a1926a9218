/*
 * Warps a rotated rectangular region of each frame with an OpenGL shader, displacing pixels
 * horizontally in two halves so the region looks bowed. The constructor compiles the program.
 * configure must run before draw, because it loads the projection, the full-frame quad and the
 * frame size. On each frame, draw reads one region's center, angle and size from the shared pose
 * state, sets them as uniforms and renders. release deletes the program.
 */
package unnamed;

import androidx.media3.common.GlTextureInfo;

import androidx.media3.common.util.Size;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;

public final class CurvedRegionFilter2 extends GlEffect {
    /**
     * Read afresh on every draw call, so the warped region follows whatever values this state
     * holds at that moment.
     */
    public final ArmPoseState state;
    /**
     * Multiplied by -0.25 to form the shader's scale: 1.0 gives -0.25 and 2.0 gives -0.5.
     */
    public final float intensity;
    /**
     * Its ordinal selects, in draw, which arm and which of that arm's four sub-regions is warped.
     */
    public final AnchorPosition corner;
    /**
     * Column-major 4x4 projection that configure fills and sends as uMvp.
     */
    public final float[] mvpMatrix;
    public int viewWidth;
    public int viewHeight;
    public ShaderProgram program;

    public CurvedRegionFilter2(Context context, boolean onlySaveCopySdr, ArmPoseState poseProvider, float intensity, AnchorPosition corner) {
        super(onlySaveCopySdr);
        // Throws NullPointerException at once when context is null; the context is not used
        // otherwise.
        context.getClass();
        this.state = poseProvider;
        this.intensity = intensity;
        this.corner = corner;
        this.mvpMatrix = new float[16];
        // -1 in both sizes marks that configure has not run yet.
        this.viewWidth = -1;
        this.viewHeight = -1;
        try {
            if (false) {
                throw (androidx.media3.common.util.GlUtil.GlException) null;
            }
            // The vertex shader passes pixel-space texture coordinates through. The fragment
            // shader rotates each coordinate about center by angle and samples anything outside
            // the regionWidth by regionHeight box unchanged. Inside the box, each half has its own
            // quarter center, and x is shifted by scale*curve*(1-dist/quadWidth)*quadWidth, then
            // clamped to that quarter and rotated back. For example, take scale -0.25, center x
            // 100 and regionWidth 80, so quadWidth is 20 and the left quarter center is x 80. A
            // center-row pixel at x 70 has dist 10 and curve 1, so it gets magnitude -2.5 and
            // samples x 72.5. Pixels at x 60, or on the top and bottom edges where curve is 0,
            // stay put.
            this.program = new ShaderProgram("\n            attribute highp vec4 aPosition;\n            uniform mat4 uMvp;\n            attribute highp vec4 aTextureCoord;\n            varying highp vec2 vTextureCoord;\n            void main() {\n                gl_Position = uMvp * aPosition;\n                vTextureCoord = aTextureCoord.xy;\n            }\n        ", "precision highp float;\n\n                uniform sampler2D sTexture;\n                varying vec2 vTextureCoord;\n\n                uniform vec2 center;\n                uniform float angle;\n                uniform float regionWidth;\n                uniform float regionHeight;\n                uniform float scale;\n                uniform vec2 vSize;\n\n                vec2 rotatePoint(vec2 point, vec2 center, float angle) {\n                    float s = sin(angle);\n                    float c = cos(angle);\n                    vec2 translated = point - center;\n                    vec2 rotated = vec2(\n                        translated.x * c - translated.y * s,\n                        translated.x * s + translated.y * c\n                    );\n                    return rotated + center;\n                }\n\n                float distanceToLine(vec2 center, float angle, vec2 point) {\n                    if (angle == 0.0) {\n                        return abs(point.x - center.x);\n                    }\n                    vec2 dist = point - center;\n                    return abs(-tan(angle) * dist.x + dist.y) / sqrt(tan(angle) * tan(angle) + 1.0);\n                }\n\n                void main() {\n                    vec2 coords = vTextureCoord;\n                    vec2 rotatedCoords = rotatePoint(coords, center, angle);\n\n                    if (rotatedCoords.x < (center.x - regionWidth / 2.0) ||\n                        rotatedCoords.x > (center.x + regionWidth / 2.0) ||\n                        rotatedCoords.y < (center.y - regionHeight / 2.0) ||\n                        rotatedCoords.y > (center.y + regionHeight / 2.0)) {\n                        gl_FragColor = texture2D(sTexture, coords / vSize);\n                        return;\n                    }\n\n                    float halfHeight = regionHeight / 2.0;\n                    float halfWidth = regionWidth / 2.0;\n                    float quadWidth = halfWidth / 2.0;\n\n                    float shift = rotatedCoords.x - center.x;\n                    vec2 finalCoords;\n\n                    if (shift < 0.0) {\n                        vec2 leftCenter = center - vec2(quadWidth, 0.0);\n                        float dist = distanceToLine(leftCenter, 0.0, rotatedCoords);\n                        float curve = 1.0 - pow(abs(rotatedCoords.y - leftCenter.y) / halfHeight, 4.0);\n                        float transformMagnitude = scale * curve * (1.0 - dist / quadWidth) * quadWidth;\n                        vec2 res = rotatedCoords - vec2(transformMagnitude, 0.0);\n                        vec2 clamped = vec2(\n                            clamp(res.x, leftCenter.x - quadWidth, leftCenter.x + quadWidth),\n                            clamp(res.y, leftCenter.y - halfHeight, leftCenter.y + halfHeight)\n                        );\n                        finalCoords = rotatePoint(clamped, center, -angle);\n                    } else if (shift == 0.0) {\n                        finalCoords = coords;\n                    } else {\n                        vec2 rightCenter = center + vec2(quadWidth, 0.0);\n                        float dist = distanceToLine(rightCenter, 0.0, rotatedCoords);\n                        float curve = 1.0 - pow(abs(rotatedCoords.y - rightCenter.y) / halfHeight, 4.0);\n                        float transformMagnitude = scale * curve * (1.0 - dist / quadWidth) * quadWidth;\n                        vec2 res = rotatedCoords + vec2(transformMagnitude, 0.0);\n                        vec2 clamped = vec2(\n                            clamp(res.x, rightCenter.x - quadWidth, rightCenter.x + quadWidth),\n                            clamp(res.y, rightCenter.y - halfHeight, rightCenter.y + halfHeight)\n                        );\n                        finalCoords = rotatePoint(clamped, center, -angle);\n                    }\n\n                    gl_FragColor = texture2D(sTexture, finalCoords / vSize);\n                }\n        ");
        } catch (androidx.media3.common.util.GlUtil.GlException e) {
            ErrorReporter2.throwRuntime("Failed to create program", e);
            throw null;
        }
    }

    /**
     * Stores the frame size and loads everything that depends only on size, so it must run before
     * the first draw and again whenever the size changes.
     */
    @Override
    public final Size configure(int width, int height) {
        this.viewWidth = width;
        this.viewHeight = height;
        // Maps x from 0..width and y from 0..height onto -1..1; with width 1080, x 540 lands at 0.
        Matrix.orthoM(this.mvpMatrix, 0, 0.0f, width, 0.0f, height, -1.0f, 1.0f);
        ShaderProgram shaderProgram = this.program;
        shaderProgram.getClass();
        float top = this.viewHeight;
        float right = this.viewWidth;
        // Four corners in triangle-strip order (top-left, top-right, bottom-left, bottom-right) in
        // pixels, with z 0 and w 1, so together they cover the whole frame.
        shaderProgram.setBufferAttribute("aPosition", new float[]{0.0f, top, 0.0f, 1.0f, right, top, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, right, 0.0f, 0.0f, 1.0f});
        ShaderProgram shaderProgram2 = this.program;
        shaderProgram2.getClass();
        float texTop = this.viewHeight;
        float texRight = this.viewWidth;
        // Texture coordinates reuse the pixel values instead of 0..1, so center, regionWidth and
        // regionHeight are in pixels too; the shader divides by vSize before sampling, so x 540 of
        // 1080 becomes 0.5.
        shaderProgram2.setBufferAttribute("aTextureCoord", new float[]{0.0f, texTop, 0.0f, 1.0f, texRight, texTop, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, texRight, 0.0f, 0.0f, 1.0f});
        ShaderProgram shaderProgram3 = this.program;
        shaderProgram3.getClass();
        shaderProgram3.setFloatsUniform("uMvp", this.mvpMatrix);
        ShaderProgram shaderProgram4 = this.program;
        shaderProgram4.getClass();
        // The frame size set here is the vSize divisor; the returned Size is whatever
        // GlHelper.setUniformAndSize produces for width and height.
        return GlHelper.setUniformAndSize(shaderProgram4, "vSize", new float[]{this.viewWidth, this.viewHeight}, width, height);
    }

    @Override
    public final void draw(int textureID, GlTextureInfo renderTarget, long presentationTimeUs) {
        ArmPoseState poseProvider = this.state;
        try {
            PageRegion leftArmParams = poseProvider.leftArm;
            PageRegion rightArmParams = poseProvider.rightArm;
            // A disabled pose gives scale 0, which makes every displacement 0, so the region is
            // sampled where it lies; enabled with intensity 1, the scale is -0.25, and each half
            // samples from a point nearer the region's center line.
            float f = poseProvider.enabled ? this.intensity * -0.25f : 0.0f;
            float[] center;
            float angle;
            float regionWidth;
            float regionHeight;
            AnchorPosition corner = this.corner;
            // Ordinals 10 to 13 take leftArm's four sub-regions and 15 to 18 take rightArm's; any
            // other ordinal, 14 included, falls back to leftArm.leftUpper, the same as 10.
            switch (corner.ordinal()) {
                case 10:
                    PointF pointF = leftArmParams.leftUpper;
                    center = new float[]{pointF.x, pointF.y};
                    angle = leftArmParams.leftUpperAngle;
                    regionWidth = leftArmParams.leftUpperWidth;
                    regionHeight = leftArmParams.leftUpperHeight;
                    break;
                case 11:
                    PointF pointF2 = leftArmParams.rightUpper;
                    center = new float[]{pointF2.x, pointF2.y};
                    angle = leftArmParams.rightUpperAngle;
                    regionWidth = leftArmParams.rightUpperWidth;
                    regionHeight = leftArmParams.rightUpperHeight;
                    break;
                case 12:
                    PointF pointF3 = leftArmParams.leftLower;
                    center = new float[]{pointF3.x, pointF3.y};
                    angle = leftArmParams.leftLowerAngle;
                    regionWidth = leftArmParams.leftLowerWidth;
                    regionHeight = leftArmParams.leftLowerHeight;
                    break;
                case 13:
                    PointF pointF4 = leftArmParams.rightLower;
                    center = new float[]{pointF4.x, pointF4.y};
                    angle = leftArmParams.rightLowerAngle;
                    regionWidth = leftArmParams.rightLowerWidth;
                    regionHeight = leftArmParams.rightLowerHeight;
                    break;
                case 15:
                    PointF pointF5 = rightArmParams.leftUpper;
                    center = new float[]{pointF5.x, pointF5.y};
                    angle = rightArmParams.leftUpperAngle;
                    regionWidth = rightArmParams.leftUpperWidth;
                    regionHeight = rightArmParams.leftUpperHeight;
                    break;
                case 16:
                    PointF pointF6 = rightArmParams.rightUpper;
                    center = new float[]{pointF6.x, pointF6.y};
                    angle = rightArmParams.rightUpperAngle;
                    regionWidth = rightArmParams.rightUpperWidth;
                    regionHeight = rightArmParams.rightUpperHeight;
                    break;
                case 17:
                    PointF pointF7 = rightArmParams.leftLower;
                    center = new float[]{pointF7.x, pointF7.y};
                    angle = rightArmParams.leftLowerAngle;
                    regionWidth = rightArmParams.leftLowerWidth;
                    regionHeight = rightArmParams.leftLowerHeight;
                    break;
                case 18:
                    PointF pointF8 = rightArmParams.rightLower;
                    center = new float[]{pointF8.x, pointF8.y};
                    angle = rightArmParams.rightLowerAngle;
                    regionWidth = rightArmParams.rightLowerWidth;
                    regionHeight = rightArmParams.rightLowerHeight;
                    break;
                default:
                    PointF pointF9 = leftArmParams.leftUpper;
                    center = new float[]{pointF9.x, pointF9.y};
                    angle = leftArmParams.leftUpperAngle;
                    regionWidth = leftArmParams.leftUpperWidth;
                    regionHeight = leftArmParams.leftUpperHeight;
                    break;
            }
            // Activates the program before the per-frame values are set; they are refreshed on
            // each call because the selected region can change between frames.
            ShaderProgram shaderProgram = this.program;
            shaderProgram.getClass();
            shaderProgram.use();
            ShaderProgram shaderProgram2 = this.program;
            shaderProgram2.getClass();
            shaderProgram2.setSamplerTexIdUniform(textureID, 0, "sTexture");
            ShaderProgram shaderProgram3 = this.program;
            shaderProgram3.getClass();
            shaderProgram3.setFloatsUniform("center", center);
            ShaderProgram shaderProgram4 = this.program;
            shaderProgram4.getClass();
            shaderProgram4.setFloatUniform("angle", angle);
            ShaderProgram shaderProgram5 = this.program;
            shaderProgram5.getClass();
            shaderProgram5.setFloatUniform("regionWidth", regionWidth);
            ShaderProgram shaderProgram6 = this.program;
            shaderProgram6.getClass();
            shaderProgram6.setFloatUniform("regionHeight", regionHeight);
            ShaderProgram shaderProgram7 = this.program;
            shaderProgram7.getClass();
            shaderProgram7.setFloatUniform("scale", f);
            ShaderProgram shaderProgram8 = this.program;
            shaderProgram8.getClass();
            // Pushes the attribute buffers and uniform values set so far to GL before drawing.
            shaderProgram8.bindAttributesAndUniforms();
            // Mode 5 is a triangle strip, so the four vertices from configure form two triangles
            // that cover the frame.
            GLES20.glDrawArrays(5, 0, 4);
            super.draw(textureID, renderTarget, presentationTimeUs);
        } catch (Throwable th) {
            LogFactory.forClass(CurvedRegionFilter2.class).getSimpleName();
            Log.e(CurvedRegionFilter2.class.getSimpleName(), "Failed to draw frame", th);
        }
    }

    /**
     * Releases base resources first, then deletes the program and nulls it, so a second release
     * skips the delete.
     */
    @Override
    public final void release() {
        super.release();
        ShaderProgram shaderProgram = this.program;
        if (shaderProgram != null) {
            shaderProgram.delete();
        }
        this.program = null;
    }
}
