package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of view_subscription_progress, which the paywalls' progressStub inflates: the
 * overlay (the root, covering the screen while a purchase runs) and its looping animation.
 */
public final class SubscriptionProgressBinding implements ViewBinding {
    public final View progressOverlay;
    public final LottieAnimationView progressAnimation;

    public SubscriptionProgressBinding(View progressOverlay, LottieAnimationView progressAnimation) {
        this.progressOverlay = progressOverlay;
        this.progressAnimation = progressAnimation;
    }

    public static SubscriptionProgressBinding bind(View view) {
        int id = ViewIds7.progressAnimation;
        LottieAnimationView progressAnimation = (LottieAnimationView) ViewFinder.findChildViewById(id, view);
        if (progressAnimation == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return new SubscriptionProgressBinding(view, progressAnimation);
    }

    @Override
    public View getRoot() {
        return progressOverlay;
    }
}
