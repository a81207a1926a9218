package unnamed;

import android.os.Bundle;

import com.norrebex.persona.ui.subscriptions.presenter.SubscriptionPresenter;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

/**
 * Lazy values and presenter factories of several screens, chosen by kind; owner is the one captured
 * object. Written so far: kind 21, BaseSubscriptionFragment2's presenter.
 */
public final class LazyInitFactoryB implements Function0 {
    public final int kind;
    public final Object owner;

    public LazyInitFactoryB(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 21: {
                // The subscription presenter: the app's router, analytics and purchase manager, the
                // fragment's resources, the screen's options and the shared dispatchers. Moxy builds
                // it before onViewCreated, so the options are read from the arguments the same way
                // onViewCreated reads them (DEFAULT when absent).
                BaseSubscriptionFragment2 fragment = (BaseSubscriptionFragment2) this.owner;
                Bundle arguments = fragment.getArguments();
                Serializable serializable = arguments != null ? arguments.getSerializable("options") : null;
                SubscriptionParams options = serializable instanceof SubscriptionParams
                        ? (SubscriptionParams) serializable : SubscriptionParams.DEFAULT;
                return new SubscriptionPresenter(AppGraph.router(), AppGraph.analytics(), AppGraph.taskRunner(),
                        new DrawingListenerD(fragment.requireContext(), 29), options, BitmapUtils.getNetworkClient());
            }
            default:
                throw new IllegalArgumentException("LazyInitFactoryB kind " + this.kind + " is not written");
        }
    }
}
