package unnamed;

import com.norrebex.persona.ui.subscriptions.presenter.SubscriptionPresenter;
import com.revenuecat.purchases.models.StoreProduct;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

/**
 * The persona paywall's purchase result (SwitchingLambda's purchase case hands it to
 * PurchaseManager2.purchase for the product the presenter's selected offer carries). Written from
 * that caller: the arguments come in PurchaseResultHandler's order (success, cancelled, error code,
 * message, purchase versus trial), and the result is only shown on the presenter's view; the pro
 * state itself is the billing's, which this callback does not touch.
 */
public final class PurchaseCallback implements Function5 {
    public final SubscriptionPresenter presenter;
    public final StoreProduct product;

    public PurchaseCallback(SubscriptionPresenter presenter, StoreProduct product) {
        this.presenter = presenter;
        this.product = product;
    }

    @Override
    public final Object invoke(Object success, Object cancelled, Object errorCode, Object message, Object isPurchase) {
        SubscriptionMvpView view = presenter.getViewState();
        // A cancelled purchase shows nothing; a network failure shows the network error, as the
        // presenter's product queries do, and any other failure the payment failure message.
        if ((Boolean) success) {
            view.showMessage(presenter.resources.getString2(StringResourceIds.message_subscription_successfull_payment));
        } else if (!(Boolean) cancelled) {
            if (errorCode == PurchaseErrorCode.NETWORK) {
                view.showNetworkError();
            } else {
                view.showError(presenter.resources.getString2(StringResourceIds.message_subscription_unsuccessfull_payment));
            }
        }
        return Unit.INSTANCE;
    }
}
