package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs in the app scope after FCM issues a new token: stores it as the push token and marks it not
 * yet sent, so the token sender sends it to the server on its next run.
 */
public final class PhotoPipelineCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppScope scope;
    public final String token;

    public PhotoPipelineCoroutine(AppScope scope, String token, Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
        this.token = token;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PhotoPipelineCoroutine(this.scope, this.token, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PhotoPipelineCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        PrefsStore preferences = AppComponentHolder.get().component.preferences;
        preferences.putString2("PUSH_TOKEN", this.token);
        preferences.putBoolean2("IS_PUSH_TOKEN_SENT", false);
        return Unit.INSTANCE;
    }
}
