/*
 * Two-argument function that calls UnwindStackTrace.applyWeights with the SnapshotWriter, a flag
 * that is true only for mode 0, the weighted items, and the second argument as a float, and
 * returns the result.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class WeightedLayoutBlock extends Lambda implements Function2 {
    public final int mode;
    public final WeightedItem[] items;

    public WeightedLayoutBlock(WeightedItem[] weightedItemArr, int i) {
        super(2);
        this.mode = i;
        this.items = weightedItemArr;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return UnwindStackTrace.applyWeights((SnapshotWriter) obj, this.mode == 0, this.items, ((Number) obj2).floatValue());
    }
}
