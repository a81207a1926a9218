/*
 * Kotlin Function0 that builds a ProviderImpl on each invoke. It passes the owning
 * MattePresenter's context, connectivity and processUseCase, the presenter itself, and a
 * MessageSink from ModeDispatcher2. The variants differ only in the final constructor argument:
 * variant 0 passes 1 and any other value passes 0.
 */
package unnamed;

import kotlin.Lazy;
import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class ServiceFactory2 implements Function0 {

    public final int variant;
    public final MattePresenter owner;

    public ServiceFactory2(MattePresenter presenter, int variant) {
        this.variant = variant;
        this.owner = presenter;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                MattePresenter presenter = this.owner;
                Context context = presenter.context;
                ConfigHolder3 parameterStore = presenter.connectivity;
                ColorPalette processUseCase = presenter.processUseCase;
                // The sink is looked up on every call, not stored, so each ProviderImpl gets
                // whatever the dispatcher holds at that moment.
                MessageSink messageSink = ModeDispatcher2.getLazyInstance().getMessageSink();
                return new ProviderImpl(context, parameterStore, processUseCase, presenter, messageSink, 1);
            default:
                MattePresenter presenter2 = this.owner;
                Context context2 = presenter2.context;
                ConfigHolder3 parameterStore2 = presenter2.connectivity;
                ColorPalette processUseCase2 = presenter2.processUseCase;
                MessageSink messageSink2 = ModeDispatcher2.getLazyInstance().getMessageSink();
                return new ProviderImpl(context2, parameterStore2, processUseCase2, presenter2, messageSink2, 0);
        }
    }
}
