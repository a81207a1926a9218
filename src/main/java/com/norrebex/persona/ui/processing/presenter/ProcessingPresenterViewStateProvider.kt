/*
 * Supplies Moxy with a progress view state for the processing presenter.
 */
package com.norrebex.persona.ui.processing.presenter

import app.progressview.ProgressViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProcessingPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call returns a new instance, so callers share no view state.
     */
    override fun getViewState(): MvpViewState<out MvpView> = ProgressViewState()
}
