/*
 * Supplies the Moxy view state for SubscriptionPresenter by returning a new
 * SubscriptionScreenViewState on each getViewState call.
 */
package com.norrebex.persona.ui.subscriptions.presenter

import app.subscription2.SubscriptionScreenViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `SubscriptionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = SubscriptionScreenViewState()
}
