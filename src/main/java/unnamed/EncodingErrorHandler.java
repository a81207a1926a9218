/*
 * Handles a failed video encode on the share screen. It logs the exception, records it in
 * Crashlytics, and shows the presenter's localized "save GIF failed" message in the view. The
 * stored transition type is not read here.
 */
package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norrebex.gradient.photo.share.presenter.ElreLioSharePresenter;
import com.norrebex.gradient.photo.share.view.ElreLioShareFragment;
import com.norrebex.gradient.photo.ui.core.view.animated.AnimatedPreviewView;

public final class EncodingErrorHandler {
    public final ElreLioShareFragment fragment;
    public final AnimatedPreviewView.TransitionType transitionType;

    public EncodingErrorHandler(ElreLioShareFragment fragment, AnimatedPreviewView.TransitionType transitionType) {
        this.fragment = fragment;
        this.transitionType = transitionType;
    }

    public final void reportEncodingError(Exception exc) {
        ElreLioSharePresenter presenter = this.fragment.getPresenter();
        // Called before tree is read.
        AppLogger.ensureInitialized();
        AppLogger.tree.log("Video encoding failed", 4, exc);
        FirebaseCrashlytics.getInstance().recordException(exc);
        // The presenter's view state is cast to PhotoEditorView, so any other view type throws
        // ClassCastException.
        PhotoEditorView view = (PhotoEditorView) presenter.getViewState();
        String str = presenter.strings.getString(StringResources2.label_save_gif_failed);
        view.showState(new DelayedString(str));
    }
}
