/*
 * Starts and stops a wrapped Animatable from the onStart and onStop overrides of SwipeHelper. A
 * type of 0 calls the Animatable directly, and any other type casts it to CompatAnimatedDrawable.
 */
package unnamed;

import android.graphics.drawable.Animatable;

public final class AnimatableController extends SwipeHelper {
    public final int type;
    public final Animatable animatable;
    public AnimatableController(Animatable animatable, int i) {
        super();
        this.type = i;
        this.animatable = animatable;
    }

    @Override
    public final void onStart() {
        switch (this.type) {
            case 0:
                animatable.start();
                return;
            default:
                ((CompatAnimatedDrawable) animatable).start();
                return;
        }
    }

    @Override
    public final void onStop() {
        switch (this.type) {
            case 0:
                animatable.stop();
                return;
            default:
                ((CompatAnimatedDrawable) animatable).stop();
                return;
        }
    }
}
