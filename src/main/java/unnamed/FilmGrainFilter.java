/*
 * A GL program that adds animated monochrome grain to a texture. The vertex shader passes
 * positions and texture coordinates through. The fragment shader shifts all three color channels
 * by one pseudo-random value scaled by intensity. applyUniforms uploads intensity and time for
 * each draw and then advances time, so the grain pattern moves from frame to frame.
 */
package unnamed;

import android.opengl.GLES20;

public final class FilmGrainFilter extends GlProgram {
    /**
     * At 0 or below, the fragment shader outputs the texture color unchanged, so a new filter
     * draws a plain copy until this is raised.
     */
    public float intensity = 0.0f;
    /**
     * Grows by 0.016 on each applyUniforms call, roughly 1/60, and is never reset here.
     */
    public float time = 0.0f;

    public FilmGrainFilter() {
        // The fragment shader snaps coordinates to a 180-by-180 grid, so one grain cell covers
        // 1/180 of the texture. Time shifts the noise seed by (50t, 30t). The grain value lies in
        // [-0.5, 0.5) before scaling, so at intensity 0.2 a channel moves by less than 0.1 and is
        // then clamped to [0, 1]. Alpha passes through untouched.
        super(/* vertexShaderCode = */
                "attribute highp vec4 aPosition;\n" +
                "attribute highp vec4 aTextureCoord;\n" +
                "varying highp vec2 vTextureCoord;\n" +
                "void main() {\n" +
                "gl_Position = aPosition;\n" +
                "vTextureCoord = aTextureCoord.xy;\n" +
                "}\n",
                /* fragmentShaderCode = */
                "precision highp float;\n" +
                "varying vec2 vTextureCoord;\n" +
                "uniform sampler2D sTexture;\n" +
                "uniform float uIntensity;\n" +
                "uniform float uTime;\n" +
                "\n" +
                "// High-quality pseudo-random noise function for fine grain\n" +
                "float rand(vec2 co) {\n" +
                "    highp float a = 12.9898;\n" +
                "    highp float b = 78.233;\n" +
                "    highp float c = 43758.5453;\n" +
                "    highp float dt = dot(co.xy, vec2(a, b));\n" +
                "    highp float sn = mod(dt, 3.14159);\n" +
                "    return fract(sin(sn) * c);\n" +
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
                "    // Film grain - sized to survive video encoding\n" +
                "    vec2 grainCoord = floor(vTextureCoord * 180.0) + vec2(uTime * 50.0, uTime * 30.0);\n" +
                "    float grain = rand(grainCoord);\n" +
                "    \n" +
                "    // Center grain around 0 (range -0.5 to 0.5)\n" +
                "    grain = (grain - 0.5);\n" +
                "    \n" +
                "    // Apply visible grain\n" +
                "    vec3 grainedColor = textureColor.rgb + vec3(grain * uIntensity);\n" +
                "    \n" +
                "    // Clamp to valid range\n" +
                "    grainedColor = clamp(grainedColor, 0.0, 1.0);\n" +
                "    \n" +
                "    gl_FragColor = vec4(grainedColor, textureColor.a);\n" +
                "}\n"
        );
    }

    @Override
    public final void applyUniforms() {
        // Locations are looked up by name on every call. glUniform affects only the program
        // currently in use, so this must run after that program is bound.
        GLES20.glUniform1f(getLocation("uIntensity"), intensity);
        GLES20.glUniform1f(getLocation("uTime"), time);
        // Time advances after the upload, so the first draw uses 0 and the second uses 0.016.
        time += 0.016f;
    }
}
