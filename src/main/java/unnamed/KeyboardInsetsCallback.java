/*
 * Keeps a view visually in place while window insets animate, by offsetting its Y translation.
 * onPrepare first clears any translation, and onStart records the view's screen top. onEnd
 * measures the new top and translates the view back by the difference. onProgress eases that
 * stored offset toward zero by the animation fraction.
 */
package unnamed;

import android.view.View;

import java.util.List;
import com.google.android.material.animation.AnimationUtils;

public final class KeyboardInsetsCallback extends InsetsCallback {
    public int initialTop;
    /**
     * Reused for every getLocationOnScreen call; index 1 holds the screen Y.
     */
    public final int[] locationBuffer;
    public int translationOffset;
    public final View view;

    public KeyboardInsetsCallback(View view) {
        super(0);
        this.view = view;
        this.locationBuffer = new int[2];
    }

    @Override
    public final void onPrepare(InsetsContext animationController) {
        this.view.setTranslationY(0.0f);
    }

    @Override
    public final void onStart(InsetsContext animation) {
        View view = this.view;
        int[] iArr = this.locationBuffer;
        view.getLocationOnScreen(iArr);
        this.initialTop = iArr[1];
    }

    @Override
    public final InsetsState onProgress(InsetsState insets, List list) {
        for (InsetsContext animation : (List<InsetsContext>) list) {
            // Only follow the IME animation
            if ((animation.impl.typeMask() & 8) != 0) {
                // Reads the offset last stored by onEnd, which is 0 before any animation has
                // ended.
                float translation = AnimationUtils.lerp(this.translationOffset, 0, animation.impl.fraction());
                View view = this.view;
                view.setTranslationY(translation);
                break;
            }
        }
        return insets;
    }

    @Override
    public final InsetsBounds onEnd(InsetsContext animation, InsetsBounds bounds) {
        View view = this.view;
        int[] iArr = this.locationBuffer;
        view.getLocationOnScreen(iArr);
        int top = iArr[1];
        // Example: a top of 1200 at start and 800 at end gives an offset of 400, shifting the view
        // down 400 pixels back to its starting spot.
        int initialTop = this.initialTop - top;
        this.translationOffset = initialTop;
        view.setTranslationY(initialTop);
        return bounds;
    }
}
