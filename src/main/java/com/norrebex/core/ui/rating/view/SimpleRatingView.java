/*
 * Draws a row of max rating icons, the first progress of them filled and the rest empty, and lets
 * the user set progress by touching or dragging. onSizeChanged splits the content width into max
 * equal slots and sizes a square icon to fit both the slot and the content height. It then renders
 * both drawables to bitmaps of that size, which onDraw places. Touch handling turns x into a
 * progress value, saving the previous value on down and restoring it on cancel. Progress lives in
 * an observable delegate, so every set, including the one made from XML attributes in the
 * constructor, runs the change callback.
 */
package com.norrebex.core.ui.rating.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.graphics.drawable.DrawableKt;
import kotlin.reflect.KProperty;
import kotlin.properties.ObservableProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import unnamed.RatingChangeListener;
import unnamed.Styleable;
import unnamed.TaggedLambdaFunction;

public class SimpleRatingView extends View {

  /**
   * All four are derived in onSizeChanged; onDraw only reads them.
   */
  public float iconSize, iconSpacing, itemWidth, iconCenterOffset;
  public Drawable fillDrawable, emptyDrawable;
  /**
   * Rendered from the drawables at iconSize; each is null when its drawable was null at the last
   * size change.
   */
  public Bitmap fillBitmap, emptyBitmap;
  public Paint paint;

  public final ObservableProperty progressDelegate;

  /**
   * getProgress and setProgress pass this reference to the delegate as the property being read or
   * written.
   */
  public static final kotlin.reflect.KProperty[] progressProperties = { new MutablePropertyReference1Impl(SimpleRatingView.class, "progress", "getProgress()I", 0)};

  public static final int DEFAULT_PROGRESS = 5;
  public static final int DEFAULT_MAX = 5;

  /**
   * Number of icon slots. setMax does not recompute itemWidth or the bitmaps, which follow the max
   * in effect at the last onSizeChanged.
   */
  public int max;

  public final RatingChangeListener getOnRatingChangeListener() {
    return null;
  }

  public final void setOnRatingChangeListener(
      RatingChangeListener listener) {
  }

  public final int getProgress() {
    return ((Number) this.progressDelegate.getValue(this, progressProperties[0])).intValue();
  }

  public final void setProgress(int normal) {
    this.progressDelegate.setValue(this, progressProperties[0], normal);
  }

  public final int getOldProgress() {
    return this.oldProgress;
  }

  public final void setOldProgress(int normal) {
    this.oldProgress = normal;
  }

  public final int getMax() {
    return this.max;
  }

  public final void setMax(int normal) {
    this.max = normal;
  }

  public final Drawable getEmptyDrawable() {
    return this.emptyDrawable;
  }

  /**
   * A new drawable takes effect only when onSizeChanged next rebuilds the bitmaps.
   */
  public final void setEmptyDrawable(Drawable normal) {
    this.emptyDrawable = normal;
  }

  public final Drawable getFillDrawable() {
    return this.fillDrawable;
  }

  public final void setFillDrawable(Drawable normal) {
    this.fillDrawable = normal;
  }

  @Override
  public final void onDraw(Canvas canvas) {

    super.onDraw(canvas);


    // Bitmaps and sizes come from onSizeChanged, so nothing is drawn before the first layout.
    if (this.isLaidOut()) {
      float left = (float)this.getPaddingStart();
      if (this.getProgress() > 0) {
        int progress = this.getProgress();
        for (int i = 1; i <= progress; i++) {
          // Slot i starts at itemWidth*(i-1), and the icon sits half the spare spacing inside it;
          // with itemWidth 100 and iconSize 80, icon 2 starts at 100 + 10 = 110.
          float itemLeft = left + this.itemWidth * (float)(i - 1) + this.iconSpacing / (float)2;
          // The vertical centre of the content area minus half the icon, so the icon is centred;
          // with height 80, no padding and iconSize 80, the top is 40 - 40 = 0.
          float itemTop = ((float)this.getPaddingTop() + (float)(this.getHeight() - this.getPaddingTop() - this.getPaddingBottom()) / (float)2 - this.iconCenterOffset) ;

          Bitmap bitmap= fillBitmap;
          // getClass throws NullPointerException when no fill bitmap was built, so fillDrawable
          // must be set before the view is sized.
          bitmap.getClass();
          Paint paint= this.paint;

          canvas.drawBitmap(bitmap, itemLeft, itemTop, paint);
        }
      }

      // Empty icons start after the current progress and go up to the maximum.
      int progress = this.getProgress();
      for (int i = progress + 1; i <= this.max; i++) {
        float itemLeft = left + this.itemWidth * (float)(i - 1) + this.iconSpacing / (float)2;
        float itemTop = ((float)this.getPaddingTop() + (float)(this.getHeight() - this.getPaddingTop() - this.getPaddingBottom()) / (float)2 - this.iconCenterOffset) ;
        Bitmap bitmap = this.emptyBitmap;
        // The same holds for emptyDrawable whenever any empty icon is drawn.
        bitmap.getClass();
        Paint paint = this.paint;

        canvas.drawBitmap(bitmap, itemLeft, itemTop, paint);
      }
    }
  }

