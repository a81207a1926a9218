/*
 * Draws a frame texture into a framebuffer through a full-screen quad, either unchanged or with
 * one lips tool applied inside a soft mask built from outer and inner lip outlines. process is the
 * per-frame entry point: it chooses renderTool or copyFrame, and on any failure it logs once and
 * falls back to copying. renderTool builds a fragment shader on first use from a mask function,
 * the tool's adjust function and a shared main body, links it, and keeps it with an optional
 * lookup-table texture until release. The bitmap cache is static and shared by every instance,
 * while programs and textures belong to one renderer and its GL context.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.HashMap;

import kotlin.Pair;

public final class LipsEffectRenderer {

    /**
     * Decoded lookup-table bitmaps keyed by drawable resource id, shared by every renderer and
     * guarded by synchronizing on the map itself; nothing here removes entries, so after release a
     * rebuild reuses the decoded bitmap and only re-uploads it.
     */
    public static final HashMap bitmapCache = new HashMap();
    // Full-screen triangle strip: x, y, u, v per vertex.
    public static final float[] quadVertices = {-1.0F, -1.0F, 0.0F, 0.0F, 1.0F, -1.0F, 1.0F, 0.0F, -1.0F, 1.0F, 0.0F, 1.0F, 1.0F,
            1.0F, 1.0F, 1.0F};
    /**
     * Mask shared by all tools: it returns 0 outside uBounds, read as minimum x, minimum y,
     * maximum x, maximum y, then works in aspect-corrected space where x is multiplied by uAspect.
     * The lips term falls from 1 to 0 as the outer distance goes from -uFeather to uFeather, and
     * the opening term falls to 0 as the inner distance drops from 0 to -uFeather, so their
     * product is the band between the outlines with soft edges.
     */
    public static final String lipsMaskSource = Strings2.concatFive("\n            uniform vec2 uOuter[21];\n            uniform vec2 uInner[21];\n            uniform vec4 uBounds;\n            uniform float uFeather;\n            uniform float uAspect;\n            ",
            LipsShaderSources.distanceFunction("outerDistance", "uOuter"), "\n            ", LipsShaderSources.distanceFunction("innerDistance", "uInner"),
            "\n            float lipsMask(vec2 uv) {\n                if (uv.x < uBounds.x || uv.y < uBounds.y || uv.x > uBounds.z || uv.y > uBounds.w) {\n                    return 0.0;\n                }\n                vec2 scale = vec2(uAspect, 1.0);\n                vec2 p = uv * scale;\n                float lips = 1.0 - smoothstep(-uFeather, uFeather, outerDistance(p, scale));\n                float opening = smoothstep(-uFeather, 0.0, innerDistance(p, scale));\n                return lips * opening;\n            }\n        ");
    public static final String contourMaskSource;
    public static final String glossySource;
    public static final String healthySource;
    public static final String mateSource;

    static {
        // Both literals are 0.8: the divisor maps a point back to where the shrunk outline came
        // from, and the scale multiplies the distances of that shrunk copy.
        String shrinkDivisor = LipsShaderSources.floatLiteral(0.8F);
        String shrinkScale = LipsShaderSources.floatLiteral(0.8F);
        // Contour mask: the soft lip band minus a copy shrunk toward the bounds centre and
        // softened with a feather 1.5 times wider, clamped to 0..1, which leaves a ring along the
        // outline. Example: a point 0.08 from the centre is tested against the lips at 0.08 / 0.8
        // = 0.1 from it. It uses outerDistance, innerDistance and uBounds, so it only compiles
        // placed after lipsMaskSource.
        contourMaskSource = Strings2.appendAndBuild(LipsShaderSources.floatLiteral(1.5F), ");\n                return clamp(lips - shrunk, 0.0, 1.0);\n            }\n        ",
                Strings2.startBuilder("\n            float softLips(vec2 p, vec2 scale, float distanceScale, float feather) {\n                float lips = 1.0 - smoothstep(-feather, feather, outerDistance(p, scale) * distanceScale);\n                float opening = smoothstep(-feather, 0.0, innerDistance(p, scale) * distanceScale);\n                return lips * opening;\n            }\n            float contourMask(vec2 uv) {\n                if (uv.x < uBounds.x || uv.y < uBounds.y || uv.x > uBounds.z || uv.y > uBounds.w) {\n                    return 0.0;\n                }\n                vec2 scale = vec2(uAspect, 1.0);\n                vec2 p = uv * scale;\n                // The bounds are the lip line's, widened by the same margin on every side.\n                vec2 centre = vec2(uBounds.x + uBounds.z, uBounds.y + uBounds.w) * 0.5 * scale;\n                // The shrunk copy at p is the lips at the point it was shrunk from.\n                vec2 shrunkFrom = centre + (p - centre) / ",
                        shrinkDivisor,
                        ";\n                float lips = softLips(p, scale, 1.0, uFeather);\n                float shrunk = softLips(shrunkFrom, scale, ",
                        shrinkScale, ", uFeather * "));
        // Each LUT source carries the same lut function: colour is quantised to 64 levels, blue
        // picks one of 64 tiles laid 8 by 8 in a 512 px image, and red and green pick the cell.
        // Example: blue 1.0 gives level 63, row 7, column 7, so with red 0 the u coordinate is
        // (448 + 0 + 0.5) / 512 ≈ 0.876. Glossy lifts toward the brighter of colour and
        // gaussian(uv) by 0.85 squared, about 0.72, and brightens by 2 to the 0.1, about 1.07,
        // before the lookup.
        glossySource = Strings2.concat("\n            \n            uniform sampler2D uLut;\n            vec3 lut(vec3 color) {\n                vec3 coord = floor(clamp(color, 0.0, 1.0) * 63.0 + 0.5);\n                float row = floor(coord.z / 8.0);\n                float column = coord.z - row * 8.0;\n                return texture2D(uLut, vec2(\n                    (column * 64.0 + coord.x + 0.5) / 512.0,\n                    (row * 64.0 + coord.y + 0.5) / 512.0\n                )).rgb;\n            }\n        \n            ",
                LipsShaderSources.gaussianFunction(1),
                "\n            vec3 adjust(vec3 color, vec2 uv) {\n                vec3 processed = mix(color, max(color, gaussian(uv)), 0.85 * 0.85);\n                processed = processed * pow(2.0, 0.1);\n                return lut(processed);\n            }\n        ");
        // Healthy overlay-blends gaussian(uv) onto the colour at half strength, applies the
        // lookup, brightens by 2 to the 0.15, about 1.11, and then moves 2% toward grey.
        healthySource = Strings2.concat("\n            \n            uniform sampler2D uLut;\n            vec3 lut(vec3 color) {\n                vec3 coord = floor(clamp(color, 0.0, 1.0) * 63.0 + 0.5);\n                float row = floor(coord.z / 8.0);\n                float column = coord.z - row * 8.0;\n                return texture2D(uLut, vec2(\n                    (column * 64.0 + coord.x + 0.5) / 512.0,\n                    (row * 64.0 + coord.y + 0.5) / 512.0\n                )).rgb;\n            }\n        \n            ",
                LipsShaderSources.gaussianFunction(5),
                "\n            vec3 overlay(vec3 base, vec3 blend) {\n                return mix(\n                    2.0 * base * blend,\n                    1.0 - 2.0 * (1.0 - base) * (1.0 - blend),\n                    step(0.5, base)\n                );\n            }\n            vec3 adjust(vec3 color, vec2 uv) {\n                vec3 processed = mix(color, overlay(color, gaussian(uv)), 0.5);\n                processed = lut(processed);\n                processed = processed * pow(2.0, 0.15);\n                float luminance = dot(processed, vec3(0.299, 0.587, 0.114));\n                return mix(vec3(luminance), processed, 1.0 - 0.02);\n            }\n        ");
        // Matte pulls the colour 70% toward the darker of itself and gaussian(uv), then mixes in
        // 40% of the lookup result.
        mateSource = Strings2.concat("\n            \n            uniform sampler2D uLut;\n            vec3 lut(vec3 color) {\n                vec3 coord = floor(clamp(color, 0.0, 1.0) * 63.0 + 0.5);\n                float row = floor(coord.z / 8.0);\n                float column = coord.z - row * 8.0;\n                return texture2D(uLut, vec2(\n                    (column * 64.0 + coord.x + 0.5) / 512.0,\n                    (row * 64.0 + coord.y + 0.5) / 512.0\n                )).rgb;\n            }\n        \n            ",
                LipsShaderSources.gaussianFunction(5),
                "\n            vec3 adjust(vec3 color, vec2 uv) {\n                vec3 processed = mix(color, min(color, gaussian(uv)), 0.7);\n                return mix(processed, lut(processed), 0.4);\n            }\n        ");
    }

    /**
     * Tool program linked on the first renderTool call; 0 means not built yet or that the last
     * link failed, in which case the next call tries again.
     */
    public int program;
    /**
     * Pass-through program for copyFrame, built lazily and reset to 0 by release.
     */
    public int copyProgram;
    /**
     * Lookup texture uploaded on first use by a LUT tool and reused on every later frame until
     * release.
     */
    public int lutTexture;
    /**
     * Set on the first failure so process logs and reports once per renderer, while every failing
     * frame still takes the copy fallback.
     */
    public boolean failureLogged;
    public final Context context;
    public final LipsEffect settings;
    /**
     * Direct, native-order copy of quadVertices that drawQuad hands to GL as client-side vertex
     * data.
     */
    public final FloatBuffer quadBuffer;

    public LipsEffectRenderer(Context context, LipsEffect settings) {
        this.context = context;
        this.settings = settings;
        float[] vertices = LipsEffectRenderer.quadVertices;
        // 16 floats at 4 bytes each make a 64-byte direct buffer; the position is reset to 0 after
        // put so reads start at the first vertex.
        FloatBuffer buffer = ByteBuffer.allocateDirect(vertices.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(vertices);
        buffer.position(0);
        quadBuffer = buffer;
    }

    /**
     * Compiles one shader stage; a nonzero status returns the handle, otherwise the info log is
     * read before the shader is deleted, the failure is logged under name, and 0 is returned.
     */
    public static int compileShader(int type, String source, String name) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, 35713, status, 0);
        if (status[0] != 0) {
            return shader;
        }
        String log = GLES20.glGetShaderInfoLog(shader);
        GLES20.glDeleteShader(shader);
        Logger3.log(Strings2.concatFour("Lips ", name, " shader compile failed: ", log));
        return 0;
    }

    /**
     * Pairs a pass-through vertex shader, which outputs aPosition unchanged and passes aTexCoord
     * on as vUv, with fragmentSource. On a link failure the log is read, the program deleted and 0
     * returned, which callers treat as not built.
     */
    public static int linkProgram(String fragmentSource, String name) {
        String vertexSource = "\n            attribute vec4 aPosition;\n            attribute vec2 aTexCoord;\n            varying vec2 vUv;\n            void main() {\n                gl_Position = aPosition;\n                vUv = aTexCoord;\n            }\n        ";
        int vertexShader = compileShader(35633, vertexSource, name);
        int fragmentShader = compileShader(35632, fragmentSource, name);
        int programId = GLES20.glCreateProgram();
        GLES20.glAttachShader(programId, vertexShader);
        GLES20.glAttachShader(programId, fragmentShader);
        // Locations must be bound before glLinkProgram to take effect, and drawQuad feeds exactly
        // indices 0 and 1.
        GLES20.glBindAttribLocation(programId, 0, "aPosition");
        GLES20.glBindAttribLocation(programId, 1, "aTexCoord");
        GLES20.glLinkProgram(programId);
        // Shaders attached to a program are only flagged for deletion here and are freed together
        // with the program.
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
        int[] status = new int[1];
        GLES20.glGetProgramiv(programId, 35714, status, 0);
        if (status[0] != 0) {
            return programId;
        }
        String log = GLES20.glGetProgramInfoLog(programId);
        GLES20.glDeleteProgram(programId);
        Logger3.log(Strings2.concatFour("Lips ", name, " program link failed: ", log));
        return 0;
    }

    /**
     * Clears the texture on units 1 and 0, the two units this renderer binds, ending with unit 0
     * active.
     */
    public static void unbindTextures() {
        for (int unit = 1; unit >= 0; --unit) {
            GLES20.glActiveTexture(33984 + unit);
            GLES20.glBindTexture(3553, 0);
        }

    }

    /**
     * Binds texture on the given unit and points the sampler uniform at that unit index; the
     * program must already be in use, since glUniform writes to the current program.
     */
    public static void bindTexture(String uniform, int programId, int texture, int unit) {
        GLES20.glActiveTexture(33984 + unit);
        GLES20.glBindTexture(3553, texture);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(programId, uniform), unit);
    }

    /**
     * Writes to the program in use, so it is only valid after glUseProgram.
     */
    public static void setFloatUniform(String uniform, float value, int programId) {
        GLES20.glUniform1f(GLES20.glGetUniformLocation(programId, uniform), value);
    }

    /**
     * Draws texture unchanged into framebuffer at width by height, linking the copy shader on
     * first use.
     */
    public final void copyFrame(int texture, int framebuffer, int width, int height) {
        if (copyProgram == 0) {
            String copySource = "\n            precision highp float;\n            varying vec2 vUv;\n            uniform sampler2D sTexture;\n            void main() {\n                gl_FragColor = texture2D(sTexture, vUv);\n            }\n        ";
            copyProgram = linkProgram(copySource, "copy");
        }

        GLES20.glBindFramebuffer(36160, framebuffer);
        GLES20.glViewport(0, 0, width, height);
        GLES20.glUseProgram(copyProgram);
        bindTexture("sTexture", copyProgram, texture, 0);
        drawQuad();
    }

    /**
     * Draws the selected tool into framebuffer using the lip outlines in maskParams; the shader
     * and, for the four LUT tools, the lookup texture are created on the first call and kept until
     * release.
     */
    public final void renderTool(int texture, int framebuffer, int width, int height, LipsMaskParams maskParams) {
        if (this.program == 0) {
            ToolType tool = settings.tool;
            String adjustSource;
            // The Lips tools.
            switch (tool) {
                case LIPS_CONTOUR:
                    // Contour applies only the lookup; its strength comes from the contour mask
                    // and the reduced intensity set below.
                    adjustSource = "\n            \n            uniform sampler2D uLut;\n            vec3 lut(vec3 color) {\n                vec3 coord = floor(clamp(color, 0.0, 1.0) * 63.0 + 0.5);\n                float row = floor(coord.z / 8.0);\n                float column = coord.z - row * 8.0;\n                return texture2D(uLut, vec2(\n                    (column * 64.0 + coord.x + 0.5) / 512.0,\n                    (row * 64.0 + coord.y + 0.5) / 512.0\n                )).rgb;\n            }\n        \n            vec3 adjust(vec3 color, vec2 uv) {\n                return lut(color);\n            }\n        ";
                    break;
                case LIPS_HEALTHY:
                    adjustSource = healthySource;
                    break;
                case LIPS_GLOSSY:
                    adjustSource = glossySource;
                    break;
                case LIPS_MATTE:
                    adjustSource = mateSource;
                    break;
                case LIPS_BRIGHTNESS:
                    // Brightness multiplies by 2 to the power of twice uAmount.
                    adjustSource = "\n            uniform float uAmount;\n            vec3 adjust(vec3 color, vec2 uv) {\n                return clamp(color * pow(2.0, uAmount * 2.0), 0.0, 1.0);\n            }\n        ";
                    break;
                case LIPS_SATURATION:
                    // Saturation scales the distance from luminance by 1 + 2.5 * uAmount: above 1
                    // it saturates, below 1 it greys.
                    adjustSource = "\n            uniform float uAmount;\n            vec3 adjust(vec3 color, vec2 uv) {\n                float luminance = dot(color, vec3(0.299, 0.587, 0.114));\n                return clamp(mix(vec3(luminance), color, 1.0 + uAmount * 2.5), 0.0, 1.0);\n            }\n        ";
                    break;
                case LIPS_TEMPERATURE:
                    // Temperature: positive t scales red toward 1 + 0.2t weighted by t, negative t
                    // scales blue toward 1 - 0.2t weighted by -t. Example: t = 0.5 gives red 1.05
                    // and blue 1.0, and t = -0.5 gives blue 1.05 and red 1.0.
                    adjustSource = "\n            uniform float uAmount;\n            vec3 adjust(vec3 color, vec2 uv) {\n                float t = clamp(uAmount, -1.0, 1.0);\n                float redScale = mix(1.0, 1.0 + t * 0.2, max(t, 0.0));\n                float blueScale = mix(1.0, 1.0 - t * 0.2, max(-t, 0.0));\n                return clamp(color * vec3(redScale, 1.0, blueScale), 0.0, 1.0);\n            }\n        ";
                    break;
                case LIPS_DETAILS:
                    // Details sharpens luminance only: a 3 by 3 blur weighted 1-2-1, summing to
                    // 16, is sampled at uTexel steps, the difference from the centre is scaled by
                    // uAmount, and the colour is multiplied by sharpened over original luminance,
                    // with 1 used for a black centre to avoid dividing by zero. It reads sTexture,
                    // declared in the header placed before it.
                    adjustSource = "\n            uniform float uAmount;\n            uniform vec2 uTexel;\n            const vec3 LUMA = vec3(0.2126, 0.7152, 0.0722);\n            float lumaAt(vec2 uv, float x, float y) {\n                return dot(texture2D(sTexture, uv + vec2(x, y) * uTexel).rgb, LUMA);\n            }\n            vec3 adjust(vec3 color, vec2 uv) {\n                float center = dot(color, LUMA);\n                float blurred = (\n                    lumaAt(uv, -1.0, -1.0) + 2.0 * lumaAt(uv, 0.0, -1.0) + lumaAt(uv, 1.0, -1.0) +\n                    2.0 * lumaAt(uv, -1.0, 0.0) + 4.0 * center + 2.0 * lumaAt(uv, 1.0, 0.0) +\n                    lumaAt(uv, -1.0, 1.0) + 2.0 * lumaAt(uv, 0.0, 1.0) + lumaAt(uv, 1.0, 1.0)\n                ) / 16.0;\n                float sharpened = clamp(center + (center - blurred) * uAmount, 0.0, 1.0);\n                float scale = center > 0.0 ? sharpened / center : 1.0;\n                return clamp(color * scale, 0.0, 1.0);\n            }\n        ";
                    break;
                default:
                    // A tool outside the eight lips tools is rejected before any program is built;
                    // process catches this and copies the frame.
                    throw new IllegalArgumentException(tool + " is not a Lips tool");
            }
            Pair<String, String> mask;
            // The contour source goes after lipsMaskSource because it calls the distance functions
            // and uniforms declared there.
            if (tool == ToolType.LIPS_CONTOUR) {
                String contourSource = Strings2.concat(lipsMaskSource, "\n", contourMaskSource);
                mask = new Pair<>(contourSource, "contourMask");
            } else {
                mask = new Pair<>(lipsMaskSource, "lipsMask");
            }
            String maskSource = mask.getFirst();
            // The finished source declares sTexture and uIntensity, then the mask and adjust code,
            // then main, which ends up calling lipsMask(vUv) or contourMask(vUv). Pixels with a
            // mask of 0 or less keep the original; others mix toward adjust's result by mask times
            // uIntensity, keeping alpha.
            this.program = linkProgram(Strings2.appendAndBuild(mask.getSecond(),
                    "(vUv);\n                    if (mask <= 0.0) {\n                        gl_FragColor = original;\n                        return;\n                    }\n                    vec3 adjusted = adjust(original.rgb, vUv);\n                    gl_FragColor = vec4(mix(original.rgb, adjusted, mask * uIntensity), original.a);\n                }\n            ",
                    Strings2.startBuilder("\n                precision highp float;\n                varying vec2 vUv;\n                uniform sampler2D sTexture;\n                uniform float uIntensity;\n                ",
                            maskSource, "\n                ", adjustSource,
                            "\n                void main() {\n                    vec4 original = texture2D(sTexture, vUv);\n                    float mask = ")),
                    settings.tool.name());
        }

        // Only the four LUT tools get a resource; null marks a tool without a lookup texture.
        Number lutResource;
        switch (settings.tool) {
            case LIPS_CONTOUR:
                lutResource = R.drawable.contour_lut;
                break;
            case LIPS_HEALTHY:
                lutResource = R.drawable.healthy_lut;
                break;
            case LIPS_GLOSSY:
                lutResource = R.drawable.glossy_lut;
                break;
            case LIPS_MATTE:
                lutResource = R.drawable.mate_lut;
                break;
            default:
                lutResource = null;
                break;
        }
        int lut;
        if (lutResource != null) {
            int resourceId = lutResource.intValue();
            lut = this.lutTexture;
            if (lut == 0) {
                // Decoding happens under the shared map's lock, so two renderers asking for the
                // same id decode it once.
                HashMap cache = LipsEffectRenderer.bitmapCache;
                Bitmap bitmap;
                synchronized (cache) {
                    Integer key = resourceId;
                    Object cached = cache.get(key);
                    if (cached == null) {
                        Context applicationContext = this.context.getApplicationContext();
                        cached = BitmapLoader.load(applicationContext, resourceId);
                        cache.put(key, cached);
                    }
                    bitmap = (Bitmap) cached;
                }
                int[] textures = new int[1];
                GLES20.glGenTextures(1, textures, 0);
                // 33985 equals 33984 + 1 in bindTexture, the unit uLut is bound to later, so
                // setting up this texture leaves unit 0 alone.
                GLES20.glActiveTexture(33985);
                GLES20.glBindTexture(3553, textures[0]);
                GLES20.glTexParameteri(3553, 10241, 9728);
                GLES20.glTexParameteri(3553, 10240, 9728);
                GLES20.glTexParameteri(3553, 10242, 33071);
                GLES20.glTexParameteri(3553, 10243, 33071);
                // The bitmap is uploaded as given; the lut shader code expects a 512 by 512 image
                // of 8 by 8 tiles.
                GLUtils.texImage2D(3553, 0, bitmap, 0);
                lut = textures[0];
                this.lutTexture = lut;
            }
        } else {
            lut = 0;
        }

        // Still 0 here only when linking failed above; the exception sends process to its copy
        // fallback.
        if (this.program == 0) {
            throw new IllegalStateException(settings.tool + " program is not available");
        }
        GLES20.glBindFramebuffer(36160, framebuffer);
        GLES20.glViewport(0, 0, width, height);
        GLES20.glUseProgram(this.program);
        bindTexture("sTexture", this.program, texture, 0);
        if (lut != 0) {
            bindTexture("uLut", this.program, lut, 1);
        }

        // Each array takes 21 vec2 values, so outerPoints and innerPoints must hold at least 42
        // floats and boundsPoints at least 4, matching the shader declarations.
        GLES20.glUniform2fv(GLES20.glGetUniformLocation(this.program, "uOuter[0]"), 21, maskParams.outerPoints, 0);
        GLES20.glUniform2fv(GLES20.glGetUniformLocation(this.program, "uInner[0]"), 21, maskParams.innerPoints, 0);
        GLES20.glUniform4fv(GLES20.glGetUniformLocation(this.program, "uBounds"), 1, maskParams.boundsPoints, 0);
        setFloatUniform("uFeather", maskParams.feather, this.program);
        setFloatUniform("uAspect", maskParams.aspect, this.program);

        // Texel size against a 1440 px reference frame.
        float texelScale = Math.max(width, height) / 1440.0F;
        // Example: a 1080 by 1920 frame gives texelScale 1920 / 1440 ≈ 1.333, so texelX ≈ 0.00123
        // and texelY ≈ 0.00069, one reference pixel in texture coordinates.
        float frameWidth = width;
        float texelX = texelScale / frameWidth;
        float frameHeight = height;
        float texelY = texelScale / frameHeight;
        int programId = this.program;
        switch (settings.tool) {
            case LIPS_CONTOUR:
                // Contour blends at 30% of the normalized value and glossy at 50%, while healthy
                // and matte use it in full.
                setFloatUniform("uIntensity", settings.normalizedValue() * 0.3F, programId);
                break;
            case LIPS_HEALTHY:
                setFloatUniform("uIntensity", settings.normalizedValue(), programId);
                // uTexel is sent for the three tools whose source includes gaussianFunction.
                GLES20.glUniform2f(GLES20.glGetUniformLocation(this.program, "uTexel"), texelX, texelY);
                break;
            case LIPS_GLOSSY:
                setFloatUniform("uIntensity", settings.normalizedValue() * 0.5F, programId);
                GLES20.glUniform2f(GLES20.glGetUniformLocation(this.program, "uTexel"), texelX, texelY);
                break;
            case LIPS_MATTE:
                setFloatUniform("uIntensity", settings.normalizedValue(), programId);
                GLES20.glUniform2f(GLES20.glGetUniformLocation(this.program, "uTexel"), texelX, texelY);
                break;
            case LIPS_BRIGHTNESS:
                // Colour tools apply at full intensity wherever the mask allows and carry the
                // slider in uAmount, centred so 0.5 means no change.
                setFloatUniform("uIntensity", 1.0F, programId);
                // Example: a value of 1.0 gives uAmount 0.05, which the shader turns into a factor
                // of 2 to the 0.1, about 1.07.
                setFloatUniform("uAmount", (settings.normalizedValue() - 0.5F) * 0.1F, programId);
                break;
            case LIPS_SATURATION:
                setFloatUniform("uIntensity", 1.0F, programId);
                // Example: a value of 1.0 gives uAmount 0.1 and a saturation factor of 1.25.
                setFloatUniform("uAmount", (settings.normalizedValue() - 0.5F) * 0.2F, programId);
                break;
            case LIPS_TEMPERATURE:
                setFloatUniform("uIntensity", 1.0F, programId);
                // Example: a value of 1.0 gives t = 0.5, raising red by 5%.
                setFloatUniform("uAmount", settings.normalizedValue() - 0.5F, programId);
                break;
            case LIPS_DETAILS:
                setFloatUniform("uIntensity", 1.0F, programId);
                setFloatUniform("uAmount", settings.normalizedValue(), programId);
                // Blur taps spread further as the value rises; for 1080 by 1920, hypot ≈ 2202.9,
                // divided by 1920 and times 1440 / 400 gives ≈ 4.13, so a value of 0.5 places taps
                // about 2.07 reference pixels apart.
                float radiusScale = (float) Math.hypot(frameWidth, frameHeight) / Math.max(width, height) * 1440.0F / 400.0F;
                float radius = settings.normalizedValue() * radiusScale;
                GLES20.glUniform2f(GLES20.glGetUniformLocation(this.program, "uTexel"), texelX * radius, texelY * radius);
                break;
            default:
                break;
        }
        drawQuad();
    }

    /**
     * Draws the four-vertex full-screen strip with whatever program is in use; attribute indices 0
     * and 1 match the locations bound in linkProgram.
     */
    public final void drawQuad() {
        // Buffer 0 is bound so the pointer calls below take quadBuffer itself as client-side data.
        GLES20.glBindBuffer(34962, 0);
        // Each vertex is 4 floats, x, y, u, v, so 16 bytes.
        int stride = 4 * 4;
        FloatBuffer buffer = quadBuffer;
        buffer.position(0);
        GLES20.glVertexAttribPointer(0, 2, '\u1406', false, stride, buffer);
        GLES20.glEnableVertexAttribArray(0);
        // Moving the position to float 2 makes the second pointer start at u of the first vertex.
        buffer.position(2);
        GLES20.glVertexAttribPointer(1, 2, '\u1406', false, stride, buffer);
        GLES20.glEnableVertexAttribArray(1);
        GLES20.glDrawArrays(5, 0, 4);
        // Disabling both arrays afterwards keeps later draws from reading this buffer.
        GLES20.glDisableVertexAttribArray(0);
        GLES20.glDisableVertexAttribArray(1);
    }

    /**
     * Deletes this renderer's GL objects and zeroes their handles so the next frame rebuilds them;
     * it must run on the context that created them.
     */
    public final void release() {
        int programId = program;
        if (programId != 0) {
            GLES20.glDeleteProgram(programId);
        }
        int copyProgramId = copyProgram;
        if (copyProgramId != 0) {
            GLES20.glDeleteProgram(copyProgramId);
        }
        int texture = lutTexture;
        if (texture != 0) {
            GLES20.glDeleteTextures(1, new int[]{texture}, 0);
        }
        program = 0;
        copyProgram = 0;
        lutTexture = 0;

    }

    /**
     * Per-frame entry: the tool is drawn only when the value is nonzero and maskParams is present
     * and valid, otherwise the frame is copied through.
     */
    public final void process(int texture, int framebuffer, int width, int height, LipsMaskParams maskParams) {
        LipsEffect settings = this.settings;
        try {
            if (settings.value != 0 && maskParams != null && maskParams.valid) {
                renderTool(texture, framebuffer, width, height, maskParams);
            } else {
                copyFrame(texture, framebuffer, width, height);
            }
        } catch (Throwable tr) {
            // Only the first failure is logged and sent to Crashlytics; later failures go straight
            // to the fallback.
            if (!this.failureLogged) {
                this.failureLogged = true;
                String message = "[Lips] " + settings + " failed, drawing the frame unchanged";
                AppLogger.ensureInitialized();
                AppLogger.instance.log(message, 4, tr);
                FirebaseCrashlytics.getInstance().recordException(tr);
            }
            // The fallback copy can fail too, for example if the copy program cannot link; that
            // error is dropped so drawing errors do not reach the caller.
            try {
                this.copyFrame(texture, framebuffer, width, height);
            } catch (Throwable ignored) {
            }
        } finally {
            // Runs on every path, leaving units 0 and 1 without textures.
            unbindTextures();
        }

    }

}
