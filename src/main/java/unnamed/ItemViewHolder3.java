package unnamed;

import android.widget.FrameLayout;

public final class ItemViewHolder3 extends BaseViewHolder {
    public final EditorHub binding;
    public final FilmstripAdapter parent;

    public ItemViewHolder3(FilmstripAdapter filmstripAdapter, EditorHub editorHub) {
        // The binding's first view must be a FrameLayout, or this cast throws.
        super((FrameLayout) editorHub.first);
        this.parent = filmstripAdapter;
        this.binding = editorHub;
    }
}
