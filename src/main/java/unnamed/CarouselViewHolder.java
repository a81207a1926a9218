package unnamed;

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

public class CarouselViewHolder extends BaseViewHolder {
  public final FeedAdapter presenter;
  public final ViewBindingHolder2 binding;
  /** The loaders' kinds for this holder's class (CarouselViewHolder2 has its own). */
  private final int photoKind;
  private final int previewKind;

  public CarouselViewHolder(FeedAdapter presenter, ViewBindingHolder2 binding) {
    // The public form uses kind 8 for the photo loader and kind 4 for the preview loader.
    this(presenter, binding, 8, 4);
  }

  protected CarouselViewHolder(FeedAdapter presenter, ViewBindingHolder2 binding, int photoKind, int previewKind) {
    super((View)binding.rootView);
    this.presenter = presenter;
    this.binding = binding;
    this.photoKind = photoKind;
    this.previewKind = previewKind;
  }

  public final void bind(CarouselItem item) {
    ViewBindingHolder2 holder = this.binding;
    View actionButton = holder.actionButton;
    // Both listeners drop clicks within 500 ms of the previous one; kind 0 is the action button's
    // action and kind 1 is the whole card's.
    actionButton.setOnClickListener(new DebouncedClickListener(500L, new CarouselClickAction(this, item, 0)));
    View rootLayout = holder.rootView;
    rootLayout.setOnClickListener(new DebouncedClickListener(500L, new CarouselClickAction(this, item, 1)));
    // The card, preview and icon clip to 12 dp corners, and the action button clips to 16 dp.
    ViewAnimations.clipToRoundedOutline(rootLayout, DimensionUtils.dpToPx(12.0F));
    AnimatedPreviewView animatedPreviewView = holder.previewView;
    ViewAnimations.clipToRoundedOutline(animatedPreviewView, DimensionUtils.dpToPx(12.0F));
    ImageView imageView = holder.iconView;
    ViewAnimations.clipToRoundedOutline(imageView, DimensionUtils.dpToPx(12.0F));
    ViewAnimations.clipToRoundedOutline(actionButton, DimensionUtils.dpToPx(16.0F));
    FeedAdapter feedAdapter = this.presenter;
    BitmapCache imageCache = feedAdapter.imageCache;
    String path = item.getPath();
    // imageCache must be an LruBitmapCache here, or the cast fails.
    Bitmap previewBmp = ((LruBitmapCache)imageCache).get(path);
    View itemView = this.itemView;
    // On a cache hit the bitmap is shown at once and handed to the adapter's bindPreview, and no
    // coroutine runs.
    if (previewBmp != null) {
      imageView.setImageBitmap(previewBmp);
      Context context = itemView.getContext();
      feedAdapter.bindPreview(context, previewBmp, item, imageView, animatedPreviewView);
    } else if (kotlin.text.StringsKt.startsWith(item.getPath(), "res://", false)) {
      kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.GlobalScope.INSTANCE;
      // Launched in GlobalScope, so the load is not tied to this holder's lifetime; the coroutine
      // receives this holder and its binding.
      CoroutineLauncher2.launch(scope, Dispatchers.getDefault(), null, new PhotoTaskCoroutine(item, this, holder, feedAdapter, null, photoKind), 2);
    } else {
      kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.GlobalScope.INSTANCE;
      // MARK Animated gradient color.
      Object tagObject = imageView.getTag();
      String tag = tagObject instanceof String ? (String)tagObject : null;
      // Clears the bitmap only when the view last showed a different path, so rebinding the same
      // item keeps its image while it reloads.
      if (!Objects2.areEqual(tag, item.getPath())) {
        imageView.setImageBitmap((Bitmap)null);
      }

      int gradientColorFrom = Color.parseColor("#333333");
      int gradientColorTo1 = Color.parseColor("#151515");
      int gradientColorTo2 = Color.parseColor("#101010");
      Drawable drawable = imageView.getBackground();
      GradientDrawable gradientDrawable;
      if (drawable instanceof GradientDrawable) {
        gradientDrawable = (GradientDrawable)drawable;
      } else {
        gradientDrawable = null;
      }

      ValueAnimator animation = null;
      // The placeholder animates only when the background is a GradientDrawable; it runs from 0 to
      // 1 over 1000 ms, repeats indefinitely (-1) and reverses direction on each cycle (mode 2).
      if (gradientDrawable != null) {
        ArgbEvaluator argbEvaluator = new ArgbEvaluator();
        animation = ValueAnimator.ofFloat(0.0F, 1.0F);
        animation.setDuration(1000L);
        animation.setRepeatCount(-1);
        animation.setRepeatMode(2);
        animation.addUpdateListener(new GradientColorAnimator(argbEvaluator, gradientColorFrom, gradientColorTo1, gradientColorTo2, gradientDrawable, 4));
        animation.start();
      }
      // The animator, which is null when there was no gradient, is passed to the load coroutine
      // together with previewKind.
      CoroutineLauncher2.launch(scope, Dispatchers.getDefault(), null, new PreviewLoadContinuation2(item, this, animation, holder, feedAdapter, null, previewKind), 2);
    }

    // The tag is set on every branch after the loads start, so the next bind compares against this
    // item's path.
    imageView.setTag(item.getPath());
    TextView titleView = holder.labelView;
    Context context = itemView.getContext();
    titleView.setText(item.getTitle(context));
  }
}
