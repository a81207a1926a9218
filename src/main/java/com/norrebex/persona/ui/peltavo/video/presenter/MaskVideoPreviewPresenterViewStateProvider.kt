/*
 * Gives Moxy a new MaskVideoPreviewViewState each time it asks for the view state of
 * MaskVideoPreviewPresenter.
 */
package com.norrebex.persona.ui.peltavo.video.presenter

import b9.MaskVideoPreviewViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `MaskVideoPreviewPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return MaskVideoPreviewViewState()
    }
}
