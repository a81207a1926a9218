package unnamed;

import kotlin.ranges.IntRange;

/**
 * Slider range of each Lips tool. Brightness, saturation and temperature are centred on 0, where
 * nothing changes (LipsEffectRenderer reads 0.5 of the span as "no change"); the other tools run
 * from 0, an intensity.
 */
public final class LipsRangeLookup {
    private LipsRangeLookup() {
    }

    public static IntRange rangeOf(ToolType tool) {
        switch (tool) {
            case LIPS_BRIGHTNESS:
            case LIPS_SATURATION:
            case LIPS_TEMPERATURE:
                return new IntRange(-50, 50);
            default:
                return new IntRange(0, 100);
        }
    }
}
