/*
 * Bridges the platform Animatable2 callback to a DrawableAnimationListener, forwarding each start
 * and end event with the same drawable and adding no state or filtering of its own.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class DrawableAnimationCallback extends Animatable2.AnimationCallback {
    public final DrawableAnimationListener listener;

    public DrawableAnimationCallback(DrawableAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        this.listener.onAnimationEnd(drawable);
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        this.listener.onAnimationStart(drawable);
    }
}
