package unnamed;

/**
 * MultiTypeAdapter2's tool-option row (type 4, BodyShapeTool's tabs): the face_tool_category binding
 * the bind fills with the option's title, icon and selected background. The name ItemHolder, which
 * the adapter used for it, is a list holder elsewhere in the tree.
 */
public final class ToolOptionHolder extends BaseViewHolder {
    public final MultiTypeAdapter2 adapter;
    public final FaceToolCategoryBinding binding;

    public ToolOptionHolder(MultiTypeAdapter2 adapter, FaceToolCategoryBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
