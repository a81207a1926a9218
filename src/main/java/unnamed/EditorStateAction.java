/*
 * Runs one deferred editor step on a presenter when invoked, and always returns Unit. The close
 * branches (0 and default) read the selected preset or category and the active tool's session,
 * then start an animated confirmation whose callback carries flag and continuation. They then pop
 * a level from the action controller and clear the active tool. Branches 1 to 4 rebuild the main
 * tool list and show it, handing the continuation to a ResumeWithUnit with a branch-specific code;
 * 3 and 4 also report the first tool to analytics. invoke never resumes the continuation itself.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;
import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter;
import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import moxy.MvpPresenter;
import moxy.MvpView;
import moxy.PresenterScopeKt;

/**
 * Deferred editor step selected by action. 0 closes the face-editor tool, 1 to 4 show the
 * face-editor media list, and any other value closes the video-editor tool. presenter must be a
 * ElreLioPresenter for 0 to 4 and a VideoEditorPresenter otherwise, or the cast throws
 * ClassCastException.
 */
public final class EditorStateAction implements Function0 {
    public final int action;
    public final MvpPresenter presenter;
    /**
     * The close branches forward this to the confirmation callbacks; in the list branches it is
     * one of the conditions that makes the unlock argument true.
     */
    public final boolean flag;
    /**
     * Only passed on to callbacks or wrappers; invoke neither resumes nor cancels it.
     */
    public final CancellableContinuationImpl continuation;

