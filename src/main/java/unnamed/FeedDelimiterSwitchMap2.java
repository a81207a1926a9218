/*
 * Maps each FeedDelimiter ordinal to a case number for switch statements: TOP to 1, BOTTOM to 2
 * and any other constant to 0.
 */
package unnamed;

import com.norrebex.gradient.photo.model.FeedDelimiter;

public abstract class FeedDelimiterSwitchMap2 {
    public static final int[] $SwitchMap$com$norrebex$gradient$photo$model$FeedDelimiter;

    static {
        int[] ordinals = new int[FeedDelimiter.values().length];
        try {
            // NoSuchFieldError is swallowed, so a missing constant leaves its slot at 0 instead of
            // failing class setup.
            ordinals[FeedDelimiter.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FeedDelimiter.BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrebex$gradient$photo$model$FeedDelimiter = ordinals;
    }
}
