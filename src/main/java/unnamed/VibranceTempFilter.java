/*
 * In applyUniforms, rescales vibrance and temperature and uploads them, with saturation unchanged,
 * as this GL program's uniforms.
 */
package unnamed;

import android.opengl.GLES20;

public final class VibranceTempFilter extends GlProgram {
   public float vibrance;
   public float saturation;
   public float temperature;

   @Override
   public final void applyUniforms() {
      GLES20.glUniform1f(this.getLocation("vibrance"), this.vibrance * 0.75F);
      GLES20.glUniform1f(this.getLocation("saturation"), this.saturation);
      int tempLocation = this.getLocation("temp");
      float temperature = this.temperature;
      // Temperature becomes a signed offset from 5000, with a steeper slope below it: 4000 gives
      // -0.4 and 10000 gives 0.3.
      GLES20.glUniform1f(tempLocation, (float)((temperature - (double)5000.0F) * (temperature < (double)5000.0F ? 4.0E-4 : 6.0E-5)));
   }

   public VibranceTempFilter(String vertexShader, String fragmentShader) {
      super(vertexShader, fragmentShader);
   }
}
