package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * One GPUImage pass for the colour sliders EventHelper 11 drives: vibrance, saturation and hue
 * (each -1..1 or degrees, 0 = unchanged) and GPUImage's white balance (temperature in kelvin,
 * 5000 = unchanged; tint, of which the shader takes a hundredth). Only the members EventHelper 11
 * uses: the fields keep the values, and the uniforms are set while the program is active. Nothing
 * in the tree constructs it, so its shader and uniform lookup are not known.
 */
public final class ColorAdjustProgram extends GPUImageFilter {
    public float vibrance;
    public float saturation;
    public float hue;
    public float temperature = 5000.0f;
    public float tint;
    public int vibranceLocation;
    public int saturationLocation;
    public int hueLocation;
    public int temperatureLocation;
    public int tintLocation;
    public boolean isActive;

    /** As GPUImage's white balance: kelvin below 5000 cools, above warms (the shader's mix weight). */
    public void setTemperature(float temperature) {
        this.temperature = temperature;
        if (this.isActive) {
            setFloat(this.temperatureLocation, temperature < 5000.0f ? (float) (0.0004 * (temperature - 5000.0)) : (float) (0.00006 * (temperature - 5000.0)));
        }
    }

    /** GPUImageFilter's setFloat, open to EventHelper, which uploads the sliders directly. */
    @Override
    public void setFloat(int location, float value) {
        super.setFloat(location, value);
    }
}
