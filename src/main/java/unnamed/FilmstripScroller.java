package unnamed;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Centre snapping of the gallery preview's filmstrip. Its own scroll listener (ScrollDispatcher kind
 * 8) snaps once the list comes to rest after a scroll and tells onIndexChanged the snapped position.
 * GalleryPreviewFragment removes scrollListener from recyclerView when its view goes.
 */
public final class FilmstripScroller extends LinearSnapHelper {
    public RecyclerView recyclerView;
    public boolean snapPending;
    public Function1<? super Integer, Unit> onIndexChanged;
    public final RecyclerView.OnScrollListener scrollListener = new ScrollDispatcher(8, this);

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView == recyclerView) {
            return;
        }
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener);
        }
    }
}
