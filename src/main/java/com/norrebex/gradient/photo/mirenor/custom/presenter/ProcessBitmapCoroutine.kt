/*
 * Calls the presenter's processBitmap with the state's config and the bitmap's current element,
 * suspending until it finishes.
 */
package com.norrebex.gradient.photo.mirenor.custom.presenter

suspend fun processBitmapCoroutine(state: ZalveFenPresenter.CerberusApiState) {
    state.presenter.processBitmap(
        state.config,
        state.bitmap.element
    )
}
