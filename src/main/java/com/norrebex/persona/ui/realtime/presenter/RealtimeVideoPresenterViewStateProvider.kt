/*
 * Gives Moxy the view state for RealtimeVideoPresenter, creating a new RealtimeVideoViewState on
 * each getViewState call.
 */
package com.norrebex.persona.ui.realtime.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import views.RealtimeVideoViewState

class `RealtimeVideoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return RealtimeVideoViewState()
    }
}
