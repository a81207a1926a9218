/*
 * Runs a clarity (local contrast) filter on a texture. The fragment shader blurs each pixel over a
 * 5x5 grid of samples spaced three texels apart. It treats the difference between the original and
 * the blur as detail and adds that detail back, scaled by twice the intensity. The result is
 * clamped to 0..1, and alpha is left unchanged. applyUniforms uploads the intensity and the view
 * size that the shader needs for each draw.
 */
package unnamed;

import android.opengl.GLES20;

public final class ClarityProgram extends GlProgram {
    /**
     * Texture size in pixels, sent as uResolution; the shader derives its texel step as
     * 1/uResolution, so both values should be set and non-zero before drawing.
     */
    public int viewWidth;
    public int viewHeight;
    /**
     * Filter strength. Zero or a negative value makes the shader pass pixels through unchanged.
     */
    public float intensity;

    public ClarityProgram() {
        // Blur weights are 1/(1+x²+y²): the centre counts 1, edge neighbours 0.5 and diagonal
        // neighbours 0.33. With intensity 0.5, an original value of 0.6 and a blurred value of
        // 0.5, the detail is 0.1, and the output is 0.6 + 0.1·0.5·2 = 0.7.
        super("attribute highp vec4 aPosition;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\n" +
                "gl_Position = aPosition;\nvTextureCoord = aTextureCoord.xy;\n}\n",
                "precision highp float;\nvarying vec2 vTextureCoord;\nuniform lowp sampler2D sTexture;\nuniform float uIntensity;\nuniform vec2 uResolution;\n\n// Apply Gaussian blur for local contrast\nvec3 applyBlur(vec2 texCoord) {\n    vec2 texelSize = 1.0 / uResolution;\n    \n    // Blur radius based on resolution\n    float blurRadius = 3.0 * texelSize.x;\n    \n    vec3 sum = vec3(0.0);\n    float totalWeight = 0.0;\n    \n    // 5x5 Gaussian blur\n    for (int x = -2; x <= 2; x++) {\n        for (int y = -2; y <= 2; y++) {\n            vec2 offset = vec2(float(x), float(y)) * blurRadius;\n            vec3 sample = texture2D(sTexture, texCoord + offset).rgb;\n            \n            // Gaussian weight approximation\n            float weight = 1.0 / (1.0 + float(x*x + y*y));\n            sum += sample * weight;\n            totalWeight += weight;\n        }\n    }\n    \n    return sum / totalWeight;\n}\n\nvoid main()\n{\n    vec4 textureColor = texture2D(sTexture, vTextureCoord);\n    \n    if (uIntensity <= 0.0) {\n        gl_FragColor = textureColor;\n        return;\n    }\n    \n    vec3 original = textureColor.rgb;\n    \n    // Get blurred version for local contrast\n    vec3 blurred = applyBlur(vTextureCoord);\n    \n    // Calculate local detail (high-pass)\n    vec3 detail = original - blurred;\n    \n    // Apply clarity by enhancing local detail\n    // Intensity range typically 0.0 to 1.0\n    vec3 clarified = original + detail * uIntensity * 2.0;\n    \n    // Clamp to valid range\n    clarified = clamp(clarified, 0.0, 1.0);\n    \n    gl_FragColor = vec4(clarified, textureColor.a);\n}\n");
    }

    @Override
    public final void applyUniforms() {
        // Uniform locations are looked up by name on each call, so the names must match the shader
        // source above.
        GLES20.glUniform1f(getLocation("uIntensity"), intensity);
        GLES20.glUniform2f(getLocation("uResolution"), viewWidth, viewHeight);
    }


}
