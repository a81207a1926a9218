/*
 * Applies a background effect to each video frame with OpenGL ES 2.0. The effect changes only the
 * pixels that a per-frame mask marks as background. process decides per frame whether to copy the
 * frame unchanged, run one adjustment shader, or run the blur pipeline. The blur pipeline shrinks
 * the masked background into a small texture, blurs it with the chosen preset, and composites it
 * back over the full frame through the mask. All passes draw the same full-screen quad with
 * programs compiled on first use and cached by name. The two working blur textures persist between
 * frames until the working size changes or release is called.
 */
package unnamed;

import android.opengl.GLES20;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;

import kotlin.ranges.RangesKt;

public final class BackgroundRenderer {

    /**
     * Interleaved x, y, u, v for a four-vertex triangle strip; clip-space (-1,-1) maps to texture
     * coordinate (0,0).
     */
    public static final float[] QUAD_VERTICES = {
        -1f, -1f, 0f, 0f,
         1f, -1f, 1f, 0f,
        -1f,  1f, 0f, 1f,
         1f,  1f, 1f, 1f
    };

    /**
     * Chosen once per renderer; process dispatches on its runtime class on every frame.
     */
    public final Effect effect;
    /**
     * Supplies the mask texture for each input frame; a result of 0 means no mask and makes
     * process copy the frame.
     */
    public final FrameSource frameSource;
    /**
     * Program handles keyed by pass name; getProgram fills it, and release deletes every entry
     * before clearing it.
     */
    public final HashMap<String, Integer> programs;
    /**
     * Direct buffer in native byte order, because glVertexAttribPointer reads client-side arrays
     * straight from native memory.
     */
    public final FloatBuffer vertexBuffer;

    /**
     * Two ping-pong colour textures of the working blur size; index 0 holds the shrunk background
     * and each preset reads one texture while writing the other.
     */
    public final int[] blurTextures;
    public final int[] blurFramebuffers;
    /**
     * Size the blur textures were allocated at; 0 means no textures are allocated, which forces
     * allocation on the next blur frame.
     */
    public int blurWidth;
    public int blurHeight;

    /**
     * Makes process log and record only the first failure of this renderer, so a fault that
     * repeats every frame does not flood the logs.
     */
    public boolean failureLogged;

