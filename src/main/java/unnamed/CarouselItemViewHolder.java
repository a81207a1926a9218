package unnamed;

import kotlinx.coroutines.Dispatchers;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrebex.gradient.photo.model.CarouselItem;
import com.norrebex.gradient.photo.ui.core.view.animated.AnimatedPreviewView;
import com.norrebex.gradient.photo.widget.ScalableVideoView;

import java.util.Objects;

public final class CarouselItemViewHolder extends BaseViewHolder {
    public final FeedAdapter presenter;
    public final CarouselItemViews binding;

    public CarouselItemViewHolder(FeedAdapter presenter, CarouselItemViews binding) {
        super((ConstraintLayout) binding.root);
        this.presenter = presenter;
        this.binding = binding;
    }

    public final void bindItem(final CarouselItem item) {
        View root = (ConstraintLayout) binding.root;
        // Taps on the card run the item action through a debounced listener with a 500 window, so
        // rapid repeat taps are filtered.
        root.setOnClickListener(new DebouncedClickListener(500L, new SwitchLambda(20, this, item)));
        // The card and its three media views all get the same 12 dp rounded clip, so the media is
        // not drawn past the card corners.
        ViewAnimations.clipToRoundedOutline(root, DimensionUtils.dpToPx(12.0f));
        final AnimatedPreviewView previewView = (AnimatedPreviewView) binding.thirdView;
        ViewAnimations.clipToRoundedOutline(previewView, DimensionUtils.dpToPx(12.0f));
        final ImageView viewById = (ImageView) binding.firstView;
        ViewAnimations.clipToRoundedOutline(viewById, DimensionUtils.dpToPx(12.0f));
        final ScalableVideoView videoView = (ScalableVideoView) binding.fifthView;
        ViewAnimations.clipToRoundedOutline(videoView, DimensionUtils.dpToPx(12.0f));
        String videoPath = item.getPath();

        // The video has no playback controls and cannot take focus, so it does not steal key
        // navigation from the card.
        videoView.setVideoURI(Uri.parse(videoPath));
        videoView.setMediaController(null);
        videoView.setFocusable(false);
        videoView.setFocusableInTouchMode(false);
        videoView.setOnPreparedListener(new LoopingPlayerListener(0));
        // The cache is keyed by the item's path, the same string later written into the view's
        // tag.
        Bitmap bitmap = ((BitmapCache) presenter.imageCache).get(item.getPath());
        if (bitmap != null) {
            viewById.setImageBitmap(bitmap);
            Context context = itemView.getContext();

            presenter.bindPreview(context, bitmap, item, viewById, previewView);
        } else {
            boolean isResource = StringUtils.startsWith(item.getPath(), "res://", false);
            if (isResource) {
                CoroutineLauncher2.launch(
                        CoroutineDispatchers.INSTANCE,
                        Dispatchers.getDefault(),
                        null,
                        new PhotoTaskCoroutine(item, this, binding, presenter, null, 4),
                        2
                );
            } else {
                Object viewByIdTag = viewById.getTag();
                // The view switches to the placeholder only when it last showed a different path;
                // a missing or non-String tag counts as different.
                if (!Objects.equals(viewByIdTag instanceof String ? (String) viewByIdTag : null, item.getPath())) {
                    viewById.setImageResource(DrawableRes2.ic_preview_placeholder);
                }
                // These three shades are the colors the pulse interpolates between on the
                // background gradient.
                int colorCenter = Color.parseColor("#333333");
                int colorAround = Color.parseColor("#151515");
                int colorAroundEnd = Color.parseColor("#101010");
                Drawable intermediate = viewById.getBackground();
                GradientDrawable gradientDrawable;
                // The pulse runs only when the background is a GradientDrawable; otherwise the
                // animator stays null, and null is what the load task receives.
                if (intermediate instanceof GradientDrawable) {
                    gradientDrawable = (GradientDrawable) intermediate;
                } else {
                    gradientDrawable = null;
                }
                // Pulse the placeholder background while the preview is loading.
                ValueAnimator colorAnimator;
                if (gradientDrawable != null) {
                    ArgbEvaluator evaluator = new ArgbEvaluator();
                    colorAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
                    colorAnimator.setDuration(1000L);
                    // With infinite repeats in reverse mode, the fraction goes 0 to 1 to 0 every
                    // two seconds and keeps running until something holding the animator stops it.
                    colorAnimator.setRepeatCount(ValueAnimator.INFINITE);
                    colorAnimator.setRepeatMode(ValueAnimator.REVERSE);
                    colorAnimator.addUpdateListener(new GradientColorAnimator(evaluator, colorCenter, colorAround, colorAroundEnd, gradientDrawable, 0));
                    colorAnimator.start();
                } else {
                    colorAnimator = null;
                }

                // The background load receives the animator together with the binding and the
                // presenter.
                CoroutineLauncher2.launch(
                        CoroutineDispatchers.INSTANCE,
                        Dispatchers.getDefault(),
                        null,
                        new PreviewLoadContinuation2(item, this, colorAnimator, binding, presenter, null, 2),
                        2
                );
            }
        }
        // The tag is written in every branch after any load is launched; the tag check above
        // relies on it holding the last bound path.
        viewById.setTag(item.getPath());
        TextView body = (TextView) binding.secondView;
        Context context = itemView.getContext();
        // The title is resolved with the item view's context.
        body.setText(item.getTitle(context));
    }
}
