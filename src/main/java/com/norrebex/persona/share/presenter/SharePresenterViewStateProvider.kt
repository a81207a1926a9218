/*
 * Supplies the Moxy view state for the share presenter, creating a new ShareViewState on each
 * call.
 */
package com.norrebex.persona.share.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import share.viewstate.ShareViewState

class `SharePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return ShareViewState()
    }

}