    public BackgroundRenderer(Effect effect, FrameSource frameSource) {
        this.effect = effect;
        this.frameSource = frameSource;
        this.programs = new HashMap<>();
        // Four bytes per float, 16 floats in all.
        FloatBuffer buffer = ByteBuffer.allocateDirect(QUAD_VERTICES.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(QUAD_VERTICES);
        // Rewinds after the put so reads start at the first vertex.
        buffer.position(0);
        this.vertexBuffer = buffer;
        this.blurTextures = new int[2];
        this.blurFramebuffers = new int[2];
    }

    /**
     * GLSL shared by the shrink and composite shaders; it defines uMask, maskBSpline and
     * backgroundMask, so any shader that includes it must not declare uMask again.
     */
    public static final String maskSamplingShader;
    public static final String compositeFragmentShader;
    public static final String shrinkFragmentShader;
    public static final String bokehFragmentShader;

    static {
        // The first two constants set the mask grid size used both for texel positions and for the
        // texel step, so they must stay equal to each other and to the mask's real resolution.
        String amp = ShaderUtil.glslFloat(256f);
        String amp2 = ShaderUtil.glslFloat(256f);
        // These two set the linear stretch in backgroundMask: stored values at or below the first
        // become 0, values at or above the first plus the second become 1, and values in between
        // ramp linearly.
        String amp3 = ShaderUtil.glslFloat(0.28571424f);
        String amp4 = ShaderUtil.glslFloat(0.42857137f);

        // backgroundMask reads the mask flipped vertically (1.0 - uv.y) before the B-spline
        // lookup, so the mask's row order is the reverse of the frame's texture coordinates.
        maskSamplingShader = ShaderSourceUtil.concat(Strings2.concat("\n            uniform sampler2D uMask;\n            // Cubic B-spline interpolation of the 256x256 mask, as 4 bilinear reads (each pair of\n            // taps per axis folded into one read between them). Linear interpolation bends at every\n            // texel; stretched to the frame that made the outline a chain of 4-8 px straight\n            // segments \u2014 stairs, clearest where a blur sets a sharp person against a smooth\n            // background. The B-spline's outline is a smooth curve; the stretch below keeps it as\n            // sharp as before.\n            float maskBSpline(vec2 uv) {\n                vec2 st = uv * ",
                amp,
                " - 0.5;\n                vec2 i = floor(st);\n                vec2 f = st - i;\n                vec2 f2 = f * f;\n                vec2 f3 = f2 * f;\n                vec2 w0 = (1.0 - 3.0 * f + 3.0 * f2 - f3) / 6.0;\n                vec2 w1 = (4.0 - 6.0 * f2 + 3.0 * f3) / 6.0;\n                vec2 w2 = (1.0 + 3.0 * f + 3.0 * f2 - 3.0 * f3) / 6.0;\n                vec2 w3 = f3 / 6.0;\n                vec2 g0 = w0 + w1;\n                vec2 g1 = w2 + w3;\n                vec2 texel = vec2(1.0 / ",
                amp2,
                ");\n                vec2 p0 = (i - 1.0 + w1 / g0 + 0.5) * texel;\n                vec2 p1 = (i + 1.0 + w3 / g1 + 0.5) * texel;\n                return g0.y * (g0.x * texture2D(uMask, p0).r + g1.x * texture2D(uMask, vec2(p1.x, p0.y)).r) +\n                       g1.y * (g0.x * texture2D(uMask, vec2(p0.x, p1.y)).r + g1.x * texture2D(uMask, p1).r);\n            }\n            float backgroundMask(vec2 uv) {\n                float stored = maskBSpline(vec2(uv.x, 1.0 - uv.y));\n                return clamp(\n                    (stored - "),
                amp3, ") /\n                        ", amp4, ",\n                    0.0, 1.0);\n            }\n        ");

        // Draws at the working blur size, so each output texel averages a 4x4 grid of frame
        // samples spread across one working texel (uTexel). Colour is scaled by the squared mask
        // weight and that weight goes into alpha, so person pixels add nothing to the average and
        // cannot bleed into the blurred background.
        shrinkFragmentShader = ViewAndTextUtils.concat("\n            precision highp float;\n            varying vec2 vUv;\n            uniform sampler2D sTexture;\n            uniform vec2 uTexel;\n            ",
                maskSamplingShader,
                "\n            vec4 backgroundOnly(vec2 uv) {\n                float m = backgroundMask(uv);\n                float weight = m * m;\n                return vec4(texture2D(sTexture, uv).rgb * weight, weight);\n            }\n            void main() {\n                vec4 sum = vec4(0.0);\n                for (int y = 0; y < 4; y++) {\n                    for (int x = 0; x < 4; x++) {\n                        sum += backgroundOnly(vUv + ((vec2(float(x), float(y)) + 0.5) / 4.0 - 0.5) * uTexel);\n                    }\n                }\n                gl_FragColor = sum / 16.0;\n            }\n        ");

        // Bokeh pass over the premultiplied working copy. Radii are in working texels. Above a
        // radius of 0.5 it takes a jittered spiral of samples, weighted by distance and boosted
        // for bright samples in proportion to uBokeh. It then lifts, brightens, gamma-curves and
        // saturates the colour, and mixes in a 12-tap ring of bloom before premultiplying again by
        // the blurred alpha.
        bokehFragmentShader = "\n            precision highp float;\n            varying vec2 vUv;\n            uniform sampler2D sTexture;\n            uniform vec2 uTexel;\n            uniform float uRadius;\n            uniform float uBloomRadius;\n            uniform float uBokeh;\n            const float PI = 3.141592653589793;\n            const vec3 LUMA601 = vec3(0.299, 0.587, 0.114);\n            float random(vec2 st) {\n                return fract(sin(dot(st, vec2(12.9898, 78.233))) * 43758.5453123);\n            }\n            // The work copy is premultiplied by background weight (see SHRINK_FRAGMENT).\n            vec3 unpremultiplied(vec4 c) {\n                return c.a > 0.004 ? c.rgb / c.a : vec3(0.0);\n            }\n            vec4 bokehBlur(vec2 uv) {\n                if (uRadius <= 0.5) return texture2D(sTexture, uv);\n                vec4 result = texture2D(sTexture, uv) * 0.3;\n                float total = 0.3;\n                float samples = floor(mix(12.0, 32.0, uBokeh));\n                for (int i = 1; i <= 32; i++) {\n                    float fi = float(i);\n                    if (fi > samples) break;\n                    float t = fi / samples;\n                    float angle = t * 4.0 * PI + (random(uv + vec2(fi)) - 0.5) * 0.4;\n                    float r = sqrt(t) * uRadius;\n                    vec4 c = texture2D(sTexture, uv + vec2(cos(angle), sin(angle)) * r * uTexel);\n                    float distanceWeight = pow(1.0 - smoothstep(0.0, uRadius, r), 0.8);\n                    float weight = distanceWeight * (1.0 + dot(unpremultiplied(c), LUMA601) * uBokeh * 0.5);\n                    result += c * weight;\n                    total += weight;\n                }\n                return result / total;\n            }\n            void main() {\n                vec4 blurred = bokehBlur(vUv);\n                vec3 base = unpremultiplied(blurred);\n\n                vec3 color = base * (1.0 + uBokeh * 0.9);\n                color += vec3(uBokeh * 0.25, uBokeh * 0.18, uBokeh * 0.1);\n                color += vec3(dot(base, LUMA601) * uBokeh * 0.7);\n\n                float minBrightness = 0.2 + uBokeh * 0.3;\n                float brightness = dot(color, LUMA601);\n                if (brightness < minBrightness) {\n                    color *= mix(1.0, minBrightness / max(brightness, 0.01), 0.6);\n                }\n                color = pow(max(color, vec3(0.0)), vec3(0.82));\n                color = mix(vec3(dot(color, LUMA601)), color, 1.0 + uBokeh * 0.4);\n\n                vec4 bloom = vec4(0.0);\n                for (int i = 0; i < 12; i++) {\n                    float angle = float(i) / 12.0 * 2.0 * PI;\n                    bloom += texture2D(sTexture, vUv + vec2(cos(angle), sin(angle)) * uBloomRadius * uTexel);\n                }\n                bloom /= 12.0;\n                color = mix(color, unpremultiplied(bloom), uBokeh * 0.2);\n\n                // Premultiplied again, like the other blurs' output, for the composite to divide.\n                gl_FragColor = vec4(clamp(color, 0.0, 1.0) * blurred.a, blurred.a);\n            }\n        ";

        // Runs at full frame size: it divides the working blur by its alpha to undo the
        // premultiplication, blends it over the original by backgroundMask, and keeps the original
        // alpha.
        compositeFragmentShader = ViewAndTextUtils.concat("\n            precision highp float;\n            varying vec2 vUv;\n            uniform sampler2D sTexture;\n            uniform sampler2D uBlurred;\n            ",
                maskSamplingShader,
                "\n            void main() {\n                vec4 original = texture2D(sTexture, vUv);\n                vec4 weighted = texture2D(uBlurred, vUv);\n                // No background anywhere in the blur's reach (deep inside the person): the mask\n                // there is ~0 anyway, keep the original.\n                vec3 blurred = weighted.a > 0.004 ? weighted.rgb / weighted.a : original.rgb;\n                gl_FragColor = vec4(mix(original.rgb, blurred, backgroundMask(vUv)), original.a);\n            }\n        ");
    }

    /**
     * The viewport has to be set together with the framebuffer, because the working textures and
     * the output differ in size and GL does not change the viewport on a framebuffer bind.
     */
    public static void bindTarget(int framebuffer, int width, int height) {
        GLES20.glBindFramebuffer(36160, framebuffer);
        GLES20.glViewport(0, 0, width, height);
    }

    /**
     * Returns the shader handle, or 0 after reporting the info log and deleting the failed shader;
     * getProgram still attaches and links whatever comes back.
     */
    public static int compileShader(int type, String source, String name) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, 35713, status, 0);
        // A nonzero compile status means success.
        if (status[0] != 0) {
            return shader;
        }
        String log = GLES20.glGetShaderInfoLog(shader);
        GLES20.glDeleteShader(shader);
        Diagnostics.report(Strings2.join("Background ", name, " shader compile failed: ", log));
        return 0;
    }

    /**
     * Walks units 2, 1, 0 in that order, so unit 0 is left as the active texture unit once every
     * unit this renderer uses has been cleared.
     */
    public static void unbindTextures() {
        for (int i = 2; -1 < i; i--) {
            GLES20.glActiveTexture(33984 + i);
            GLES20.glBindTexture(3553, 0);
        }
    }

    /**
     * Sets a uniform on the program currently in use, so callers must call glUseProgram first;
     * each caller here does. GL ignores the uniform write when the name is absent from the
     * program, because the location is then -1.
     */
    public static void bindSampler(String uniform, int program, int texture, int unit) {
        GLES20.glActiveTexture(33984 + unit);
        GLES20.glBindTexture(3553, texture);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, uniform), unit);
    }

    /**
     * Same rule as bindSampler: the target program must already be in use.
     */
    public static void setFloatUniform(String uniform, float value, int program) {
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, uniform), value);
    }

    /**
     * The timestamp sits between width and height in the parameter list, so argument order must be
     * checked at call sites. The method only picks the path; each path draws the full output
     * itself.
     */
    public final void process(int inputTexture, int outputFramebuffer, int width, long frameTimestampUs, int height) {
        try {
            // A neutral effect needs no mask at all, so the mask lookup is skipped.
            if (effect.isNeutral()) {
                copyFrame(inputTexture, outputFramebuffer, width, height);
                return;
            }
            int mask = frameSource.maskTextureFor(inputTexture, frameTimestampUs);
            if (mask == 0) {
                copyFrame(inputTexture, outputFramebuffer, width, height);
                return;
            }
            // Blur has its own multi-pass path; every other effect type is a single adjustment
            // pass.
            if (effect instanceof BlurEffect) {
                applyBackgroundBlur((BlurEffect) effect, inputTexture, mask, outputFramebuffer, width, height);
            } else {
                applyAdjustment(inputTexture, mask, outputFramebuffer, width, height);
            }
        } catch (Throwable th) {
            if (!failureLogged) {
                failureLogged = true;
                AppLogger.ensureInitialized();
                AppLogger.instance.log("[Background] " + String.valueOf(effect) + " failed, drawing the frame unchanged", 4, th);
                FirebaseCrashlytics.getInstance().recordException(th);
            }
            try {
                copyFrame(inputTexture, outputFramebuffer, width, height);
            } catch (Throwable th2) {
                // Ignored: the frame stays undrawn.
            }
        } finally {
            // Runs on success and on failure alike, so no texture of this renderer stays bound on
            // units 0 to 2.
            unbindTextures();
        }
    }

    /**
     * Builds or fetches the program for the effect's type, binds the input on unit 0 and the mask
     * on unit 1, sets that type's uniform, and draws one full-frame pass into the output. Each
     * name passed to getProgram is tied to one fragment source, because the cache ignores the
     * source once the name is stored.
     */
    public final void applyAdjustment(int inputTexture, int maskTexture, int outputFramebuffer, int width, int height) {
        int program;
        if (effect instanceof ExposureEffect) {
            program = getProgram("brightness", ShaderUtil.adjustmentShader("\n            uniform float uExposure;\n            vec3 adjust(vec3 color) {\n                return clamp(color * pow(2.0, uExposure * 2.0), 0.0, 1.0);\n            }\n        "));
        } else if (effect instanceof Saturation) {
            program = getProgram("saturation", ShaderUtil.adjustmentShader("\n            uniform float uSaturation;\n            vec3 adjust(vec3 color) {\n                float luminance = dot(color, vec3(0.299, 0.587, 0.114));\n                return clamp(mix(vec3(luminance), color, 1.0 + uSaturation * 2.5), 0.0, 1.0);\n            }\n        "));
        } else if (effect instanceof ColorBalanceEffect) {
            program = getProgram("color_balance", ShaderUtil.adjustmentShader("\n            uniform float uTemperature;\n            const vec3 WARM = vec3(0.93, 0.54, 0.0);\n            float overlay(float base, float blend) {\n                return base < 0.5 ? 2.0 * base * blend : 1.0 - 2.0 * (1.0 - base) * (1.0 - blend);\n            }\n            vec3 adjust(vec3 color) {\n                vec3 warm = vec3(overlay(color.r, WARM.r), overlay(color.g, WARM.g), overlay(color.b, WARM.b));\n                return clamp(mix(color, warm, uTemperature), 0.0, 1.0);\n            }\n        "));
        } else if (effect instanceof DetailsEffect) {
            program = getProgram("details", ShaderUtil.adjustmentShader("\n            uniform float uSharpness;\n            uniform vec2 uTexel;\n            const vec3 LUMA = vec3(0.2126, 0.7152, 0.0722);\n            float lumaAt(float x, float y) {\n                return dot(texture2D(sTexture, vUv + vec2(x, y) * uTexel).rgb, LUMA);\n            }\n            vec3 adjust(vec3 color) {\n                float center = dot(color, LUMA);\n                float blurred = (\n                    lumaAt(-1.0, -1.0) + 2.0 * lumaAt(0.0, -1.0) + lumaAt(1.0, -1.0) +\n                    2.0 * lumaAt(-1.0, 0.0) + 4.0 * center + 2.0 * lumaAt(1.0, 0.0) +\n                    lumaAt(-1.0, 1.0) + 2.0 * lumaAt(0.0, 1.0) + lumaAt(1.0, 1.0)\n                ) / 16.0;\n                float sharpened = clamp(center + (center - blurred) * uSharpness, 0.0, 1.0);\n                float scale = center > 0.001 ? sharpened / center : 1.0;\n                return clamp(color * scale, 0.0, 1.0);\n            }\n        "));
        } else if (effect instanceof BlurEffect) {
            // Blur goes through applyBackgroundBlur, so this path draws nothing for it.
            return;
        } else {
            ErrorReporter.unreachable();
            return;
        }

        bindTarget(outputFramebuffer, width, height);
        GLES20.glUseProgram(program);
        bindSampler("sTexture", program, inputTexture, 0);
        bindSampler("uMask", program, maskTexture, 1);
        if (effect instanceof ExposureEffect) {
            // Example: an exposure of 125 gives uExposure 0.5, and the shader multiplies colour by
            // pow(2, 1.0) = 2 before clamping.
            setFloatUniform("uExposure", ((ExposureEffect) effect).exposure / 250f, program);
        } else if (effect instanceof Saturation) {
            // Example: a saturation of 400 gives 0.4, so the shader mixes away from grey by a
            // factor of 1 + 0.4 * 2.5 = 2.
            setFloatUniform("uSaturation", ((Saturation) effect).saturation / 1000f, program);
        } else if (effect instanceof ColorBalanceEffect) {
            // The shader uses this value directly as the blend weight toward the overlay-warmed
            // colour, so 200 gives a full overlay.
            setFloatUniform("uTemperature", ((ColorBalanceEffect) effect).temperature / 200f, program);
        } else if (effect instanceof DetailsEffect) {
            setFloatUniform("uSharpness", ((DetailsEffect) effect).sharpness / 100f, program);
            // Scales the sharpening neighbourhood with frame size: each step is longEdge/1440
            // pixels. For 1920x1080 that is 1.33 px on both axes, so the kernel covers the same
            // share of the frame at any resolution.
            float longEdge = Math.max(width, height);
            GLES20.glUniform2f(GLES20.glGetUniformLocation(program, "uTexel"), (longEdge / 1440f) / width, (longEdge / 1440f) / height);
        } else if (!(effect instanceof BlurEffect)) {
            ErrorReporter.unreachable();
            return;
        }
        // Draws with the caller's output framebuffer still bound from bindTarget above.
        drawQuad();
    }

    /**
     * Shrinks the masked background into blurTextures[0], blurs it with the preset picked by the
     * BlurType ordinal, and composites the blurred result over the frame at full size. A null
     * preset copies the frame through unchanged.
     */
    public final void applyBackgroundBlur(BlurEffect effect, int inputTexture, int maskTexture, int outputFramebuffer, int width, int height) {
        BlurType type = effect.preset;
        if (type == null) {
            copyFrame(inputTexture, outputFramebuffer, width, height);
            return;
        }
        // Intensity as a fraction; each preset scales its radius or extent linearly by it.
        float amount = effect.intensity / 100f;
        float sum = Math.max(width, height);
        // Blur at a working resolution capped at 540 px on the long edge.
        float scaleFactor = Math.min(1f, 540f / sum);
        // Example: 1920x1080 gives scaleFactor 540/1920 = 0.28125, so the working size is 540x304.
        // Frames whose long edge is 540 or less keep their own size. Both sides are kept at least
        // 1 px.
        int blurWidth = MathUtils.roundToInt(width * scaleFactor);
        if (blurWidth < 1) {
            blurWidth = 1;
        }
        int blurHeight = MathUtils.roundToInt(height * scaleFactor);
        if (blurHeight < 1) {
            blurHeight = 1;
        }

        int[] textures = this.blurTextures;
        int[] framebuffers = this.blurFramebuffers;
        // Reallocates only when the working size changes or no textures exist yet, so a steady
        // stream of same-sized frames reuses the two textures.
        if (blurWidth != this.blurWidth || blurHeight != this.blurHeight || textures[0] == 0) {
            releaseBlurBuffers();
            GLES20.glGenTextures(2, textures, 0);
            GLES20.glGenFramebuffers(2, framebuffers, 0);
            for (int i = 0; i < 2; i++) {
                GLES20.glBindTexture(3553, textures[i]);
                // Storage only, with no pixel upload: the shrink pass fills texture 0 before
                // anything reads it.
                GLES20.glTexImage2D(3553, 0, 6408, blurWidth, blurHeight, 0, 6408, 5121, null);
                // Linear filtering lets the composite read the small texture smoothly at full size
                // and lets blur taps land between texels. Clamp-to-edge stops taps past the border
                // from wrapping to the opposite side.
                GLES20.glTexParameteri(3553, 10241, 9729);
                GLES20.glTexParameteri(3553, 10240, 9729);
                GLES20.glTexParameteri(3553, 10242, 33071);
                GLES20.glTexParameteri(3553, 10243, 33071);
                GLES20.glBindFramebuffer(36160, framebuffers[i]);
                GLES20.glFramebufferTexture2D(36160, 36064, 3553, textures[i], 0);
                int status = GLES20.glCheckFramebufferStatus(36160);
                // On an incomplete framebuffer it reports and returns before recording the size,
                // so blurWidth stays 0 and the next blur frame tries the allocation again.
                if (status != 36053) {
                    ErrorLog.report(ViewAndTextUtils.withNumber(status, "Background blur framebuffer incomplete: "));
                    return;
                }
            }
            GLES20.glBindTexture(3553, 0);
            this.blurWidth = blurWidth;
            this.blurHeight = blurHeight;
        }

        // Scales radii that are expressed for a 1440 px long edge down to the working copy; any
        // frame with a long edge of at least 540 px gives 540/1440 = 0.375.
        float spaceResolution = Math.max(blurWidth, blurHeight) / 1440f;
        int shrink = getProgram("shrink", shrinkFragmentShader);
        bindTarget(framebuffers[0], this.blurWidth, this.blurHeight);
        GLES20.glUseProgram(shrink);
        bindSampler("sTexture", shrink, inputTexture, 0);
        bindSampler("uMask", shrink, maskTexture, 1);
        // One working texel in texture coordinates, the spacing of the shrink shader's 4x4 sample
        // grid.
        float texelWidth = 1f / this.blurWidth;
        float texelHeight = 1f / this.blurHeight;
        GLES20.glUniform2f(GLES20.glGetUniformLocation(shrink, "uTexel"), texelWidth, texelHeight);
        drawQuad();

        // Each preset blurs the shrunk copy in textures[0]; the composite below blends the result
        // back over the frame through the mask.
        int blurredTexture;
        // Cases 0 to 4 are gauss, bokeh, motion, radial and zoom, following the declaration order
        // of BlurType, so reordering that enum changes which preset runs.
        switch (type.ordinal()) {
            case 0:
                // Radius in working texels. At full intensity it is 15 * 0.375 = 5.625, which the
                // shader turns into sigma 1.97 and taps -6 to 6. At zero intensity the clamp keeps
                // it at 1 * 0.375. The shader's loop stops at ±12 taps whatever the radius.
                float radius = RangesKt.coerceIn(15f * amount, 1f, 20f) * spaceResolution;
                int gauss = getProgram("gauss", "\n            precision highp float;\n            varying vec2 vUv;\n            uniform sampler2D sTexture;\n            uniform vec2 uStep;\n            uniform float uRadius;\n            void main() {\n                float sigma = max(uRadius * 0.35, 0.5);\n                vec4 sum = vec4(0.0);\n                float total = 0.0;\n                for (int i = -12; i <= 12; i++) {\n                    float x = float(i);\n                    if (abs(x) > uRadius + 0.5) continue;\n                    float weight = exp(-(x * x) / (2.0 * sigma * sigma));\n                    sum += texture2D(sTexture, vUv + uStep * x) * weight;\n                    total += weight;\n                }\n                gl_FragColor = sum / total;\n            }\n        ");
                // Horizontal pass into textures[1], then vertical pass back into textures[0].
                bindTarget(framebuffers[1], this.blurWidth, this.blurHeight);
                GLES20.glUseProgram(gauss);
                bindSampler("sTexture", gauss, textures[0], 0);
                float stepU = 1f / this.blurWidth;
                GLES20.glUniform2f(GLES20.glGetUniformLocation(gauss, "uStep"), stepU, 0f);
                setFloatUniform("uRadius", radius, gauss);
                drawQuad();
                // Reading textures[1] while writing textures[0] keeps each pass from sampling the
                // texture it renders into.
                bindTarget(framebuffers[0], this.blurWidth, this.blurHeight);
                GLES20.glUseProgram(gauss);
                bindSampler("sTexture", gauss, textures[1], 0);
                float stepV = 1f / this.blurHeight;
                GLES20.glUniform2f(GLES20.glGetUniformLocation(gauss, "uStep"), 0f, stepV);
                setFloatUniform("uRadius", radius, gauss);
                drawQuad();
                // The vertical pass wrote back into textures[0], so the composite reads that
                // texture here, unlike the single-pass presets.
                blurredTexture = textures[0];
                break;
            case 1:
                int bokeh = getProgram("bokeh", bokehFragmentShader);
                bindTarget(framebuffers[1], this.blurWidth, this.blurHeight);
                GLES20.glUseProgram(bokeh);
                bindSampler("sTexture", bokeh, textures[0], 0);
                float texelWidth2 = 1f / this.blurWidth;
                float texelHeight2 = 1f / this.blurHeight;
                GLES20.glUniform2f(GLES20.glGetUniformLocation(bokeh, "uTexel"), texelWidth2, texelHeight2);
                // At full intensity this is 25 * 0.375 = 9.375 working texels, with a bloom ring
                // of 4 * 0.375 = 1.5 texels.
                setFloatUniform("uRadius", 25f * amount * spaceResolution, bokeh);
                setFloatUniform("uBloomRadius", spaceResolution * 4f, bokeh);
                // Fixed bokeh strength: it sets the sample count between the shader's 12 and 32
                // and scales every colour boost in the shader.
                setFloatUniform("uBokeh", 0.35f, bokeh);
                drawQuad();
                blurredTexture = textures[1];
                break;
            case 2:
                int motion = getProgram("motion", "\n            precision highp float;\n            varying vec2 vUv;\n            uniform sampler2D sTexture;\n            uniform float uExtent;\n            void main() {\n                vec4 result = vec4(0.0);\n                float total = 0.0;\n                for (int i = 0; i < 40; i++) {\n                    float t = float(i) / 39.0 * 2.0 - 1.0;\n                    float weight = 1.0 / (1.0 + t * t * 4.0);\n                    result += texture2D(sTexture, vUv + vec2(t * uExtent, 0.0)) * weight;\n                    total += weight;\n                }\n                gl_FragColor = result / total;\n            }\n        ");
                bindTarget(framebuffers[1], this.blurWidth, this.blurHeight);
                GLES20.glUseProgram(motion);
                bindSampler("sTexture", motion, textures[0], 0);
                // Horizontal extent in texture coordinates on each side: 0.09 of the width at full
                // intensity. The 0.1 cap only binds above an intensity of about 111.
                float radius2 = amount * 0.09f;
                setFloatUniform("uExtent", Math.min(radius2, 0.1f), motion);
                drawQuad();
                blurredTexture = textures[1];
                break;
            case 3:
                int radial = getProgram("radial", "\n            precision highp float;\n            varying vec2 vUv;\n            uniform sampler2D sTexture;\n            uniform float uStrength;\n            void main() {\n                vec2 center = vec2(0.5);\n                vec2 fromCenter = vUv - center;\n                float dist = length(fromCenter);\n                if (dist < 0.01) {\n                    gl_FragColor = texture2D(sTexture, vUv);\n                    return;\n                }\n                float angle = atan(fromCenter.y, fromCenter.x);\n                vec4 result = vec4(0.0);\n                float total = 0.0;\n                for (int i = 0; i < 30; i++) {\n                    float t = float(i) / 29.0 * 2.0 - 1.0;\n                    float a = angle + t * uStrength * 3.14159;\n                    vec2 uv = center + vec2(cos(a), sin(a)) * dist;\n                    if (uv.x >= 0.0 && uv.x <= 1.0 && uv.y >= 0.0 && uv.y <= 1.0) {\n                        float weight = 1.0 - abs(t) * 0.3;\n                        result += texture2D(sTexture, uv) * weight;\n                        total += weight;\n                    }\n                }\n                gl_FragColor = total > 0.0 ? result / total : texture2D(sTexture, vUv);\n            }\n        ");
                bindTarget(framebuffers[1], this.blurWidth, this.blurHeight);
                GLES20.glUseProgram(radial);
                bindSampler("sTexture", radial, textures[0], 0);
                // The shader sweeps each pixel around the centre by ±uStrength·π radians: ±0.05π
                // at full intensity.
                setFloatUniform("uStrength", amount * 0.05f, radial);
                drawQuad();
                blurredTexture = textures[1];
                break;
            case 4:
                int zoom = getProgram("zoom", "\n            precision highp float;\n            varying vec2 vUv;\n            uniform sampler2D sTexture;\n            uniform float uAmount;\n            void main() {\n                vec2 center = vec2(0.5);\n                vec2 direction = vUv - center;\n                float dist = length(direction);\n                if (dist < 0.001) {\n                    gl_FragColor = texture2D(sTexture, vUv);\n                    return;\n                }\n                vec2 unit = direction / dist;\n                vec4 result = vec4(0.0);\n                float total = 0.0;\n                for (int i = 0; i < 30; i++) {\n                    float t = float(i) / 29.0 * 2.0 - 1.0;\n                    vec2 uv = vUv + unit * t * uAmount * dist;\n                    if (uv.x >= 0.0 && uv.x <= 1.0 && uv.y >= 0.0 && uv.y <= 1.0) {\n                        float weight = smoothstep(0.0, 1.0, 1.0 - abs(t) * 0.7);\n                        result += texture2D(sTexture, uv) * weight;\n                        total += weight;\n                    }\n                }\n                gl_FragColor = total > 0.0 ? result / total : texture2D(sTexture, vUv);\n            }\n        ");
                bindTarget(framebuffers[1], this.blurWidth, this.blurHeight);
                GLES20.glUseProgram(zoom);
                bindSampler("sTexture", zoom, textures[0], 0);
                float zoomAmount = amount * 0.4f;
                // Streaks along the line from the centre by ±0.14 of the pixel's distance at full
                // intensity (1 * 0.4 * 0.35).
                setFloatUniform("uAmount", zoomAmount * 0.35f, zoom);
                drawQuad();
                blurredTexture = textures[1];
                break;
            default:
                ErrorReporter.unreachable();
                return;
        }

        // Samples the input on unit 0, the mask on unit 1 and the working blur on unit 2;
        // unbindTextures in process clears all three units afterwards.
        int composite = getProgram("composite", compositeFragmentShader);
        bindTarget(outputFramebuffer, width, height);
        GLES20.glUseProgram(composite);
        bindSampler("sTexture", composite, inputTexture, 0);
        bindSampler("uMask", composite, maskTexture, 1);
        bindSampler("uBlurred", composite, blurredTexture, 2);
        drawQuad();
    }

    /**
     * The fallback path for neutral effects, missing masks, a null blur preset and failures: a
     * plain full-size draw of the input into the output.
     */
    public final void copyFrame(int inputTexture, int outputFramebuffer, int width, int height) {
        int copy = getProgram("copy", "\n            precision highp float;\n            varying vec2 vUv;\n            uniform sampler2D sTexture;\n            void main() {\n                gl_FragColor = texture2D(sTexture, vUv);\n            }\n        ");
        bindTarget(outputFramebuffer, width, height);
        GLES20.glUseProgram(copy);
        bindSampler("sTexture", copy, inputTexture, 0);
        drawQuad();
    }

    /** Draws the full-screen quad: positions at attribute 0, texture coordinates at attribute 1. */
    public final void drawQuad() {
        // Client-side vertex arrays only work while no array buffer is bound, so any buffer left
        // bound by other GL code is unbound first.
        GLES20.glBindBuffer(34962, 0);
        FloatBuffer vertices = this.vertexBuffer;
        vertices.position(0);
        // A stride of 16 bytes is one vertex of four floats; this reads x and y starting at float
        // 0.
        GLES20.glVertexAttribPointer(0, 2, 5126, false, 16, vertices);
        GLES20.glEnableVertexAttribArray(0);
        // Moving the buffer to float 2 makes the second pointer start at u and v with the same
        // stride.
        vertices.position(2);
        GLES20.glVertexAttribPointer(1, 2, 5126, false, 16, vertices);
        GLES20.glEnableVertexAttribArray(1);
        // Four vertices as a triangle strip cover the whole viewport with two triangles.
        GLES20.glDrawArrays(5, 0, 4);
        // Disabling both arrays leaves no attribute pointing into this buffer after the draw.
        GLES20.glDisableVertexAttribArray(0);
        GLES20.glDisableVertexAttribArray(1);
    }

    /** Forgets all GL objects without deleting them. */
    public final void forgetGlObjects() {
        // Issues no GL calls, unlike release; the next frame recompiles programs and, for blur,
        // reallocates textures.
        programs.clear();
        Arrays.fill(blurTextures, 0, blurTextures.length, 0);
        Arrays.fill(blurFramebuffers, 0, blurFramebuffers.length, 0);
        blurWidth = 0;
        blurHeight = 0;
    }

    /**
     * Returns the cached program for the name, or compiles and links the shared pass-through
     * vertex shader with the given fragment source. Attribute locations are bound before linking
     * so drawQuad's fixed attributes 0 and 1 match every program. The source argument is ignored
     * once the name is cached.
     */
    public final int getProgram(String name, String fragmentSource) {
        HashMap<String, Integer> programs = this.programs;
        Integer program = programs.get(name);
        if (program == null) {
            int vertexShader = compileShader(35633,
                    "\n            attribute vec4 aPosition;\n            attribute vec2 aTexCoord;\n            varying vec2 vUv;\n            void main() {\n                gl_Position = aPosition;\n                vUv = aTexCoord;\n            }\n        ",
                    name);
            int fragmentShader = compileShader(35632, fragmentSource, name);
            int created = GLES20.glCreateProgram();
            GLES20.glAttachShader(created, vertexShader);
            GLES20.glAttachShader(created, fragmentShader);
            GLES20.glBindAttribLocation(created, 0, "aPosition");
            GLES20.glBindAttribLocation(created, 1, "aTexCoord");
            GLES20.glLinkProgram(created);
            // Deleting the shaders right after linking is allowed; GL keeps them alive while they
            // are attached to the program.
            GLES20.glDeleteShader(vertexShader);
            GLES20.glDeleteShader(fragmentShader);
            int[] status = new int[1];
            GLES20.glGetProgramiv(created, 35714, status, 0);
            // A link failure returns 0 without caching, so the next request for this name compiles
            // and links again.
            if (status[0] == 0) {
                String log = GLES20.glGetProgramInfoLog(created);
                GLES20.glDeleteProgram(created);
                Diagnostics.report(Strings2.join("Background ", name, " program link failed: ", log));
                return 0;
            }
            program = created;
            programs.put(name, program);
        }
        return program.intValue();
    }

    /**
     * Deletes every cached program, then the blur textures and framebuffers, and only then clears
     * the handles; clearing first would lose the programs before they were deleted.
     */
    public final void release() {
        Collection<Integer> values = this.programs.values();
        for (Integer program : values) {
            GLES20.glDeleteProgram(program);
        }
        releaseBlurBuffers();
        forgetGlObjects();
    }

    /**
     * Only slot 0 is checked, because both slots are always generated and zeroed together.
     * Afterwards the size is 0, so the next blur frame reallocates.
     */
    public final void releaseBlurBuffers() {
        if (blurTextures[0] != 0) {
            GLES20.glDeleteTextures(2, blurTextures, 0);
        }
        if (blurFramebuffers[0] != 0) {
            GLES20.glDeleteFramebuffers(2, blurFramebuffers, 0);
        }
        Arrays.fill(blurTextures, 0, blurTextures.length, 0);
        Arrays.fill(blurFramebuffers, 0, blurFramebuffers.length, 0);
        blurWidth = 0;
        blurHeight = 0;
    }
}
