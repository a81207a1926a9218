package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrebex.gradient.photo.elrelio.view.ElreLioFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds a list of tool category entries to rows that show a title and an icon, and highlights the
 * row whose feature equals selectedCategory. Rows are inflated from a layout whose icon and text
 * views are looked up by id. If either view is missing, an error is reported and no holder is
 * built. Binding reads the selection through the holder's adapter reference, so a change to
 * selectedCategory shows only on rows bound again.
 */
public final class FaceToolCategoryAdapter extends RecyclerAdapter {
    public final ElreLioFragment fragment;
    /**
     * Each element is cast to EditSession during binding, so other element types fail there.
     */
    public final List items;
    /**
     * Stays null until assigned, and then any row with a non-null feature is drawn white.
     */
    public FeatureType selectedCategory;

    public FaceToolCategoryAdapter(ArrayList arrayList, ElreLioFragment elreLioFragment) {
        // The list is kept as given, so changes made to it later change what the adapter shows.
        this.items = arrayList;
        this.fragment = elreLioFragment;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        FaceToolCategoryViewHolder faceToolCategoryViewHolder = (FaceToolCategoryViewHolder) baseViewHolder;
        EditSession editSession = (EditSession) this.items.get(position);
        FaceToolCategoryBinding faceToolCategoryBinding = faceToolCategoryViewHolder.binding;
        // The selection is read from the adapter stored in the holder, not from this instance.
        FaceToolCategoryAdapter faceToolCategoryAdapter = faceToolCategoryViewHolder.adapter;
        faceToolCategoryBinding.textTool.setText(editSession.title);
        ImageView imageView = faceToolCategoryBinding.icon;
        imageView.setImageResource(editSession.iconRes);
        FeatureType selected = faceToolCategoryAdapter.selectedCategory;
        // Compared with the selection by reference, not by equals.
        FeatureType itemCategory = editSession.feature;
        View root = faceToolCategoryBinding.root;
        TextView textView = faceToolCategoryBinding.textTool;
        // Only the selected category is tinted with the theme's colorOnPrimary.
        if (selected != itemCategory) {
            // Unselected rows get plain white text and a white icon tint, and binding stops here.
            textView.setTextColor(root.getContext().getColor(R.color.white));
            imageView.setImageTintList(ColorStateList.valueOf(root.getContext().getColor(R.color.white)));
            return;
        }
        Context context = root.getContext();
        // Text and icon share the resolved theme color, so the selected row's label and icon
        // match.
        textView.setTextColor(ColorUtils4.resolveColor(R.attr.colorOnPrimary, -1, context));
        Context context2 = root.getContext();
        imageView.setImageTintList(ColorStateList.valueOf(ColorUtils4.resolveColor(R.attr.colorOnPrimary, -1, context2)));
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_face_tool_category, viewGroup, false);
        // Tracks the id being looked up, so the error names the first view that was not found.
        int missingId = R.id.icon;
        ImageView imageView = (ImageView) ViewFinder.find(R.id.icon, view);
        if (imageView != null) {
            // The icon was found, so a failure from here on concerns the text view.
            missingId = R.id.textTool;
            TextView textView = (TextView) ViewFinder.find(R.id.textTool, view);
            if (textView != null) {
                return new FaceToolCategoryViewHolder(this, new FaceToolCategoryBinding((ConstraintLayout) view, imageView, textView, 0));
            }
        }
        // Turns the missing id into its resource name for the report, and no holder is returned.
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }
}
