/*
 * Holds one video-filter list item and turns a filter's resource name into its drawable. The
 * binding's root FrameLayout becomes the holder's view, and its clicks go to a TaggedClickListener
 * built with this holder and the adapter. loadDrawable resolves a drawable by name at runtime and
 * returns null when that fails.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class FilterViewHolder extends BaseViewHolder {
    public final FilterAdapter adapterListener;
    public final ItemFxVideoFilterBinding itemBinding;

    public FilterViewHolder(FilterAdapter adapterListener, ItemFxVideoFilterBinding itemBinding) {
        super((FrameLayout) itemBinding.root);
        this.adapterListener = adapterListener;
        this.itemBinding = itemBinding;
        ((FrameLayout) itemBinding.root).setOnClickListener(new TaggedClickListener(28, this, adapterListener));
    }

    public final Drawable loadDrawable(String str) {
        View view = this.itemView;
        try {
            // getIdentifier returns 0 when the app package has no drawable with that name, and
            // getDrawable(0) then throws, which the catch turns into a null result.
            Drawable drawable = view.getResources().getDrawable(view.getResources().getIdentifier(str, "drawable", view.getContext().getPackageName()));
            // Forces a NullPointerException if the lookup gave null, so that case also reaches the
            // catch.
            drawable.getClass();
            return drawable;
        } catch (Exception e) {
            // Failures are reported to Crashlytics and logged, so callers must handle a null
            // drawable.
            FirebaseCrashlytics.getInstance().recordException(e);
            DebugLog.error("filter resource not found");
            return null;
        }
    }
}
