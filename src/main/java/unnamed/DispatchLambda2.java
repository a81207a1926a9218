/*
 * A Function1 whose invoke picks a branch by caseId; kind 1 throws, and any other kind runs a
 * paywall check for the video editor. In that check the Boolean argument, the presenter's
 * subscription state and a remote-config check decide between two paths. One path records the
 * journey end under "paywall", resumes the waiting continuation, clears the selection, pauses the
 * video and opens the subscription screen. The other just runs the stored PresenterAction3. The
 * five stored objects are cast at call time, so they must match the types the chosen kind expects.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.Result;

import android.os.Bundle;
import androidx.compose.ui.input.pointer.util.VelocityTracker1D;

import com.norrebex.gradient.photo.beautification.ai.presenter.BeautificationPresenter;
import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import moxy.MvpView;

public final class DispatchLambda2 implements Function1 {

    /**
     * Selects the branch in invoke: 1 throws, every other value runs the paywall check.
     */
    public final int caseId;
    public final Object arg2;
    public final Serializable t;
    public final Object receiver;
    public final Object arg3;
    public final Object arg4;

    /**
     * Parameter order differs from field order; for kinds other than 1 the casts in invoke need a
     * VideoEditorPresenter, PresenterAction3, String, CancellableContinuationImpl and String, in
     * that order.
     */
    public DispatchLambda2(Object receiver, Object arg2, Serializable t, Object arg3, Object arg4, int caseId) {
        this.caseId = caseId;
        this.receiver = receiver;
        this.arg2 = arg2;
        this.t = t;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public final Object invoke(final Object o) {
        final int caseId = this.caseId;
        final Object arg4 = this.arg4;
        final Object arg5 = this.arg3;
        final Object t = this.t;
        final Object arg6 = this.arg2;
        final Object o2 = this.receiver;
        switch (caseId) {
            default: {
                final VideoEditorPresenter videoEditorPresenter = (VideoEditorPresenter)o2;
                final PresenterAction3 presenterAction3 = (PresenterAction3)arg6;
                final String s = (String)t;
                final CancellableContinuationImpl continuation = (CancellableContinuationImpl)arg5;
                final String s2 = (String)arg4;
                // A true argument skips the paywall and runs the action at once.
                if (!(Boolean)o) {
                    final boolean hasSubscription = videoEditorPresenter.hasSubscription();
                    final CropScope router = videoEditorPresenter.cropScope;
                    // The paywall opens only when there is no subscription and the remote-config
                    // check returns false; e.g. o=false, no subscription, check true, and the
                    // action runs instead.
                    if (!hasSubscription && !RemoteConfigFlags.isSaveAdPaywallEditor(videoEditorPresenter.remoteConfig, videoEditorPresenter.jsonParser)) {
                        AnalyticsTracker2.finishJourney(videoEditorPresenter.analytics, s, "paywall");
                        // The continuation is resumed with Unit on the paywall path, so the
                        // waiting coroutine goes on even though the action is not run.
                        continuation.resumeWith(Unit.INSTANCE);
                        ((VideoEditorView)videoEditorPresenter.getViewState()).clearSelection();
                        final MvpView viewState = videoEditorPresenter.getViewState();
                        // Calling getClass on the view state forces a null check before the cast.
                        viewState.getClass();
                        ((VideoEditorView)viewState).pauseVideo(true);
                        // A non-empty s2 is title-cased and opens the paywall as its source; null or
                        // empty opens it from the default source.
                        if (s2 != null && s2.length() != 0) {
                            final String title = PermissionCompat.toTitleCase(s2);
                            router.getClass();
                            router.openSubscription(new ScreenName(title));
                        }
                        else {
                            router.openSubscription(DefaultSubscriptionSource.INSTANCE);
                        }
                    }
                    else {
                        presenterAction3.invoke();
                    }
                }
                else {
                    presenterAction3.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1:
                // Kind 1 is rejected with an exception that names the kind.
                throw new IllegalStateException("unbuilt kind " + caseId);
        }
    }
}
