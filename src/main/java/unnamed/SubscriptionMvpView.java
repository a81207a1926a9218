package unnamed;

import moxy.MvpView;

/**
 * View of SubscriptionPresenter: the persona paywall screen (SubscriptionScreenView) and the
 * fragment that hosts it (BaseSubscriptionFragment2).
 */
public interface SubscriptionMvpView extends MvpView {
    void showMessage(String message);

    void showError(String message);

    void showNetworkError();

    /** The plan picked by default; selectedId is its id ("first" or "second"). */
    void showSelectedOffer(SubscriptionModel offer, String selectedId);

    void showOffers(SubscriptionModel second, SubscriptionModel first, String selectedId);
}
