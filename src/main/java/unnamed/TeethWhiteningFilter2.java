/*
 * Runs a single GLSL pass that whitens enamel inside a mouth contour, frame by frame. The
 * constructor builds the shader program and fills the vertex position buffer. configure records
 * the frame size and keeps the output the same size as the input. For each frame, draw looks up
 * the ColorState for the presentation time, falling back to the analyzer's default. It then loads
 * the contour, bounds and colour reading into uniforms, draws one quad into the target framebuffer
 * and calls the base draw. release deletes the program and clears the field, so anything drawn
 * afterwards has no program to use.
 */
package unnamed;

import androidx.media3.common.GlTextureInfo;

import androidx.media3.common.util.Size;

import android.content.Context;
import android.opengl.GLES20;

import java.util.Objects;

/**
 * Whitens the teeth inside the mouth contour, using the teeth analysis the settings hold for each
 * frame.
 */
public final class TeethWhiteningFilter2 extends GlEffect implements DataProvider {

    /** Points in the mouth contour. */
    private static final int MAX_LANDMARKS = 21;

    /**
     * Read on every draw: currentAnalyzer supplies the per-timestamp cache, the fallback state and
     * the enabled flag that gates intensity.
     */
    public final ColorPaletteAnalyzer settings;

    /**
     * Sent to the shader as uIntensity, which multiplies every pixel's weight. The shader treats 0
     * as no change and 1 as full strength.
     */
    public final float intensity;

    /**
     * Null after release. draw reaches the failure path and logs instead of drawing if it is
     * called then.
     */
    public ShaderProgram program;

    /**
     * Size of the frame, set by createRenderTarget and read by draw.
     */
    public int frameWidth = -1;
    public int frameHeight = -1;

