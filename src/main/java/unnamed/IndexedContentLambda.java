/*
 * Adapts a two-argument callback to one of three jobs chosen by kind, each tied to a fixed index.
 * Kind 0 receives a group name and its index range and stores the name in a ValueRef when the
 * index lies inside that range. Kind 1 and every other kind are called with a Composer and a
 * changed mask, and render the item at index from a list or grid provider by finding its interval
 * and passing the position within that interval to the interval's item content.
 */
package unnamed;


import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class IndexedContentLambda implements Function2 {
    public final int kind;
    public final int index;
    public final Object target;

    public IndexedContentLambda(int index, ValueRef target) {
        this.kind = 0;
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0: // 0x00000000
            {
                ValueRef ref = (ValueRef) target;
                String group = (String) first;
                IntRange groupRange = (IntRange) second;
                // Both range ends are inclusive: with range 3..5, index 5 matches and index 6 does
                // not; if several ranges match across calls, the last one wins.
                if (groupRange.getFirst() <= index && index <= groupRange.getLast()) {
                    ref.value = group;
                }
                return Unit.INSTANCE;
            }
            case 1: // 0x00000001
            {
                ListItemProvider provider = (ListItemProvider) target;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // The low two bits of changed decide whether the body may be skipped; when the
                // composer skips, skipToGroupEnd keeps the composition group structure consistent.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    IntervalEntry interval = provider.intervalContent.intervals.get(index);
                    // Converts the overall index to a position within its interval: index 12 in an
                    // interval starting at 10 gives 2.
                    int localIndex = index - interval.startIndex;
                    ((ListItemInterval) interval.value).itemContent.invoke(provider.itemScope, Integer.valueOf(localIndex), composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
            {
                // Any kind other than 0 and 1 lands here, so the provider passed to the
                // three-argument constructor must be a GridItemProvider or the cast fails.
                GridItemProvider provider = (GridItemProvider) target;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    IntervalEntry interval = provider.intervalContent.getIntervals().get(index);
                    int localIndex = index - interval.startIndex;
                    ItemContentFunction itemContent = ((GridItemInterval) interval.value).itemContent;
                    itemContent.invoke(GridItemScope.INSTANCE, Integer.valueOf(localIndex), composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public IndexedContentLambda(ItemProviderBase provider, int index, int kind) {
        this.kind = kind;
        this.target = provider;
        this.index = index;
    }
}
