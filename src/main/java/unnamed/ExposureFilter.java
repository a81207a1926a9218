/*
 * Brightens or darkens video frames on the GPU. The constructor compiles a shader that multiplies
 * each pixel's RGB by 2 raised to the exposure value, and binds the position and
 * texture-coordinate buffers. The draw method runs one input texture through that program, and
 * release frees it. One program serves every draw until release sets it to null. A draw after
 * release hits the null program, so it only logs an error. The output size always equals the input
 * size.
 */
package unnamed;

import androidx.media3.common.GlTextureInfo;

import androidx.media3.common.util.Size;

import android.content.Context;
import android.opengl.GLES20;
import android.util.Log;

public final class ExposureFilter extends GlEffect {
    /**
     * Measured in powers of two: 0 leaves colors unchanged, 1 doubles them, and -1 halves them.
     * Alpha is never changed.
     */
    public final float exposure;
    public ShaderProgram program;

    public ExposureFilter(Context context, boolean useHdr, float exposure) {
        super(useHdr);
        // Throws NullPointerException when context is null; context is not used otherwise.
        context.getClass();
        
        this.exposure = exposure;

        try {
            // Create shader program
            this.program = new ShaderProgram(
                "attribute highp vec4 aPosition;\n" +
                "attribute highp vec4 aTextureCoord;\n" +
                "varying highp vec2 vTextureCoord;\n" +
                "void main() {\n" +
                "gl_Position = aPosition;\n" +
                "vTextureCoord = aTextureCoord.xy;\n" +
                "}\n",
                // Fragment shader that applies exposure adjustment to RGB channels
                "precision mediump float;\n" +
                "varying vec2 vTextureCoord;\n" +
                "uniform lowp sampler2D sTexture;\n" +
                "uniform lowp float exposure;\n\n" +
                "void main()\n" +
                "{\n" +
                "    lowp vec4 textureColor = texture2D(sTexture, vTextureCoord);\n" +
                "    \n" +
                "    // Apply exposure using pow(2.0, exposure) formula\n" +
                "    // This simulates camera exposure adjustment\n" +
                "    lowp vec3 exposedColor = textureColor.rgb * pow(2.0, exposure);\n" +
                "    \n" +
                "    gl_FragColor = vec4(exposedColor, textureColor.w);\n" +
                "}"
            );
        } catch (androidx.media3.common.util.GlUtil.GlException e) {
            ErrorReporter2.throwRuntime("Failed to create program", e);
            // The throw null makes this path end in an exception even if throwRuntime returns, so
            // the constructor never finishes without a program.
            throw null;
        }

        // Set up vertex attributes
        program.setBufferAttribute("aPosition", GlHelper.normalizedCoordinateBounds());
        program.setBufferAttribute("aTextureCoord", GlHelper.texCoordBuffer());
    }

    @Override
    public final Size configure(int authedUserIntSize2Id, int overrideParamKey) {
        // Width and height pass through unchanged.
        return new Size(authedUserIntSize2Id, overrideParamKey);
    }

    @Override
    public final void draw(int cacheConfigOverrideAvailable, GlTextureInfo wantedScope, long wantedCacheConfigRemoteSinceTimestamp) {
        try {
            // The getClass calls throw NullPointerException once release has cleared program; the
            // catch below absorbs it.
            program.getClass();
            program.use();
            program.getClass();
            // The first draw argument is used as the texture for the sTexture sampler.
            program.setSamplerTexIdUniform(cacheConfigOverrideAvailable, 0, "sTexture");
            
            // Set the exposure parameter
            program.getClass();
            program.setFloatUniform("exposure", exposure);
            
            program.getClass();
            // Runs after the uniforms are set, so the current texture and exposure are the values
            // bound.
            program.bindAttributesAndUniforms();

            // Four vertices drawn as a triangle strip form the quad given by the position buffer.
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
            super.draw(cacheConfigOverrideAvailable, wantedScope, wantedCacheConfigRemoteSinceTimestamp);

        } catch (Throwable t) {
            LogFactory.forClass(ExposureFilter.class).getSimpleName();
            // Any failure is logged instead of thrown, so that frame is skipped and the caller
            // continues.
            Log.e(ExposureFilter.class.getSimpleName(), "Failed to draw frame", t);
        }
    }

    @Override
    public final void release() {
        super.release();
        // The null check means a second release skips delete.
        if (program != null) {
            program.delete();
        }
        program = null;
    }
}
