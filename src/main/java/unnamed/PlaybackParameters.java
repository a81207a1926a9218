/*
 * Immutable speed and pitch pair for playback, with DEFAULT at 1 for both. The constructor rejects
 * non-positive values and derives scaledSpeed, the speed in thousandths rounded to an int; equals,
 * hashCode and toString work from speed and pitch only.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

import java.util.Locale;

public final class PlaybackParameters {

    public final float speed;
    public final float pitch;
    public final int scaledSpeed;

    public static final PlaybackParameters DEFAULT = new PlaybackParameters(/* speed= */ 1f, /* pitch= */ 1f);

    static {
        Util.intToStringMaxRadix(0);
        Util.intToStringMaxRadix(1);
    }

    public PlaybackParameters(float speed, float pitch) {
        // checkArgument throws IllegalArgumentException, so zero, negative values and NaN are all
        // rejected.
        Assertions.checkArgument(speed > 0);

        Assertions.checkArgument(pitch > 0);

        this.speed = speed;
        this.pitch = pitch;
        // Rounded to the nearest thousandth, e.g. speed 1.5 gives 1500 and 0.0004 gives 0.
        scaledSpeed = Math.round(speed * 1000f);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PlaybackParameters.class != obj.getClass()) {
            return false;
        }

        PlaybackParameters other = (PlaybackParameters) obj;

        // Exact float comparison; scaledSpeed is not compared, so speeds that round to the same
        // thousandth still count as unequal.
        return speed == other.speed && pitch == other.pitch;
    }

    @Override
    public int hashCode() {
        int result = 17;
        // Combines the raw bit patterns of the two floats with the usual 31 multiplier, starting
        // from 17.
        result = 31 * result + Float.floatToRawIntBits(speed);
        result = 31 * result + Float.floatToRawIntBits(pitch);
        return result;
    }

    @Override
    public String toString() {
        // Locale.US keeps the decimal separator a dot, and both values print to two places, e.g.
        // speed 1 prints as 1.00.
        return String.format(Locale.US, "PlaybackParameters(speed=%.2f, pitch=%.2f)", speed, pitch);
    }
}
