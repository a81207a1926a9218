/*
 * Wraps a horizontal RecyclerView row: the dispatcher's primary view becomes the holder's root,
 * and its secondary RecyclerView gets a new AlbumAdapter that shares the picker's media loader and
 * suggestion click handler.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class HorizontalListViewHolder extends BaseViewHolder {
    public final AlbumAdapter adapter;

    public HorizontalListViewHolder(AlbumPickerAdapter adapter, TaggedDispatcher2 generator) {
        super((RecyclerView) generator.primary);
        this.adapter = new AlbumAdapter(adapter.mediaLoader, adapter.onSuggestionClick);
        RecyclerView recyclerView = (RecyclerView) generator.secondary;
        ((RecyclerView) generator.primary).getContext();
        // Orientation 0 is horizontal, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(((RecyclerView) generator.primary).getContext(), 0, false));
        recyclerView.setAdapter(this.adapter);
        // A null item animator disables item change animations.
        recyclerView.setItemAnimator(null);
    }
}
