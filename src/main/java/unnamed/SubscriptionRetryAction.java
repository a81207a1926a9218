package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What the paywall overlay (SubscriptionView) runs once its offerings are fetched again because
 * "next" was tapped with no plan to buy (onPackagesLoaded hands it whether the packages loaded).
 * Kind 0: when they loaded and a plan is now picked, the purchase is started again; otherwise
 * nothing more happens (onPackagesLoaded has already shown the error), so it never loops.
 */
public final class SubscriptionRetryAction implements Function1 {
    public final SubscriptionView view;
    public final int kind;

    public SubscriptionRetryAction(SubscriptionView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object initialized) {
        if ((Boolean) initialized && view.getCurrentSku() != null) {
            view.selectDefaultSubscription();
        }
        return Unit.INSTANCE;
    }
}
