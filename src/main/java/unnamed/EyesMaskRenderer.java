/*
 * Draws one frame from an input texture into a framebuffer, either as a plain copy or through an
 * effect pass limited to two eye outlines. render picks the pass from the strength in settings and
 * the validity of the params, and falls back to the copy pass on any failure. Both GL programs are
 * linked lazily on first use and cached in fields. Both passes share one pass-through vertex
 * shader and the full-viewport quad drawn by drawQuad. Every method issues GLES20 calls, so it
 * must run on a thread with a current GL context.
 */
package unnamed;

import android.opengl.GLES20;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Renders the Eyes Details effect: inside the eye masks the frame is sharpened and its contrast lifted,
 * otherwise (or when the effect is off) the frame is copied unchanged.
 */
public final class EyesMaskRenderer {

    /**
     * Each vertex holds four floats: an x, y clip-space position followed by a u, v texture
     * coordinate. The four vertices are in triangle-strip order (bottom-left, bottom-right,
     * top-left, top-right), so two triangles cover the whole viewport. Four floats of four bytes
     * give the 16-byte stride used in drawQuad.
     */
    public static final float[] QUAD_VERTICES = new float[] {
            -1f, -1f, 0f, 0f,
            1f, -1f, 1f, 0f,
            -1f, 1f, 0f, 1f,
            1f, 1f, 1f, 1f
    };

    /**
     * eyesMask returns 0 outside the uBounds rectangle (x min, y min, x max, y max in uv). Inside
     * it, x is scaled by uAspect so both axes use the same unit, and the larger edge weight of the
     * two outlines is kept. For example, with uFeather 0.04 edge gives 1 at distance -0.03, 0.5 at
     * -0.01 and 0 at 0.01. main uses a four-neighbour sharpen: on a flat area the neighbour sum
     * equals 4 × center, so enhanced equals center. It then adds luminance × uContrast/4 and
     * blends by the mask. Pixels with mask ≤ 0.001 or no contrast are returned unchanged, skipping
     * four texture reads.
     */
    public static final String EFFECT_SHADER_SOURCE =
            "\n            precision highp float;\n" +
            "            varying vec2 vUv;\n" +
            "            uniform sampler2D sTexture;\n" +
            "            uniform vec2 uLeft[17];\n" +
            "            uniform vec2 uRight[17];\n" +
            "            uniform vec4 uBounds;\n" +
            "            uniform float uFeather;\n" +
            "            uniform float uAspect;\n" +
            "            uniform float uContrast;\n" +
            "            uniform vec2 uTexel;\n" +
            "            const vec3 LUMA_WEIGHTS = vec3(0.2125, 0.7154, 0.0721);\n" +
            "            " + ShaderSources.buildSdfShader("leftDistance", "uLeft") + "\n" +
            "            " + ShaderSources.buildSdfShader("rightDistance", "uRight") + "\n" +
            "            // 1 inside, 0 outside, across uFeather: 3/4 of it inside the opening, so only a sliver\n" +
            "            // past the lid line is touched. Smootherstep: flat at both ends, no visible band where\n" +
            "            // the ramp starts or stops.\n" +
            "            float edge(float distance) {\n" +
            "                float t = clamp((distance + 0.75 * uFeather) / uFeather, 0.0, 1.0);\n" +
            "                return 1.0 - t * t * t * (t * (t * 6.0 - 15.0) + 10.0);\n" +
            "            }\n" +
            "            float eyesMask(vec2 uv) {\n" +
            "                if (uv.x < uBounds.x || uv.y < uBounds.y || uv.x > uBounds.z || uv.y > uBounds.w) {\n" +
            "                    return 0.0;\n" +
            "                }\n" +
            "                vec2 scale = vec2(uAspect, 1.0);\n" +
            "                vec2 p = uv * scale;\n" +
            "                float left = edge(leftDistance(p, scale));\n" +
            "                float right = edge(rightDistance(p, scale));\n" +
            "                return max(left, right);\n" +
            "            }\n" +
            "            void main() {\n" +
            "                vec4 center = texture2D(sTexture, vUv);\n" +
            "                float mask = eyesMask(vUv);\n" +
            "                if (mask <= 0.001 || uContrast <= 0.0) {\n" +
            "                    gl_FragColor = center;\n" +
            "                    return;\n" +
            "                }\n" +
            "                vec4 neighbours = texture2D(sTexture, vUv + vec2(-uTexel.x, 0.0))\n" +
            "                    + texture2D(sTexture, vUv + vec2(0.0, -uTexel.y))\n" +
            "                    + texture2D(sTexture, vUv + vec2(uTexel.x, 0.0))\n" +
            "                    + texture2D(sTexture, vUv + vec2(0.0, uTexel.y));\n" +
            "                vec4 enhanced = center * (1.0 + 4.0 * uContrast) - neighbours * uContrast;\n" +
            "                float luminance = dot(center.rgb, LUMA_WEIGHTS);\n" +
            "                vec3 result = clamp(enhanced.rgb + vec3(luminance) * (uContrast / 4.0), 0.0, 1.0);\n" +
            "                gl_FragColor = vec4(mix(center.rgb, result, mask), center.a);\n" +
            "            }\n" +
            "        ";

