/*
 * Binds a list of camera and mask rows to a RecyclerView. getItemViewType picks a layout id for
 * each item, onCreateViewHolder inflates the matching holder, and onBindViewHolder resets each
 * mask row's icons from the item's flags, the adapter's edit mode and a stored preference. The
 * adapter keeps the caller's list itself, so later changes to that list show up in the count and
 * in the next bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;

public final class MaskItemAdapter extends RecyclerAdapter {
    /**
     * Preference store read during binding: a true value stored under an item's itemId hides that
     * item's premium badge.
     */
    public final PrefsStore featureFlags;
    public final ArrayList items;
    /**
     * Read on each bind, so changing it affects rows only once they are bound again.
     */
    public boolean isEditMode;
    /**
     * View type ids are layout resource ids, so onCreateViewHolder compares the incoming type
     * directly against these constants.
     */
    public static final int ITEM_CAMERA_TYPE = LayoutResourceIds.item_camera;
    public static final int ITEM_MASK_TYPE = LayoutResourceIds.item_realtime_mask;

    public MaskItemAdapter(ArrayList list) {
        super();
        this.items = list;
        ComponentProvider componentProvider = AppComponents.provider;
        featureFlags = BitmapUtils.getAccountStore();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Anything that is not a CameraItem counts as a mask row, and onBindViewHolder casts it to
        // FilterItem2, so other element types fail there with ClassCastException.
        Object obj = items.get(i);
        if (obj instanceof CameraItem) {
            return ITEM_CAMERA_TYPE;
        } else {
            return ITEM_MASK_TYPE;
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        Object item = this.items.get(position);
        if (this.getItemViewType(position) == ITEM_CAMERA_TYPE) {

            // A holder of any other type is left unbound instead of failing.
            CameraViewHolder h = (CameraViewHolder) (holder instanceof CameraViewHolder ? holder : null);
            if (h != null) {
                item.getClass();
                CameraItem cameraItem = (CameraItem) item;

                TypedDelegate2 binding = h.binding;

                ((ConstraintLayout) binding.target).setOnClickListener(new TaggedClickListener(27, binding, h));
            }
        } else {
            MaskViewHolder h = (MaskViewHolder) (holder instanceof MaskViewHolder ? holder : null);
            if (h != null) {
                item.getClass();
                FilterItem2 filter = (FilterItem2) item;

                boolean isLocked = filter.isLocked;
                ImageViewHolder binder = h.binding;
                PrefsStore settings = h.adapter.featureFlags;
                boolean isPro = filter.isPremium;

                boolean showPremium;
                // The premium overlay shows only for a premium item outside edit mode; edit mode
                // or a non-premium item hides it.
                if (isPro && !h.adapter.isEditMode) {
                    showPremium = true;
                } else {
                    if (!h.adapter.isEditMode && isLocked) {
                        // getClass() only checks that the store is non-null and does not affect
                        // showPremium.
                        settings.getClass();
                    }
                    showPremium = false;
                }

                // Holders are recycled, so every view in the row gets its visibility set here
                // instead of keeping the previous item's state.
                View overlayIcon = (ImageView) binder.overlayIcon;
                LottieAnimationView animationView = (LottieAnimationView) binder.loadingAnimation;
                overlayIcon.setVisibility(showPremium ? View.VISIBLE : View.INVISIBLE);

                // The downloaded check is only shown when the premium overlay is hidden
                boolean showDownloaded = true;
                // Edit mode or a missing download clears the flag, so in edit mode both the
                // overlay and the check stay hidden. A downloaded non-premium item outside edit
                // mode shows the check.
                if (!filter.isDownloaded || h.adapter.isEditMode) {
                    if (!h.adapter.isEditMode && isLocked) {
                        settings.getClass();
                    }
                    showDownloaded = false;
                }

                ((ImageView) binder.checkIcon).setVisibility(showDownloaded && !showPremium ? View.VISIBLE : View.INVISIBLE);
                ((CardView) binder.cardView).setVisibility(View.INVISIBLE);
                ((View) binder.selectionRing).setVisibility(View.INVISIBLE);
                ((View) binder.topDivider).setVisibility(View.INVISIBLE);
                ((View) binder.bottomDivider).setVisibility(View.INVISIBLE);
                ((ImageView) binder.lockIcon).setVisibility(View.INVISIBLE);
                ((View) binder.badgeFrame).setVisibility(View.GONE);
                ((ImageView) binder.downloadIcon).setVisibility(View.GONE);
                ((ImageView) binder.errorIcon).setVisibility(View.GONE);
                ((ImageView) binder.premiumIcon).setVisibility(
                        filter.showBadge && !settings.getBoolean(filter.itemId, false) ? View.VISIBLE : View.GONE);

                // The loading animation is hidden and limited to a single play.
                animationView.setVisibility(View.INVISIBLE);
                animationView.setRepeatCount(0);
                animationView.c();
            }
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        if (i == ITEM_MASK_TYPE) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            return new MaskViewHolder(this, ImageViewHolder.inflate(layoutInflater, parent));
        }
        if (i == ITEM_CAMERA_TYPE) {
            LayoutInflater layoutInflater2 = LayoutInflater.from(parent.getContext());
            return new CameraViewHolder(TypedDelegate2.inflate(layoutInflater2, parent));
        }
        // Any other type goes to Logger3.throwIllegalArgument with the type number in its message;
        // the null return comes after that call.
        Logger3.throwIllegalArgument(ViewAndTextUtils.concatIntAndString(i, "Unknown view type: "));
        return null;
    }
}
