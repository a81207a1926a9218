/*
 * Draws each frame through a GL program that bends the pixels inside a rotated rectangle and
 * samples everything outside it unchanged; the rectangle is placed by the right arm's upper
 * segment of an ArmPoseState. configure must run first: it stores the view size, builds an
 * orthographic matrix and a full-view quad in pixel units, and uploads them along with the vSize
 * uniform. draw then sets the per-frame uniforms from the pose and issues the draw call, and
 * release deletes the program and drops the reference.
 */
package unnamed;

import androidx.media3.common.GlTextureInfo;

import androidx.media3.common.util.Size;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;

public final class CurlEffect extends GlEffect {
    /**
     * Null after release; draw then fails its null check and only logs the error.
     */
    public ShaderProgram glProgram;
    public final float[] mvpMatrix;
    /**
     * Its rightArm values are read again on every draw, so pose changes show up on the next frame.
     */
    public final ArmPoseState config;
    public final float curlStrength;
    public int viewWidth;
    public int viewHeight;

    @Override
    public final void draw(int textureId, GlTextureInfo renderTarget, long timestamp) {
        try {
            ArmPoseState poseParams = this.config;
            PageRegion armParams = poseParams.rightArm;

            // The effect is only applied while the pose is active.
            float scale = poseParams.enabled ? this.curlStrength * -0.25F : 0.0f;

            ShaderProgram shader = this.glProgram;
            shader.getClass();
            shader.use();

            ShaderProgram shader2 = this.glProgram;
            shader2.getClass();
            shader2.setSamplerTexIdUniform(textureId, 0, "sTexture");

            ShaderProgram shader3 = this.glProgram;
            shader3.getClass();
            PointF pos = armParams.rightUpper;
            // center, angle, regionWidth and regionHeight are in the same pixel space as the quad
            // coordinates, because the fragment shader compares them with vTextureCoord before
            // dividing by vSize.
            shader3.setUniform("center", new float[]{pos.x, pos.y});

            ShaderProgram shader4 = this.glProgram;
            shader4.getClass();
            shader4.setFloatUniform("angle", armParams.rightUpperAngle);

            ShaderProgram shader5 = this.glProgram;
            shader5.getClass();
            shader5.setFloatUniform("regionWidth", armParams.rightUpperWidth);

            ShaderProgram shader6 = this.glProgram;
            shader6.getClass();
            shader6.setFloatUniform("regionHeight", armParams.rightUpperHeight);

            ShaderProgram shader7 = this.glProgram;
            shader7.getClass();
            // With curlStrength 1 the scale is -0.25. For a region 200 pixels wide, quadWidth is
            // 50, so at a half's center line and vertical middle the sampling point moves 12.5
            // pixels toward the region center; the shift fades to zero at both side edges of each
            // half and at the top and bottom.
            shader7.setFloatUniform("scale", scale);

            ShaderProgram shader8 = this.glProgram;
            shader8.getClass();
            shader8.use();
            // The four vertices of the quad built in configure are drawn before the base class's
            // draw runs.
            GLES20.glDrawArrays(5, 0, 4);

            super.draw(textureId, renderTarget, timestamp);
        } catch (Throwable throwable) {
            LogFactory.forClass(CurlEffect.class).getSimpleName();
            Log.e(CurlEffect.class.getSimpleName(), "Failed to draw frame", throwable);
        }
    }

    @Override
    public final void release() {
        super.release();
        ShaderProgram shader = this.glProgram;
        if (shader != null) {
            shader.delete();
        }

        // Cleared so that a second release does not delete the program again.
        this.glProgram = null;
    }

    @Override
    public final Size configure(int width, int height) {
        this.viewWidth = width;
        this.viewHeight = height;
        // Maps x from 0 to width and y from 0 to height onto clip space, so the vertices can be
        // given in pixels.
        Matrix.orthoM(this.mvpMatrix, 0, 0.0f, (float) width, 0.0f, (float) height, -1.0f, 1.0f);

        float w = (float) this.viewWidth;
        float h = (float) this.viewHeight;
        // Four vertices of four floats each, as (x, y, 0, 1), in the order (0,h), (w,h), (0,0),
        // (w,0), so the four-vertex draw covers the whole view.
        float[] quadCoords = new float[16];
        quadCoords[0] = 0.0f;
        quadCoords[1] = h;
        quadCoords[2] = 0.0f;
        quadCoords[3] = 1.0f;
        quadCoords[4] = w;
        quadCoords[5] = h;
        quadCoords[6] = 0.0f;
        quadCoords[7] = 1.0f;
        quadCoords[8] = 0.0f;
        quadCoords[9] = 0.0f;
        quadCoords[10] = 0.0f;
        quadCoords[11] = 1.0f;
        quadCoords[12] = w;
        quadCoords[13] = 0.0f;
        quadCoords[14] = 0.0f;
        quadCoords[15] = 1.0f;

        ShaderProgram shader = this.glProgram;
        shader.getClass();
        shader.setBufferAttribute("aPosition", quadCoords);

        shader = this.glProgram;
        shader.getClass();
        // A separate copy of the same coordinates serves as texture coordinates, so vTextureCoord
        // is in pixels and the shader divides by vSize before sampling.
        shader.setBufferAttribute("aTextureCoord", quadCoords.clone());

        shader = this.glProgram;
        shader.getClass();
        shader.setUniform("uMvp", this.mvpMatrix);

        shader = this.glProgram;
        shader.getClass();
        float[] sizeVal = new float[]{(float) this.viewWidth, (float) this.viewHeight};
        // vSize carries the view size used for that division; the method returns whatever
        // GlHelper.setUniformAndSize gives back.
        return GlHelper.setUniformAndSize(shader, "vSize", sizeVal, width, height);
    }

