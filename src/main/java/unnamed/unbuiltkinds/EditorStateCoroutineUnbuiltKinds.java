package unnamed.unbuiltkinds;

import android.graphics.Bitmap;
import android.widget.FrameLayout;

import java.util.HashSet;

import kotlin.Unit;

import unnamed.*;

/**
 * Moved verbatim from unnamed.EditorStateCoroutine (see README:
 * unbuilt kinds): kinds that no file builds (EditorPresenter builds only kind 0), whose bodies need
 * members that stand nowhere under any name.
 * - 1 (error and close) and the default (hide loading, error and close): MediaEditView.showErrorTitle.
 * - 2 (loaded content shown): MediaEditView.setSourceBitmap, EditorPresenter.sourceBitmap,
 *   shownFeatures, hasLoggedFeature, refreshState.
 */
final class EditorStateCoroutineUnbuiltKinds {
    private EditorStateCoroutineUnbuiltKinds() {
    }

    static Object invokeSuspend(EditorPresenter editorPresenter, int mode) {
        switch (mode) {
            case 1: {
                MediaEditView mediaEditView = (MediaEditView) editorPresenter.editView;
                mediaEditView.showErrorTitle(editorPresenter.stringProvider.getString(StringResources2.error_not_available_title));
                mediaEditView.scrollToTop();
                return Unit.INSTANCE;
            }
            // The bitmap is set before the content is shown and loading is hidden; the state
            // refresh comes after that. The controls, actions and progress layout then fade in.
            case 2: {
                HashSet hashSet = editorPresenter.shownFeatures;
                EditSession editSession = (EditSession) editorPresenter.editSession;
                MediaEditView mediaEditView = (MediaEditView) editorPresenter.editView;
                Bitmap bitmap = editorPresenter.sourceBitmap;
                mediaEditView.setSourceBitmap(bitmap);
                mediaEditView.showContent();
                mediaEditView.hideLoading();
                editorPresenter.refreshState();
                ToolPanel editorScreen = editorPresenter.view;
                ViewAnimations.fadeIn(editorScreen.getSimpleBinding().controlsView, 0.0F, 0L, null, null, 31);
                ViewAnimations.fadeIn(editorScreen.getSimpleBinding().actionsView, 0.0F, 0L, null, null, 31);
                ViewAnimations.fadeIn((FrameLayout) editorScreen.getSimpleBinding().progressLayout.root, 0.0F, 0L, null, null, 31);
                // Each feature type is reported only once per session.
                if (!hashSet.contains(editSession.feature.name())) {
                    String featureName = editSession.feature.name();
                    // hasLoggedFeature is passed before it is set, so the first feature logged
                    // gets false and later ones get true.
                    editorPresenter.analytics.logFeatureOpened(featureName, editSession, editorPresenter.hasLoggedFeature);
                    editorPresenter.hasLoggedFeature = true;
                }
                hashSet.add(editSession.feature.name());
                return Unit.INSTANCE;
            }
            default: {
                // This differs from mode 1 only by hiding the loading indicator first.
                MediaEditView mediaEditView = (MediaEditView) editorPresenter.editView;
                mediaEditView.hideLoading();
                mediaEditView.showErrorTitle(editorPresenter.stringProvider.getString(StringResources2.error_not_available_title));
                mediaEditView.scrollToTop();
                return Unit.INSTANCE;
            }
        }
    }
}
