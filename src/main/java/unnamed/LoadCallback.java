package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.jvm.functions.Function1;

/**
 * The Glide target of BitmapLoader2.loadBitmap: hands the loaded bitmap to the caller's callback,
 * or null when the load fails. kind tells which request built it (0 drawable URI, 1 resize,
 * 2 http, 3 local path).
 */
public final class LoadCallback extends CustomTarget<Bitmap> {
    public final boolean callbackFlag;
    public final BitmapLoader2 loader;
    public final Function1 callback;
    public final int kind;

    public LoadCallback(boolean callbackFlag, BitmapLoader2 loader, Function1 callback, int kind) {
        this.callbackFlag = callbackFlag;
        this.loader = loader;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        callback.invoke(resource);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        callback.invoke(null);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
