/*
 * Hands Moxy a new MaskPreviewViewState on every getViewState call.
 */
package com.norrebex.persona.ui.peltavo.photo.presenter

import maskview.MaskPreviewViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class PeltaVoPresenterViewStateProvider : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return MaskPreviewViewState()
    }
}
