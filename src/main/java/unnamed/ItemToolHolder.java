package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrebex.gradient.photo.video.view.VideoEditorFragment;

/**
 * MultiTypeAdapter2's type-7 row holder: the tool row binding (item_feature_tool) of its adapter. A tap hands the
 * row's tool to the adapter's screen, the video editor (VideoEditorFragment.onToolSelected).
 */
public final class ItemToolHolder extends BaseViewHolder {
    public final MultiTypeAdapter2 adapter;
    public final ToolItemBinding binding;

    public ItemToolHolder(MultiTypeAdapter2 adapter, ToolItemBinding binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
        binding.root.setOnClickListener(view -> {
            int position = getBindingAdapterPosition();
            if (position >= 0 && adapter.callback instanceof VideoEditorFragment) {
                ((VideoEditorFragment) adapter.callback).onToolSelected((VideoToolItem) adapter.items.get(position));
            }
        });
    }
}
