/*
 * Wraps another ImageProxy and forwards size and image info to it. Closing closes the wrapped
 * image first, then passes this wrapper to each registered close handler. Handlers are added and
 * snapshotted under one lock.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;

public abstract class ForwardingImageProxy implements ImageProxy {
    public final Object lock = new Object();
    /**
     * A set, so a handler added twice is notified once per close.
     */
    public final HashSet closeHandlers = new HashSet();
    public final ImageProxy delegate;

    public ForwardingImageProxy(ImageProxy delegate) {
        this.delegate = delegate;
    }

    public final void addCloseHandler(CloseHandler closeHandler) {
        synchronized (this.lock) {
            this.closeHandlers.add(closeHandler);
        }
    }

    @Override
    public void close() {
        try {
            // If closing the wrapped image throws, no handler is notified.
            this.delegate.close();
            HashSet hashSet;
            synchronized (this.lock) {
                // Handlers are copied under the lock and called outside it, so a handler may
                // register more handlers without disturbing the loop; those are not called for
                // this close.
                hashSet = new HashSet(this.closeHandlers);
            }
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                ((CloseHandler) it.next()).onClosed(this);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public int getHeight() {
        return this.delegate.getHeight();
    }

    @Override
    public int getWidth() {
        return this.delegate.getWidth();
    }

    @Override
    public ImageInfo getImageInfo() {
        return this.delegate.getImageInfo();
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
