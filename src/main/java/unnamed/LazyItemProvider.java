package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class LazyItemProvider {

    public abstract FrozenMapBuilder getBlocks();

    /**
     * The index is global. For example, an interval starting at 10 serves index 13 as local index
     * 3.
     */
    public Object getItem(int index) {
        IntervalEntry interval = getBlocks().intervalAt(index);
        int localIndex = index - interval.startIndex;
        return interval.value.getType().invoke(Integer.valueOf(localIndex));
    }

    public Object getItemKey(int index) {
        IntervalEntry interval = getBlocks().intervalAt(index);
        int localIndex = index - interval.startIndex;
        Function1 key = interval.value.getKey();
        if (key != null) {
            Object invoke = key.invoke(Integer.valueOf(localIndex));
            if (invoke != null) {
                return invoke;
            }
        }
        // The fallback key wraps the global index. It is used when there is no key function or the
        // function returns null.
        return new PositionKey(index);
    }
}
