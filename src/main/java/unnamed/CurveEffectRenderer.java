/*
 * Warps one rotated rectangle of each frame as an OpenGL ES pass built on GlEffect. The
 * constructor compiles a shader pair. configure records the output size and sets the projection,
 * the four corner vertices and the vSize uniform, so it is expected before draw. draw loads the
 * region from the ArmPoseState given at construction into uniforms and renders the quad, and
 * release frees the program. Coordinates stay in pixels until the fragment shader divides them by
 * vSize.
 */
package unnamed;

import androidx.media3.common.GlTextureInfo;

import androidx.media3.common.util.Size;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;

public final class CurveEffectRenderer extends GlEffect {
    /**
     * Read again on every draw, so any change to its fields shows up on the next drawn frame.
     */
    public final ArmPoseState state;
    /**
     * draw multiplies this by -0.25 to get the shader's scale, so 1.0 gives -0.25.
     */
    public final float strength;
    public final float[] mvpMatrix;
    /**
     * Both stay -1 until configure records the output size.
     */
    public int viewWidth;
    public int viewHeight;
    public ShaderProgram program;

    public CurveEffectRenderer(Context context, boolean useHdr, ArmPoseState state, float strength) {
        super(useHdr);
        this.state = state;
        this.strength = strength;
        this.mvpMatrix = new float[16];
        this.viewWidth = -1;
        this.viewHeight = -1;
        try {
            // Fragments outside a rectangle of regionWidth by regionHeight, centered on center and
            // turned by angle, sample their own position. Inside it, each half is pushed along x
            // around its own middle, a quarter of the width from center, by scale times (1 -
            // (dy/halfHeight)^4) times (1 - dist/quadWidth) times quadWidth. The result is clamped
            // to that half and turned back. Example: regionWidth 160 gives quadWidth 40, and at a
            // half's middle with scale -0.25 the sample moves 10 pixels toward center.
            this.program = new ShaderProgram("\n            attribute highp vec4 aPosition;\n            uniform mat4 uMvp;\n            attribute highp vec4 aTextureCoord;\n            varying highp vec2 vTextureCoord;\n            void main() {\n                gl_Position = uMvp * aPosition;\n                vTextureCoord = aTextureCoord.xy;\n            }\n        ",
                    "precision highp float;\n\n                uniform sampler2D sTexture;\n                varying vec2 vTextureCoord;\n\n                uniform vec2 center;\n                uniform float angle;\n                uniform float regionWidth;\n                uniform float regionHeight;\n                uniform float scale;\n                uniform vec2 vSize;\n\n                vec2 rotatePoint(vec2 point, vec2 center, float angle) {\n                    float s = sin(angle);\n                    float c = cos(angle);\n                    vec2 translated = point - center;\n                    vec2 rotated = vec2(\n                        translated.x * c - translated.y * s,\n                        translated.x * s + translated.y * c\n                    );\n                    return rotated + center;\n                }\n\n                float distanceToLine(vec2 center, float angle, vec2 point) {\n                    if (angle == 0.0) {\n                        return abs(point.x - center.x);\n                    }\n                    vec2 dist = point - center;\n                    return abs(-tan(angle) * dist.x + dist.y) / sqrt(tan(angle) * tan(angle) + 1.0);\n                }\n\n                void main() {\n                    vec2 coords = vTextureCoord;\n                    vec2 rotatedCoords = rotatePoint(coords, center, angle);\n\n                    if (rotatedCoords.x < (center.x - regionWidth / 2.0) ||\n                        rotatedCoords.x > (center.x + regionWidth / 2.0) ||\n                        rotatedCoords.y < (center.y - regionHeight / 2.0) ||\n                        rotatedCoords.y > (center.y + regionHeight / 2.0)) {\n                        gl_FragColor = texture2D(sTexture, coords / vSize);\n                        return;\n                    }\n\n                    float halfHeight = regionHeight / 2.0;\n                    float halfWidth = regionWidth / 2.0;\n                    float quadWidth = halfWidth / 2.0;\n\n                    float shift = rotatedCoords.x - center.x;\n                    vec2 finalCoords;\n\n                    if (shift < 0.0) {\n                        vec2 leftCenter = center - vec2(quadWidth, 0.0);\n                        float dist = distanceToLine(leftCenter, 0.0, rotatedCoords);\n                        float curve = 1.0 - pow(abs(rotatedCoords.y - leftCenter.y) / halfHeight, 4.0);\n                        float transformMagnitude = scale * curve * (1.0 - dist / quadWidth) * quadWidth;\n                        vec2 res = rotatedCoords - vec2(transformMagnitude, 0.0);\n                        vec2 clamped = vec2(\n                            clamp(res.x, leftCenter.x - quadWidth, leftCenter.x + quadWidth),\n                            clamp(res.y, leftCenter.y - halfHeight, leftCenter.y + halfHeight)\n                        );\n                        finalCoords = rotatePoint(clamped, center, -angle);\n                    } else if (shift == 0.0) {\n                        finalCoords = coords;\n                    } else {\n                        vec2 rightCenter = center + vec2(quadWidth, 0.0);\n                        float dist = distanceToLine(rightCenter, 0.0, rotatedCoords);\n                        float curve = 1.0 - pow(abs(rotatedCoords.y - rightCenter.y) / halfHeight, 4.0);\n                        float transformMagnitude = scale * curve * (1.0 - dist / quadWidth) * quadWidth;\n                        vec2 res = rotatedCoords + vec2(transformMagnitude, 0.0);\n                        vec2 clamped = vec2(\n                            clamp(res.x, rightCenter.x - quadWidth, rightCenter.x + quadWidth),\n                            clamp(res.y, rightCenter.y - halfHeight, rightCenter.y + halfHeight)\n                        );\n                        finalCoords = rotatePoint(clamped, center, -angle);\n                    }\n\n                    gl_FragColor = texture2D(sTexture, finalCoords / vSize);\n                }\n        ");
        } catch (androidx.media3.common.util.GlUtil.GlException e) {
            // A GlException ends construction: throwRuntime gets the cause, and the throw after it
            // makes sure the constructor never returns normally.
            ErrorReporter2.throwRuntime("Failed to create program", e);
            throw null;
        }
    }

