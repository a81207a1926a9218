package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Id 0 always throws IndexOutOfBoundsException naming offset. Kind 1 (feeding consecutive indices from
 * offset to a prefetch consumer) is compose-foundation's and stands in librarykinds/IndexedActionLibraryKinds.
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
                throw new IllegalStateException("library kind " + this.id);
        }
    }
}
