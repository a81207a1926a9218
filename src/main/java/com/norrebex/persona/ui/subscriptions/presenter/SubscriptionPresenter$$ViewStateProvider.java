/*
 * Supplies Moxy with the paywall view state: every getViewState call returns a new
 * SubscriptionViewState instance.
 */
package com.norrebex.persona.ui.subscriptions.presenter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import unnamed.SubscriptionViewState;

public class SubscriptionPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SubscriptionViewState();
    }
}
