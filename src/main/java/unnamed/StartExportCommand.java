/*
 * A Moxy view command named startExport that asks the photo editor view to animate from the before
 * bitmap to the after bitmap with the given transition.
 */
package unnamed;

import android.graphics.Bitmap;

import com.norrebex.gradient.photo.ui.core.view.animated.AnimatedPreviewView;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public final class StartExportCommand extends ViewCommand {
    public final Bitmap bitmapBefore;
    public final Bitmap bitmapAfter;
    public final AnimatedPreviewView.TransitionType transitionType;

    public StartExportCommand(Bitmap bitmapBefore, Bitmap bitmapAfter, AnimatedPreviewView.TransitionType transitionType) {
        // OneExecutionStateStrategy makes Moxy run this command once rather than replay it when a
        // view reattaches.
        super("startExport", OneExecutionStateStrategy.class);
        this.bitmapBefore = bitmapBefore;
        this.bitmapAfter = bitmapAfter;
        this.transitionType = transitionType;
    }

    /**
     * The view must be a PhotoEditorView, or the cast throws ClassCastException.
     */
    @Override
    public final void apply(MvpView mvpView) {
        ((PhotoEditorView) mvpView).animateTransition(bitmapBefore, bitmapAfter, transitionType);
    }
}
