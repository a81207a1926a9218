package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.Dispatchers;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import com.norrebex.gradient.photo.model.ViralItem;

public final class ViralItemViewHolder extends BaseViewHolder {
    public final MultiTypeAdapter adapter;
    public final PreviewBinding binding;
    /**
     * Holds the pulse started by the latest Glide bind, or null when none is running.
     */
    private ValueAnimator pulseAnimator;

    public ViralItemViewHolder(MultiTypeAdapter adapter, PreviewBinding binding) {
        // The row's item view is the inflated row itself (RecyclerView takes no view that has a
        // parent); rootLayout, the card's overlay inside it, takes the taps (bind).
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void bind(ViralItem viralItem) {
        PreviewBinding previewBinding = this.binding;
        View view = previewBinding.rootLayout;
        // Taps within 500 ms of each other are debounced; SwitchLambda variant 27 gets this holder
        // and the item.
        view.setOnClickListener(new DebouncedClickListener(500L, new SwitchLambda(27, this, viralItem)));
        view.getClass();
        // The same 12 dp radius, converted to pixels, is used for all three views.
        ViewAnimations.clipToRoundedOutline(view, DimensionUtils.dpToPx(12.0f));
        ViewAnimations.clipToRoundedOutline(previewBinding.animatedIconPreview, DimensionUtils.dpToPx(12.0f));
        ImageView imageView = previewBinding.ivIcon;
        ViewAnimations.clipToRoundedOutline(imageView, DimensionUtils.dpToPx(12.0f));
        if (this.pulseAnimator != null) {
            this.pulseAnimator.cancel();
            this.pulseAnimator = null;
        }
        ValueAnimator valueAnimator = null;
        // The adapter's listener must be an LruBitmapCache, or these casts throw
        // ClassCastException.
        BitmapCache bitmapCache = (BitmapCache) this.adapter.listener;
        // The cache is keyed by the raw feed image string, before any template substitution.
        Bitmap bBitmap = ((LruBitmapCache) bitmapCache).get(viralItem.getPresentation().getFeedImage());
        if (bBitmap != null) {
            imageView.setImageBitmap(bBitmap);
        } else {
            String feedImage = viralItem.getPresentation().getFeedImage();
            String prefix = "res://";

            if (StringUtils.startsWith(feedImage, prefix, false)) {
                CoroutineDispatcher defaultConfig = DefaultSettings.DEFAULT_CONFIG;
                CoroutineDispatcher cH = Dispatchers.getIO();

                FilterLoadCoroutine filterLoadCoroutine = new FilterLoadCoroutine(viralItem, this, previewBinding, null, 5);
                CoroutineLauncher2.launch(CoroutineDispatchers.INSTANCE, cH, null, filterLoadCoroutine, 2);
            } else {
                // The tag holds the feed image bound last time; the placeholder is set only when
                // it differs, so rebinding the same item does not flash it.
                Object tag = imageView.getTag();
                String boundImage = tag instanceof String ? (String) tag : null;
                if (!Objects2.areEqual(boundImage, viralItem.getPresentation().getFeedImage())) {
                    imageView.setImageResource(DrawableRes2.ic_preview_placeholder);
                }
                // These three colours are handed to GradientColorAnimator for the pulse.
                int parseColor = Color.parseColor("#333333");
                int parseColor1 = Color.parseColor("#151515");
                int parseColor2 = Color.parseColor("#101010");
                Drawable background = imageView.getBackground();
                GradientDrawable gradientDrawable;
                if (background instanceof GradientDrawable) {
                    gradientDrawable = (GradientDrawable) background;
                } else {
                    gradientDrawable = null;
                }
                // Pulse the placeholder background while the image loads
                if (gradientDrawable != null) {
                    ArgbEvaluator argbEvaluator = new ArgbEvaluator();
                    // Animates 0 to 1 over 1000 ms and back again, without end, so one full cycle
                    // lasts 2 seconds.
                    valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
                    valueAnimator.setDuration(1000L);
                    valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
                    valueAnimator.setRepeatMode(ValueAnimator.REVERSE);
                    valueAnimator.addUpdateListener(new GradientColorAnimator(argbEvaluator, parseColor, parseColor1, parseColor2, gradientDrawable, 11));
                    valueAnimator.start();
                    // Stored so the next bind can cancel this pulse.
                    this.pulseAnimator = valueAnimator;
                }
                // For example, "a/{device_type}/b_{scale}.png" becomes "a/phone/b_2.png".
                String value2 = viralItem.getPresentation().getFeedImage();
                String prefix1 = "{device_type}";
                String prefix2 = "phone";
                String updated2 = StringUtils.replace(value2, prefix1, prefix2);
                String prefix3 = "{scale}";
                String prefix4 = "2";
                String str2 = StringUtils.replace(updated2, prefix3, prefix4);

                // valueAnimator is still null here when the background is not a GradientDrawable.
                AnimatorCancelListener aCL = new AnimatorCancelListener(valueAnimator, 1);
                com.bumptech.glide.RequestBuilder options = com.bumptech.glide.Glide.with(imageView).load(str2).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC).listener(aCL);

                options.placeholder(DrawableRes2.ic_preview_placeholder);
                options.into(imageView);
            }
        }
        // The tag is set on every path, so the next bind compares against this item's image.
        imageView.setTag(viralItem.getPresentation().getFeedImage());
        // Takes the "en" entry of the title map; a missing entry gives null, which leaves the text
        // empty.
        previewBinding.txtName.setText((CharSequence) viralItem.getPresentation().getTitle().get("en"));
    }
}
