/*
 * Builds a lookup from each FeedDelimiter ordinal to a switch case number: TOP maps to 1, BOTTOM
 * to 2, and any other constant keeps the array default 0.
 */
package unnamed;

import com.norrebex.gradient.photo.model.FeedDelimiter;

public abstract class FeedDelimiterSwitchMap {

    public static final int[] $SwitchMap$com$norrebex$gradient$photo$model$FeedDelimiter;

    static {
        int[] map = new int[FeedDelimiter.values().length];
        // If a constant is absent from the FeedDelimiter loaded at run time, NoSuchFieldError is
        // swallowed and that slot stays 0, which matches no case.
        try {
            map[FeedDelimiter.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[FeedDelimiter.BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$norrebex$gradient$photo$model$FeedDelimiter = map;
    }
}
