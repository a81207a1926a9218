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

/**
 * Square feed card (item_feed_square; CarouselItemViews kind 21: button, description, image, name,
 * preview). Binds as the popular and trending cards do; its previews load through
 * PhotoTaskCoroutine 14 (res://) and PreviewLoadContinuation2 10.
 */
public final class CarouselPresenterE extends BaseViewHolder {
  public final FeedAdapter presenter;
  public final CarouselItemViews binding;

  public CarouselPresenterE(FeedAdapter presenter, CarouselItemViews binding) {
    super(binding.root);
    this.presenter = presenter;
    this.binding = binding;
  }

  public final void bind(CarouselItem item) {
    CarouselItemViews holder = this.binding;
    View actionButton = holder.firstView;
    // Both listeners ignore taps that come within 500 ms of the last one; the last
    // CarouselClickAction argument is 0 for the button and 1 for the whole card.
    actionButton.setOnClickListener(new DebouncedClickListener(500L, new CarouselClickAction(this, item, 0)));
    View rootLayout = holder.root;
    rootLayout.setOnClickListener(new DebouncedClickListener(500L, new CarouselClickAction(this, item, 1)));
    ViewAnimations.clipToRoundedOutline(rootLayout, DimensionUtils.dpToPx(12.0F));
    AnimatedPreviewView animatedPreviewView = (AnimatedPreviewView) holder.fifthView;
    ViewAnimations.clipToRoundedOutline(animatedPreviewView, DimensionUtils.dpToPx(12.0F));
    ImageView imageView = (ImageView) holder.thirdView;
    ViewAnimations.clipToRoundedOutline(imageView, DimensionUtils.dpToPx(12.0F));
    // The button gets a 16 dp radius, the root, preview and image 12 dp.
    ViewAnimations.clipToRoundedOutline(actionButton, DimensionUtils.dpToPx(16.0F));
    FeedAdapter feedAdapter = this.presenter;
    Bitmap previewBmp = ((LruBitmapCache) feedAdapter.imageCache).get(item.getPath());
    View itemView = this.itemView;
    if (previewBmp != null) {
      imageView.setImageBitmap(previewBmp);
      feedAdapter.bindPreview(itemView.getContext(), previewBmp, item, imageView, animatedPreviewView);
    } else if (kotlin.text.StringsKt.startsWith(item.getPath(), "res://", false)) {
      CoroutineLauncher2.launch(kotlinx.coroutines.GlobalScope.INSTANCE, Dispatchers.getDefault(), null, new PhotoTaskCoroutine(item, this, holder, feedAdapter, null, 14), 2);
    } else {
      Object tagObject = imageView.getTag();
      String tag = tagObject instanceof String ? (String) tagObject : null;
      // A recycled view bound again to the same path keeps its old image instead of going blank
      // while the load runs.
      if (!Objects2.areEqual(tag, item.getPath())) {
        imageView.setImageBitmap((Bitmap) null);
      }
      Drawable drawable = imageView.getBackground();
      ValueAnimator animation = null;
      if (drawable instanceof GradientDrawable) {
        animation = ValueAnimator.ofFloat(0.0F, 1.0F);
        animation.setDuration(1000L);
        // -1 is ValueAnimator.INFINITE and mode 2 is REVERSE, so the 0..1 value swings back and
        // forth each second with no end of its own; the animator is then handed to the loader.
        animation.setRepeatCount(-1);
        animation.setRepeatMode(2);
        animation.addUpdateListener(new GradientColorAnimator(new ArgbEvaluator(), Color.parseColor("#333333"), Color.parseColor("#151515"), Color.parseColor("#101010"), (GradientDrawable) drawable, 4));
        animation.start();
      }
      // The loader gets the holder, the animator (null when the background is not a
      // GradientDrawable) and the adapter; bind returns without waiting for it.
      CoroutineLauncher2.launch(kotlinx.coroutines.GlobalScope.INSTANCE, Dispatchers.getDefault(), null, new PreviewLoadContinuation2(item, this, animation, holder, feedAdapter, null, 10), 2);
    }
    // Set on every branch, after the tag comparison above, so the next bind compares against this
    // item's path.
    imageView.setTag(item.getPath());
    Context context = itemView.getContext();
    ((TextView) holder.fourthView).setText(item.getTitle(context));
  }
}
