package unnamed;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Written from its caller (FilterLoadCoroutine: the filters tool's list): one row per ImageItem, its
 * picture (the placeholder until it has one) and name; a tap hands the item to the panel's bindItem.
 */
public final class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.Holder> {
    public final ArrayList items;
    public final FaceToolPanel panel;
    public final Bitmap placeholder;

    public ThumbnailAdapter(ArrayList items, FaceToolPanel panel, Bitmap placeholder) {
        this.items = items;
        this.panel = panel;
        this.placeholder = placeholder;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(ItemFxVideoFilterBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ImageItem item = (ImageItem) items.get(position);
        holder.binding.imageView.setImageBitmap(item.bitmap != null ? item.bitmap : placeholder);
        holder.binding.filterLabel.setText(item.name);
        holder.itemView.setOnClickListener(v -> panel.bindItem(item, holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ItemFxVideoFilterBinding binding;

        public Holder(ItemFxVideoFilterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
