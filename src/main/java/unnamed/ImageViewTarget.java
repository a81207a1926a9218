/*
 * Displays an image load's placeholder, error drawable and final resource in an ImageView, as a
 * bitmap or a drawable depending on targetKind. Size requests are answered from the view's
 * measured size, layout params and padding. If either dimension is not yet known, the callback is
 * queued in the SizeDeterminer and one pre-draw listener is registered to retry later. The current
 * request is kept as a view tag under viewTagKey, so setRequest and getRequest share it. An
 * Animatable resource is started when it arrives and remembered so that onStart and stop can
 * control it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.util.ArrayList;

public final class ImageViewTarget
        implements m9a {

    /**
     * The same key is used by setRequest to write the tag and by getRequest to read it, so any
     * other value stored under this key makes getRequest reject it.
     */
    public static final int viewTagKey = ViewIds.glide_custom_view_target_tag;

    /**
     * Holds the queued size callbacks and the pre-draw listener that getSize, removeSizeCallback
     * and onLoadCleared all read and modify.
     */
    public final SizeDeterminer sizeDeterminer;

    /**
     * Set only when the ready resource is Animatable; it is reset to null on load start, failure
     * and clear so onStart and stop never touch an old animation.
     */
    public Animatable animatable;

    /** 0 shows the resource as a bitmap, anything else as a drawable. */
    public final int targetKind;

    public final ImageView view;

    public ImageViewTarget(ImageView view, int targetKind) {
        this.targetKind = targetKind;
        this.view = view;
        this.sizeDeterminer = new SizeDeterminer(view);
    }

    /**
     * With targetKind 0 the resource must be a Bitmap, otherwise a Drawable; the cast fails on any
     * other type.
     */
    public final void setImage(Object res) {
        switch (this.targetKind) {
            case 0:
                this.view.setImageBitmap((Bitmap) res);
                return;
            default:
                this.view.setImageDrawable((Drawable) res);
                return;
        }
    }

    @Override
    public final void getSize(FullRequest cb) {
        SizeDeterminer sizeDeterminer = this.sizeDeterminer;
        ArrayList callbacks = sizeDeterminer.callbacks;
        View targetView = sizeDeterminer.view;
        int paddingLeft = targetView.getPaddingLeft();
        int horizontalPadding = targetView.getPaddingRight() + paddingLeft;
        ViewGroup.LayoutParams layoutParams = targetView.getLayoutParams();
        int paramWidth = layoutParams != null ? layoutParams.width : 0;
        // Each dimension is resolved from the view's current size, the layout param (0 when the
        // view has no params) and the padding on that axis.
        int width = sizeDeterminer.resolveDimension(targetView.getWidth(), paramWidth, horizontalPadding);
        int paddingTop = targetView.getPaddingTop();
        int verticalPadding = targetView.getPaddingBottom() + paddingTop;
        ViewGroup.LayoutParams heightLayoutParams = targetView.getLayoutParams();
        int paramHeight = heightLayoutParams != null ? heightLayoutParams.height : 0;
        int height = sizeDeterminer.resolveDimension(targetView.getHeight(), paramHeight, verticalPadding);
        // Integer.MIN_VALUE stands for the original size and counts as a valid dimension
        if (width <= 0 && width != Integer.MIN_VALUE || height <= 0 && height != Integer.MIN_VALUE) {
            // Size not known yet: wait for the next pre-draw pass
            if (!callbacks.contains(cb)) {
                callbacks.add(cb);
            }
            // The listener is created only while the field is null, so repeated calls register one
            // listener; onLoadCleared resets the field so a later load can register again.
            if (sizeDeterminer.preDrawListener == null) {
                targetView.getViewTreeObserver().addOnPreDrawListener(
                        sizeDeterminer.preDrawListener = new PreDrawSizeListener(sizeDeterminer));
            }
            return;
        }
        // Both dimensions are usable, so the callback is answered at once and nothing is queued.
        cb.onSizeReady(width, height);
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        SizeDeterminer sizeDeterminer = this.sizeDeterminer;
        ViewTreeObserver viewTreeObserver = sizeDeterminer.view.getViewTreeObserver();
        // A ViewTreeObserver that is no longer alive throws when it is modified, so the listener
        // is removed only from a live one.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(sizeDeterminer.preDrawListener);
        }
        sizeDeterminer.preDrawListener = null;
        sizeDeterminer.callbacks.clear();
        // The animation is stopped before its reference is dropped, because afterwards nothing
        // else can stop it.
        Animatable current = this.animatable;
        if (current != null) {
            current.stop();
        }

        this.setImage((Drawable)null);
        this.animatable = (Animatable)null;
        this.view.setImageDrawable(placeholder);
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        this.setImage((Drawable)null);
        this.animatable = (Animatable)null;
        this.view.setImageDrawable(errorDrawable);
    }

    @Override
    public final void onLoadStarted(Drawable placeholder) {
        this.setImage((Drawable)null);
        this.animatable = (Animatable)null;
        this.view.setImageDrawable(placeholder);
    }

    @Override
    public final void onResourceReady(Object resource, RequestListener listener) {
        // When the listener's transition returns true, it has handled showing the resource;
        // otherwise the resource is set directly.
        if (listener == null || !listener.transition(resource, this)) {
            this.setImage(resource);
        }
        // The animation is started whether or not a transition displayed the resource.
        if (resource instanceof Animatable) {
            this.animatable = (Animatable)resource;
            ((Animatable)resource).start();
        } else {
            this.animatable = (Animatable)null;
        }
    }

    @Override
    public final void setRequest(Request request) {
        this.view.setTag(viewTagKey, request);
    }

    @Override
    public final void removeSizeCallback(FullRequest callback) {
        sizeDeterminer.callbacks.remove(callback);
    }

    @Override
    public final void onStart() {
        Animatable current = this.animatable;
        if (current != null) {
            current.start();
        }
    }

    @Override
    public final void stop() {
        Animatable current = this.animatable;
        if (current != null) {
            current.stop();
        }
    }

    @Override
    public final Request getRequest() {
        Object tag = this.view.getTag(viewTagKey);

        if (tag == null) {
            return null;
        } else if (tag instanceof Request) {
            return (Request)tag;
        } else {
            // A tag of another type is passed to throwIllegalArgument; null is returned only if
            // that call comes back.
            SharedLibraryInfo.throwIllegalArgument("You must not call setTag() on a view Glide is targeting");
            return null;
        }
    }

    @Override
    public final String toString() {
        return "Target for: " + this.view;
    }
}
