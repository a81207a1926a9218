/*
 * Shows BeautyCategory items as rounded rows. Each row is titled with the category's "en" title
 * and filled with the theme accent color when its scope matches selectedScope. onCreateViewHolder
 * inflates the row and wraps it in a TitleItemBinding inside a BeautyCategoryViewHolder.
 * onBindViewHolder reads that binding and the holder's adapter to style the row. categories and
 * selectedScope are plain fields, and nothing in this class refreshes rows when they change.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrebex.gradient.photo.beautification.core.features.BeautyCategory;

import java.util.ArrayList;

public final class BeautyCategoryAdapter extends RecyclerAdapter {
    public final LamaToolView callback;
    public final ArrayList categories;
    public String selectedScope;

    public BeautyCategoryAdapter(LamaToolView callback) {
        this.callback = callback;
        this.categories = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseHolder, int position) {
        BeautyCategory category = (BeautyCategory) this.categories.get(position);
        // A holder of any other type is skipped, and its row keeps whatever it showed before.
        BeautyCategoryViewHolder holder = (baseHolder instanceof BeautyCategoryViewHolder) ? (BeautyCategoryViewHolder) baseHolder : null;
        if (holder != null) {
            category.getClass();
            TitleItemBinding binding = holder.binding;
            BeautyCategoryAdapter adapter = holder.adapter;
            ConstraintLayout backgroundView = binding.root;
            backgroundView.getClass();
            ViewAnimations.clipToRoundedOutline(backgroundView, DensityUtils.dpToPx(18.0F));
            binding.title.setText((CharSequence) category.getTitle().get("en"));
            // The selection test reads the holder's adapter, not this one. Both branches set a
            // background, so a row bound again never keeps the accent from an earlier bind.
            if (EqualityUtils.areEqual(adapter.selectedScope, category.getScope())) {
                View view = binding.root;
                Context context = view.getContext();
                context.getClass();
                view.setBackgroundColor(ThemeColors.resolveColor(AttrResourceIds.colorAppAccent, -1, context));
            } else {
                binding.root.setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the parent only supplies layout parameters and the row is not
        // added to it here.
        View binding = LayoutInflater.from(parent.getContext()).inflate(LayoutResourceIds.item_beauty_category, parent, false);
        int id = ViewIds.name;
        TextView nameView = (TextView) ViewFinder.find(id, binding);
        if (nameView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) binding;
            TitleItemBinding itemBinding = new TitleItemBinding(constraintLayout, nameView, 0);
            return new BeautyCategoryViewHolder(this, itemBinding);
        }
        // A layout without the name view reports the missing resource name through
        // ErrorReporter.fail and returns null instead of a holder.
        String missingId = binding.getResources().getResourceName(id);
        ErrorReporter.fail("Missing required view with ID: " + missingId);
        return null;
    }
}
