/*
 * Creates and disposes Composition2 objects for one ComposeView, with both steps serialized on a
 * private lock. If the view is already attached, the constructor registers configListener with the
 * application context and sets registered. In every case it adds an AttachStateListener built with
 * this instance.
 */
package unnamed;

import android.content.Context;

public final class WindowAttachedComposer implements RecomposerHost {
    public final ComposeView composeView;
    public final Object lock;
    public final ConfigChangeListener configListener = new ConfigChangeListener();
    public boolean registered = false;

    public WindowAttachedComposer(ComposeView composeView) {
        this.composeView = composeView;
        this.lock = new Object();
        if (composeView.isAttachedToWindow() && !this.registered) {
            Context applicationContext = composeView.getContext().getApplicationContext();
            applicationContext.registerComponentCallbacks(this.configListener);
            this.registered = true;
        }
        composeView.addOnAttachStateChangeListener(new AttachStateListener(0, this));
    }

    @Override // unnamed.RecomposerHost
    public final void dispose(Composition2 composition) {
        synchronized (this.lock) {
            // The disposed flag is tested and set under the lock, so a second dispose of the same
            // composition does nothing.
            if (!composition.disposed) {
                composition.disposed = true;
                composition.dispose();
            }
        }
    }

    @Override // unnamed.RecomposerHost
    public final Composition2 createComposition() {
        synchronized (this.lock) {
            this.composeView.getUniqueDrawingId();
            // Each call builds a fresh GraphicsLayer for the new composition.
            GraphicsLayer renderNode = new GraphicsLayer();
            return new Composition2(renderNode);
        }
    }
}
