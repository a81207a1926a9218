/*
 * Supplies Moxy with the view state for OnboardingPresenter, returning a new OnboardingViewState
 * on each call.
 */
package com.norrebex.persona.ui.onboarding.presenter

import app.onboarding3.OnboardingViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `OnboardingPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return OnboardingViewState()
    }
}
