/*
 * The constructor compiles the shader program once and binds a full-quad position buffer and a
 * texture-coordinate buffer. draw then sets all uniforms on every frame before drawing, and
 * release deletes the program, after which draw fails and only logs the error. configure keeps the
 * output the same size as the input.
 */
package unnamed;

import androidx.media3.common.GlTextureInfo;
import androidx.media3.common.util.Size;

import android.content.Context;
import android.opengl.GLES20;
import android.util.Log;

/**
 * A filter that applies a vignette effect, blending the frame toward a vignette color with
 * distance from the center.
 */
public final class VignetteFilter2 extends GlEffect {
  public final float vignetteStart;
  public final float vignetteEnd;
  /**
   * Uploaded to a vec3 uniform, so its first three components are read as red, green and blue.
   */
  public final float[] vignetteColor;
  public final float centerX;
  public final float centerY;
  public ShaderProgram program;

  public VignetteFilter2(
      Context context,
      boolean useHdr,
      float vignetteStart,
      float vignetteEnd,
      float[] vignetteColor) {
    super(useHdr);
    context.getClass();
    this.vignetteStart = vignetteStart;
    this.vignetteEnd = vignetteEnd;
    this.vignetteColor = vignetteColor;
    // The center is fixed at the middle of texture space, so distances run from 0 at the center to
    // about 0.707 at a corner.
    this.centerX = 0.5f;
    this.centerY = 0.5f;
    ShaderProgram shaderProgram;
    try {
      // In the fragment shader, smoothstep gives 0 for distances up to vignetteStart and 1 beyond
      // vignetteEnd. For example, with a start of 0.3 and an end of 0.6, the center keeps its
      // color and a corner at 0.707 becomes fully the vignette color. Alpha is always 1.
      shaderProgram = this.program = new ShaderProgram(
          "attribute highp vec4 aPosition;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = aPosition;\nvTextureCoord = aTextureCoord.xy;\n}\n",
          "precision mediump float;\nvarying vec2 vTextureCoord;\nuniform lowp sampler2D sTexture;\nuniform lowp vec2 vignetteCenter;\nuniform lowp vec3 vignetteColor;\nuniform highp float vignetteStart;\nuniform highp float vignetteEnd;\nvoid main() {\nlowp vec3 rgb = texture2D(sTexture, vTextureCoord).rgb;\nlowp float d = distance(vTextureCoord, vec2(vignetteCenter.x, vignetteCenter.y));\nlowp float percent = smoothstep(vignetteStart, vignetteEnd, d);\ngl_FragColor = vec4(mix(rgb.x, vignetteColor.x, percent), mix(rgb.y, vignetteColor.y, percent), mix(rgb.z, vignetteColor.z, percent), 1.0);\n}\n");
    } catch (androidx.media3.common.util.GlUtil.GlException e) {
      ErrorReporter2.reportFailure("Failed to create program", e);
      // Construction fails once the failure has been reported, so no instance exists without a
      // program.
      throw null;
    }
    shaderProgram.setBufferAttribute("aPosition", GlHelper.normalizedCoordinateBounds());
    this.program.setBufferAttribute("aTextureCoord", GlHelper.texCoordBuffer());
  }

  @Override
  public final Size configure(int i, int i2) {
    return new Size(i, i2);
  }

  @Override
  public final void draw(int textureId, GlTextureInfo frameInfo, long j) {
    try {
      ShaderProgram shaderProgram = this.program;
      shaderProgram.getClass();
      shaderProgram.use();
      ShaderProgram shaderProgram2 = this.program;
      shaderProgram2.getClass();
      shaderProgram2.setSamplerTexIdUniform(textureId, 0, "sTexture");
      ShaderProgram shaderProgram3 = this.program;
      shaderProgram3.getClass();
      shaderProgram3.setFloatsUniform("vignetteCenter", new float[]{this.centerX, this.centerY});
      ShaderProgram shaderProgram4 = this.program;
      shaderProgram4.getClass();
      shaderProgram4.setFloatUniform("vignetteStart", this.vignetteStart);
      ShaderProgram shaderProgram5 = this.program;
      shaderProgram5.getClass();
      shaderProgram5.setFloatUniform("vignetteEnd", this.vignetteEnd);
      ShaderProgram shaderProgram6 = this.program;
      shaderProgram6.getClass();
      shaderProgram6.setFloatsUniform("vignetteColor", this.vignetteColor);
      ShaderProgram shaderProgram7 = this.program;
      shaderProgram7.getClass();
      shaderProgram7.bindAttributesAndUniforms();
      // GL mode 5 is GL_TRIANGLE_STRIP; its four vertices cover the quad bound in the constructor.
      GLES20.glDrawArrays(5, 0, 4);
      super.draw(textureId, frameInfo, j);
    } catch (Throwable th) {
      // Any failure, including a null program after release, is logged here instead of rethrown.
      LogFactory.forClass(VignetteFilter2.class).getSimpleName();
      Log.e(VignetteFilter2.class.getSimpleName(), "Failed to draw frame", th);
    }
  }

  @Override
  public final void release() {
    super.release();
    ShaderProgram shaderProgram = this.program;
    if (shaderProgram != null) {
      shaderProgram.delete();
    }
    // Nulled so that a second release does not delete the program again.
    this.program = null;
  }
}
