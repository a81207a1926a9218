/*
 * Applies a bitmap transformation to an animated drawable by running the wrapped transformation on
 * its first frame. The wrapped transformation and the transformed frame are then handed to the
 * drawable's frame loader, and the original resource is returned unchanged. Disk cache key,
 * equality and hash code all delegate to the wrapped transformation, so two instances wrapping
 * equal transformations are interchangeable as cache keys.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class BitmapRecyclingTransform implements FrameTransformation {
    public final FrameTransformation wrapped;

    public BitmapRecyclingTransform(FrameTransformation wrapped2) {
        Checks.checkNotNull(wrapped2, "Argument must not be null");
        this.wrapped = wrapped2;
    }

    @Override
    public final ResourceHandle transform(Context context, ResourceHandle resource, int outWidth, int outHeight) {
        AnimatedDrawable gifDrawable = (AnimatedDrawable) resource.get();
        com.bumptech.glide.a glide = com.bumptech.glide.a.a(context);
        BitmapStore bitmapPool = glide.a;
        FrameLoader gifFrameLoader = (FrameLoader) gifDrawable.state.loader;
        Bitmap b = gifFrameLoader.firstFrame;
        // The first frame is wrapped in a handle backed by the shared bitmap store so the wrapped
        // transformation can take it as an ordinary bitmap resource.
        BitmapResourceHandle bitmapResource = new BitmapResourceHandle(bitmapPool, b);
        ResourceHandle transformed = this.wrapped.transform(context, bitmapResource, outWidth, outHeight);
        // The intermediate handle is recycled only when the wrapped transformation returned a
        // different handle, because the same handle still carries the frame stored two steps
        // below.
        if (bitmapResource != transformed) {
            bitmapResource.recycle();
        }
        Bitmap transformedFrame = (Bitmap) transformed.get();
        ((FrameLoader) gifDrawable.state.loader).setFrameTransformation(this.wrapped, transformedFrame);
        // The result is carried by the frame loader's state, not by a new resource.
        return resource;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.wrapped.updateDiskCacheKey(messageDigest);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof BitmapRecyclingTransform)) {
            return false;
        }
        BitmapRecyclingTransform bitmapRecyclingTransform = (BitmapRecyclingTransform) other;
        return this.wrapped.equals(bitmapRecyclingTransform.wrapped);
    }

    @Override
    public final int hashCode() {
        return this.wrapped.hashCode();
    }
}
