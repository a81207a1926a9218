/*
 * A Media3 GL effect that lifts or darkens the shadows of each frame with one fragment shader. The
 * constructor compiles the program and binds the position and texture-coordinate buffers. draw
 * binds the input texture and strength uniform, renders four vertices, then hands on to the base
 * class. release frees the program. The output size always equals the input size.
 */
package unnamed;

import androidx.media3.common.GlTextureInfo;
import androidx.media3.common.util.Size;

import android.content.Context;
import android.opengl.GLES20;
import android.util.Log;

public final class ShadowFilter extends GlEffect {
    /**
     * Passed as uShadows, where the shader uses 1/uShadows and 2/uShadows as exponents. Values
     * below 1 also blend dark pixels toward black with weight 1 - uShadows; for example, 0.6 gives
     * 0.4 times the darkness term. Values of 1 or more turn that blend off.
     */
    public final float shadowStrength;
    /**
     * Null after release. draw then fails its null check and only logs the error.
     */
    public ShaderProgram program;

    public ShadowFilter(Context context, boolean useHdr, float shadowStrength) {
        super(useHdr);
        this.shadowStrength = shadowStrength;
        ShaderProgram created;
        try {
            // Lets the catch below accept the checked exception
            if (false) {
                throw (androidx.media3.common.util.GlUtil.GlException) null;
            }
            created = this.program = new ShaderProgram(
                    "attribute highp vec4 aPosition;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = aPosition;\nvTextureCoord = aTextureCoord.xy;\n}\n",
                    "precision highp float;\nvarying vec2 vTextureCoord;\nuniform lowp sampler2D sTexture;\nuniform float uShadows;\n\nconst vec3 luminanceWeighting = vec3(0.2125, 0.7154, 0.0721);\n\nvoid main()\n{\n    vec4 source = texture2D(sTexture, vTextureCoord);\n    \n    // Calculate luminance\n    float luminance = dot(source.rgb, luminanceWeighting);\n    \n    // Shadow adjustment\n    // When shadows < 1: darken shadows (blend toward black)\n    // When shadows > 1: brighten shadows (lift blacks)\n    float shadow = clamp(\n        (pow(luminance, 1.0 / uShadows) + (-0.26) * pow(luminance, 2.0 / uShadows)) - luminance,\n        0.0,\n        1.0\n    );\n    \n    // Combine shadow adjustment\n    // Preserve color ratios while adjusting luminance\n    vec3 result = vec3(0.0) + ((luminance + shadow) - 0.0) * ((source.rgb - vec3(0.0)) / (luminance - 0.0 + 0.0001));\n    \n    // Blend toward black if shadows < 1\n    float contrastedLuminance = ((luminance - 0.5) * 1.5) + 0.5;\n    float invContrastedLuminance = 1.0 - contrastedLuminance;\n    float blackInterp = invContrastedLuminance * invContrastedLuminance * invContrastedLuminance;\n    float blackTarget = 1.0 - clamp(uShadows, 0.0, 1.0);\n    result = mix(result, result * luminance, blackInterp * blackTarget);\n    \n    // Clamp result to valid range\n    result = clamp(result, 0.0, 1.0);\n    \n    gl_FragColor = vec4(result, source.a);\n}");
        } catch (androidx.media3.common.util.GlUtil.GlException e) {
            ErrorReporter2.failWithCause("Failed to create program", e);
            throw null;
        }
        // Both attribute buffers are set once here and reused for every frame.
        created.setBufferAttribute("aPosition", GlHelper.normalizedCoordinateBounds());
        this.program.setBufferAttribute("aTextureCoord", GlHelper.texCoordBuffer());
    }

    @Override
    public final Size configure(int i, int i2) {
        // Keeps the output the same size as the input. For example, 1920 by 1080 stays 1920 by
        // 1080.
        return new Size(i, i2);
    }

    @Override
    public final void draw(int i, GlTextureInfo frameInfo, long j) {
        try {
            ShaderProgram program;
            program = this.program;
            program.getClass();
            program.use();
            program = this.program;
            program.getClass();
            // Binds the input texture id to texture unit 0 under the sampler name sTexture.
            program.setSamplerTexIdUniform(i, 0, "sTexture");
            program = this.program;
            program.getClass();
            program.setFloatUniform("uShadows", this.shadowStrength);
            program = this.program;
            program.getClass();
            program.bindAttributesAndUniforms();
            // Draws four vertices from index 0, using the buffers set in the constructor.
            GLES20.glDrawArrays(5, 0, 4);
            super.draw(i, frameInfo, j);
        } catch (Throwable th) {
            LogFactory.forClass(ShadowFilter.class).getSimpleName();
            Log.e(ShadowFilter.class.getSimpleName(), "Failed to draw frame", th);
        }
    }

    @Override
    public final void release() {
        super.release();
        ShaderProgram program = this.program;
        if (program != null) {
            program.delete();
        }
        // Clearing the field makes a second release skip delete.
        this.program = null;
    }
}
