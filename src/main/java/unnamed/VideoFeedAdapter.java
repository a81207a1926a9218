package unnamed;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrebex.gradient.photo.model.Media;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class VideoFeedAdapter extends RecyclerAdapter {
    public static final int VIEW_TYPE_VIDEO = LayoutResourceIds.item_new_feed_video;

    /**
     * The list is held by reference, not copied, so outside changes show up on the next count or
     * bind.
     */
    public final ArrayList medias;
    public final BitmapCache bitmapCache;
    public final WeakReference hostRef;
    /**
     * Weak keys let an entry go once its thumbnail view is otherwise unreachable; an animator is
     * cancelled when the same view is bound again.
     */
    private final WeakHashMap<View, ValueAnimator> shimmers = new WeakHashMap<>();

    public VideoFeedAdapter(
            ArrayList medias,
            BitmapCache bitmapCache,
            WeakReference hostRef) {
        bitmapCache.getClass();
        this.medias = medias;
        this.bitmapCache = bitmapCache;
        this.hostRef = hostRef;
    }

    @Override
    public int getItemCount() {
        return medias.size();
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_VIDEO;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        Media item = (Media) medias.get(position);
        // Holders of any other type are left untouched.
        ConstraintViewHolder5 vh = null;
        if (holder instanceof ConstraintViewHolder5) {
            vh = (ConstraintViewHolder5) holder;
        }
        if (vh == null) {
            return;
        }
        item.getClass();

        CarouselItemViews views = vh.binding;
        ImageView thumbnail = (ImageView) views.fifthView;
        ConstraintLayout selector = (ConstraintLayout) views.fourthView;
        ConstraintLayout manageBtn = (ConstraintLayout) views.thirdView;
        LinearLayout manage = (LinearLayout) views.secondView;
        // The holder's adapter, not this, supplies the bitmap cache and the click target used
        // below.
        VideoFeedAdapter adp = vh.adapter;
        // Cancelling first means a reused view does not keep the shimmer from its last item, even
        // when the new item has a cached bitmap or is the manage entry.
        ValueAnimator oldShimmer = shimmers.remove(thumbnail);
        if (oldShimmer != null) {
            oldShimmer.cancel();
        }

        // Id -2 marks the "manage" entry instead of a real video
        if (item.getId() == -2L) {
            // The manage entry skips the duration, the thumbnail load and the tag; the selector
            // overlay shows and only the manage view gets a click handler.
            selector.setVisibility(View.VISIBLE);

            ViewAnimations.clipToRoundedOutline(thumbnail, DimensionUtils.dpToPx(12.0f));
            ViewAnimations.clipToRoundedOutline(selector, DimensionUtils.dpToPx(12.0f));
            ViewAnimations.clipToRoundedOutline(manage, DimensionUtils.dpToPx(12.0f));

            manage.setOnClickListener(new DebouncedClickListener(500L, new CallbackDispatcher4(9, adp)));
            return;
        }

        manageBtn.setOnClickListener(new TaggedClickListener(15, vh, item));

        ViewAnimations.clipToRoundedOutline(thumbnail, DimensionUtils.dpToPx(12.0f));

        TextView duration = (TextView) views.firstView;
        duration.setText(DurationFormat.formatDuration(item.getDuration()));

        // The cache is keyed by the media path, and a hit is shown at once with no Glide request.
        Bitmap bitmap = ((LruBitmapCache) adp.bitmapCache).get(item.getPath());
        if (bitmap != null) {
            thumbnail.setImageBitmap(bitmap);
        } else if (StringUtils.startsWith(item.getPath(), "res://", false)) {
            com.bumptech.glide.RequestBuilder glideRequest = com.bumptech.glide.Glide.with(manageBtn.getContext())
                    .load(Uri.parse("android.resource://" + manageBtn.getContext().getPackageName() + "/drawable/" + StringSplitter.split(item.getPath(), new String[]{"res://"}, 0, 6).get(1)));
            glideRequest.into(thumbnail);
        } else {
            Object tag = thumbnail.getTag();
            String string = null;
            if (tag instanceof String) {
                string = (String) tag;
            }
            // The old image is cleared only when the view last showed a different path, so
            // rebinding the same item does not flash empty.
            if (!Objects2.equal(string, item.getPath())) {
                thumbnail.setImageBitmap(null);
            }

            int lightColor = Color.parseColor("#333333");
            int midColor = Color.parseColor("#151515");
            int darkColor = Color.parseColor("#101010");
            Drawable oldBg = thumbnail.getBackground();
            GradientDrawable bg = null;
            if (oldBg instanceof GradientDrawable) {
                bg = (GradientDrawable) oldBg;
            }
            // The shimmer runs only when the background is a GradientDrawable. It lasts 1000 ms
            // each way and reverses until the view is bound again.
            if (bg != null) {
                // Placeholder shimmer while the thumbnail loads
                ArgbEvaluator evaluator = new ArgbEvaluator();
                ValueAnimator anim = ValueAnimator.ofFloat(0.0f, 1.0f);
                anim.setDuration(1000);
                anim.setRepeatCount(ValueAnimator.INFINITE);
                anim.setRepeatMode(ValueAnimator.REVERSE);
                // On each frame, GradientColorAnimator receives the evaluator, the three greys and
                // bg, and bg is recoloured as the fraction moves between 0 and 1.
                anim.addUpdateListener(new GradientColorAnimator(evaluator, lightColor, midColor, darkColor, bg, 10));
                anim.start();
                shimmers.put(thumbnail, anim);
            }

            com.bumptech.glide.RequestBuilder glideReq = com.bumptech.glide.Glide.with(manageBtn).load(item.getPath());
            // RESOURCE keeps the decoded, resized result in the disk cache, and the memory cache
            // stays enabled.
            glideReq = (com.bumptech.glide.RequestBuilder) glideReq.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            glideReq = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) glideReq).skipMemoryCache(false);
            // Uses the size from the last measure pass, which is 0 by 0 if the view has not been
            // measured yet.
            glideReq = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) glideReq).override(thumbnail.getMeasuredWidth(), thumbnail.getMeasuredHeight());
            glideReq.into(thumbnail);
        }

        // The next bind compares against this path tag to decide whether to clear the old image.
        thumbnail.setTag(item.getPath());
        // Views are reused, so normal items must hide the selector that the manage entry shows.
        selector.setVisibility(View.GONE);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the single video type is built; any other type is logged and gives null.
        if (viewType != VIEW_TYPE_VIDEO) {
            Logger3.log(ViewAndTextUtils.concatIntAndString(viewType, "Unknown view type: "));
            return null;
        }
        View inflated = LayoutInflater.from(parent.getContext()).inflate(LayoutResourceIds.item_new_feed_video, parent, false);
        // id always holds the id of the last view looked up, so the report below names the first
        // view that was missing.
        int id = ViewIds7.duration;
        TextView duration = (TextView) ViewFinder.find(id, inflated);
        if (duration != null) {
            id = ViewIds7.manage;
            LinearLayout manage = (LinearLayout) ViewFinder.find(id, inflated);
            if (manage != null) {
                id = ViewIds7.manageBtn;
                ConstraintLayout manageBtn = (ConstraintLayout) ViewFinder.find(id, inflated);
                if (manageBtn != null) {
                    id = ViewIds7.selector;
                    View selector = ViewFinder.find(id, inflated);
                    if (selector != null) {
                        id = ViewIds7.thumbnail;
                        ImageView thumbnail = (ImageView) ViewFinder.find(id, inflated);
                        if (thumbnail != null) {
                            ConstraintLayout root = (ConstraintLayout) inflated;
                            CarouselItemViews binding = new CarouselItemViews(root, duration, manage, manageBtn, selector, thumbnail, 22);
                            return new ConstraintViewHolder5(this, binding);
                        }
                    }
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: ".concat(inflated.getResources().getResourceName(id)));
        return null;
    }
}
