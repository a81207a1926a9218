/*
 * Waits for one layout pass of a view, then starts the transition from currentPreview to
 * newPreview on previewView, installs a PreviewListenerLambda that carries callback and
 * previewView, and runs onViewLayout. All six inputs are fixed at construction, and the layout
 * bounds passed to onLayoutChange are never read.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.norrebex.gradient.photo.ui.core.view.animated.AnimatedPreviewView;
import com.norrebex.gradient.photo.ui.core.view.animated.PreviewAnimationCallback;

public final class AnimatedPreviewLayoutListener implements View.OnLayoutChangeListener {
    public final AnimatedPreviewView previewView;
    public final Bitmap currentPreview;
    public final Bitmap newPreview;
    public final AnimatedPreviewView.TransitionType transition;
    public final Action onViewLayout;
    public final PreviewAnimationCallback callback;

    public AnimatedPreviewLayoutListener(AnimatedPreviewView previewView, Bitmap currentPreview, Bitmap newPreview, AnimatedPreviewView.TransitionType transition, Action onViewLayout, PreviewAnimationCallback callback) {
        this.previewView = previewView;
        this.currentPreview = currentPreview;
        this.newPreview = newPreview;
        this.transition = transition;
        this.onViewLayout = onViewLayout;
        this.callback = callback;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.getClass();
        // Unregistering first makes the listener run once, so later layout changes of the same
        // view do not restart the transition.
        view.removeOnLayoutChangeListener(this);
        this.previewView.showTransition(this.currentPreview, this.newPreview, this.transition, null);
        this.previewView.setAnimationPreviewListener(new PreviewListenerLambda(3, this.callback, this.previewView));
        this.onViewLayout.invoke();
    }
}
