/*
 * Lookup table from each FeedDelimiter ordinal to a switch case number, with TOP mapped to 1 and
 * BOTTOM to 2.
 */
package unnamed;

import com.norrebex.gradient.photo.model.FeedDelimiter;

public abstract class FeedDelimiterMappings {
    public static final int[] $SwitchMap$com$norrebex$gradient$photo$model$FeedDelimiter;

    static {
        // The table is sized to all enum constants, so any ordinal is a valid index. Entries not
        // set here stay 0, and a NoSuchFieldError is swallowed so the rest of the table still
        // fills.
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
