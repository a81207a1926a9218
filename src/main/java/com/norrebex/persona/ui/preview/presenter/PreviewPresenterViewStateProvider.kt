/*
 * Gives Moxy a new PreviewViewState each time it asks for PreviewPresenter's view state.
 */
package com.norrebex.persona.ui.preview.presenter

import h9.PreviewViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PreviewPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return PreviewViewState()
    }
}