    @Override
    public final Size configure(int width, int height) {
        this.viewWidth = width;
        this.viewHeight = height;
        // The orthographic projection maps pixel space, 0..width by 0..height, onto clip space, so
        // the vertex positions below can be given in pixels.
        Matrix.orthoM(this.mvpMatrix, 0, 0.0f, width, 0.0f, height, -1.0f, 1.0f);
        ShaderProgram shaderProgram = this.program;
        float top = this.viewHeight;
        float right = this.viewWidth;
        // The corners run top-left, top-right, bottom-left, bottom-right, each as x, y, z 0, w 1;
        // this order lets four vertices cover the view as a triangle strip.
        shaderProgram.setBufferAttribute("aPosition", new float[]{0.0f, top, 0.0f, 1.0f, right, top, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, right, 0.0f, 0.0f, 1.0f});
        ShaderProgram shaderProgram2 = this.program;
        float texTop = this.viewHeight;
        float texRight = this.viewWidth;
        // Texture coordinates repeat the positions in pixels, and the shader divides them by
        // vSize. For example, pixel (540, 960) of a 1080 by 1920 view samples at (0.5, 0.5).
        shaderProgram2.setBufferAttribute("aTextureCoord", new float[]{0.0f, texTop, 0.0f, 1.0f, texRight, texTop, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, texRight, 0.0f, 0.0f, 1.0f});
        ShaderProgram shaderProgram3 = this.program;
        shaderProgram3.setFloatsUniform("uMvp", this.mvpMatrix);
        ShaderProgram shaderProgram4 = this.program;
        return GlHelper.setUniformAndSize(shaderProgram4, "vSize", new float[]{this.viewWidth, this.viewHeight}, width, height);
    }

    @Override
    public final void draw(int i, GlTextureInfo renderTarget3, long j) {
        try {
            ArmPoseState armPoseState = this.state;
            PageRegion leftUpperArms = armPoseState.leftArm;
            // scale stays 0 when the pose is not enabled, which makes every displacement zero and
            // leaves the frame as sampled.
            float f = 0.0f;
            if (armPoseState.enabled) {
                f = this.strength * (-0.25f);
            }
            ShaderProgram shaderProgram = this.program;
            shaderProgram.use();
            ShaderProgram shaderProgram2 = this.program;
            shaderProgram2.setSamplerTexIdUniform(i, 0, "sTexture");
            ShaderProgram shaderProgram3 = this.program;
            // Only the left upper arm region drives the warp: its point, angle, width and height
            // become the shader's region.
            PointF center = leftUpperArms.leftUpper;
            shaderProgram3.setFloatsUniform("center", new float[]{center.x, center.y});
            ShaderProgram shaderProgram4 = this.program;
            shaderProgram4.setFloatUniform("angle", leftUpperArms.leftUpperAngle);
            ShaderProgram shaderProgram5 = this.program;
            shaderProgram5.setFloatUniform("regionWidth", leftUpperArms.leftUpperWidth);
            ShaderProgram shaderProgram6 = this.program;
            shaderProgram6.setFloatUniform("regionHeight", leftUpperArms.leftUpperHeight);
            ShaderProgram shaderProgram7 = this.program;
            shaderProgram7.setFloatUniform("scale", f);
            ShaderProgram shaderProgram8 = this.program;
            // Bound after every setter so that the draw below sees the values set for this frame.
            shaderProgram8.bindAttributesAndUniforms();
            // Mode 5 is GL_TRIANGLE_STRIP, which draws the four vertices from configure as two
            // triangles covering the view.
            GLES20.glDrawArrays(5, 0, 4);
            super.draw(i, renderTarget3, j);
        } catch (Throwable th) {
            // Drawing errors are logged and the frame is dropped; they do not propagate
            LogFactory.forClass(CurveEffectRenderer.class).getSimpleName();
            Log.e(CurveEffectRenderer.class.getSimpleName(), "Failed to draw frame", th);
        }
    }

    @Override
    public final void release() {
        // Setting program to null afterwards makes a second release skip delete. A later draw then
        // fails inside its try and is only logged.
        super.release();
        ShaderProgram shaderProgram = this.program;
        if (shaderProgram != null) {
            shaderProgram.delete();
        }
        this.program = null;
    }
}
