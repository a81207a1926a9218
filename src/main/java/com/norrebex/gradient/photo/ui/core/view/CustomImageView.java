package com.norrebex.gradient.photo.ui.core.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Custom image view, which notifies when drawable or bitmap is set. The listener is told whether
 * an image is now set (the tools' listeners act only on true, e.g. zoom to the saved target).
 */
public final class CustomImageView extends AppCompatImageView {

  public Function1<? super Boolean, Unit> onImageBitmapSetListener;

  private boolean settingBitmap;

  public CustomImageView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet, 0);
  }

  @Override
  public void setImageBitmap(Bitmap bm) {
    // The listener runs after the superclass has stored the image, so it sees the new drawable.
    settingBitmap = true;
    try {
      super.setImageBitmap(bm);
    } finally {
      settingBitmap = false;
    }
    // The null check also covers calls from the superclass constructor, made before any listener
    // can be set.
    Function1<? super Boolean, Unit> listener = this.onImageBitmapSetListener;
    if (listener != null) {
      listener.invoke(bm != null);
    }
  }

  @Override
  public void setImageDrawable(Drawable d) {
    super.setImageDrawable(d);
    Function1<? super Boolean, Unit> listener = this.onImageBitmapSetListener;
    if (listener != null && !settingBitmap) {
      listener.invoke(d != null);
    }
  }

  public final Function1<? super Boolean, Unit> getOnImageBitmapSetListener() {
    return this.onImageBitmapSetListener;
  }

  public final void setOnImageBitmapSetListener(Function1<? super Boolean, Unit> listener) {
    this.onImageBitmapSetListener = listener;
  }
}
