package unnamed;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.Dispatchers;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrebex.gradient.photo.model.CarouselItem;
import com.norrebex.gradient.photo.ui.core.view.animated.AnimatedPreviewView;

public final class CarouselItemHolder extends BaseViewHolder {

    public final FeedAdapter presenter;
    public final PreviewBinding binding;
    /**
     * Colour animation started by the previous bind, kept so that a rebind can stop it before the
     * recycled views are reused for another item.
     */
    private ValueAnimator pulseAnimator;

    public CarouselItemHolder(FeedAdapter presenter, PreviewBinding binding) {
        super(binding.rootView);
        this.presenter = presenter;
        this.binding = binding;
    }

    public final void bind(CarouselItem previewItem) {
        // Without this cancel, the old item's endless animator would keep recolouring the
        // background drawable that the new item now uses.
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
            pulseAnimator = null;
        }
        View rootView = binding.rootView;
        // The 500L interval goes to DebouncedClickListener, which wraps a handler built for this
        // item; a fresh listener is set on each bind so the handler refers to the current item.
        rootView.setOnClickListener(new DebouncedClickListener(500L, new SwitchLambda(21, this, previewItem)));
        ViewAnimations.clipToRoundedOutline(rootView, DimensionUtils.getPx(12.0F));
        AnimatedPreviewView animatedPreviewView = binding.animatedIconPreview;
        ViewAnimations.clipToRoundedOutline(animatedPreviewView, DimensionUtils.getPx(12.0F));
        ImageView imageView = binding.ivIcon;
        ViewAnimations.clipToRoundedOutline(imageView, DimensionUtils.getPx(12.0F));
        // The cache lookup is keyed by the item's path. A hit skips all loading and hands the
        // bitmap to the presenter together with both preview views.
        Bitmap bitmap = ((BitmapCache) presenter.imageCache).get(previewItem.getPath());
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
            Context context = itemView.getContext();
            presenter.bindPreview(context, bitmap, previewItem, imageView, animatedPreviewView);
        } else {
            boolean isResId = StringUtils.startsWith(previewItem.getPath(), "res://", false);
            ValueAnimator animator = null;
            if (isResId) {
                CoroutineDispatcher dispatcherHolder = Dispatchers.getIO();
                CoroutineLauncher2.launch(kotlinx.coroutines.GlobalScope.INSTANCE, dispatcherHolder,
                    null,
                    new PhotoTaskCoroutine(previewItem, this, binding, presenter, null, 6),
                    2
                );
            } else {
                Object tag = imageView.getTag();
                String imageTag = tag instanceof String ? (String) tag : null;
                // The placeholder is set only when the tag holds another path or no string at all,
                // so rebinding the item already shown does not blank its image.
                if (!Objects2.areEqual(imageTag, previewItem.getPath())) {
                    imageView.setImageResource(DrawableRes2.ic_preview_placeholder);
                }
                int startColor = Color.parseColor("#333333");
                int midColor = Color.parseColor("#151515");
                int endColor = Color.parseColor("#101010");
                Drawable drawable = imageView.getBackground();
                GradientDrawable gradientDrawable;
                if (drawable instanceof GradientDrawable) {
                    gradientDrawable = (GradientDrawable) drawable;
                } else {
                    gradientDrawable = null;
                }
                // The animation runs only when the background is a GradientDrawable. Otherwise
                // animator stays null, and null is what the load listener receives.
                if (gradientDrawable != null) {
                    ArgbEvaluator evaluator = new ArgbEvaluator();
                    animator = ValueAnimator.ofFloat(0.0f, 1.0f);
                    animator.setDuration(1000);
                    // Runs 0 to 1 over 1000 ms, then back, with no end. It is handed to the load
                    // listener below, and the next bind of this holder also stops it.
                    animator.setRepeatCount(ValueAnimator.INFINITE);
                    animator.setRepeatMode(ValueAnimator.REVERSE);
                    animator.addUpdateListener(new GradientColorAnimator(evaluator, startColor, midColor, endColor, gradientDrawable, 1));
                    animator.start();
                    pulseAnimator = animator;
                }
                // Fills the URL template: a path such as icons/{device_type}_{scale}.png becomes
                // icons/phone_2.png.
                String url = StringUtils.replace(previewItem.getPath(), "{device_type}", "phone");
                String url2 = StringUtils.replace(url, "{scale}", "2");

                com.bumptech.glide.RequestBuilder request = ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(imageView).load(url2)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).listener(new AnimatorCancelListener(animator, 0));

                // Items whose feature is "body" get no Glide placeholder; every other item does.
                if (!Objects2.areEqual(previewItem.getFeature(), "body")) {
                    request.placeholder(DrawableRes2.ic_preview_placeholder);
                }

                ((com.bumptech.glide.RequestBuilder) request.centerCrop()).into(imageView);
            }
        }
        // Recorded on every branch, including cache hits, so the tag check above can compare
        // against it on the next bind.
        imageView.setTag(previewItem.getPath());
        TextView textView = binding.txtName;
        Context context = itemView.getContext();
        textView.setText(previewItem.getTitle(context));
    }
}
