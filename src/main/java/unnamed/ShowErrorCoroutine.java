/*
 * A coroutine body for FaceRetouchPresenter whose behavior is chosen by state. State 0 shows a
 * timed status about a slow connection. State 2 hides the loading overlay, refreshes controls,
 * shows the mask bitmap with a fade-in, plays the progress animation, fades in the panels and
 * reports the feature state to the event tracker. State 1, and any value other than 0, 1 and 2,
 * shows the not-available title and finishes the host. create keeps state, so invoke always runs
 * the same branch, and no branch suspends.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import android.graphics.Bitmap;
import android.widget.FrameLayout;

import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowErrorCoroutine
extends SuspendingBlock
implements Function2 {
    public final int state;
    public final FaceRetouchPresenter presenter;

    @Override
    public final Continuation create(Object object, Continuation continuation2) {
        switch (this.state) {
            case 0: {
                return new ShowErrorCoroutine(this.presenter, continuation2, 0);
            }
            case 1: {
                return new ShowErrorCoroutine(this.presenter, continuation2, 1);
            }
            case 2: {
                return new ShowErrorCoroutine(this.presenter, continuation2, 2);
            }
        }
        return new ShowErrorCoroutine(this.presenter, continuation2, 3);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.state) {
            case 0: {
                return ((ShowErrorCoroutine) this.create((kotlinx.coroutines.CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                return ((ShowErrorCoroutine) this.create((kotlinx.coroutines.CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                return ((ShowErrorCoroutine) this.create((kotlinx.coroutines.CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
            }
        }
        return ((ShowErrorCoroutine) this.create((kotlinx.coroutines.CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch (this.state) {
            case 0: {
                SuspendMarker object2 = SuspendMarker.COROUTINE_SUSPENDED;
                // Each branch starts by rethrowing a failed resume value before any UI work.
                ResultChecks.throwOnFailure(object);
                ((ToolHost) this.presenter.host).showStatus(new TimedRequest(this.presenter.resources.getString(StringIds.error_internet_connection_too_slow), 4000L));
                return Unit.INSTANCE;
            }
            case 1: {
                SuspendMarker object3 = SuspendMarker.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(object);
                // Shows the title first and then finishes the host; the fallback branch at the end
                // does the same for state values other than 0, 1 and 2.
                ToolHost toolHost = (ToolHost) this.presenter.host;
                toolHost.showTitle(this.presenter.resources.getString(StringIds.error_not_available_title));
                toolHost.finish();
                return Unit.INSTANCE;
            }
            case 2: {
                SuspendMarker object4 = SuspendMarker.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(object);
                HashSet hashSet = this.presenter.activeKeys;
                EditSession actionState = (EditSession) this.presenter.actionState;
                EditorToolPage previewView2 = (EditorToolPage) this.presenter.view;
                // The view is re-read and checked before each use. A null view goes to
                // throwUninitialized with the name "view", and throw null follows in case that
                // call returns.
                if (previewView2 == null) {
                    RuntimeChecks.throwUninitialized("view");
                    throw null;
                }
                // 8 is View.GONE, so the overlay also stops taking layout space.
                previewView2.getSimpleBinding().loadingOverlay.setVisibility(8);
                this.presenter.refreshControls();
                EditorToolPage previewView3 = (EditorToolPage) this.presenter.view;
                if (previewView3 == null) {
                    RuntimeChecks.throwUninitialized("view");
                    throw null;
                }
                Bitmap maskBitmap = this.presenter.maskBitmap;
                // maskBitmap must be set before this branch runs, or this line throws
                // NullPointerException. The next line throws ClassCastException or
                // NullPointerException unless stateHolder is a non-null FaceRect.
                maskBitmap.getClass();
                ((FaceRect) this.presenter.stateHolder).getClass();
                previewView3.getSimpleBinding().resultImage.setImageBitmap(maskBitmap);
                ViewAnimations.fadeIn(previewView3.getSimpleBinding().resultImage, 0.0f, 0L, null, null, 31);
                // Alpha 1 and repeat count 0 make the progress animation visible and play a single
                // pass.
                previewView3.getSimpleBinding().progressAnimation.setAlpha(1.0f);
                previewView3.getSimpleBinding().progressAnimation.setRepeatCount(0);
                previewView3.getSimpleBinding().progressAnimation.playAnimation();
                EditorToolPage previewView4 = (EditorToolPage) this.presenter.view;
                if (previewView4 == null) {
                    RuntimeChecks.throwUninitialized("view");
                    throw null;
                }
                ViewAnimations.fadeIn(previewView4.getSimpleBinding().bottomPanel, 0.0f, 0L, null, null, 31);
                ViewAnimations.fadeIn(previewView4.getSimpleBinding().topPanel, 0.0f, 0L, null, null, 31);
                ViewAnimations.fadeIn((FrameLayout) previewView4.getSimpleBinding().footer.getRoot(), 0.0f, 0L, null, null, 31);
                // Each state is reported only once
                if (!hashSet.contains(actionState.feature.name())) {
                    String string = actionState.feature.name();
                    // analysisFlag is passed as it stands and then set to true, so once it is true
                    // every later report gets true.
                    this.presenter.eventTracker.trackState(string, actionState, this.presenter.analysisFlag);
                    this.presenter.analysisFlag = true;
                }
                // Adding after the check keeps the name recorded whether or not it was just
                // reported; adding a name that is already present changes nothing.
                hashSet.add(actionState.feature.name());
                return Unit.INSTANCE;
            }
        }
        SuspendMarker object5 = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(object);
        ToolHost toolHost = (ToolHost) this.presenter.host;
        toolHost.showTitle(this.presenter.resources.getString(StringIds.error_not_available_title));
        toolHost.finish();
        return Unit.INSTANCE;
    }

    /**
     * n is stored as state and copied by create, so the chosen branch carries over to each new
     * continuation.
     */
    public ShowErrorCoroutine(FaceRetouchPresenter faceRetouchPresenter, Continuation continuation2, int n) {
        super(2, continuation2);
        this.state = n;
        this.presenter = faceRetouchPresenter;
    }
}
