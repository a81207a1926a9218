package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Id 0 always throws IndexOutOfBoundsException naming offset. Any other id feeds consecutive
 * indices from offset to the consumer.
 */
public final class IndexedAction implements Function1 {
    public final int id;
    public final int offset;
    public final Object target;

    public IndexedAction(int offset) {
        this.id = 0;
        this.offset = offset;
        this.target = null;
    }

    /** Kind 13 (CameraScreen): the end action of the placeholder shimmer's fade. */
    public IndexedAction(int id, CameraScreen screen) {
        this.id = id;
        this.offset = 0;
        this.target = screen;
    }

    public IndexedAction(ItemHost host, int offset) {
        this.id = 1;
        this.offset = offset;
        this.target = null;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                ((Integer) obj).intValue();
                throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + this.offset + '.');
            case 13:
                // The faded-out shimmer leaves the feed (GONE also stops its animation), as
                // FeedFragment's twin LayoutRunnable 15 does.
                ((CameraScreen) this.target).viewHolder.shimmerLayout.setVisibility(android.view.View.GONE);
                return Unit.INSTANCE;
            default:
                Consumer2 c = (Consumer2) obj;
                NodeHandle handle = SnapshotSupport.current();
                final Function1 observer = handle != null ? handle.readObserver() : null;
                SnapshotSupport.restore(handle, SnapshotSupport.nonObservable(handle), observer);

                int i = c.count;
                // A count of -1 is treated as 2. For example, offset 5 then calls accept(5) and
                // accept(6).
                int count = i == -1 ? 2 : i;
                for (int i1 = 0; i1 < count; i1++) {
                    c.accept(this.offset + i1);
                }
                return Unit.INSTANCE;
        }
    }
}
