/*
 * Runs six short coroutine bodies for a SettingsDialog, chosen by mode, that show, hide or fade
 * the dialog's progress view and its block overlay. create and invoke serve the coroutine
 * machinery: create builds a fresh instance with the same dialog and mode and the new
 * continuation, and invoke runs invokeSuspend on that instance with Unit. No body ever suspends.
 * Each one rethrows a failed incoming result through throwOnFailure, makes its view changes and
 * returns Unit at once.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Values 0 to 4 select their own body. Every other value, negative ones included, runs the
     * default body and is turned into 5 by create.
     */
    public final int mode;
    public final SettingsDialog dialog;

    public ProgressAnimationCoroutine(SettingsDialog settingsDialog, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.dialog = settingsDialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.mode;
        SettingsDialog settingsDialog = this.dialog;
        switch (i) {
            case 0:
                return new ProgressAnimationCoroutine(settingsDialog, continuation, 0);
            case 1:
                return new ProgressAnimationCoroutine(settingsDialog, continuation, 1);
            case 2:
                return new ProgressAnimationCoroutine(settingsDialog, continuation, 2);
            case 3:
                return new ProgressAnimationCoroutine(settingsDialog, continuation, 3);
            case 4:
                return new ProgressAnimationCoroutine(settingsDialog, continuation, 4);
            default:
                return new ProgressAnimationCoroutine(settingsDialog, continuation, 5);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                return ((ProgressAnimationCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ProgressAnimationCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ProgressAnimationCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((ProgressAnimationCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((ProgressAnimationCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ProgressAnimationCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.mode;
        SettingsDialog settingsDialog = this.dialog;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Mode 0 undoes mode 4: it sets the repeat count to 0 and then sets the visibility
                // to 8.
                ResultKt.throwOnFailure(obj);
                DialogMenuBinding elreLioBinding = settingsDialog.binding;
                // Calling getClass on the binding works as a null check: it throws
                // NullPointerException if binding is null, before any view is touched.
                elreLioBinding.getClass();
                elreLioBinding.progressView.setRepeatCount(0);
                DialogMenuBinding elreLioBinding2 = settingsDialog.binding;
                elreLioBinding2.getClass();
                elreLioBinding2.progressView.setVisibility(8);
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                DialogMenuBinding elreLioBinding3 = settingsDialog.binding;
                elreLioBinding3.getClass();
                // Mode 1 fades the progress view out through ViewAnimations.fadeOut and passes a
                // FragmentActionCallback built from this dialog and 3. The 0L and 15 go to fadeOut
                // exactly as written.
                ViewAnimations.fadeOut(elreLioBinding3.progressView, 0L, new FragmentActionCallback(settingsDialog, 3), 15);
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Modes 2 and 3 are identical: the progress indicator is hidden before the dialog
                // is dismissed.
                settingsDialog.hideProgress();
                settingsDialog.dismiss();
                return Unit.INSTANCE;
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                settingsDialog.hideProgress();
                settingsDialog.dismiss();
                return Unit.INSTANCE;
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                DialogMenuBinding elreLioBinding4 = settingsDialog.binding;
                elreLioBinding4.getClass();
                // Mode 4 sets the visibility to 0 before it sets the repeat count to −1 and starts
                // playAnimation.
                elreLioBinding4.progressView.setVisibility(0);
                DialogMenuBinding elreLioBinding5 = settingsDialog.binding;
                elreLioBinding5.getClass();
                elreLioBinding5.progressView.setRepeatCount(-1);
                DialogMenuBinding elreLioBinding6 = settingsDialog.binding;
                elreLioBinding6.getClass();
                elreLioBinding6.progressView.playAnimation();
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                DialogMenuBinding elreLioBinding7 = settingsDialog.binding;
                elreLioBinding7.getClass();
                ((FrameLayout) elreLioBinding7.block).setVisibility(0);
                DialogMenuBinding elreLioBinding8 = settingsDialog.binding;
                elreLioBinding8.getClass();
                ViewAnimations.fadeIn(elreLioBinding8.progressView, new FragmentActionCallback(settingsDialog, 4), 15);
                return Unit.INSTANCE;
        }
    }
}
