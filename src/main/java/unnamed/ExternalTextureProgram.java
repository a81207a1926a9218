/*
 * Shader program that draws an external OES texture onto a quad held in the inherited
 * quadBufferId. The vertex shader scales x by uCRatio before applying the MVP matrix and
 * transforms texture coordinates by uUVMatrix, then uSTMatrix. The fragment source swaps sampler2D
 * for samplerExternalOES so it can read external images.
 */
package unnamed;

import android.opengl.GLES20;

public class ExternalTextureProgram extends GlProgram {
   /**
    * Column-major 4x4 identity, usable for any of the three matrix uniforms when no transform is
    * wanted.
    */
   public static final float[] IDENTITY_MATRIX = new float[]{1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F};

   public ExternalTextureProgram() {
      super("uniform mat4 uMVPMatrix;\nuniform mat4 uSTMatrix;\nuniform mat4 uUVMatrix;\nuniform float uCRatio;\nattribute vec4 aPosition;\nattribute vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\nvec4 scaledPos = aPosition;\nscaledPos.x = scaledPos.x * uCRatio;\ngl_Position = uMVPMatrix * scaledPos;\nvTextureCoord = (uSTMatrix * (uUVMatrix * aTextureCoord)).xy;\n}\n", "#extension GL_OES_EGL_image_external : require\nprecision highp float;\nvarying highp vec2 vTextureCoord;\nuniform highp sampler2D sTexture;\nvoid main() {\ngl_FragColor = texture2D(sTexture, vTextureCoord);\n}\n".replace("sampler2D", "samplerExternalOES"));
   }

   public final void drawTexture(int texId, float[] mvpMatrix, float[] stMatrix, float[] uvMatrix, float aspectRatio) {
      GLES20.glUseProgram(this.programId);
      GLES20.glUniformMatrix4fv(this.getLocation("uUVMatrix"), 1, false, uvMatrix, 0);
      GLES20.glUniformMatrix4fv(this.getLocation("uMVPMatrix"), 1, false, mvpMatrix, 0);
      GLES20.glUniformMatrix4fv(this.getLocation("uSTMatrix"), 1, false, stMatrix, 0);
      GLES20.glUniform1f(this.getLocation("uCRatio"), aspectRatio);
      GLES20.glBindBuffer(34962, this.quadBufferId);
      GLES20.glEnableVertexAttribArray(this.getLocation("aPosition"));
      // Vertices are interleaved at 20 bytes each: three floats of position at offset 0, then two
      // floats of texture coordinate at offset 12.
      GLES20.glVertexAttribPointer(this.getLocation("aPosition"), 3, 5126, false, 20, 0);
      GLES20.glEnableVertexAttribArray(this.getLocation("aTextureCoord"));
      GLES20.glVertexAttribPointer(this.getLocation("aTextureCoord"), 2, 5126, false, 20, 12);
      GLES20.glActiveTexture(33984);
      GLES20.glBindTexture(36197, texId);
      GLES20.glUniform1i(this.getLocation("sTexture"), 0);
      // Four vertices are drawn as a triangle strip; the unbinding after the draw leaves the array
      // buffer and texture bindings at zero for later GL calls.
      GLES20.glDrawArrays(5, 0, 4);
      GLES20.glDisableVertexAttribArray(this.getLocation("aPosition"));
      GLES20.glDisableVertexAttribArray(this.getLocation("aTextureCoord"));
      GLES20.glBindBuffer(34962, 0);
      GLES20.glBindTexture(3553, 0);
      GLES20.glBindTexture(36197, 0);
   }
}