    public CurlEffect(Context context, boolean someFlag, ArmPoseState config, float curl) {
        super(someFlag);
        String vertexShader = "\n            attribute highp vec4 aPosition;\n            uniform mat4 uMvp;\n            attribute highp vec4 aTextureCoord;\n            varying highp vec2 vTextureCoord;\n            void main() {\n                gl_Position = uMvp * aPosition;\n                vTextureCoord = aTextureCoord.xy;\n            }\n        ";
        // Inside the rotated region, the fragment is assigned to the left or right half, and each
        // half has its own center a quarter of the region width from the middle. The sampling
        // point moves horizontally by scale times a vertical falloff of 1 minus (dy/halfHeight)^4
        // times a horizontal falloff, is clamped to that half's box, and is rotated back. A
        // fragment exactly on the center line keeps its coordinates.
        String fragmentShader = "precision highp float;\n\n                uniform sampler2D sTexture;\n                varying vec2 vTextureCoord;\n\n                uniform vec2 center;\n                uniform float angle;\n                uniform float regionWidth;\n                uniform float regionHeight;\n                uniform float scale;\n                uniform vec2 vSize;\n\n                vec2 rotatePoint(vec2 point, vec2 center, float angle) {\n                    float s = sin(angle);\n                    float c = cos(angle);\n                    vec2 translated = point - center;\n                    vec2 rotated = vec2(\n                        translated.x * c - translated.y * s,\n                        translated.x * s + translated.y * c\n                    );\n                    return rotated + center;\n                }\n\n                float distanceToLine(vec2 center, float angle, vec2 point) {\n                    if (angle == 0.0) {\n                        return abs(point.x - center.x);\n                    }\n                    vec2 dist = point - center;\n                    return abs(-tan(angle) * dist.x + dist.y) / sqrt(tan(angle) * tan(angle) + 1.0);\n                }\n\n                void main() {\n                    vec2 coords = vTextureCoord;\n                    vec2 rotatedCoords = rotatePoint(coords, center, angle);\n\n                    if (rotatedCoords.x < (center.x - regionWidth / 2.0) ||\n                        rotatedCoords.x > (center.x + regionWidth / 2.0) ||\n                        rotatedCoords.y < (center.y - regionHeight / 2.0) ||\n                        rotatedCoords.y > (center.y + regionHeight / 2.0)) {\n                        gl_FragColor = texture2D(sTexture, coords / vSize);\n                        return;\n                    }\n\n                    float halfHeight = regionHeight / 2.0;\n                    float halfWidth = regionWidth / 2.0;\n                    float quadWidth = halfWidth / 2.0;\n\n                    float shift = rotatedCoords.x - center.x;\n                    vec2 finalCoords;\n\n                    if (shift < 0.0) {\n                        vec2 leftCenter = center - vec2(quadWidth, 0.0);\n                        float dist = distanceToLine(leftCenter, 0.0, rotatedCoords);\n                        float curve = 1.0 - pow(abs(rotatedCoords.y - leftCenter.y) / halfHeight, 4.0);\n                        float transformMagnitude = scale * curve * (1.0 - dist / quadWidth) * quadWidth;\n                        vec2 res = rotatedCoords - vec2(transformMagnitude, 0.0);\n                        vec2 clamped = vec2(\n                            clamp(res.x, leftCenter.x - quadWidth, leftCenter.x + quadWidth),\n                            clamp(res.y, leftCenter.y - halfHeight, leftCenter.y + halfHeight)\n                        );\n                        finalCoords = rotatePoint(clamped, center, -angle);\n                    } else if (shift == 0.0) {\n                        finalCoords = coords;\n                    } else {\n                        vec2 rightCenter = center + vec2(quadWidth, 0.0);\n                        float dist = distanceToLine(rightCenter, 0.0, rotatedCoords);\n                        float curve = 1.0 - pow(abs(rotatedCoords.y - rightCenter.y) / halfHeight, 4.0);\n                        float transformMagnitude = scale * curve * (1.0 - dist / quadWidth) * quadWidth;\n                        vec2 res = rotatedCoords + vec2(transformMagnitude, 0.0);\n                        vec2 clamped = vec2(\n                            clamp(res.x, rightCenter.x - quadWidth, rightCenter.x + quadWidth),\n                            clamp(res.y, rightCenter.y - halfHeight, rightCenter.y + halfHeight)\n                        );\n                        finalCoords = rotatePoint(clamped, center, -angle);\n                    }\n\n                    gl_FragColor = texture2D(sTexture, finalCoords / vSize);\n                }\n        ";

        context.getClass();
        this.config = config;
        this.curlStrength = curl;
        this.mvpMatrix = new float[16];
        // -1 marks a size not yet set by configure.
        this.viewWidth = -1;
        this.viewHeight = -1;

        try {
            // A GL failure while building the program is passed to ErrorReporter2.throwRuntime
            // with a message.
            this.glProgram = new ShaderProgram(vertexShader, fragmentShader);
        } catch (androidx.media3.common.util.GlUtil.GlException failure) {
            ErrorReporter2.throwRuntime("Failed to create program", failure);
            throw null;
        }
    }
}
