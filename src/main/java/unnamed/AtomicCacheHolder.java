/*
 * Lazily creates one shared ImageLoader and publishes it through a compare-and-set on a static
 * AtomicReference, so concurrent callers of getInstance all receive whichever loader was stored
 * first.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AtomicCacheHolder {
    public static final AtomicReference instanceRef = new AtomicReference(null);

    /**
     * Returns the stored loader at once when present; otherwise it loops, building at most one
     * loader per call from the application context and installing it only if the reference still
     * holds the value read on that pass.
     */
    public static final ImageLoader getInstance(Context context) {
        AtomicReference atomicReference = instanceRef;
        Object obj = atomicReference.get();
        ImageLoader imageLoader = obj instanceof ImageLoader ? (ImageLoader) obj : null;
        if (imageLoader == null) {
            ImageLoader imageLoader2 = null;
            while (true) {
                Object obj2 = atomicReference.get();
                // Keeps a loader built on an earlier pass so a retry reuses it
                ImageLoader created;
                // Another thread has already installed a loader, so it becomes the result, and the
                // compare-and-set below swaps it with itself and returns it.
                if (obj2 instanceof ImageLoader) {
                    created = imageLoader2;
                    imageLoader2 = (ImageLoader) obj2;
                } else {
                    if (imageLoader2 == null) {
                        Context applicationContext = context.getApplicationContext();
                        Object defaultVariant = VariantHolder.defaultVariant;
                        imageLoader2 = ImageLoaderFactory.createImageLoader(applicationContext);
                    }
                    created = imageLoader2;
                }
                // Retries the swap only while the reference is unchanged; once another thread
                // changes it, the outer loop reads it again.
                do {
                    if (atomicReference.compareAndSet(obj2, imageLoader2)) {
                        return imageLoader2;
                    }
                } while (atomicReference.get() == obj2);
                imageLoader2 = created;
            }
        } else {
            return imageLoader;
        }
    }
}