    /**
     * Strength of the effect. A value of 0 selects the copy pass. Otherwise value/100 × 0.6
     * becomes uContrast, so 100 gives 0.6 and 50 gives 0.3.
     */
    public final IntValueHolder settings;

    /**
     * Client-side vertex data for glVertexAttribPointer, read directly from native memory, which
     * is why the buffer is direct and in native byte order.
     */
    public final FloatBuffer vertexBuffer;
    /**
     * 0 until drawCopy links the copy program on its first call.
     */
    public int copyProgram;
    /**
     * 0 until drawEffect links it. It stays 0 after a failed link, which sends every frame to the
     * copy pass.
     */
    public int effectProgram;
    /**
     * Set when the effect program failed to link, so it is not linked again for this instance.
     */
    private boolean effectLinkFailed;
    /**
     * Set on the first caught failure in render, so only that one failure is logged and reported.
     */
    public boolean loggedFailure;

    /**
     * Makes no GL calls, only fills the vertex buffer. Programs are created at the first draw.
     */
    public EyesMaskRenderer(IntValueHolder settings) {
        this.settings = settings;
        // 16 floats × 4 bytes gives a 64-byte buffer.
        FloatBuffer buffer = ByteBuffer.allocateDirect(QUAD_VERTICES.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        buffer.put(QUAD_VERTICES);
        ((Buffer) buffer).position(0);
        vertexBuffer = buffer;
    }

    /**
     * Returns the compiled shader handle, or 0 after deleting the shader and logging its info log.
     * The label names the pass in the message.
     */
    public static int compileShader(int type, String source, String label) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        // A nonzero status is GL_TRUE.
        if (status[0] != 0) {
            return shader;
        }
        String log = GLES20.glGetShaderInfoLog(shader);
        GLES20.glDeleteShader(shader);
        Logger3.log(Strings2.concat("Eyes Details ", label, " shader compile failed: ", log));
        return 0;
    }

