package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

/** The large tile of a TilesWidget spans the whole row; the regular tiles take one column. */
public final class TilesSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final TilesWidget widget;
    public final GridLayoutManager manager;

    public TilesSpanSizeLookup(TilesWidget widget, GridLayoutManager manager) {
        this.widget = widget;
        this.manager = manager;
    }

    @Override
    public int getSpanSize(int position) {
        CarouselViewModel adapter = widget.adapter;
        if (adapter != null && adapter.getItemViewType(position) == LayoutResourceIds.item_tile_large) {
            return manager.getSpanCount();
        }
        return 1;
    }
}
