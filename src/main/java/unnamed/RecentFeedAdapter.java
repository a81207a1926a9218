package unnamed;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrebex.gradient.photo.model.Media;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class RecentFeedAdapter extends RecyclerAdapter {
    public final ArrayList items;
    public final BitmapCache bitmapCache;
    public final WeakReference contextRef;
    public static final int ITEM_LAYOUT = LayoutResourceIds.item_feed_recent;

    public RecentFeedAdapter(
            ArrayList items,
            BitmapCache bitmapCache,
            WeakReference contextRef) {
        super();
        // Only bitmapCache is null-checked here; items and contextRef are stored as given.
        bitmapCache.getClass();

        this.items = items;
        this.bitmapCache = bitmapCache;
        this.contextRef = contextRef;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // There is a single view type, and its value is the layout id, which onCreateViewHolder
        // checks for.
        return ITEM_LAYOUT;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The item is fetched before the holder type is checked, so an out-of-range position
        // throws even for a holder of another type.
        Media media = (Media) items.get(position);

        // A holder that is not a PhotoViewHolder is left untouched.
        PhotoViewHolder photoHolder = holder instanceof PhotoViewHolder ? (PhotoViewHolder) holder : null;

        if (photoHolder == null) {
            return;
        }
        media.getClass();

        DownloadRequest binding = photoHolder.binding;
        RecentFeedAdapter adapter = photoHolder.callbacks;

        ((ConstraintLayout) binding.primaryRef).setOnClickListener(
                new MediaClickListener2(photoHolder, media, 0)
        );
        ((ImageView) binding.secondaryRef).setOnClickListener(
                new MediaClickListener2(photoHolder, media, 1)
        );
        ImageView thumbnail = (ImageView) binding.extraRef;

        // The thumbnail is clipped to a rounded outline with a 12 dp radius converted to pixels.
        ViewAnimations.clipToRoundedOutline(thumbnail, DimensionUtils.toPx(12f));

        // The cache is reached through the holder's adapter and must be a LruBitmapCache, or
        // the cast throws.
        Bitmap cached = ((LruBitmapCache) adapter.bitmapCache).get(media.getPath());

        if (cached != null) {
            thumbnail.setImageBitmap(cached);
        } else {
            ValueAnimator animator = null;

            if (StringUtils.startsWith(media.getPath(), "res://", false)) {
                Bitmap resourceBitmap = BitmapLoader4.loadBitmapFromUri(
                        photoHolder.itemView.getContext(), media.getPath());

                if (resourceBitmap != null) {
                    thumbnail.setImageBitmap(resourceBitmap);
                }
            } else {
                // The tag holds the path from the previous bind, so the image is cleared only when
                // that path differs and rebinding the same media keeps the image already shown.
                Object tag = thumbnail.getTag();

                String tagPath = tag instanceof String ? (String) tag : null;

                if (!Objects2.isEqual(tagPath, media.getPath())) {
                    thumbnail.setImageBitmap(null);
                }
                int startColor = Color.parseColor("#333333");
                int endColor = Color.parseColor("#151515");
                int finalColor = Color.parseColor("#101010");
                Drawable drawable = thumbnail.getBackground();
                GradientDrawable seedDrawable = drawable instanceof GradientDrawable ? (GradientDrawable) drawable : null;

                // The pulse runs only when the thumbnail's background is a GradientDrawable, since
                // that drawable is what the listener recolors.
                if (seedDrawable != null) {
                    ArgbEvaluator ev = new ArgbEvaluator();
                    // The animator runs from 0 to 1 over 1000 ms; a repeat count of -1 is
                    // ValueAnimator.INFINITE and mode 2 is REVERSE, so it goes back and forth
                    // until it is cancelled.
                    animator = ValueAnimator.ofFloat(0f, 1f);
                    animator.setDuration(1000L);
                    animator.setRepeatCount(-1);
                    animator.setRepeatMode(2);
                    animator.addUpdateListener(
                        new GradientColorAnimator(ev, startColor, endColor, finalColor, seedDrawable, 7)
                    );
                    animator.start();
                }

                // The load is started only after the pulse is already running.
                ImageLoading.loadIntoView(thumbnail, media.getPath(), null, true);

                // The pulse is cancelled on the first frame after the loaded image is set on the
                // thumbnail, the thumbnail is bound to another path, or it leaves the window.
                if (animator != null) {
                    // The path is captured at bind time and the tag is set to the same path below,
                    // so the tag check fails only once this view has been rebound to other media.
                    String path = media.getPath();
                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            if (thumbnail.getDrawable() != null || !path.equals(thumbnail.getTag())
                                    || !thumbnail.isAttachedToWindow()) {
                                animation.cancel();
                            }
                        }
                    });
                }
            }
        }

        thumbnail.setTag(media.getPath());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any other view type is logged as an error and yields null.
        if (viewType == ITEM_LAYOUT) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(LayoutResourceIds.item_feed_recent, parent, false);
            // missingId always holds the id currently being looked up, so when a lookup fails the
            // report names the first view that was not found.
            int missingId = ViewIds7.remove;
            ImageView removeButton = (ImageView) ViewFinder.findView(missingId, view);
            if (removeButton != null) {
                missingId = ViewIds7.selector;
                View selector = ViewFinder.findView(missingId, view);
                if (selector != null) {
                    missingId = ViewIds7.shadow;
                    View shadow = ViewFinder.findView(missingId, view);
                    if (shadow != null) {
                        missingId = ViewIds7.thumbnail;
                        ImageView thumbnail = (ImageView) ViewFinder.findView(missingId, view);
                        if (thumbnail != null) {
                            ConstraintLayout primaryRef = (ConstraintLayout) view;
                            DownloadRequest binding = new DownloadRequest(primaryRef, removeButton, selector, shadow, thumbnail, 20);
                            return new PhotoViewHolder(this, binding);
                        }
                    }
                }
            }
            // After a missing child view is reported, null is returned instead of a holder.
            ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            return null;
        }
        Logger3.error(ViewAndTextUtils.concatIntAndString(viewType, "Unknown view type: "));
        return null;
    }

}
