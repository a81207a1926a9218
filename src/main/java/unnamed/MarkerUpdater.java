/*
 * Render step that files a frame's key set under a resource key and records the change. It turns
 * the key set into a StyleEntry, puts that entry in the frame's observer map, and appends an
 * EntryChange for it to the frame's change list.
 */
package unnamed;

import java.util.Set;

public final class MarkerUpdater extends RenderNode2 {
    public static final MarkerUpdater DEFAULT = new MarkerUpdater(0, 1, 1);

    public MarkerUpdater(int horizontalBiasType, int markTriePredelete, int doubleMrukToQueue) {
        super(horizontalBiasType, markTriePredelete, doubleMrukToQueue);
    }

    @Override
    public final void process(EventContext hResolutionBindingDeriver, ItemBinder itemProviderTransition, Cursor2 lazyBindProviderVerifier, Frame stackSettlerContext, PagedDataSource viewportChangeRegister) {
        // The resource key is read from slot 0 of the event context.
        Key resource = (Key) hResolutionBindingDeriver.get(0);
        Set set = (Set) stackSettlerContext.keys;
        if (set == null) {
            // When the frame has no key set, the method returns before the observer map or the
            // change list is touched.
            return;
        }
        StyleEntry style = new StyleEntry(set);

        ObserverSet mutableEventGroup = (ObserverSet) stackSettlerContext.observers;
        if (mutableEventGroup == null) {
            // The observer set is created on first use and stored back into the frame, so later
            // calls add to the same set.
            long[] emptyBits = SetCapacityUtils.EMPTY_BITS;
            mutableEventGroup = new ObserverSet();
            stackSettlerContext.observers = mutableEventGroup;
        }
        mutableEventGroup.put(resource, style);
        ((ArrayBackedList3) stackSettlerContext.changes).add(new EntryChange(style, -1));
    }
}
