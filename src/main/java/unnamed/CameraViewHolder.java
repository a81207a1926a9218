package unnamed;

/**
 * Camera tile of MaskItemAdapter (written from its callers: MaskItemAdapter builds it over the
 * inflated TypedDelegate2 binding; a tap on the tile reaches TaggedClickListener kind 27).
 */
public final class CameraViewHolder extends BaseViewHolder {
    public final TypedDelegate2 binding;

    public CameraViewHolder(TypedDelegate2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
