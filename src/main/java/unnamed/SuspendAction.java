/*
 * A coroutine body that makes the presenter's result bitmap and then launches the reveal step on
 * the primary dispatcher. It builds a processor from the current mask, runs it over the source
 * photo and decodes the image file it reports. A missing mask, a null path or any thrown error
 * leaves the bitmap null, which selects reveal kind 2.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Written from its caller HairColorPresenter.refreshView (the upload job, kind 5): the current mask's processor over the source photo, the result revealed by ImageRevealLambda 1, else 2.
public final class SuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HairColorPresenter presenter;
    public final int kind;

    public SuspendAction(HairColorPresenter presenter, Continuation continuation, int kind) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, continuation);
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each launch needs a fresh instance carrying the same presenter and kind.
        return new SuspendAction(this.presenter, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SuspendAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        HairColorPresenter presenter = this.presenter;
        Bitmap bitmap = null;
        try {
            BaseMask mask = presenter.getCurrentMask();
            BitmapProcessor6 processor = mask != null ? HairColorPresenter.createResultView(presenter, mask) : null;
            // Stored even when null, so a missing mask clears the pending result.
            presenter.setPendingResult(processor);
            if (processor != null) {
                processor.ensurePipeline();
                // The path is the Pair's first value; a null path skips decoding.
                String imagePath = (String) ((Pair) BitmapProcessor6.retryProcess(processor, presenter.sourceBitmap)).getFirst();
                if (imagePath != null) {
                    bitmap = BitmapFactory.decodeFile(imagePath);
                }
            }
        } catch (Throwable e) {
            // Catches Throwable, so errors are recorded too, and the bitmap stays null.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        presenter.resultBitmap = bitmap;
        // Kind 1 only when decodeFile returned a bitmap; an unreadable file also gives null and
        // kind 2.
        CoroutineLauncher2.launch(presenter, presenter.getDispatchers().primaryDispatcher, null, new ImageRevealLambda(presenter, null, bitmap != null ? 1 : 2), 2);
        return Unit.INSTANCE;
    }
}
