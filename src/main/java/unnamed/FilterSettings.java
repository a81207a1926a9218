package unnamed;

/**
 * One hair tool's settings entry, written from its callers: the hair studio keeps
 * them in its items list and undo entries (MultiCaseCoroutine 19/20: new FilterSettings(), copyOf),
 * its render tasks read the per-tool values (ThresholdBlurTask: maskRadius, saturation, atmosphere,
 * temperature, shimmer, magnitude; BitmapMaskProcessor: saturation, colorStrength, temperature,
 * toneStrength, hairlineOffset), and the single-tool presenters (HairVolumePresenter,
 * HairTemperaturePresenter) keep the slider's value with the tool it belongs to. The centred values
 * start at their neutral 50 (the readers subtract 50); the strengths start at 0.
 */
public final class FilterSettings {
    public float value = 50.0f;
    public FeatureType feature;
    public float maskRadius = 50.0f;
    public float saturation = 50.0f;
    public float atmosphere = 50.0f;
    public float temperature = 50.0f;
    public float shimmer;
    public float magnitude = 50.0f;
    public float colorStrength;
    public float toneStrength;
    public float hairlineOffset = 50.0f;

    public static FilterSettings copyOf(FilterSettings other) {
        FilterSettings copy = new FilterSettings();
        copy.value = other.value;
        copy.feature = other.feature;
        copy.maskRadius = other.maskRadius;
        copy.saturation = other.saturation;
        copy.atmosphere = other.atmosphere;
        copy.temperature = other.temperature;
        copy.shimmer = other.shimmer;
        copy.magnitude = other.magnitude;
        copy.colorStrength = other.colorStrength;
        copy.toneStrength = other.toneStrength;
        copy.hairlineOffset = other.hairlineOffset;
        return copy;
    }
}
