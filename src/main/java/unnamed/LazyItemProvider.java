/*
 * Maps a flat item index to the interval that contains it and to the offset within that interval,
 * then asks that interval's content for the item's type or key.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.IntervalList;
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;

import kotlin.jvm.functions.Function1;

public abstract class LazyItemProvider {

    public abstract LifecycleDispatcher2 getBlocks();

    public Object getItem(int index) {
        IntervalList.Interval interval = getBlocks().intervalAt(index);
        // Example: an interval starting at 10 and index 13 give localIndex 3.
        int localIndex = index - interval.getStartIndex();
        return ((LazyLayoutIntervalContent.Interval) interval.getValue()).getType().invoke(Integer.valueOf(localIndex));
    }

    public Object getItemKey(int index) {
        IntervalList.Interval interval = getBlocks().intervalAt(index);
        int localIndex = index - interval.getStartIndex();
        Function1 key = ((LazyLayoutIntervalContent.Interval) interval.getValue()).getKey();
        if (key != null) {
            Object invoke = key.invoke(Integer.valueOf(localIndex));
            if (invoke != null) {
                return invoke;
            }
        }
        // When the interval has no key function, or its key function returns null, the default key
        // is built from the global index rather than the local one.
        return androidx.compose.foundation.lazy.layout.Lazy_androidKt.getDefaultLazyLayoutKey(index);
    }
}
