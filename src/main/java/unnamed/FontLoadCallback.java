/*
 * Besides the two abstract font-load callbacks, holds static helpers that read keyframe lists
 * through ShapeParser.parse, each with its own value parser and scale. Each helper wraps its list
 * in PipelineFactory2 or ScalableValueList with its own first argument. The scaled helpers
 * multiply by ScreenDensity.scale(). The gradient helper also makes the start and end stop
 * positions of each keyframe match.
 */
package unnamed;

import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class FontLoadCallback {
    public static PipelineFactory2 parsePlainValues(ParseStream stream, CompositionData composition) {
        return new PipelineFactory2(0, ShapeParser.parse(stream, composition, 1.0f, PlainValueParser.DEFAULT, false));
    }

    public static ScalableValueList parseScalableValues(ParseInput input, CompositionData composition, boolean z) {
        // With z false the values are parsed unscaled, as with a factor of 1.
        return new ScalableValueList(0, ShapeParser.parse(input, composition, z ? ScreenDensity.scale() : 1.0f, ScalableValueParser.DEFAULT, false));
    }

    public static PipelineFactory2 parseGradientValues(ParseStream stream, CompositionData composition, int stopCount) {
        GradientValueParser parser = new GradientValueParser(8);
        parser.stopCount = stopCount;
        ArrayList keyframes = ShapeParser.parse(stream, composition, 1.0f, parser, false);
        for (int i2 = 0; i2 < keyframes.size(); i2++) {
            ValueKeyframe keyframe = (ValueKeyframe) keyframes.get(i2);
            GradientStops startStops = (GradientStops) keyframe.startValue;
            GradientStops endStops = (GradientStops) keyframe.endValue;
            // Merge both position sets so start and end use the same stops
            if (startStops != null && endStops != null && startStops.positions.length != endStops.positions.length) {
                int length = startStops.positions.length + endStops.positions.length;
                int count = 0;
                float[] merged = new float[length];
                float[] startPositions = startStops.positions;
                System.arraycopy(startPositions, 0, merged, 0, startPositions.length);
                float[] endPositions = endStops.positions;
                System.arraycopy(endPositions, 0, merged, startStops.positions.length, endPositions.length);
                Arrays.sort(merged);
                // Starting from NaN means the first value is always kept, since NaN equals
                // nothing; after sorting, equal neighbours collapse. For example, start {0, 0.5,
                // 1} and end {0, 1} merge to {0, 0, 0.5, 1, 1} and then compact to {0, 0.5, 1}
                // with count 3.
                float previous = Float.NaN;
                for (float f : merged) {
                    if (f != previous) {
                        // Compaction is done in place: count never passes the read position, so no
                        // unread value is overwritten.
                        merged[count] = f;
                        count++;
                        previous = f;
                    }
                }
                float[] uniquePositions = Arrays.copyOfRange(merged, 0, count);
                // Both ends now carry the same positions, each rebuilt through withPositions.
                keyframe = new ValueKeyframe(startStops.withPositions(uniquePositions), endStops.withPositions(uniquePositions));
            }
            keyframes.set(i2, keyframe);
        }
        return new PipelineFactory2(1, keyframes);
    }

    public static PipelineFactory2 parseRawValues(ParseInput input, CompositionData composition) {
        return new PipelineFactory2(2, ShapeParser.parse(input, composition, 1.0f, RawValueParser.DEFAULT, false));
    }

    public static PipelineFactory2 parseScaledValues(ParseStream stream, CompositionData composition) {
        // Always scaled by screen density, and the only helper that passes true as the last parse
        // argument.
        return new PipelineFactory2(3, ShapeParser.parse(stream, composition, ScreenDensity.scale(), ScaledValueParser.DEFAULT, true));
    }

    public abstract void onLoadFailed(int i);

    public abstract void onLoaded(Typeface typeface, boolean z);
}
