package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Written from MattePresenter.logRequestEvent (kind 15, its one builder): the download result's
 * message and text are kept on the presenter once the message converts, the step its twins take
 * for HairColorPresenter and FaceRetouchPresenter (SortedEventCoroutine 19 and 24).
 */
public final class SetupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String first;
    public final String second;
    public final MattePresenter presenter;
    public final int kind;

    public SetupTask(String first, String second, MattePresenter presenter, Continuation continuation, int kind) {
        super(2, continuation);
        this.first = first;
        this.second = second;
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetupTask(this.first, this.second, this.presenter, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetupTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String converted = StringUtils2.convert(this.first);
        if (converted != null) {
            this.presenter.sourceText = this.second;
            this.presenter.convertedText = converted;
        }
        return Unit.INSTANCE;
    }
}
