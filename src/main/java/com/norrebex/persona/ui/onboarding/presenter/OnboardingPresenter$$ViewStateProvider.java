/*
 * Supplies Moxy with the onboarding view state: every getViewState call returns a new
 * ViralItemsViewState instance.
 */
package com.norrebex.persona.ui.onboarding.presenter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import unnamed.ViralItemsViewState;

public class OnboardingPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ViralItemsViewState();
    }
}
