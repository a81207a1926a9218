package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintViewHolder extends ItemViewHolder {
    public final PreviewItemData itemModel;
    public final PreviewViewHolder binding;

    public ConstraintViewHolder(PreviewItemData previewItemData, PreviewViewHolder previewViewHolder) {
        super((ConstraintLayout) previewViewHolder.constraintLayout);
        this.itemModel = previewItemData;
        this.binding = previewViewHolder;
    }
}
