/*
 * Creates a ColorAdjustFilter set up with this factory's saturation, vibrance and temperature. It
 * compiles the filter's GL program from a pass-through vertex shader and a color-adjusting
 * fragment shader, then binds the full-quad vertex and texture-coordinate attributes. If program
 * creation throws GlProgramException, the error is logged and null is returned, so callers must
 * handle a missing filter.
 */
package unnamed;

import android.content.Context;

public final class TemperatureFilterFactory extends EffectFactory {

    public final float saturation;
    public final float vibrance;
    public final float temperature;

    public TemperatureFilterFactory(float saturation, float vibrance, float temperature) {
        this.saturation = saturation;
        this.vibrance = vibrance;
        this.temperature = temperature;
    }

    @Override
    public final EffectInstance createFilter(Context context, boolean forPreview) {
        ColorAdjustFilter filter = new ColorAdjustFilter(forPreview);
        filter.saturation = saturation;
        filter.vibrance = this.vibrance;
        filter.temperature = temperature;
        GlProgram program;
        try {
            if (false) {
                throw (GlProgramException) null;
            }
            // The fragment shader applies, in order: vibrance weighted by a per-pixel sat term,
            // saturation as mix(color, luminance, -saturation), a hue shift, and a warm overlay
            // blended by temp. tint and hueAdjust are fixed at 0.0, so only the three uniforms
            // vary. A saturation of -1 turns a pixel into its luminance (pure red becomes 0.299
            // gray), while positive values push colors away from gray. With temp 1, a red channel
            // of 0.8 becomes 1 - 2*0.2*0.07 = 0.972. The final mix by alpha leaves fully
            // transparent pixels unchanged.
            program = filter.program = new GlProgram("attribute highp vec4 aPosition;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = aPosition;\nvTextureCoord = aTextureCoord.xy;\n}\n",
                    "precision highp float;\n\nvarying highp vec2 vTextureCoord;\n\nuniform sampler2D sTexture;\nuniform float saturation;\nuniform float vibrance;\nuniform float temp;\nfloat tint = 0.0;\nfloat hueAdjust = 0.0;\n\nconst highp vec4 kRGBToYPrime = vec4 (0.299, 0.587, 0.114, 0.0);\nconst highp vec4 kRGBToI = vec4 (0.595716, -0.274453, -0.321263, 0.0);\nconst highp vec4 kRGBToQ = vec4 (0.211456, -0.522591, 0.31135, 0.0);\n\nconst highp vec4 kYIQToR = vec4 (1.0, 0.9563, 0.6210, 0.0);\nconst highp vec4 kYIQToG = vec4 (1.0, -0.2721, -0.6474, 0.0);\nconst highp vec4 kYIQToB = vec4 (1.0, -1.1070, 1.7046, 0.0);\n\nconst lowp vec3 warmFilter = vec3(0.93, 0.54, 0.0);\n\nvec3 temperature(vec3 color, float temp, float tint) {\n    vec4 c = vec4(color, 1.0);    // Convert to YIQ\n    highp vec4 yiq = vec4 (dot (c, kRGBToYPrime), dot (c, kRGBToI), dot (c, kRGBToQ), 0.0);\n    // Adjust tint\n    yiq.b = clamp(yiq.b + tint*0.5226*0.1, -0.5226, 0.5226);\n    // Back to RGB\n    c.r = dot (yiq, kYIQToR);\n    c.g = dot (yiq, kYIQToG);\n    c.b = dot (yiq, kYIQToB);\n    // Adjust temperature\n    highp vec3 processed = vec3(\n        (c.r < 0.5 ? (2.0 * c.r * warmFilter.r) : (1.0 - 2.0 * (1.0 - c.r) * (1.0 - warmFilter.r))),\n        (c.g < 0.5 ? (2.0 * c.g * warmFilter.g) : (1.0 - 2.0 * (1.0 - c.g) * (1.0 - warmFilter.g))), \n        (c.b < 0.5 ? (2.0 * c.b * warmFilter.b) : (1.0 - 2.0 * (1.0 - c.b) * (1.0 - warmFilter.b))));\n\n    return mix(c.rgb, processed, temp);\n}\n\nvec3 hueShift(in vec3 color, in float shift)\n{\n    vec4 c = vec4(color, 1.0);\n    // Convert to YIQ\n    highp float YPrime = dot (c, kRGBToYPrime);\n    highp float I = dot (c, kRGBToI);\n    highp float Q = dot (c, kRGBToQ);\n\n    // Calculate the hue and chroma\n    highp float hue = atan (Q, I);\n    highp float chroma = sqrt (I * I + Q * Q);\n\n    // Make the user's adjustments\n    hue += (-shift);\n\n    // Convert back to YIQ\n    Q = chroma * sin (hue);\n    I = chroma * cos (hue);\n\n    // Convert back to RGB\n    highp vec4 yIQ = vec4 (YPrime, I, Q, 0.0);\n    c.r = dot (yIQ, kYIQToR);\n    c.g = dot (yIQ, kYIQToG);\n    c.b = dot (yIQ, kYIQToB);\n    return c.rgb;\n}\nvoid main() {\n    vec4 col = texture2D(sTexture, vTextureCoord.xy);\n\n    vec3 color = col.rgb;\n\n    float luminance = color.r*0.299 + color.g*0.587 + color.b*0.114;\n    float mn = min(min(color.r, color.g), color.b);\n    float mx = max(max(color.r, color.g), color.b);\n    float sat = (1.0-(mx - mn)) * (1.0-mx) * luminance * 5.0;\n    vec3 lightness = vec3((mn + mx)/2.0);\n\n    // vibrance\n    color = mix(color, mix(color, lightness, -vibrance), sat);\n\n    // negative vibrance\n    color = mix(color, lightness, (1.0-lightness)*(1.0-vibrance)/2.0*abs(vibrance));\n\n    // saturation\n    color = mix(color, vec3(luminance), -saturation);\n    // hue\n    color = hueShift(color, hueAdjust);\n\n    // temperature\n    color = temperature(color, temp, tint);\n\n  gl_FragColor = vec4(mix(col.rgb, color, col.a), col.a);\n\n}");
        } catch (GlProgramException e) {
            GlLogger.error("Failed to create program", e);
            return null;
        }
        // These attribute names must match aPosition and aTextureCoord in the vertex shader source
        // above.
        program.setBuffer("aPosition", GlGeometry.quadVertices());
        StringUtils.setTextureCoordAttribute(filter.program, "aTextureCoord");
        filter.key = key;
        return filter;
    }
}
