/*
 * Holds a vertex and a fragment shader that warm and soften a texture. Each sample gets
 * brightness, contrast and saturation changes plus an overlay blend with a fixed warm colour, and
 * 25 such samples on a 5x5 grid are averaged. The Java side only stores intensity, width and
 * height, and applyUniforms pushes them as uIntensity and uResolution. At an intensity of 0 or
 * below, the fragment shader returns the texture colour unchanged.
 */
package unnamed;

import android.opengl.GLES20;

/**
 * A shader program that applies brightness, contrast and saturation changes,
 * a warm overlay and a box blur, all scaled by the intensity.
 */
// CHECKSTYLE:OFF
public final class OverlayBlurFilter extends GlProgram {
  // CHECKSTYLE:ON
  public int width;
  /**
   * Sent with width as uResolution; the shader divides 1.0 by it to get the texel step and uses
   * the larger dimension to scale the blur radius.
   */
  public int height;
  /**
   * Shader strength: 0 or less passes pixels through, and larger values raise brightness, lower
   * contrast, raise saturation and overlay alpha, and widen the blur, each linearly.
   */
  public float intensity;

  public OverlayBlurFilter() {
    // Worked blur example: a 1920x1080 image at intensity 1 gives scaleCoeff 1920/1280*15 = 22.5
    // and sigma 0.5*22.5 = 11.25, which main halves to 5.625. The 5x5 samples then sit at -2..2
    // times 5.625 texels, about 11 texels to either side. Every sample is colour-processed before
    // averaging, so processPixel runs 25 times per output pixel whenever sigma is positive. The
    // sum is clamped to 0..1, and alpha comes from the unprocessed texture.
    super("attribute highp vec4 aPosition;\n" +
            "attribute highp vec4 aTextureCoord;\n" +
            "varying highp vec2 vTextureCoord;\n" +
            "void main() {\n" +
            "gl_Position = aPosition;\n" +
            "vTextureCoord = aTextureCoord.xy;\n" +
            "}\n",
        "precision highp float;\n" +
            "varying vec2 vTextureCoord;\n" +
            "uniform lowp sampler2D sTexture;\n" +
            "uniform float uIntensity;\n" +
            "uniform vec2 uResolution;\n" +
            "\n" +
            "const vec3 luminanceWeighting = vec3(0.2125, 0.7154, 0.0721);\n" +
            "\n" +
            "// Overlay blend mode\n" +
            "vec3 overlayBlend(vec3 base, vec3 blend) {\n" +
            "    vec3 result;\n" +
            "    result.r = base.r < 0.5 ? (2.0 * base.r * blend.r) : (1.0 - 2.0 * (1.0 - base.r) * (1.0 - blend.r));\n" +
            "    result.g = base.g < 0.5 ? (2.0 * base.g * blend.g) : (1.0 - 2.0 * (1.0 - base.g) * (1.0 - blend.g));\n" +
            "    result.b = base.b < 0.5 ? (2.0 * base.b * blend.b) : (1.0 - 2.0 * (1.0 - base.b) * (1.0 - blend.b));\n" +
            "    return result;\n" +
            "}\n" +
            "\n" +
            "// Process a single pixel: color controls + warm overlay (matching iOS)\n" +
            "vec3 processPixel(vec3 color) {\n" +
            "    // Step 1: Color controls (brightness, contrast, saturation)\n" +
            "    // Brightness: value * 0.15\n" +
            "    color = color + vec3(uIntensity * 0.15);\n" +
            "    \n" +
            "    // Contrast: 1.0 - value * 0.1\n" +
            "    float contrastFactor = 1.0 - uIntensity * 0.1;\n" +
            "    color = (color - 0.5) * contrastFactor + 0.5;\n" +
            "    \n" +
            "    // Saturation: 1.0 - value * 0.25\n" +
            "    float luminance = dot(color, luminanceWeighting);\n" +
            "    float saturationFactor = 1.0 + uIntensity * 0.25;\n" +
            "    color = mix(vec3(luminance), color, saturationFactor);\n" +
            "    \n" +
            "    // Step 2: Warm overlay - RGB(1.0, 0.9, 0.7) with alpha value * 0.25\n" +
            "    vec3 warmColor = vec3(1.0, 0.9, 0.7);\n" +
            "    float overlayAlpha = uIntensity * 0.25;\n" +
            "    vec3 overlayed = overlayBlend(color, warmColor);\n" +
            "    color = mix(color, overlayed, overlayAlpha);\n" +
            "    \n" +
            "    return color;\n" +
            "}\n" +
            "\n" +
            "// Apply blur to fully processed pixels (matching iOS algorithm)\n" +
            "vec3 applyBlur(vec2 texCoord, float sigma) {\n" +
            "    if (sigma <= 0.0) {\n" +
            "        vec3 color = texture2D(sTexture, texCoord).rgb;\n" +
            "        return processPixel(color);\n" +
            "    }\n" +
            "    \n" +
            "    vec2 texelSize = 1.0 / uResolution;\n" +
            "    vec2 blurRadius = sigma * texelSize;\n" +
            "    \n" +
            "    vec3 sum = vec3(0.0);\n" +
            "    float totalWeight = 0.0;\n" +
            "    \n" +
            "    // 5x5 box blur - each sample is fully processed\n" +
            "    for (int x = -2; x <= 2; x++) {\n" +
            "        for (int y = -2; y <= 2; y++) {\n" +
            "            vec2 offset = vec2(float(x), float(y)) * blurRadius;\n" +
            "            vec3 sample = texture2D(sTexture, texCoord + offset).rgb;\n" +
            "            \n" +
            "            // Apply full processing to this sample\n" +
            "            sample = processPixel(sample);\n" +
            "            \n" +
            "            float weight = 1.0;\n" +
            "            sum += sample * weight;\n" +
            "            totalWeight += weight;\n" +
            "        }\n" +
            "    }\n" +
            "    \n" +
            "    return sum / totalWeight;\n" +
            "}\n" +
            "\n" +
            "void main()\n" +
            "{\n" +
            "    vec4 textureColor = texture2D(sTexture, vTextureCoord);\n" +
            "    \n" +
            "    if (uIntensity <= 0.0) {\n" +
            "        gl_FragColor = textureColor;\n" +
            "        return;\n" +
            "    }\n" +
            "    \n" +
            "    // Calculate blur parameters\n" +
            "    float maxDimension = max(uResolution.x, uResolution.y);\n" +
            "    float scaleCoeff = (maxDimension / 1280.0) * 15.0;\n" +
            "    float blurIntensity = uIntensity * 0.5;\n" +
            "    float sigma = blurIntensity * scaleCoeff;\n" +
            "    \n" +
            "    // Apply blur at the end, which processes each pixel fully before blurring\n" +
            "    // This matches iOS: colorControls -> warmOverlay -> blur\n" +
            "    vec3 color = applyBlur(vTextureCoord, sigma * 0.5);\n" +
            "    \n" +
            "    color = clamp(color, 0.0, 1.0);\n" +
            "    gl_FragColor = vec4(color, textureColor.a);\n" +
            "}\n" +
            "");
  }

  /**
   * glUniform writes to the program currently in use, so these values reach this shader only while
   * it is bound; each call re-reads the fields, so changes show on the next call.
   */
  @Override
  public final void applyUniforms() {
    // The name must match the uniform declared in the fragment shader source above.
    int location = getLocation("uIntensity");
    GLES20.glUniform1f(location, intensity);

    // Width and height are int fields; glUniform2f takes them as floats for the vec2 uniform.
    location = getLocation("uResolution");
    GLES20.glUniform2f(location, width, height);
  }
}
