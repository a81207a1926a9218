/*
 * Looks up an entry keyed by the host's first slot in the frame's entries. When one is found, it
 * pushes the frame's current value onto the history list and makes the entry's value current.
 * Nothing changes when entries is null or the key is absent.
 */
package unnamed;

import java.util.ArrayList;

public final class SegmentLinker extends RenderNode2 {
    public static final SegmentLinker DEFAULT = new SegmentLinker(0, 1, 1);

    public SegmentLinker(int handle, int type, int arrayDepth) {
        super(handle, type, arrayDepth);
    }

    @Override
    public final void process(EventContext host, ItemBinder r2, Cursor2 cursor, Frame context, PagedDataSource manager) {
        Key2 key = (Key2) host.get(0);

        ObserverSet binder = (ObserverSet) context.entries;
        StyleEntry element = binder != null ? (StyleEntry) binder.get(key) : null;
        if (element != null) {
            ArrayList<ArrayBackedList3> tmp = (ArrayList<ArrayBackedList3>) context.history;
            // History is created on the first push and reused afterward.
            if (tmp == null) {
                tmp = new ArrayList<>();
                context.history = tmp;
            }
            tmp.add((ArrayBackedList3) context.current);
            context.current = element.value;
        }
    }
}
