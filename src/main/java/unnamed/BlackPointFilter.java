/*
 * Adds a constant offset to every pixel's RGB on the GPU, clamps each channel to [0, 1] and keeps
 * alpha. The constructor compiles the shader pair and binds a fixed quad's position and
 * texture-coordinate buffers. Each draw then selects the program, binds the input texture, uploads
 * the offset and renders the quad before handing over to the base draw. release deletes the
 * program, after which draws only log errors.
 */
package unnamed;

import androidx.media3.common.GlTextureInfo;

import androidx.media3.common.util.Size;

import android.content.Context;
import android.opengl.GLES20;
import android.util.Log;

public final class BlackPointFilter extends GlEffect {
    /**
     * Offset source: draw doubles it before uploading it, so 0.1 adds 0.2 to each channel.
     */
    public final float blackPoint;
    public ShaderProgram program;

    public BlackPointFilter(Context context, boolean isFontLoader, float blackPoint) {
        super(isFontLoader);
        // Throws NullPointerException when context is null; the context is not kept.
        context.getClass();
        this.blackPoint = blackPoint;
        
        // Shifts RGB by the black-point offset and clamps the result to [0, 1]
        String fragmentShader = "precision highp float;\n" +                                      
                                "varying vec2 vTextureCoord;\n" +                                 
                                "uniform lowp sampler2D sTexture;\n" +                            
                                "uniform float uBlackPoint;\n" +                                  
                                "\n" +                                                            
                                "void main()\n" +                                                 
                                "{\n" +                                                           
                                "    vec4 textureColor = texture2D(sTexture, vTextureCoord);\n" + 
                                "    \n" +                                                        
                                "    // Adjust black point by adding offset to RGB values\n" +    
                                "    // Positive values lift blacks (make them lighter)\n" +     
                                "    // Negative values deepen blacks (make them darker)\n" +    
                                "    vec3 result = textureColor.rgb + uBlackPoint;\n" +           
                                "    \n" +                                                        
                                "    // Clamp to valid range\n" +                                 
                                "    result = clamp(result, 0.0, 1.0);\n" +                       
                                "    \n" +                                                        
                                "    gl_FragColor = vec4(result, textureColor.a);\n" +            
                                "}\n";

        // Passes each vertex position through unchanged and forwards the xy of its texture
        // coordinate to the fragment stage.
        String vertexShader = "attribute highp vec4 aPosition;\n" +                          
                              "attribute highp vec4 aTextureCoord;\n" +                      
                              "varying highp vec2 vTextureCoord;\n" +                        
                              "void main() {\n" +                                            
                              "gl_Position = aPosition;\n" +                             
                              "vTextureCoord = aTextureCoord.xy;\n" +                    
                              "}\n";

        try 
        {
            program = new ShaderProgram(vertexShader, fragmentShader);
        } catch (androidx.media3.common.util.GlUtil.GlException e) {
            ErrorReporter2.throwRuntime("Failed to create program", e);
            throw null;
        }

        // Attribute buffers are bound once here because they describe a fixed quad, so draw only
        // has to set the uniforms.
        program.setBufferAttribute("aPosition", GlHelper.normalizedCoordinateBounds());
        program.setBufferAttribute("aTextureCoord", GlHelper.texCoordBuffer());
    }

    @Override 
    public Size configure(int width, int height) {
        // Output keeps the input dimensions, since the effect only changes colour.
        return new Size(width, height);
    }

    @Override 
    public void draw(final int textureId, final GlTextureInfo target, final long timestamp) {
        try {
            program.use();
            program.setSamplerTexIdUniform(textureId, 0, "sTexture");
            // Worked example: blackPoint -0.3 gives a uniform of -0.6, so a channel of 0.4 becomes
            // -0.2 and is clamped to 0, while 0.8 becomes 0.2.
            program.setFloatUniform("uBlackPoint", blackPoint * 2f);
            program.bindAttributesAndUniforms();

            int GL_TRIANGLE_STRIP = 5;
            // Four vertices drawn as a triangle strip cover the quad set up in the constructor.
            GLES20.glDrawArrays(GL_TRIANGLE_STRIP, 0, 4);

            // The base draw runs only after this pass's own draw call.
            super.draw(textureId, target, timestamp);
        } catch (final Throwable e) {
            LogFactory.forClass(BlackPointFilter.class).getSimpleName();
            Log.e(BlackPointFilter.class.getSimpleName(), "Failed to draw frame", e);
        }
    }

    @Override 
    public void release() {
        super.release();
        // The null check lets release run twice, and clearing the field afterwards stops a second
        // delete of the same program.
        if (program != null) {
            program.delete();
        }
        this.program = null;
    }
}
