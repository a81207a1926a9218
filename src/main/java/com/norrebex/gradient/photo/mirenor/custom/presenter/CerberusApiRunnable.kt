/*
 * A Runnable that launches a coroutine in the state's presenter and runs processBitmapCoroutine
 * there with that same state.
 */
package com.norrebex.gradient.photo.mirenor.custom.presenter

import kotlinx.coroutines.launch

class CerberusApiRunnable(
    private val state: ZalveFenPresenter.CerberusApiState
) : Runnable {

    override fun run() {
        state.presenter.launch {
            processBitmapCoroutine(state)
        }
    }

}
