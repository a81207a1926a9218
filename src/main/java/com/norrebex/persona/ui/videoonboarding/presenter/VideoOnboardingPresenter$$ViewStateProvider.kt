/*
 * Supplies Moxy with a new VideoOnboardingViewState whenever a view state is requested for
 * VideoOnboardingPresenter.
 */
package com.norrebex.persona.ui.videoonboarding.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import onboardingscreen.VideoOnboardingViewState

class `VideoOnboardingPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return VideoOnboardingViewState()
    }
}
