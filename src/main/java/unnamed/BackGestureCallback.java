/*
 * Forwards predictive back-gesture callbacks to an EventCallback, wrapping each platform BackEvent
 * in a BackEventCompat; start, progress and cancel are forwarded only while the shared state has
 * an owner, while the final invoke is always forwarded.
 */
package unnamed;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

public final class BackGestureCallback implements OnBackAnimationCallback {
    public final BackHandlerState state;
    public final EventCallback callback;

    public BackGestureCallback(final BackHandlerState state, final EventCallback callback) {
        this.state = state;
        this.callback = callback;
    }

    /**
     * Not gated on state.owner, unlike the other three callbacks.
     */
    public final void onBackInvoked() {
        this.callback.onStop();
    }

    public final void onBackStarted(final BackEvent event) {
        if (this.state.owner != null) {
            final androidx.activity.BackEventCompat backEvent = new androidx.activity.BackEventCompat(event);
            final EventCallback callback = this.callback;
            callback.onItemAdded(backEvent);
        }
    }

    /**
     * Each progress event builds a fresh BackEventCompat before it reaches onItemRemoved.
     */
    public final void onBackProgressed(final BackEvent event) {
        if (this.state.owner != null) {
            final androidx.activity.BackEventCompat backEvent = new androidx.activity.BackEventCompat(event);
            final EventCallback callback = this.callback;
            callback.onItemRemoved(backEvent);
        }
    }

    public final void onBackCancelled() {
        if (this.state.owner != null) {
            final EventCallback callback = this.callback;
            callback.onStart();
        }
    }
}
