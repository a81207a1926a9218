package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The hair-temperature tool's step once its mask is built (MultiCaseCoroutine 22 launches it after
 * prepareMask), written from that caller as the twin of ViewUpdateCoroutine 0, the
 * hair-studio step at the same place: hides the progress, resets the host, shows the panel and binds
 * the slider. setupControls (called by no other line) also shows the photo and mask previews, so no
 * separate preview update follows.
 */
public final class TemperatureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final HairTemperaturePresenter owner;

    public TemperatureCoroutine(HairTemperaturePresenter owner, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TemperatureCoroutine(this.owner, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TemperatureCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        LamaEraserTool lama = this.owner.getView();
        lama.hideProgress();
        ((MediaEditView) this.owner.host).reset();
        PlaceholderHost.showWithDefaults(lama, null, 3);
        lama.animateInControls();
        this.owner.setupControls();
        return Unit.INSTANCE;
    }
}
