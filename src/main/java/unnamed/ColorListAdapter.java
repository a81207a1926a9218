/*
 * Keeps the MaskColor list and the id of the picked colour. Each row inflates item_mask_color,
 * wraps its colorView in a ColorViewHolder and sends clicks through a TaggedClickListener of kind
 * 7. Binding paints an oval in the item's colour and rings it when the item's id equals color.
 * After items or color change, the adapter must be notified before the ring moves.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norrebex.gradient.photo.beautification.core.features.MaskColor;

import java.util.ArrayList;
import java.util.List;

/**
 * The colour row LamaToolView shows under a mask that comes in several colours
 * (recyclerColors, layout item_mask_color). color is the id of the colour picked; a click
 * hands the colour to the tool (TaggedClickListener 7).
 */
public final class ColorListAdapter extends RecyclerAdapter {
    public final LamaToolView callback;
    public final List<MaskColor> items = new ArrayList<>();
    public String color;

    public ColorListAdapter(LamaToolView callback) {
        this.callback = callback;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mask_color, parent, false);
        View colorView = view.findViewById(R.id.colorView);
        // Fails at once when the layout lacks colorView, naming the missing id.
        if (colorView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.colorView));
        }
        ColorViewHolder holder = new ColorViewHolder(view, colorView);
        view.setOnClickListener(new TaggedClickListener(7, this, holder));
        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row shares one view type, with the layout id serving as the type.
        return R.layout.item_mask_color;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseHolder, int position) {
        ColorViewHolder holder = (ColorViewHolder) baseHolder;
        MaskColor item = items.get(position);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        // Color.parseColor throws IllegalArgumentException when the item's colour string cannot be
        // parsed.
        dot.setColor(Color.parseColor(item.getColor()));
        // The picked colour is ringed.
        if (item.getId().equals(color)) {
            // A 2 dp white stroke; other rows stay plain because each bind builds a fresh
            // drawable.
            dot.setStroke(DimensionUtils.dpToPx(2), Color.WHITE);
        }
        holder.colorView.setBackground(dot);
    }
}
