package com.norrebex.core.ui.dalroria

import app.dalsavan.DalroRiaViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `DalroRiaPresenter$$ViewStateProvider`: ViewStateProvider() {

    /**
     * Each call builds a new DalroRiaViewState, so no instance is shared between calls.
     */
    override fun getViewState(): MvpViewState<out MvpView> = DalroRiaViewState()
}