    /**
     * Pairs the fragment source with a fixed vertex shader that passes position and texture
     * coordinate straight through. Returns the linked program, or 0 after logging and deleting the
     * program.
     */
    public static int linkProgram(String fragmentSource, String label) {
        String vertexSource =
                "\n            attribute vec4 aPosition;\n" +
                        "            attribute vec2 aTexCoord;\n" +
                        "            varying vec2 vUv;\n" +
                        "            void main() {\n" +
                        "                gl_Position = aPosition;\n" +
                        "                vUv = aTexCoord;\n" +
                        "            }\n" +
                        "        ";

        int vertex = compileShader(GLES20.GL_VERTEX_SHADER, vertexSource, label);
        int fragment = compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource, label);

        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertex);
        GLES20.glAttachShader(program, fragment);
        // Fixes aPosition at index 0 and aTexCoord at index 1 to match the indices hard-coded in
        // drawQuad. The binding only takes effect because it is done before glLinkProgram.
        GLES20.glBindAttribLocation(program, 0, "aPosition");
        GLES20.glBindAttribLocation(program, 1, "aTexCoord");
        GLES20.glLinkProgram(program);
        // The shaders are only flagged for deletion here. GL keeps them while they are attached,
        // so the program is unaffected and no handles leak.
        GLES20.glDeleteShader(vertex);
        GLES20.glDeleteShader(fragment);

        int[] linkStatus = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);
        if (linkStatus[0] != 0) {
            return program;
        }
        String log = GLES20.glGetProgramInfoLog(program);
        GLES20.glDeleteProgram(program);
        Logger3.log(Strings2.concat("Eyes Details ", label, " program link failed: ", log));
        return 0;
    }

    /**
     * Copies inputTexture unchanged into outputFramebuffer at width × height. It is also the
     * fallback target of drawEffect and render.
     */
    public final void drawCopy(int inputTexture, int outputFramebuffer, int width, int height) {
        if (copyProgram == 0) {
            String copyFragment =
                    "\n            precision highp float;\n" +
                            "            varying vec2 vUv;\n" +
                            "            uniform sampler2D sTexture;\n" +
                            "            void main() {\n" +
                            "                gl_FragColor = texture2D(sTexture, vUv);\n" +
                            "            }\n" +
                            "        ";
            copyProgram = linkProgram(copyFragment, "copy");
        }

        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, outputFramebuffer);
        GLES20.glViewport(0, 0, width, height);
        GLES20.glUseProgram(copyProgram);
        int program = copyProgram;

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, inputTexture);
        // Sampler unit 0 matches the GL_TEXTURE0 unit activated just above.
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "sTexture"), 0);
        drawQuad();
    }

    /**
     * params must supply at least 34 floats in each of leftEye and rightEye and 4 in bounds,
     * because the upload counts are fixed.
     */
    public final void drawEffect(int inputTexture, int outputFramebuffer, int width, int height, EyesMaskParams params) {
        // effectLinkFailed stops a failed link from being retried on every frame.
        if (effectProgram == 0 && !effectLinkFailed) {
            effectProgram = linkProgram(EFFECT_SHADER_SOURCE, "effect");
            effectLinkFailed = effectProgram == 0;
        }
        if (effectProgram == 0) {
            drawCopy(inputTexture, outputFramebuffer, width, height);
            return;
        }

        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, outputFramebuffer);
        GLES20.glViewport(0, 0, width, height);
        GLES20.glUseProgram(effectProgram);
        int program = effectProgram;

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, inputTexture);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "sTexture"), 0);
        // The location of element [0] addresses the whole array, and the count of 17 vec2 values
        // fills every element.
        GLES20.glUniform2fv(GLES20.glGetUniformLocation(effectProgram, "uLeft[0]"), 17, params.leftEye, 0);
        GLES20.glUniform2fv(GLES20.glGetUniformLocation(effectProgram, "uRight[0]"), 17, params.rightEye, 0);
        GLES20.glUniform4fv(GLES20.glGetUniformLocation(effectProgram, "uBounds"), 1, params.bounds, 0);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(effectProgram, "uFeather"), params.feather);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(effectProgram, "uAspect"), params.aspect);
        // Same strength mapping as described for settings, e.g. value 80 gives 0.48.
        GLES20.glUniform1f(GLES20.glGetUniformLocation(effectProgram, "uContrast"), (settings.value / 100f) * 0.6f);
        // Scales the neighbour offset so it spans one pixel of a 1440-pixel long side. For
        // 2880×1620 the scale is 2, giving uTexel (2/2880, 2/1620), two pixels apart. For a
        // 720-pixel long side the offset is half a pixel, so the sharpening radius keeps the same
        // share of the image.
        float texelScale = Math.max(width, height) / 1440f;
        GLES20.glUniform2f(GLES20.glGetUniformLocation(effectProgram, "uTexel"), texelScale / width, texelScale / height);
        drawQuad();
    }

    /**
     * Draws the four-vertex strip from vertexBuffer, then disables both attribute arrays so later
     * draws that use these indices start from a known state.
     */
    public final void drawQuad() {
        // With no buffer bound, the pointer arguments refer to client memory rather than offsets
        // into a GL buffer.
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        FloatBuffer buffer = vertexBuffer;

        ((Buffer) buffer).position(0);
        // Position 0 points attribute 0 at the x, y floats of the first vertex.
        GLES20.glVertexAttribPointer(0, 2, GLES20.GL_FLOAT, false, 16, buffer);
        GLES20.glEnableVertexAttribArray(0);

        ((Buffer) buffer).position(2);
        // After position(2), the same 16-byte stride reads the u, v floats, which sit 8 bytes into
        // each vertex.
        GLES20.glVertexAttribPointer(1, 2, GLES20.GL_FLOAT, false, 16, buffer);
        GLES20.glEnableVertexAttribArray(1);

        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        GLES20.glDisableVertexAttribArray(0);
        GLES20.glDisableVertexAttribArray(1);
    }

    /**
     * Draws the effect only when the strength is nonzero and params is present and valid, and
     * otherwise copies. Any Throwable from either pass leads to a copy retry instead of being
     * thrown.
     */
    public final void render(int inputTexture, int outputFramebuffer, int width, int height, EyesMaskParams params) {
        try {
            try {
                if (settings.value == 0 || params == null || !params.isValid) {
                    drawCopy(inputTexture, outputFramebuffer, width, height);
                } else {
                    drawEffect(inputTexture, outputFramebuffer, width, height, params);
                }
            } catch (Throwable e) {
                // Graceful failure: for any GL-related / shader-related errors - just process the frame unchanged.
                if (!loggedFailure) {
                    // Set before logging so later failures skip the log and the Crashlytics report
                    // and go straight to the copy retry.
                    loggedFailure = true;
                    String message = "[Eyes Details] " + settings + " failed, drawing the frame unchanged";
                    AppLogger.ensureInit();
                    AppLogger.logger.log(message, 4, e);
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                try {
                    // The retry has its own catch because the copy pass may fail for the same GL
                    // reason. If it fails, the frame is simply not drawn.
                    drawCopy(inputTexture, outputFramebuffer, width, height);
                } catch (Throwable ignored) {
                }
            }
        } finally {
            // Runs on every path, so the caller never gets unit 0 with the input texture still
            // bound.
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        }
    }
}
