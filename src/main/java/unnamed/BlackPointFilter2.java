/*
 * Shader program that, when its uniforms are applied, sends twice the blackPoint field to the
 * uBlackPoint uniform.
 */
package unnamed;

import android.opengl.GLES20;

public final class BlackPointFilter2 extends GlProgram {
   public float blackPoint;

   public BlackPointFilter2(String vertexShader, String fragmentShader) {
      super(vertexShader, fragmentShader);
   }

   @Override
   public final void applyUniforms() {
      GLES20.glUniform1f(this.getLocation("uBlackPoint"), this.blackPoint * 2.0F);
   }
}