    /**
     * context is only null-checked and not kept. useHighPrecision goes to GlEffect unchanged.
     */
    public TeethWhiteningFilter2(Context context, boolean useHighPrecision, ColorPaletteAnalyzer colorPaletteAnalyzer, float intensity) {
        super(useHighPrecision);
        Objects.requireNonNull(context);
        this.settings = colorPaletteAnalyzer;
        this.intensity = intensity;
        this.frameWidth = -1;
        this.frameHeight = -1;
        ShaderProgram shaderProgram;
        try {
            // The fragment shader keeps src for a pixel outside uBounds, or when uCoverage is at
            // or below zero. Otherwise it finds the pixel's distance to the 20 segments joining
            // consecutive uMouth points; an even-odd crossing count decides whether the pixel is
            // inside. From that it builds a mask rising from 0 at the contour to full one feather
            // inside. The mask times intensity, an enamel weight (redness versus the reference)
            // and a tone weight (brightness versus uEnamelLuma) then scales both a partial move
            // toward uNeutralGains and a brightness lift. A GlException from building the program
            // lands in the catch.
            shaderProgram = new ShaderProgram(
                    "attribute highp vec4 aPosition;\n" +
                    "attribute highp vec4 aTextureCoord;\n" +
                    "varying highp vec2 vTextureCoord;\n" +
                    "void main() {\n" +
                    "gl_Position = aPosition;\n" +
                    "vTextureCoord = aTextureCoord.xy;\n" +
                    "}\n",
                    "\n" +
                    "            precision highp float;\n" +
                    "            uniform sampler2D sTexture;    // original image\n" +
                    "            uniform float     uIntensity;  // 0.0–1.0 whitening strength\n" +
                    "            uniform vec2      uMouth[" + MAX_LANDMARKS + "]; // mouth opening, normalized, y down\n" +
                    "            uniform vec4      uBounds;     // min.xy, max.xy of the mouth, feathering included\n" +
                    "            uniform float     uFeather;    // half-width of the soft edge, in frame heights\n" +
                    "            uniform float     uAspect;     // frame width / height\n" +
                    "            uniform float     uCoverage;   // fades the mask out as the mouth closes\n" +
                    "            uniform vec3      uReferenceChroma; // colour of the enamel in this frame's light\n" +
                    "            uniform vec3      uNeutralGains;    // what takes that colour to neutral\n" +
                    "            uniform float     uEnamelLuma;      // and how bright it is\n" +
                    "            uniform vec2      uTexel;           // one pixel of the frame\n" +
                    "            varying vec2      vTextureCoord;\n" +
                    "            \n" +
                    "            const vec3 LUMA = vec3(0.2126, 0.7152, 0.0722);\n" +
                    "            \n" +
                    "            // How much redder than the enamel a pixel may be before it is skin and not a tooth.\n" +
                    "            // Measured against the reading of this frame, not against a fixed idea of white, so\n" +
                    "            // a warm room, open shade and a face lit from one side all behave the same.\n" +
                    "            const float REDNESS_NEAR = 0.05;\n" +
                    "            const float REDNESS_FAR = 0.28;\n" +
                    "            \n" +
                    "            // And how dark, as a fraction of the enamel's own brightness — the gaps between the\n" +
                    "            // teeth and the inside of the mouth sit far below it in any light. A long ramp on\n" +
                    "            // purpose: the shadow under the upper lip runs the width of the mouth, and a short\n" +
                    "            // one turns it into a hard border between what was lifted and what was not.\n" +
                    "            const float TONE_FLOOR = 0.08;\n" +
                    "            const float TONE_KNEE = 0.65;\n" +
                    "            \n" +
                    "            // How far a full slider opens up the enamel.\n" +
                    "            const float LIFT = 0.45;\n" +
                    "            \n" +
                    "            // The weights are read off the frame this far from the pixel, in pixels, and averaged.\n" +
                    "            // Read off the pixel alone they carry all of its noise, and the video's own grain\n" +
                    "            // turns the edge of the effect into a hard, speckled line.\n" +
                    "            const float WEIGHT_RADIUS = 2.5;\n" +
                    "            \n" +
                    "            void main() {\n" +
                    "                vec4 src = texture2D(sTexture, vTextureCoord);\n" +
                    "            \n" +
                    "                // The landmarks are in the space the detection frame was read back in, which is\n" +
                    "                // the image flipped vertically.\n" +
                    "                vec2 point = vec2(vTextureCoord.x, 1.0 - vTextureCoord.y);\n" +
                    "            \n" +
                    "                if (uCoverage <= 0.0 ||\n" +
                    "                    point.x < uBounds.x || point.y < uBounds.y ||\n" +
                    "                    point.x > uBounds.z || point.y > uBounds.w) {\n" +
                    "                    gl_FragColor = src;\n" +
                    "                    return;\n" +
                    "                }\n" +
                    "            \n" +
                    "                // Square units, so that distances do not depend on the direction they are in.\n" +
                    "                vec2 scale = vec2(uAspect, 1.0);\n" +
                    "                vec2 position = point * scale;\n" +
                    "            \n" +
                    "                // Distance to the contour, negative inside it: the crossing parity says which\n" +
                    "                // side of the ring the pixel is on, the nearest segment how far from the edge.\n" +
                    "                float nearest = 1.0e9;\n" +
                    "                bool inside = false;\n" +
                    "            \n" +
                    "                for (int i = 0; i < " + (MAX_LANDMARKS - 1) + "; i++) {\n" +
                    "                    vec2 from = uMouth[i] * scale;\n" +
                    "                    vec2 to = uMouth[i + 1] * scale;\n" +
                    "            \n" +
                    "                    if ((from.y > position.y) != (to.y > position.y)) {\n" +
                    "                        float crossing =\n" +
                    "                            (to.x - from.x) * (position.y - from.y) / (to.y - from.y) + from.x;\n" +
                    "                        if (position.x < crossing) {\n" +
                    "                            inside = !inside;\n" +
                    "                        }\n" +
                    "                    }\n" +
                    "            \n" +
                    "                    vec2 edge = to - from;\n" +
                    "                    vec2 offset = position - from;\n" +
                    "                    // Two landmarks can coincide on an all but closed mouth; a zero length\n" +
                    "                    // segment would divide by zero and poison the whole minimum with a NaN.\n" +
                    "                    float length2 = max(dot(edge, edge), 1.0e-12);\n" +
                    "                    float along = clamp(dot(offset, edge) / length2, 0.0, 1.0);\n" +
                    "                    nearest = min(nearest, length(offset - edge * along));\n" +
                    "                }\n" +
                    "            \n" +
                    "                // Zero at the contour, solid one feather width inside it. Nothing at all is\n" +
                    "                // applied past the lip line: the rim of a wet lip carries a specular highlight,\n" +
                    "                // and a specular is the colour of the light source, so it reads as neutral and\n" +
                    "                // bright — exactly like enamel — and whitening it drew a line around the mouth.\n" +
                    "                // The contour is dilated by the builder to make up for the width lost here.\n" +
                    "                float signedDistance = inside ? -nearest : nearest;\n" +
                    "                float m = (1.0 - smoothstep(-uFeather, 0.0, signedDistance)) * uCoverage;\n" +
                    "            \n" +
                    "                if (m <= 0.0) {\n" +
                    "                    gl_FragColor = src;\n" +
                    "                    return;\n" +
                    "                }\n" +
                    "            \n" +
                    "                vec3 color = src.rgb;\n" +
                    "            \n" +
                    "                // What the weights below are decided on: this pixel and its neighbours, so that\n" +
                    "                // the effect comes and goes over a few pixels instead of switching per pixel.\n" +
                    "                vec2 sampleStep = uTexel * WEIGHT_RADIUS;\n" +
                    "                vec3 sampled = color;\n" +
                    "                sampled += texture2D(sTexture, vTextureCoord + vec2(sampleStep.x, 0.0)).rgb;\n" +
                    "                sampled += texture2D(sTexture, vTextureCoord - vec2(sampleStep.x, 0.0)).rgb;\n" +
                    "                sampled += texture2D(sTexture, vTextureCoord + vec2(0.0, sampleStep.y)).rgb;\n" +
                    "                sampled += texture2D(sTexture, vTextureCoord - vec2(0.0, sampleStep.y)).rgb;\n" +
                    "                sampled /= 5.0;\n" +
                    "            \n" +
                    "                float luma = max(dot(sampled, LUMA), 1.0e-4);\n" +
                    "            \n" +
                    "                // Enamel or not, judged against this frame's reading of the teeth. Only the\n" +
                    "                // red-green axis decides it: skin, lips, gums and tongue all sit far up that\n" +
                    "                // axis, while a tooth stays near the enamel whatever the light does to how warm\n" +
                    "                // or how blue it looks. Plain distance in colour cannot tell those apart — a\n" +
                    "                // pale lip highlight lands as close to the enamel as a tooth in shade does, so\n" +
                    "                // it let the pinks through and dropped the shaded teeth.\n" +
                    "                vec3 chroma = sampled / luma;\n" +
                    "                float redness =\n" +
                    "                    (chroma.r - chroma.g) - (uReferenceChroma.r - uReferenceChroma.g);\n" +
                    "                float enamelWeight = 1.0 - smoothstep(REDNESS_NEAR, REDNESS_FAR, redness);\n" +
                    "            \n" +
                    "                // And the gaps and the dark of the mouth, far below the enamel in brightness.\n" +
                    "                // Both weights are smooth, so nothing changes abruptly from one pixel to the next.\n" +
                    "                float toneWeight = smoothstep(TONE_FLOOR, TONE_KNEE, luma / uEnamelLuma);\n" +
                    "                float weight = m * uIntensity * enamelWeight * toneWeight;\n" +
                    "            \n" +
                    "                // How much of the enamel's cast this pixel actually carries, as its share of the\n" +
                    "                // reading: 1 for a tooth tinted like the average, 0 for one already neutral or\n" +
                    "                // shaded blue, and never more than 1 for the worst stained one. Without it every\n" +
                    "                // pixel got the average correction whether it needed it or not, and a tooth in\n" +
                    "                // shade — which is bluer than the average to begin with — came out blue.\n" +
                    "                vec3 referenceCast = uReferenceChroma - vec3(1.0);\n" +
                    "                float share = clamp(\n" +
                    "                    dot(chroma - vec3(1.0), referenceCast) / max(dot(referenceCast, referenceCast), 1.0e-6),\n" +
                    "                    0.0,\n" +
                    "                    1.0\n" +
                    "                );\n" +
                    "            \n" +
                    "                // Take out that much of the cast, at the brightness the pixel already has.\n" +
                    "                // Nothing is pushed towards white, so the shading of the teeth, the gaps and the\n" +
                    "                // highlights all survive the correction.\n" +
                    "                color *= mix(vec3(1.0), uNeutralGains, weight * share);\n" +
                    "            \n" +
                    "                // Then open the enamel up. The curve is zero at both ends by construction — a\n" +
                    "                // black stays black, a highlight cannot be pushed into clipping — and weighted\n" +
                    "                // towards the brighter end, so the teeth gain more than the gaps between them do.\n" +
                    "                // Peaked in the middle instead, it lifted the gaps half again as much as the\n" +
                    "                // teeth and the whole smile flattened into one white patch.\n" +
                    "                float corrected = max(dot(color, LUMA), 1.0e-4);\n" +
                    "                float lifted =\n" +
                    "                    corrected + LIFT * weight * corrected * corrected * (1.0 - corrected);\n" +
                    "                color *= lifted / corrected;\n" +
                    "            \n" +
                    "                gl_FragColor = vec4(clamp(color, 0.0, 1.0), src.a);\n" +
                    "            }\n" +
                    "        ");
            // The field and the local name the same program. The lines after the try use both of
            // them.
            this.program = shaderProgram;
        } catch (androidx.media3.common.util.GlUtil.GlException e) {
            // throwRuntime always throws.
            ErrorReporter2.throwRuntime("Failed to create program", e);
            // Never reached when throwRuntime throws. It lets Java treat shaderProgram as
            // definitely assigned after the try.
            throw null;
        }
        // These positions feed the four-vertex triangle strip that draw renders, so every output
        // pixel runs the fragment shader.
        shaderProgram.setBufferAttribute("aPosition", GlHelper.normalizedCoordinateBounds());
        Utils.requestWithDefaults(this.program, "aTextureCoord");
    }

