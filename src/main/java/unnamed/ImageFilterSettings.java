/*
 * An immutable value built from an ImageFilterSettingsBuilder. It holds four component configs
 * plus an optional enabled flag and strength, and it compares and hashes on all six fields.
 */
package unnamed;

import java.util.Arrays;

public final class ImageFilterSettings {
    public final ColorConfig colorConfig;
    public final Classification toneConfig;
    public final PerformanceMode edgeConfig;
    public final ContourMode grainConfig;

    public final Boolean enabled;
    public final Float strength;

    /**
     * Each builder field is cast to its declared type: a null passes through, while a value of any
     * other type throws ClassCastException.
     */
    public ImageFilterSettings(ImageFilterSettingsBuilder builder) {
        this.colorConfig = (ColorConfig) builder.colorConfig;
        this.toneConfig = (Classification) builder.toneConfig;
        this.edgeConfig = (PerformanceMode) builder.edgeConfig;
        this.grainConfig = (ContourMode) builder.grainConfig;
        this.enabled = (Boolean) builder.enabled;
        this.strength = (Float) builder.strength;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ImageFilterSettings)) {
            return false;
        }
        ImageFilterSettings filterParams = (ImageFilterSettings) obj;
        // Objects.equals is null-safe, so two null fields count as equal; Float.equals treats NaN
        // as equal to NaN but tells 0.0f and -0.0f apart.
        return java.util.Objects.equals(this.colorConfig, filterParams.colorConfig) && java.util.Objects.equals(this.toneConfig, filterParams.toneConfig) && java.util.Objects.equals(this.edgeConfig, filterParams.edgeConfig) && java.util.Objects.equals(this.grainConfig, filterParams.grainConfig) && java.util.Objects.equals(this.enabled, filterParams.enabled) && java.util.Objects.equals(this.strength, filterParams.strength);
    }

    @Override
    public final int hashCode() {
        // Uses the same six fields as equals, in the same order; null fields add 0 to the hash.
        return Arrays.hashCode(new Object[]{this.colorConfig, this.toneConfig, this.edgeConfig, this.grainConfig, this.enabled, this.strength});
    }

}
