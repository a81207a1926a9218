/*
 * GL shader filter that sets a temperature uniform and holds its tint uniform at zero.
 */
package unnamed;

import android.opengl.GLES20;

public final class TemperatureFilter extends ShaderFilter {
    public float temperature;
    public int temperatureLocation;
    public int tintLocation;

    @Override
    public final void applyValues() {
        // Each push reapplies the stored temperature and resets tint to 0.
        setTemperature(this.temperature);
        setUniform(this.tintLocation, 0.0f);
    }

    @Override
    public final void onInit() {
        super.onInit();
        // setTemperature writes to these locations, so it must run after onInit has looked them
        // up.
        this.temperatureLocation = GLES20.glGetUniformLocation(programId, "temperature");
        this.tintLocation = GLES20.glGetUniformLocation(programId, "tint");
    }

    public final void setTemperature(float f) {
        this.temperature = f;
        // Offsets the temperature from 5000, with slope 0.0004 below it and 0.00006 above it. For
        // example, 4000 gives -0.4 and 6000 gives 0.06.
        setUniform(this.temperatureLocation, (float) ((f - 5000.0) * (f < 5000.0f ? 0.0004 : 6e-05)));
    }

    public TemperatureFilter(String str, String str2) {
        super(str, str2);
    }
}