    @Override
    public PageBoundsProvider getSource() {
        // The same analyzer that draw reads each frame's ColorState and enabled flag from.
        return this.settings;
    }

    @Override
    public Size configure(int width, int height) {
        // Stored only to size uTexel in draw. Until this runs, both values stay -1, and draw
        // clamps them to 1.
        this.frameWidth = width;
        this.frameHeight = height;
        // Output matches the input size, so texture coordinates map one to one between input and
        // output.
        return new Size(width, height);
    }

    @Override
    public void draw(int inputTex, GlTextureInfo targetFbo, long presentationTimeNs) {
        try {
            // Looks up the analysis made for exactly this timestamp. A frame with no entry uses
            // the fallback state instead.
            ColorState state = settings.currentAnalyzer.cache.get(presentationTimeNs);
            if (state == null) {
                // If the fallback is null too, the first field read below throws. The catch then
                // logs it, and nothing more is drawn for this frame.
                state = settings.currentAnalyzer.fallback;
            }

            // Output goes to the target texture's framebuffer at its own width and height, not at
            // frameWidth and frameHeight.
            GlHelper.bindFramebuffer(targetFbo.fboId, targetFbo.width, targetFbo.height);

            // Must come before the uniform calls and glUniform2fv below, because GL uniform calls
            // apply to the program currently in use.
            program.use();
            program.setSamplerTexIdUniform(inputTex, 0, "sTexture");
            // With the analyzer disabled, weight is 0 for every pixel. The gain mix then becomes
            // vec3(1.0) and lifted equals corrected, so colours pass through unchanged, although
            // the contour loop still runs inside the bounds.
            program.setFloatUniform("uIntensity", settings.currentAnalyzer.enabled ? intensity : 0f);
            // min x, min y, max x, max y in normalized, vertically flipped coordinates. Pixels
            // outside this box skip the 20-segment loop entirely.
            program.setFloatsUniform("uBounds", state.bounds);
            // Measured in frame heights, because x distances are scaled by uAspect. For example,
            // 0.02 on a 1080-pixel-tall frame gives a soft edge about 22 pixels wide inside the
            // contour.
            program.setFloatUniform("uFeather", state.feather);
            program.setFloatUniform("uAspect", state.aspect);
            // Multiplies the mask. At 0 or below, every pixel returns src straight away.
            program.setFloatUniform("uCoverage", state.coverage);
            // Enamel colour divided by its luma. For example, with a redness (r-g) 0.10 above the
            // reference's, smoothstep(0.05, 0.28) gives 0.12, so the enamel weight is about 0.88.
            program.setFloatsUniform("uReferenceChroma", state.referenceChroma);
            program.setFloatsUniform("uNeutralGains", state.neutralGains);
            // Divides each pixel's luma for the tone weight. Luma 0.2 against 0.5 gives a ratio of
            // 0.4, and smoothstep(0.08, 0.65, 0.4) is about 0.59.
            program.setFloatUniform("uEnamelLuma", state.enamelLuma);
            // One pixel in texture units. The shader averages five taps, 2.5 pixels apart.
            // Math.max keeps this finite when configure has not run and the sizes are still -1.
            program.setFloatsUniform("uTexel", new float[] {
                    1f / Math.max(frameWidth, 1),
                    1f / Math.max(frameHeight, 1),
            });

            // uMouth is written after this, directly through GLES20, while the program is still in
            // use.
            program.bindAttributesAndUniforms();

            // The contour goes in as one array uniform of MAX_LANDMARKS points.
            GLES20.glUniform2fv(GLES20.glGetUniformLocation(program.programId, "uMouth[0]"),
                    MAX_LANDMARKS, state.mouth, 0);

            // Four vertices as a strip draw one quad. Every fragment runs the shader once. For
            // example, at corrected luma 0.6 with weight 1, the lift gives 0.6 + 0.45 × 0.36 × 0.4
            // ≈ 0.665, about an 11 percent brightening.
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

            // Runs only when everything above succeeded. Any exception skips it.
            super.draw(inputTex, targetFbo, presentationTimeNs);
        } catch (Throwable th) {
            AppLogger.init();
            // Failures, including GL errors raised by the program helpers, are logged here with
            // level 4 and not rethrown.
            AppLogger.logger.log("Failed to draw frame teeth", 4, th);
        }
    }

    @Override
    public void release() {
        // Base resources are released first, then this class's program.
        super.release();
        ShaderProgram shaderProgram = this.program;
        if (shaderProgram != null) {
            // The null check lets release run more than once: after the first call, program is
            // null and delete is skipped.
            shaderProgram.delete();
        }
        this.program = null;
    }
}
