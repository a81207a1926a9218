package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.norrebex.persona.ui.MainActivity;

import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * FeedFragment's camera-result step, chosen by kind; FeedFragment builds kind 2, for a camera
 * result with no captured media, and CoroutineTask 26 kind 3, for a failed feed load. Kind 2 shows
 * the take-photo error as a status on MainActivity, as its twins FeedFragment2 (FabScrollAction 2) and CameraScreen (PhotoScreenCoroutine 2) do.
 */
public final class FeedCameraAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FeedFragment fragment;
    public final int kind;

    public FeedCameraAction(FeedFragment fragment, Continuation continuation, int kind) {
        super(2, continuation);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FeedCameraAction(this.fragment, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FeedCameraAction) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.kind == 3) {
            // A failed feed load (CoroutineTask 26): no step stands in the tree (FeedFragment binds no error view).
            return Unit.INSTANCE;
        }
        if (this.kind != 2) {
            throw new IllegalStateException("FeedCameraAction kind " + this.kind + " is not written");
        }
        FragmentActivity activity = this.fragment.requireActivity();
        // A host that is not MainActivity gets no status message.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).showStatus(new TimedRequest(Objects.requireNonNull(this.fragment.getString(StringResources2.take_photo_error)), 2000L));
        }
        return Unit.INSTANCE;
    }
}
