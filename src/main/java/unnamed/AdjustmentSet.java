package unnamed;

import java.util.List;

/**
 * The adjustments of one preset layer, in the order they apply. The one caller (ElreLioFunction)
 * leaves the first two values unset (null) and nothing reads them, so their kind is not known.
 */
public final class AdjustmentSet {
    public final Object first;
    public final Object second;
    public final List adjustments;

    public AdjustmentSet(Object first, Object second, List adjustments) {
        this.first = first;
        this.second = second;
        this.adjustments = adjustments;
    }
}
