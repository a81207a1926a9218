/*
 * Maps FeedDelimiter ordinals to switch case numbers: TOP to 1, BOTTOM to 2, and any other
 * constant stays 0. Each NoSuchFieldError is caught, so a constant missing at run time leaves its
 * slot at 0.
 */
package unnamed;

import com.norrebex.gradient.photo.model.FeedDelimiter;

public abstract class FeedDelimiterMapping {

    public static final int[] $SwitchMap$com$norrebex$gradient$photo$model$FeedDelimiter;

    static {
        int[] mapping = new int[FeedDelimiter.values().length];
        try {
            mapping[FeedDelimiter.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FeedDelimiter.BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrebex$gradient$photo$model$FeedDelimiter = mapping;
    }
}
