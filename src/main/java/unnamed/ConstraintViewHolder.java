/*
 * View holder that keeps an item's preview data and its binding, handing the binding's root view
 * to the base holder.
 */
package unnamed;

public final class ConstraintViewHolder extends BaseViewHolder {
    public final PreviewItemData itemModel;
    public final MaskItemBinding binding;

    public ConstraintViewHolder(PreviewItemData previewItemData, MaskItemBinding previewViewHolder) {
        super(previewViewHolder.root);
        this.itemModel = previewItemData;
        this.binding = previewViewHolder;
    }
}
