package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class HorizontalListViewHolder extends BaseViewHolder {
    public final AlbumAdapter adapter;

    public HorizontalListViewHolder(AlbumPickerAdapter adapter, KeyGenerator generator) {
        super((RecyclerView) generator.container);
        // Each holder gets its own adapter that shares the parent's media loader and click
        // callback.
        this.adapter = new AlbumAdapter(adapter.mediaLoader, adapter.onSuggestionClick);
        RecyclerView recyclerView = (RecyclerView) generator.recyclerView;
        generator.container.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(0));
        recyclerView.setAdapter(this.adapter);
        // Without an item animator, list updates appear without change animations.
        recyclerView.setItemAnimator(null);
    }
}