  @Override
  public final void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);

    // For width 500, no padding and max 5, each slot is 100 wide.
    this.itemWidth = (float)(w - this.getPaddingStart() - this.getPaddingEnd()) / (float) this.max;

    // The icon is square and fits both the slot and the content height: with height 80, iconSize
    // is min(80, 100) = 80.
    this.iconSize = Math.min((float)h - (float)this.getPaddingBottom() - (float)this.getPaddingTop(), this.itemWidth);

    this.iconCenterOffset = this.iconSize / (float)2;
    // The spare slot width, here 100 - 80 = 20; it is split evenly on both sides of the icon.
    this.iconSpacing = Math.max(0.0F, this.itemWidth - this.iconSize);

    this.emptyBitmap = this.emptyDrawable != null ? DrawableKt.toBitmap(this.emptyDrawable, (int)this.iconSize, (int)this.iconSize, null) : (Bitmap)null;
    this.fillBitmap = this.fillDrawable != null ? DrawableKt.toBitmap(this.fillDrawable, (int)this.iconSize, (int)this.iconSize, null) : (Bitmap)null;
  }

  /**
   * Progress saved on touch down and put back when the gesture is cancelled.
   */
  public int oldProgress;

  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    // Returning false while disabled leaves the touch unconsumed.
    if (!this.isEnabled()) {
      return false;
    } else {
      // Actions 0 to 3 are down, up, move and cancel. Down, up and move set progress from x;
      // cancel restores oldProgress.
      switch(event.getAction()) {
        case 0:
          // Saved before the change, so cancel can undo the whole gesture.
          this.oldProgress = this.getProgress();
          // x is scaled by max over the content width and rounded with rint, which rounds halves
          // to even: x 250 of width 500 with max 5 gives 2.5 and so 2. Only up and move clamp the
          // result to 0..max.
          this.setProgress((int)Math.rint((double)(event.getX() * (float) this.max / (float)(this.getWidth() - this.getPaddingStart() - this.getPaddingEnd()))));
          this.invalidate();
          return true;
        case 1:
          this.setProgress(Math.max(0, Math.min(this.max, (int)Math.rint((double)(event.getX() * (float) this.max / (float)(this.getWidth() - this.getPaddingStart() - this.getPaddingEnd()))))));
          this.getProgress();

          this.invalidate();
          return true;
        case 2:
          this.setProgress(Math.max(0, Math.min(this.max, (int)Math.rint((double)(event.getX() * (float) this.max / (float)(this.getWidth() - this.getPaddingStart() - this.getPaddingEnd()))))));

          this.invalidate();
          return true;
        case 3:
          this.setProgress(this.oldProgress);
          this.getProgress();

          this.invalidate();
          return true;
        default:
          return false;
      }
    }
  }

  public SimpleRatingView(Context context, AttributeSet attrs) {
    super(context, (AttributeSet)attrs, 0);
    // Progress is an observable property that reports its changes to this view.
    final TaggedLambdaFunction onProgressChanged = new TaggedLambdaFunction(24, this);
    // onProgressChanged is built first because setProgress in the attribute block below already
    // triggers afterChange.
    this.progressDelegate = new ObservableProperty(DEFAULT_PROGRESS) {
      @Override
      protected void afterChange(KProperty property, Object oldValue, Object newValue) {
        onProgressChanged.invoke(newValue);
      }
    };
    this.max = DEFAULT_MAX;
    if (attrs != null) {
      TypedArray a = context.obtainStyledAttributes((AttributeSet)attrs, Styleable.SimpleRatingView, 0, 0);
      a.getClass();
      // Missing attributes fall back to the current values, so DEFAULT_MAX remains and
      // DEFAULT_PROGRESS remains, clamped to sr_max when that is set lower.
      this.setProgress(a.getInt(Styleable.SimpleRatingView_sr_progress, Math.min(this.getProgress(), a.getInt(Styleable.SimpleRatingView_sr_max, this.max))));
      this.max = a.getInt(Styleable.SimpleRatingView_sr_max, this.max);
      this.emptyDrawable = a.getDrawable(Styleable.SimpleRatingView_sr_emptyDrawable);
      this.fillDrawable = a.getDrawable(Styleable.SimpleRatingView_sr_fillDrawable);
      // Recycling returns the TypedArray, so it must not be read after this.
      a.recycle();
    }

    // One paint is shared by every drawBitmap call in onDraw.
    this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    this.paint.setStyle(Paint.Style.FILL);
  }
}
