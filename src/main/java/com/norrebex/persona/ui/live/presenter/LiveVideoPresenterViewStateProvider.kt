/*
 * Gives Moxy a new LiveViewState for this presenter each time getViewState is called.
 */
package com.norrebex.persona.ui.live.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import views.LiveViewState

class `LiveVideoPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return LiveViewState()
    }
}
