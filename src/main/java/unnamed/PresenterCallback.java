package unnamed;

import com.norrebex.persona.ui.subscriptions.presenter.SubscriptionPresenter;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import moxy.PresenterScopeKt;

/**
 * Kind 0: the pro check SubscriptionPresenter runs on first attach (true when pro); the presenter
 * then closes or restores in its own scope (SubscriptionRestoreCoroutine action 1).
 * Kind 1: the result of SubscriptionPresenter's restore (true when a subscription came back). The
 * presenter shows the restored message or the error in its own scope (SubscriptionRestoreCoroutine,
 * restore action). PreviewFrame builds another kind of this callback, not written here.
 */
public final class PresenterCallback implements Function1 {
    public final SubscriptionPresenter presenter;
    public final int kind;

    public PresenterCallback(SubscriptionPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object restored) {
        BuildersKt.launch(PresenterScopeKt.getPresenterScope(presenter), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new SubscriptionRestoreCoroutine((Boolean) restored, presenter, null, kind == 0 ? 1 : 2));
        return Unit.INSTANCE;
    }
}
