/*
 * Adapter that lists EditSession rows for choosing a tool. onCreateViewHolder inflates a
 * ToolListItemBinding for each row, and onBindViewHolder fills it with the title, grouped-row
 * decoration, a state indicator, an icon from a remote URL or a drawable, and an arrow whose look
 * depends on callback. Tapping a row passes its item to owner.onModeChanged.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrebex.gradient.photo.elrelio.model.RemoteTool;

import java.util.ArrayList;
import java.util.List;

public final class ToolListAdapter extends RecyclerAdapter {

    public final List items;
    public final ProgressListener owner;
    /**
     * Compared with == against each row's feature; only the matching row gets the turned, opaque
     * arrow.
     */
    public FeatureType callback;

    public ToolListAdapter(ArrayList items, ProgressListener owner) {
        // The list passed in is kept as is, so getItemCount and binding read whatever it holds at
        // that moment.
        this.items = items;
        this.owner = owner;
        AppPreferences.getInstance().load();
        // Two unused colours are not parsed here: their strings are empty, and parseColor("")
        // would throw.
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        ToolListViewHolder viewHolder;
        viewHolder = (ToolListViewHolder) holder;
        EditSession item = (EditSession) items.get(position);
        int drawableId = item.iconRes;
        RemoteTool remoteTool = item.remoteTool;
        ToolListItemBinding binding = viewHolder.binding;
        // callback is read through the holder's adapter reference, not through this adapter's
        // field.
        ToolListAdapter toolListAdapter = viewHolder.adapter;
        TextView title = (TextView) binding.title;
        View groupLineTop = (View) binding.groupLineTop;
        View groupLineBottom = (View) binding.groupLineBottom;
        ImageView imageView = (ImageView) binding.icon;
        View primaryIndicator = (View) binding.primaryIndicator;
        View secondaryIndicator = (View) binding.secondaryIndicator;
        ImageView arrow = (ImageView) binding.arrow;

        title.setText(item.title);
        // A tapped row tells the owner which tool was chosen.
        binding.root.setOnClickListener(view -> owner.onModeChanged(item));
        View container = (LinearLayout) binding.container;
        // Grouped rows get the group background, the arrow and both connecting lines; other rows
        // clear the background and hide all three.
        if (item.viewType == ToolViewType.GROUPED_VIEW) {
            container.setBackgroundResource(DrawableRes2.menu_group_bg);
            arrow.setVisibility(View.VISIBLE);
            groupLineBottom.setVisibility(View.VISIBLE);
            groupLineTop.setVisibility(View.VISIBLE);
        } else {
            container.setBackground(null);
            arrow.setVisibility(View.GONE);
            groupLineBottom.setVisibility(View.GONE);
            groupLineTop.setVisibility(View.GONE);
        }

        // Ordinal 0 hides both indicators, 1 shows only the secondary one and 2 only the primary
        // one. Any other ordinal reports to ErrorReporter and returns, leaving icon, badges and
        // arrow as the recycled view last had them.
        int i = item.state.ordinal();
        if (i == 0) {
            secondaryIndicator.setVisibility(View.GONE);
            primaryIndicator.setVisibility(View.GONE);
        } else if (i != 1) {
            if (i == 2) {
                secondaryIndicator.setVisibility(View.GONE);
                primaryIndicator.setVisibility(View.VISIBLE);
            } else {
                ErrorReporter.noBranchMatched();
                return;
            }
        } else {
            secondaryIndicator.setVisibility(View.VISIBLE);
            primaryIndicator.setVisibility(View.GONE);
        }

        String iconUrl = "";

        // Uses the "female" URL when the item is FEMALE and the map has that key, and otherwise
        // the "male" URL if present; a FEMALE item with only a "male" key loads the male image. A
        // missing key, null value or zero-length URL falls back to iconRes.
        if (remoteTool != null) {
            if (item.gender == Gender.FEMALE && remoteTool.getImageUrl().containsKey("female")) {
                iconUrl = (String) remoteTool.getImageUrl().get("female");
            } else if (remoteTool.getImageUrl().containsKey("male")) {
                iconUrl = (String) remoteTool.getImageUrl().get("male");
            }
            if (iconUrl == null || iconUrl.length() == 0) {
                imageView.setImageResource(drawableId);
            } else {
                ImageLoader.loadInto(imageView, iconUrl, null, 2);
            }
        } else {
            imageView.setImageResource(drawableId);
        }

        ImageView badgeRightView = (ImageView) binding.badgeRight;
        // Both badges are hidden on each bind that gets this far, so a recycled row drops any
        // earlier badge.
        badgeRightView.setVisibility(View.GONE);
        ImageView badgeLeftView = (ImageView) binding.badgeLeft;
        badgeLeftView.setVisibility(View.GONE);
        // The matching row's arrow is turned 180 degrees at full alpha 255, and other rows show it
        // unrotated at alpha 80 of 255.
        if (toolListAdapter.callback == item.feature) {
            arrow.setRotation(180f);
            arrow.getDrawable().setAlpha(255);
        } else {
            arrow.setRotation(0f);
            arrow.getDrawable().setAlpha(80);
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ToolListItemBinding bind = ToolListItemBinding.inflate(inflater, parent);
        return new ToolListViewHolder(this, bind);
    }

    @Override
    public final void onViewRecycled(BaseViewHolder baseViewHolder) {
        // Nothing is released when a row is recycled; the holder is only cast.
        ToolListViewHolder bind = (ToolListViewHolder) baseViewHolder;
    }


}
