/*
 * Loads masks from the presenter's repository and passes them, with the callback holder, to
 * applyMasks. It then launches on the presenter scope to show the masks starting from index 0.
 */
package com.norrebex.gradient.photo.peltavo.base

import kotlinx.coroutines.launch
import moxy.presenterScope

class SetupMasksCoroutine(
    private val presenter: BasePeltaVoPresenter,
    private val callbackHolder: Any?,
    private val animate: Boolean
) {

    suspend fun run() {
        val masks = presenter.maskRepository.getMasks()
        presenter.applyMasks(masks, callbackHolder)
        presenter.presenterScope.launch {
            // This shows presenter.masks rather than the list just fetched, so what appears is
            // whatever applyMasks left in that field.
            presenter.viewState.showMasks(presenter.masks, 0, true, animate)
        }
    }

}
