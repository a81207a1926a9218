/*
 * When the key at position 0 of the event context has a value in the frame's observer set,
 * restores the frame's previous current value from its history stack, then drops the key from the
 * set.
 */
package unnamed;

import java.util.ArrayList;

public final class CacheReleaseProcessor extends RenderNode2 {

    public static final CacheReleaseProcessor INSTANCE = new CacheReleaseProcessor(0, 1, 1);

    public CacheReleaseProcessor(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void process(EventContext context, ItemBinder itemBinder, Cursor2 cursor2, Frame frame, PagedDataSource pagedDataSource) {
        Key2 key = (Key2) context.get(0);
        ObserverSet observerSet = (ObserverSet) frame.observers;
        if (observerSet != null && (ObservedValue) observerSet.get(key) != null) {
            ArrayList history = (ArrayList) frame.history;
            if (history != null) {
                // A present history must hold at least one entry, since removing from an empty
                // list throws; a null entry leaves frame.current unchanged.
                ArrayBackedList3 previous = (ArrayBackedList3) history.remove(history.size() - 1);
                if (previous != null) {
                    frame.current = previous;
                }
            }
            observerSet.remove(key);
        }
    }
}
