package com.norrebex.gradient.photo.ui.core.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Custom image view, which notifies when drawable or bitmap is set. */
public final class CustomImageView extends AppCompatImageView {

  public Function0<Unit> onImageBitmapSetListener;

  public CustomImageView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet, 0);
  }

  @Override
  public void setImageBitmap(Bitmap bm) {
    // The listener runs after the superclass has stored the image, so it sees the new drawable.
    super.setImageBitmap(bm);
    // The null check also covers calls from the superclass constructor, made before any listener
    // can be set.
    Function0<Unit> listener = this.onImageBitmapSetListener;
    if (listener != null) {
      listener.invoke();
    }
  }

  @Override
  public void setImageDrawable(Drawable d) {
    super.setImageDrawable(d);
    Function0<Unit> listener = this.onImageBitmapSetListener;
    if (listener != null) {
      listener.invoke();
    }
  }

  public final Function0<Unit> getOnImageBitmapSetListener() {
    return this.onImageBitmapSetListener;
  }

  public final void setOnImageBitmapSetListener(Function0< Unit> listener) {
    this.onImageBitmapSetListener = listener;
  }
}
