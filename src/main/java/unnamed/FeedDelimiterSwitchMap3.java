/*
 * Maps each FeedDelimiter ordinal to a fixed case number for switch statements: TOP to 1, BOTTOM
 * to 2, and any other constant to 0.
 */
package unnamed;

import com.norrebex.gradient.photo.model.FeedDelimiter;

public abstract class FeedDelimiterSwitchMap3 {
    public static final int[] $SwitchMap$com$norrebex$gradient$photo$model$FeedDelimiter;

    static {
        int[] is = new int[FeedDelimiter.values().length];
        try {
            is[FeedDelimiter.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[FeedDelimiter.BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrebex$gradient$photo$model$FeedDelimiter = is;
    }
}
