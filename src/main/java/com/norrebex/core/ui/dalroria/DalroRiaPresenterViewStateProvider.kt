/*
 * Gives Moxy a new ElreLioViewState on each request for this presenter's view state.
 */
package com.norrebex.core.ui.dalroria

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.ElreLioViewState

class `DalroRiaPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return ElreLioViewState()
    }
}