    public EditorStateAction(MvpPresenter presenter, boolean flag, CancellableContinuationImpl continuation, int action) {
        this.action = action;
        this.presenter = presenter;
        this.flag = flag;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        CancellableContinuationImpl continuation = this.continuation;
        boolean flag = this.flag;
        MvpPresenter presenter = this.presenter;
        // A switch on a plain int, so any value below 0 or above 4 takes the video branch.
        switch (action) {
            case 0: {
                final ElreLioPresenter elreLioPresenter = (ElreLioPresenter) presenter;
                final MvpView viewState = elreLioPresenter.getViewState();
                final ActionController actionController = elreLioPresenter.actionController;
                ((MediaEditView) viewState).hideRetry();
                ((MediaEditView) elreLioPresenter.getViewState()).hideEditor();
                // A null preset or ROOT takes the second branch, so animateTransition gets false
                // and the callback gets code 1; any other preset gives true and code 0.
                final Object selected = elreLioPresenter.selectedPreset.value;
                final PresetType presetType = (PresetType) selected;
                final CancellableContinuationImpl continuation2 = this.continuation;
                final boolean flag2 = this.flag;
                if (presetType != null && selected != PresetType.ROOT) {
                    final MediaEditView mediaEditView = (MediaEditView) elreLioPresenter.getViewState();
                    final BasePresenter activeAction = elreLioPresenter.activeAction;
                    // getClass throws NullPointerException when no tool is active, so this read
                    // must come before activeAction is cleared below.
                    activeAction.getClass();
                    // The second argument is the session feature's enabled flag, or false when the
                    // session has no feature.
                    final FeatureType tool = ((EditSession) activeAction.session).feature;
                    mediaEditView.animateTransition(true, (tool != null) ? tool.enabled : false, new ShowConfirmationCallback(flag2, elreLioPresenter, presetType, continuation2, 0));
                } else {
                    final MvpView viewState2 = elreLioPresenter.getViewState();
                    viewState2.getClass();
                    final MediaEditView mediaEditView2 = (MediaEditView) viewState2;
                    final BasePresenter activeAction2 = elreLioPresenter.activeAction;
                    activeAction2.getClass();
                    final FeatureType tool2 = ((EditSession) activeAction2.session).feature;
                    mediaEditView2.animateTransition(false, (tool2 != null) ? tool2.enabled : false, new ShowConfirmationCallback(flag2, elreLioPresenter, presetType, continuation2, 1));
                }
                actionController.emitLevels();
                actionController.popLevel();
                elreLioPresenter.analyticsTracker.end(FeatureId.FEATURE_1);
                // Cleared only here, after the session read and the callback construction have
                // used it; code after this line sees no active tool.
                elreLioPresenter.activeAction = null;
                elreLioPresenter.activeActionState = null;
                ((MediaEditView) elreLioPresenter.getViewState()).notifyChanged();
                // Ordinal 0 becomes APPLIED and ordinal 1 becomes NOT_APPLIED; any other ordinal
                // leaves applyState unchanged.
                switch (elreLioPresenter.applyState.ordinal()) {
                    case 0: {
                        elreLioPresenter.applyState = ApplyState.APPLIED;
                        break;
                    }
                    case 1: {
                        elreLioPresenter.applyState = ApplyState.NOT_APPLIED;
                        break;
                    }
                }
                // The PresenterCoroutine with code 7 is launched in the presenter's scope, and
                // invoke returns without waiting for it.
                CoroutineLauncher2.launch(PresenterScopeKt.getPresenterScope(elreLioPresenter), null, null, new PresenterCoroutine(elreLioPresenter, null, 7), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                // Shows the main tools, enabled only while not loading. The fourth argument is
                // true if the presenter is unlocked or premium, the remote flag is on, or flag is
                // set. ResumeWithUnit gets code 1.
                final ElreLioPresenter elreLioPresenter2 = (ElreLioPresenter) presenter;
                ((MediaEditView) elreLioPresenter2.getViewState()).showMediaList(elreLioPresenter2.getBodyOptions().buildMainTools(elreLioPresenter2.sourceMode != 0), elreLioPresenter2.loading ^ true, false, elreLioPresenter2.unlocked || elreLioPresenter2.isPremium() || RemoteConfigFlags.isEnabled(elreLioPresenter2.config, elreLioPresenter2.environment) || flag, new ResumeWithUnit(continuation, 1));
                return Unit.INSTANCE;
            }
            case 2: {
                // Same as branch 1 except that ResumeWithUnit gets code 3.
                final ElreLioPresenter elreLioPresenter3 = (ElreLioPresenter) presenter;
                ((MediaEditView) elreLioPresenter3.getViewState()).showMediaList(elreLioPresenter3.getBodyOptions().buildMainTools(elreLioPresenter3.sourceMode != 0), elreLioPresenter3.loading ^ true, false, elreLioPresenter3.unlocked || elreLioPresenter3.isPremium() || RemoteConfigFlags.isEnabled(elreLioPresenter3.config, elreLioPresenter3.environment) || flag, new ResumeWithUnit(continuation, 3));
                return Unit.INSTANCE;
            }
            case 3: {
                final ElreLioPresenter elreLioPresenter = (ElreLioPresenter) presenter;
                // Built once and used both for the analytics pick and for the list shown, so both
                // see the same items.
                final ArrayList items = elreLioPresenter.getBodyOptions().buildMainTools(elreLioPresenter.sourceMode != 0);
                final AnalyticsCollector analytics = elreLioPresenter.analytics;
                final EditSession firstItem = (EditSession) CollectionUtils.firstOrNull(items);
                FeatureFlag feature;
                // An empty list, or a first item without a feature, falls back to MENU_1.
                if (firstItem == null || (feature = firstItem.feature) == null) {
                    feature = FeatureFlag.MENU_1;
                }
                analytics.track(feature);
                ((MediaEditView) elreLioPresenter.getViewState()).showMediaList(items, elreLioPresenter.loading ^ true, false, elreLioPresenter.unlocked || elreLioPresenter.isPremium() || RemoteConfigFlags.isEnabled(elreLioPresenter.config, elreLioPresenter.environment) || flag, new ResumeWithUnit(continuation, 6));
                return Unit.INSTANCE;
            }
            case 4: {
                // Same as branch 3 except that ResumeWithUnit gets code 8.
                final ElreLioPresenter elreLioPresenter2 = (ElreLioPresenter) presenter;
                final ArrayList items2 = elreLioPresenter2.getBodyOptions().buildMainTools(elreLioPresenter2.sourceMode != 0);
                final AnalyticsCollector analytics2 = elreLioPresenter2.analytics;
                final EditSession firstItem2 = (EditSession) CollectionUtils.firstOrNull(items2);
                FeatureFlag feature2;
                if (firstItem2 == null || (feature2 = firstItem2.feature) == null) {
                    feature2 = FeatureFlag.MENU_1;
                }
                analytics2.track(feature2);
                ((MediaEditView) elreLioPresenter2.getViewState()).showMediaList(items2, elreLioPresenter2.loading ^ true, false, elreLioPresenter2.unlocked || elreLioPresenter2.isPremium() || RemoteConfigFlags.isEnabled(elreLioPresenter2.config, elreLioPresenter2.environment) || flag, new ResumeWithUnit(continuation, 8));
                return Unit.INSTANCE;
            }
            default: {
                // Video counterpart of branch 0. The warning and the camera are shown first, then
                // the same null-or-ROOT test on selectedCategory gives showConfirmation true with
                // code 0, or false with code 1.
                final VideoEditorPresenter videoEditorPresenter = (VideoEditorPresenter) presenter;
                final MvpView viewState3 = videoEditorPresenter.getViewState();
                final ActionController actionController = videoEditorPresenter.actionController;
                ((VideoEditorView) viewState3).showUnsavedWarning();
                ((VideoEditorView) videoEditorPresenter.getViewState()).showCamera();
                final Object selected = videoEditorPresenter.selectedCategory.value;
                final EditorFeature editCategory = (EditorFeature) selected;
                final CancellableContinuationImpl continuation3 = this.continuation;
                final boolean flag3 = this.flag;
                if (editCategory != null && selected != EditorFeature.ROOT) {
                    final VideoEditorView videoEditorView = (VideoEditorView) videoEditorPresenter.getViewState();
                    final BasePresenter activeAction = videoEditorPresenter.activeAction;
                    // Throws NullPointerException when no tool is active, and must run before
                    // activeAction is set to null.
                    activeAction.getClass();
                    final ToolType content = ((VideoToolItem) activeAction.session).type;
                    videoEditorView.showConfirmation(true, (content != null) ? content.enabled : false, new VideoConfirmationCallback(flag3, videoEditorPresenter, editCategory, continuation3, 0));
                } else {
                    final MvpView viewState4 = videoEditorPresenter.getViewState();
                    viewState4.getClass();
                    final VideoEditorView videoEditorView2 = (VideoEditorView) viewState4;
                    final BasePresenter activeAction2 = videoEditorPresenter.activeAction;
                    activeAction2.getClass();
                    final ToolType content2 = ((VideoToolItem) activeAction2.session).type;
                    videoEditorView2.showConfirmation(false, (content2 != null) ? content2.enabled : false, new VideoConfirmationCallback(flag3, videoEditorPresenter, editCategory, continuation3, 1));
                }
                actionController.emitLevels();
                actionController.popLevel();
                // Unlike branch 0, no applyState update or coroutine follows. The toast, the
                // control refresh and the selection clear all run after the active tool is
                // cleared, and analytics ends last.
                videoEditorPresenter.activeAction = null;
                ((VideoEditorView) videoEditorPresenter.getViewState()).showToast();
                videoEditorPresenter.refreshControls();
                ((VideoEditorView) videoEditorPresenter.getViewState()).clearSelection();
                videoEditorPresenter.analyticsTracker.end(FeatureId.FEATURE_1);
                return Unit.INSTANCE;
            }
        }
    }
}
