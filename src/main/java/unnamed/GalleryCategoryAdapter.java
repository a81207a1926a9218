/*
 * A RecyclerView adapter that shows a list of MediaCategory chips. onCreateViewHolder inflates the
 * category layout, looks up four child views by ID and wraps them in a holder. onBindViewHolder
 * styles each chip by whether it is the selected, non-virtual category and shows a separator at
 * the start of each run of virtual categories. Each chip gets a click listener that carries this
 * adapter and its category.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public final class GalleryCategoryAdapter extends RecyclerAdapter {
    /**
     * Kept from the constructor; no method shown here reads it directly.
     */
    public final Function1 presenter;
    /**
     * Starts as an empty list, so the adapter shows no items until this field is replaced;
     * getItemCount reads its size on every call, so a replacement takes effect only once
     * RecyclerView is notified.
     */
    public List categories;
    /**
     * Defaults to ALL; binding compares it by reference, not by equals.
     */
    public MediaCategory selectedCategory;

    public GalleryCategoryAdapter(Function1 mediaPickerPresenter) {
        presenter = mediaPickerPresenter;
        categories = kotlin.collections.EmptyList.INSTANCE;
        selectedCategory = MediaCategory.ALL;
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        MediaCategory currentCategory = (MediaCategory) this.categories.get(position);
        // Looks up the item before this position; the null check below allows the lookup to return
        // null, which applies at position 0.
        MediaCategory previousCategory = (MediaCategory) ListUtils.N(position - 1, this.categories);
        MediaCategory category = currentCategory;
        DownloadRequest binding = holder.binding;
        LinearLayout root = (LinearLayout) binding.primaryRef;
        ImageView icon = (ImageView) binding.tertiaryRef;
        TextView title = (TextView) binding.extraRef;
        LinearLayout chip = (LinearLayout) binding.secondaryRef;
        Context context = root.getContext();
        // Virtual categories are never drawn as selected, even when one is the selected category.
        // Next, the separator is hidden for non-virtual categories and for virtual ones that
        // follow a virtual one. For example, in [A, B virtual, C virtual] only B shows it, and a
        // virtual category at position 0 shows it too.
        boolean selected = category == holder.adapter.selectedCategory && !category.isVirtual();
        // The separator is shown only before the first category of its group
        boolean v = !category.isVirtual() || (previousCategory != null && previousCategory.isVirtual());
        ((View) binding.quaternaryRef).setVisibility(v ? View.GONE : View.VISIBLE);
        title.setText(category.titleRes);
        icon.setImageResource(category.iconRes);

        // The same color is used for the title text and the icon tint: white when selected,
        // secondaryText otherwise.
        int color = selected ? context.getColor(ColorResourceIds2.white) : context.getColor(ColorResourceIds2.secondaryText);
        title.setTextColor(color);
        icon.setImageTintList(ColorStateList.valueOf(color));
        chip.setBackgroundResource(selected ? DrawableRes2.bg_gallery_picker_chip_selected : DrawableRes2.bg_gallery_picker_chip);
        // The selected chip is tinted with the theme attribute colorAppAccent; unselected chips
        // have their tint cleared with null, so the plain chip background shows as drawn.
        chip.setBackgroundTintList(selected
                ? ColorStateList.valueOf(ColorUtils4.resolveColor(AttrResourceIds.colorAppAccent, -1, context))
                : null);
        // A new listener is created on every bind, so a recycled holder always carries the
        // category it currently shows.
        chip.setOnClickListener(new TaggedClickListener(19, holder.adapter, category));

    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(LayoutResourceIds.item_gallery_picker_category, parent, false);
        // The chip variable is reused to hold the ID being looked up, so when a lookup fails the
        // error below names the first missing view.
        int chip = ViewIds7.chip;
        LinearLayout chipView = (LinearLayout) ViewFinder.findChildViewById(chip, inflate);
        if (chipView != null) {
            chip = ViewIds7.icon;
            ImageView icon = (ImageView) ViewFinder.findChildViewById(chip, inflate);
            if (icon != null) {
                chip = ViewIds7.separator;
                View separator = (View) ViewFinder.findChildViewById(chip, inflate);
                if (separator != null) {
                    chip = ViewIds7.title;
                    TextView title = (TextView) ViewFinder.findChildViewById(chip, inflate);
                    if (title != null) {
                        CategoryViewHolder categoryViewHolder = new CategoryViewHolder(this, new DownloadRequest((LinearLayout) inflate, chipView, icon, separator, title, 22));
                        return categoryViewHolder;
                    }
                }
            }
        }

        // Reports the resource name of the missing ID, and the method then returns null instead of
        // a holder.
        ErrorReporter.d("Missing required view with ID: " + inflate.getResources().getResourceName(chip));
        return null;
    }

}
