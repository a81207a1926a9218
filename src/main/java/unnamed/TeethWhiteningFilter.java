/*
 * Whitens teeth in a video frame with a GL program. The fragment shader finds the pixels inside a
 * mouth contour and judges which of them are enamel against a reference read from the frame. It
 * then takes out the enamel's colour cast and brightens it. Each draw binds the program, viewport
 * and target framebuffer, then loads the uniforms from the colour state of the source's current
 * analyzer. Width and height, set at construction and by onSizeChanged, drive both the viewport
 * and the one-pixel step the shader samples with. The mask is switched off by sending zero
 * coverage whenever the analyzer reports no face.
 */
package unnamed;

import android.opengl.GLES20;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class TeethWhiteningFilter extends GlProgram {
    /**
     * Frame height in pixels. It sets the viewport and the vertical texel step sent to the shader.
     */
    public int height;
    /**
     * Scales the whole effect in the shader, so zero leaves every pixel unchanged.
     */
    public float intensity;
    /**
     * Read again on every uniform upload, so a replaced current analyzer is picked up on the next
     * frame.
     */
    public final ColorPaletteAnalyzer source;
    /**
     * Frame width in pixels, paired with height. Changes take effect at the next draw.
     */
    public int width;

    /**
     * Builds the program from a vertex shader that passes position and texture coordinate through,
     * plus the whitening fragment shader. In that shader the 21 mouth points are joined as 20
     * consecutive segments, with none from the last point back to the first. The crossing count
     * decides inside or outside, and the nearest segment gives the distance. With a feather of
     * 0.02, a pixel 0.01 inside the contour gets half the coverage as its mask, and one 0.02 or
     * more inside gets all of it.
     */
    public TeethWhiteningFilter(ColorPaletteAnalyzer source, int width, int height) {
        // Worked numbers for the fragment shader: redness up to 0.05 above the reference keeps the
        // full enamel weight, 0.28 or more drops it, and 0.165 halves it. Brightness below 0.08 of
        // the enamel luma gets no tone weight, and above 0.65 gets the full weight. A pixel tinted
        // exactly like a non-neutral reference gets a share of 1, and a neutral pixel gets 0. At
        // full weight a luma of 0.5 lifts to 0.55625, while 0 and 1 stay put.
        super("attribute highp vec4 aPosition;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = aPosition;\nvTextureCoord = aTextureCoord.xy;\n}\n", "\n            precision highp float;\n            uniform sampler2D sTexture;    // original image\n            uniform float     uIntensity;  // 0.0–1.0 whitening strength\n            uniform vec2      uMouth[21]; // mouth opening, normalized, y down\n            uniform vec4      uBounds;     // min.xy, max.xy of the mouth, feathering included\n            uniform float     uFeather;    // half-width of the soft edge, in frame heights\n            uniform float     uAspect;     // frame width / height\n            uniform float     uCoverage;   // fades the mask out as the mouth closes\n            uniform vec3      uReferenceChroma; // colour of the enamel in this frame's light\n            uniform vec3      uNeutralGains;    // what takes that colour to neutral\n            uniform float     uEnamelLuma;      // and how bright it is\n            uniform vec2      uTexel;           // one pixel of the frame\n            varying vec2      vTextureCoord;\n            \n            const vec3 LUMA = vec3(0.2126, 0.7152, 0.0722);\n            \n            // How much redder than the enamel a pixel may be before it is skin and not a tooth.\n            // Measured against the reading of this frame, not against a fixed idea of white, so\n            // a warm room, open shade and a face lit from one side all behave the same.\n            const float REDNESS_NEAR = 0.05;\n            const float REDNESS_FAR = 0.28;\n            \n            // And how dark, as a fraction of the enamel's own brightness — the gaps between the\n            // teeth and the inside of the mouth sit far below it in any light. A long ramp on\n            // purpose: the shadow under the upper lip runs the width of the mouth, and a short\n            // one turns it into a hard border between what was lifted and what was not.\n            const float TONE_FLOOR = 0.08;\n            const float TONE_KNEE = 0.65;\n            \n            // How far a full slider opens up the enamel.\n            const float LIFT = 0.45;\n            \n            // The weights are read off the frame this far from the pixel, in pixels, and averaged.\n            // Read off the pixel alone they carry all of its noise, and the video's own grain\n            // turns the edge of the effect into a hard, speckled line.\n            const float WEIGHT_RADIUS = 2.5;\n            \n            void main() {\n                vec4 src = texture2D(sTexture, vTextureCoord);\n            \n                // The landmarks are in the space the detection frame was read back in, which is\n                // the image flipped vertically.\n                vec2 point = vec2(vTextureCoord.x, 1.0 - vTextureCoord.y);\n            \n                if (uCoverage <= 0.0 ||\n                    point.x < uBounds.x || point.y < uBounds.y ||\n                    point.x > uBounds.z || point.y > uBounds.w) {\n                    gl_FragColor = src;\n                    return;\n                }\n            \n                // Square units, so that distances do not depend on the direction they are in.\n                vec2 scale = vec2(uAspect, 1.0);\n                vec2 position = point * scale;\n            \n                // Distance to the contour, negative inside it: the crossing parity says which\n                // side of the ring the pixel is on, the nearest segment how far from the edge.\n                float nearest = 1.0e9;\n                bool inside = false;\n            \n                for (int i = 0; i < 20; i++) {\n                    vec2 from = uMouth[i] * scale;\n                    vec2 to = uMouth[i + 1] * scale;\n            \n                    if ((from.y > position.y) != (to.y > position.y)) {\n                        float crossing =\n                            (to.x - from.x) * (position.y - from.y) / (to.y - from.y) + from.x;\n                        if (position.x < crossing) {\n                            inside = !inside;\n                        }\n                    }\n            \n                    vec2 edge = to - from;\n                    vec2 offset = position - from;\n                    // Two landmarks can coincide on an all but closed mouth; a zero length\n                    // segment would divide by zero and poison the whole minimum with a NaN.\n                    float length2 = max(dot(edge, edge), 1.0e-12);\n                    float along = clamp(dot(offset, edge) / length2, 0.0, 1.0);\n                    nearest = min(nearest, length(offset - edge * along));\n                }\n            \n                // Zero at the contour, solid one feather width inside it. Nothing at all is\n                // applied past the lip line: the rim of a wet lip carries a specular highlight,\n                // and a specular is the colour of the light source, so it reads as neutral and\n                // bright — exactly like enamel — and whitening it drew a line around the mouth.\n                // The contour is dilated by the builder to make up for the width lost here.\n                float signedDistance = inside ? -nearest : nearest;\n                float m = (1.0 - smoothstep(-uFeather, 0.0, signedDistance)) * uCoverage;\n            \n                if (m <= 0.0) {\n                    gl_FragColor = src;\n                    return;\n                }\n            \n                vec3 color = src.rgb;\n            \n                // What the weights below are decided on: this pixel and its neighbours, so that\n                // the effect comes and goes over a few pixels instead of switching per pixel.\n                vec2 sampleStep = uTexel * WEIGHT_RADIUS;\n                vec3 sampled = color;\n                sampled += texture2D(sTexture, vTextureCoord + vec2(sampleStep.x, 0.0)).rgb;\n                sampled += texture2D(sTexture, vTextureCoord - vec2(sampleStep.x, 0.0)).rgb;\n                sampled += texture2D(sTexture, vTextureCoord + vec2(0.0, sampleStep.y)).rgb;\n                sampled += texture2D(sTexture, vTextureCoord - vec2(0.0, sampleStep.y)).rgb;\n                sampled /= 5.0;\n            \n                float luma = max(dot(sampled, LUMA), 1.0e-4);\n            \n                // Enamel or not, judged against this frame's reading of the teeth. Only the\n                // red-green axis decides it: skin, lips, gums and tongue all sit far up that\n                // axis, while a tooth stays near the enamel whatever the light does to how warm\n                // or how blue it looks. Plain distance in colour cannot tell those apart — a\n                // pale lip highlight lands as close to the enamel as a tooth in shade does, so\n                // it let the pinks through and dropped the shaded teeth.\n                vec3 chroma = sampled / luma;\n                float redness =\n                    (chroma.r - chroma.g) - (uReferenceChroma.r - uReferenceChroma.g);\n                float enamelWeight = 1.0 - smoothstep(REDNESS_NEAR, REDNESS_FAR, redness);\n            \n                // And the gaps and the dark of the mouth, far below the enamel in brightness.\n                // Both weights are smooth, so nothing changes abruptly from one pixel to the next.\n                float toneWeight = smoothstep(TONE_FLOOR, TONE_KNEE, luma / uEnamelLuma);\n                float weight = m * uIntensity * enamelWeight * toneWeight;\n            \n                // How much of the enamel's cast this pixel actually carries, as its share of the\n                // reading: 1 for a tooth tinted like the average, 0 for one already neutral or\n                // shaded blue, and never more than 1 for the worst stained one. Without it every\n                // pixel got the average correction whether it needed it or not, and a tooth in\n                // shade — which is bluer than the average to begin with — came out blue.\n                vec3 referenceCast = uReferenceChroma - vec3(1.0);\n                float share = clamp(\n                    dot(chroma - vec3(1.0), referenceCast) / max(dot(referenceCast, referenceCast), 1.0e-6),\n                    0.0,\n                    1.0\n                );\n            \n                // Take out that much of the cast, at the brightness the pixel already has.\n                // Nothing is pushed towards white, so the shading of the teeth, the gaps and the\n                // highlights all survive the correction.\n                color *= mix(vec3(1.0), uNeutralGains, weight * share);\n            \n                // Then open the enamel up. The curve is zero at both ends by construction — a\n                // black stays black, a highlight cannot be pushed into clipping — and weighted\n                // towards the brighter end, so the teeth gain more than the gaps between them do.\n                // Peaked in the middle instead, it lifted the gaps half again as much as the\n                // teeth and the whole smile flattened into one white patch.\n                float corrected = max(dot(color, LUMA), 1.0e-4);\n                float lifted =\n                    corrected + LIFT * weight * corrected * corrected * (1.0 - corrected);\n                color *= lifted / corrected;\n            \n                gl_FragColor = vec4(clamp(color, 0.0, 1.0), src.a);\n            }\n        ");
        this.source = source;
        this.width = width;
        this.height = height;
        // The filter runs at half strength until a caller sets intensity.
        this.intensity = 0.5f;
    }

    /**
     * Reports the filter as enabled unconditionally.
     */
    public final boolean isEnabled() {
        return true;
    }

    /**
     * Uploads the uniforms without first binding the program, viewport or framebuffer. glUniform
     * writes to the current program, so this is only meaningful while this program is current. Any
     * Exception is logged in debug builds and always sent to Crashlytics instead of propagating.
     */
    public final void drawSafely() {
        try {
            applyUniforms();
        } catch (Exception e) {
            if (AppInfo2.isDebug) {
                AppLogger.init();
                AppLogger.instance.error("GlTeethFilter", e);
            }
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public final void onDraw(int inputTexture, int outputTexture, int framebuffer, long timestamp) {
        // The program has to be in use before applyUniforms, because glUniform calls write to
        // whichever program is current.
        GLES20.glUseProgram(this.programId);
        // The viewport follows the size last set by the constructor or by onSizeChanged.
        GLES20.glViewport(0, 0, this.width, this.height);
        GLES20.glBindFramebuffer(36160, framebuffer);
        applyUniforms();
    }

    @Override
    public final void onSizeChanged(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final void applyUniforms() {
        // The colour state and the face flag are both read from the analyzer that is current at
        // this call.
        ColorState colorState = this.source.currentAnalyzer.colorState;
        ColorPaletteAnalyzer analyzer = this.source.currentAnalyzer;
        // Zero coverage makes the shader's first test return every pixel unchanged, which is how
        // the effect is turned off when no face is tracked.
        float coverage = 0.0f;

        // The mask is only shown while a face is tracked.
        if (analyzer.hasFace) {
            coverage = colorState.coverage;
        }
        GLES20.glUniform1f(getLocation("uIntensity"), this.intensity);
        // Uploads the whole 21-element vec2 array starting at uMouth[0], so mouth must hold at
        // least 42 floats as x, y pairs. They are in the same normalized space as the bounds.
        GLES20.glUniform2fv(getLocation("uMouth[0]"), 21, colorState.mouth, 0);
        // Four floats: minimum x and y, then maximum x and y. The shader passes every pixel
        // outside this box through before doing any contour work.
        GLES20.glUniform4fv(getLocation("uBounds"), 1, colorState.bounds, 0);
        GLES20.glUniform1f(getLocation("uFeather"), colorState.feather);
        GLES20.glUniform1f(getLocation("uAspect"), colorState.aspect);
        GLES20.glUniform1f(getLocation("uCoverage"), coverage);
        GLES20.glUniform3fv(getLocation("uReferenceChroma"), 1, colorState.referenceChroma, 0);
        GLES20.glUniform3fv(getLocation("uNeutralGains"), 1, colorState.neutralGains, 0);
        GLES20.glUniform1f(getLocation("uEnamelLuma"), colorState.enamelLuma);
        // One pixel in texture coordinates, for example 1/1080 for a frame 1080 pixels wide.
        // Math.max turns a zero size into a step of 1.0 instead of dividing by zero. The shader
        // samples its neighbours 2.5 of these steps away from each pixel.
        GLES20.glUniform2f(getLocation("uTexel"), 1.0f / Math.max(this.width, 1), 1.0f / Math.max(this.height, 1));
    }
}
