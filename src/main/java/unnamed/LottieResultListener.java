/*
 * Passes a Lottie load result to a view held only weakly: kind 0 treats the result as a failure,
 * and any other kind treats it as a loaded composition. If the view has been collected, the result
 * is dropped.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class LottieResultListener implements ResultListener {
    public final int kind;
    public final WeakReference viewRef;

    @Override
    public final void onResult(Object obj) {
        int n = this.kind;
        Reference weakReference = this.viewRef;
        switch (n) {
            case 0: {
                Throwable exception = (Throwable) obj;

                LottieAnimationView animationView = (LottieAnimationView) weakReference.get();
                if (animationView != null) {
                    int defaultFailureImage = animationView.d;
                    // Zero means no image to show; any other value is set as an image resource.
                    if (defaultFailureImage != 0) {
                        animationView.setImageResource(defaultFailureImage);
                    }

                    ResultListener listener = animationView.c;

                    // With no listener on the view, the failure goes to the static
                    // LottieAnimationView.n instead.
                    if (listener == null) {
                        LottieAnimationView.n.onResult(exception);
                    } else {
                        listener.onResult(exception);
                    }
                }
                return;
            }
            default: {
                AnimationComposition composition = (AnimationComposition) obj;
                LottieAnimationView animationView = (LottieAnimationView) weakReference.get();


                if (animationView != null) {
                    animationView.setComposition(composition);
                }
                return;

            }
        }
    }

    public LottieResultListener(LottieAnimationView view, int kind) {
        this.kind = kind;
        // Both branches store the same weak reference, so kind changes only what onResult does.
        switch (kind) {
            case 1:
                this.viewRef = new WeakReference(view);

                return;
            default:
                this.viewRef = new WeakReference(view);
                return;
        }
    }
}
