/*
 * Supplies Moxy with a new GalleryViewState whenever it asks for this presenter's view state.
 */
package com.norrebex.persona.ui.gallery.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import views.GalleryViewState

open class `GalleryPresenter$$ViewStateProvider` : ViewStateProvider() {

  override fun getViewState(): MvpViewState<out MvpView> = GalleryViewState()
}
