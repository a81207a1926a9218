package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener of GalleryPreviewFragment's lists: kind 1 on the preview pager, kind 0 on the
 * filmstrip. When a list comes to rest on another item than the fragment last placed, that item is
 * selected in the view model; the position is recorded first, so the selection observer does not
 * scroll the same list again. While the filmstrip scrolls, its centred thumbnail follows.
 */
public final class PreviewScrollListener extends RecyclerView.OnScrollListener {
    public final GalleryPreviewFragment fragment;
    public final int kind;

    public PreviewScrollListener(GalleryPreviewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (kind == 0 && fragment.binding != null) {
            fragment.updateCenteredItem();
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE || fragment.binding == null) {
            return;
        }
        if (kind == 1) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            View snapView = layoutManager == null ? null : fragment.getSnapHelper().findSnapView(layoutManager);
            if (snapView == null) {
                return;
            }
            int position = layoutManager.getPosition(snapView);
            if (position != fragment.getCurrentPreviewPosition()) {
                fragment.setCurrentPreviewPosition(position);
                fragment.getViewModel().select(position);
            }
            return;
        }
        int position = fragment.getFilmstripAdapter().selectedPosition;
        if (position != RecyclerView.NO_POSITION && position != fragment.lastFilmstripPosition) {
            fragment.lastFilmstripPosition = position;
            fragment.getViewModel().select(position);
        }
    }
}
