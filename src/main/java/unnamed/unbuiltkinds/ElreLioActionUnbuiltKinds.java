package unnamed.unbuiltkinds;

import unnamed.*;

import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter;

import kotlin.Unit;

import moxy.MvpView;

/**
 * Moved verbatim from unnamed.ElreLioAction (see README: unbuilt kinds): kind 0 (leaving
 * the photo editor: unsaved-changes gate, mode hint, exit dialogs), which no file builds, needs
 * EditorContinuation, ModeHistory, UserPreferences, SubscriptionState, EditState, EditKind, PremiumCheck,
 * ActionGate, DefaultActionGate, GatedContinue, ResultSupport, ResumeOnClose, ExitAfterDialog (stand
 * nowhere) and ElreLioPresenter members that stand nowhere (modeHistory, userPreferences,
 * subscriptionState, actionGate, exitMonitor, texts(), currentTool). The project builds ElreLioAction
 * only as 1 (ElreLioSuspendLambda); EndActionRunnable's ElreLioAction(fragment, callback, null, kind) is
 * another (suspend-lambda) shape. Left out of the build.
 */
final class ElreLioActionUnbuiltKinds {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;

    ElreLioActionUnbuiltKinds(Object target, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // In kind 0 the argument is a Boolean. True skips the unsaved-changes gate even
                // when the session has changes.
                boolean skipGate = (Boolean) obj;
                EditorContinuation continuation = (EditorContinuation) this.first;
                ElreLioPresenter presenter = (ElreLioPresenter) this.target;
                MvpView viewState = presenter.getViewState();
                ModeHistory modeHistory = presenter.modeHistory;
                UserPreferences preferences = presenter.userPreferences;
                SubscriptionState subscription = presenter.subscriptionState;
                ((ElreLioView) viewState).hideProgress();
                EditSession session = presenter.editSession;
                if (session != null) {
                    EditState state = (EditState) session.state;
                    EditKind editKind;
                    String kindName;
                    if (state != null && (editKind = state.kind) != null) {
                        kindName = editKind.name();
                    } else {
                        kindName = null;
                    }
                    boolean gated;
                    // The gate applies only when it is not skipped and the current session reports
                    // changes. A null session here counts as no changes.
                    if (!skipGate) {
                        EditSession currentSession = presenter.editSession;
                        gated = currentSession != null ? currentSession.hasChanges() : false;
                    } else {
                        gated = false;
                    }
                    String label = (String) this.second;
                    // Built up front so the gated and ungated paths run the same action.
                    DeferredAction action = new DeferredAction((EditSession) this.third, presenter, label, continuation, 0);
                    if (gated) {
                        // Unsaved changes go through the gate before the action runs
                        boolean premium = PremiumCheck.isPremium(subscription);
                        ActionGate gate = presenter.actionGate;
                        GatedContinue callback = new GatedContinue(presenter, premium, action, continuation, label, kindName);
                        ((DefaultActionGate) gate).submit(callback);
                    } else {
                        // Without a gate the action runs synchronously, before invoke returns.
                        action.invoke();
                    }
                } else {
                    boolean premium = PremiumCheck.isPremium(subscription);
                    Object currentMode = modeHistory.current;
                    EditorMode root = EditorMode.ROOT;
                    if (currentMode != root) {
                        EditorMode previous = (EditorMode) modeHistory.previous();
                        // This reads modeHistory.current again after previous() instead of reusing
                        // the value read earlier.
                        if (previous != null && modeHistory.current != root) {
                            MvpView currentView = presenter.getViewState();
                            ElreLioView.showModeHint((ElreLioView) currentView, presenter.texts().forMode(previous), !presenter.hasEdits, true,
                                    presenter.unlocked || presenter.isPremium() || FeatureAccess.isUnlocked(subscription, preferences) || premium);
                            ResultSupport.Companion companion = ResultSupport.COMPANION;
                            // Only this branch resumes the continuation at once. The dialog
                            // branches pass it to their callbacks.
                            continuation.resumeWith(Unit.INSTANCE);
                        } else if (presenter.hasEdits) {
                            MvpView currentView = presenter.getViewState();
                            ((ElreLioView) currentView)
                                    .showUnsavedDialog(presenter.texts().forTool(presenter.currentTool),
                                    presenter.unlocked || presenter.isPremium() || FeatureAccess.isUnlocked(subscription, preferences) || premium,
                                    new ResumeOnClose(continuation, 0));
                        } else {
                            MvpView currentView = presenter.getViewState();
                            ((ElreLioView) currentView).showExitConfirmation(true, new ExitAfterDialog(presenter, premium, continuation, 1));
                        }
                    } else if (presenter.hasEdits) {
                        MvpView currentView = presenter.getViewState();
                        ((ElreLioView) currentView)
                                .showUnsavedDialog(presenter.texts().forTool(presenter.currentTool),
                                presenter.unlocked || presenter.isPremium() || FeatureAccess.isUnlocked(subscription, preferences) || premium,
                                new ResumeOnClose(continuation, 2));
                    } else {
                        MvpView currentView = presenter.getViewState();
                        ((ElreLioView) currentView).showExitConfirmation(true, new ExitAfterDialog(presenter, premium, continuation, 2));
                    }
                    // Runs for every path without a session, whether or not a dialog is open. It
                    // is never reached when a session exists.
                    presenter.exitMonitor.onExit();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("unbuilt kind " + this.kind);
        }
    }
}
