/*
 * Camera feature of type FPS_RANGE whose toString reports a fixed 60 to 60 frames per second.
 * DEFAULT_FPS_RANGE is a separate static 30 to 30 Range.
 */
package unnamed;

import android.util.Range;

public final class FpsRangeFeature extends FeatureBase {

    public final FeatureType type = FeatureType.FPS_RANGE;
    public static final Range DEFAULT_FPS_RANGE = new Range(30, 30);

    /**
     * Returns the {@link FeatureType} of this feature.
     */
    @Override
    public final FeatureType getType() {
        return this.type;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("FpsRangeFeature(minFps=").append(this.minFps).append(", maxFps=").append(this.maxFps).append(')');
        return sb.toString();
    }

    public final int minFps = 60;
    public final int maxFps = 60;
}
