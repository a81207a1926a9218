package unnamed;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;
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

public final class CarouselItemViewHolder2 extends BaseViewHolder {
    public final FeedAdapter presenter;
    public final PreviewBinding binding;

    public CarouselItemViewHolder2(FeedAdapter presenter, PreviewBinding binding) {
        super(binding.rootView);
        this.presenter = presenter;
        this.binding = binding;
    }

    public final void bindItem(CarouselItem item) {
        PreviewBinding targetBinding;
        PreviewBinding binding = this.binding;
        FeedAdapter presenter = this.presenter;
        // Clicks within 500 ms of the previous one are dropped; the click lambda captures this
        // holder and the item.
        binding.rootView.setOnClickListener(new DebouncedClickListener(500L, new SwitchLambda(22, this, item)));

        // getClass() dereferences rootView, so a null root fails here before any styling is
        // applied.
        binding.rootView.getClass();
        ViewAnimations.clipToRoundedOutline(binding.rootView, DimensionUtils.dpToPx(12.0f));

        ViewAnimations.clipToRoundedOutline(binding.animatedIconPreview, DimensionUtils.dpToPx(12.0f));

        ImageView imageView = binding.ivIcon;
        ViewAnimations.clipToRoundedOutline(imageView, DimensionUtils.dpToPx(12.0f));

        View divider = binding.rootLayout;
        // The bottom layout gets a 12 dp clip limited to its bottom edge, unlike the full rounded
        // outlines applied above.
        ViewAnimations.setClipRadius(divider, DimensionUtils.dpToPx(12.0f), ClipShape.BOTTOM);

        BitmapCache cache = presenter.imageCache;
        String path = item.getPath();
        // The lookup is keyed by item path, and the cast means a cache of any other type throws
        // ClassCastException.
        Bitmap cachedBitmap = ((LruBitmapCache) cache).get(path);
        View itemView = this.itemView;
        if (cachedBitmap != null) {
            imageView.setImageBitmap(cachedBitmap);

            Context context = itemView.getContext();
            AnimatedPreviewView previewView = binding.animatedIconPreview;
            presenter.bindPreview(context, cachedBitmap, item, imageView, previewView);
            targetBinding = binding;
        } else {
            // Resource paths go to their own loader coroutine without the placeholder animation or
            // the stale-image check.
            boolean isResourceUri = StringUtils.startsWith(item.getPath(), "res://", false);
            CoroutineDispatchers scope = CoroutineDispatchers.INSTANCE;
            if (isResourceUri) {
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                PhotoTaskCoroutine coroutine = new PhotoTaskCoroutine(item, this, binding, presenter, null, 10);
                CoroutineLauncher2.launch(scope, dispatcher, null, coroutine, 2);
                targetBinding = binding;
            } else {
                // The old bitmap is cleared only when the tag shows it belongs to a different
                // path, so rebinding the same item does not blank the icon.
                Object imageTag = imageView.getTag();
                String currentPath = null;
                if (imageTag instanceof String) currentPath = (String) imageTag;
                if (!Objects2.areEqual(currentPath, item.getPath())) {
                    imageView.setImageBitmap(null);
                }

                // Three dark gray shades that the placeholder animation cycles through.
                int firstColor = Color.parseColor("#333333");
                int secondColor = Color.parseColor("#151515");
                int thirdColor = Color.parseColor("#101010");

                GradientDrawable gradient = null;
                Drawable background = imageView.getBackground();
                if (background instanceof GradientDrawable) {
                    gradient = (GradientDrawable) background;
                }

                ValueAnimator animator = null;
                // The placeholder only runs when the icon background is a GradientDrawable;
                // otherwise animator stays null and the loader receives null.
                if (gradient != null) {
                    ArgbEvaluator evaluator = new ArgbEvaluator();
                    animator = ValueAnimator.ofFloat(0.0F, 1.0F);
                    animator.setDuration(1000L);
                    // Repeat count -1 is ValueAnimator.INFINITE and mode 2 is REVERSE, so the
                    // gradient pulses back and forth each second until it is stopped.
                    animator.setRepeatCount(-1);
                    animator.setRepeatMode(2);
                    animator.addUpdateListener(new GradientColorAnimator(evaluator, firstColor, secondColor, thirdColor, gradient, 3));
                    animator.start();
                }

                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // The running animator is handed to the loader coroutine along with the binding
                // and adapter.
                PreviewLoadContinuation2 coroutine = new PreviewLoadContinuation2(item, this, animator, binding, presenter, null, 6);
                CoroutineLauncher2.launch(scope, dispatcher, null, coroutine, 2);
                targetBinding = binding;
            }
        }

        // The tag is set on every branch, including the cached one, and the mismatch check above
        // reads it on the next bind.
        imageView.setTag(item.getPath());
        TextView titleView = targetBinding.txtName;
        Context itemContext = itemView.getContext();
        // The title is resolved with the item view's context.
        titleView.setText(item.getTitle(itemContext));
    }
}
