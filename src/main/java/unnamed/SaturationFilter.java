package unnamed;

import android.opengl.GLES20;

/**
 * The saturation layer: FilterRepository2 gives it the same shaders as VibranceTempFilter, and
 * EventHelper's default params listener sets the same three values.
 */
public final class SaturationFilter extends GlProgram {
   public float vibrance;
   public float saturation;
   public float temperature;

   @Override
   public final void applyUniforms() {
      // vibrance is sent at 75% of its stored value, temp centred on 5000, as in VibranceTempFilter.
      GLES20.glUniform1f(this.getLocation("vibrance"), this.vibrance * 0.75F);
      GLES20.glUniform1f(this.getLocation("saturation"), this.saturation);
      float temperature = this.temperature;
      GLES20.glUniform1f(this.getLocation("temp"), (float)((temperature - (double)5000.0F) * (temperature < (double)5000.0F ? 4.0E-4 : 6.0E-5)));
   }

   public SaturationFilter(String vertexShader, String fragmentShader) {
      super(vertexShader, fragmentShader);
   }
}
