package unnamed;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Mask list of the beautification screen (BeautificationUpdateTask sets it on the fragment's
 * RecyclerView): item_mask rows (ConstraintViewHolder) over the masks. A tap reaches callback
 * (TaggedClickListener kind 25); previews load through PreviewLoadContinuation2 states 15 and 14
 * and are kept in bitmapCache under the mask name plus the gender suffix, as in MaskListAdapter2.
 */
public final class PreviewItemData extends RecyclerAdapter {
    public final ArrayList items;
    public final MaskItemListener callback;
    public final BitmapCache bitmapCache;
    /** true: the male preview (getImageUrlMale, suffix "-male"); false: the female one. */
    public final boolean enabled;

    public PreviewItemData(List items, MaskItemListener callback, BitmapCache bitmapCache, boolean enabled) {
        this.items = new ArrayList(items);
        this.callback = callback;
        this.bitmapCache = bitmapCache;
        this.enabled = enabled;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /** The row layout; BeautificationUpdateTask sizes the recycled-view pool of this type. */
    @Override
    public final int getItemViewType(int position) {
        return LayoutResourceIds.item_mask;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ConstraintViewHolder(this, MaskItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        BaseMask mask = (BaseMask) this.items.get(position);
        ConstraintViewHolder row = (ConstraintViewHolder) holder;
        MaskItemBinding binding = row.binding;
        binding.root.setOnClickListener(new TaggedClickListener(25, row, mask));
        binding.title.setText(mask.getTitle());
        String suffix = this.enabled ? "-male" : "-female";
        Bitmap cached = this.bitmapCache.get(CommonUtils.concat(mask.getName(), suffix));
        // The tag names the mask the row shows; state 14 sets a loaded preview only while it matches.
        binding.image.setTag(mask);
        if (cached != null) {
            binding.image.setImageBitmap(cached);
        } else {
            binding.image.setImageBitmap(null);
            CoroutineLauncher2.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), null,
                    new PreviewLoadContinuation2(this, mask, row, null, suffix, null), 2);
        }
    }
}
