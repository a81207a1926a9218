/*
 * Takes the request held by the callback's parent and passes its fields to the presenter's crop,
 * suspending until crop returns.
 */
package com.norrebex.gradient.photo.mirenor.custom.presenter

suspend fun cropCoroutine(callback: OnStatusChangedCallback) {
    val request = callback.parent.element
    request.presenter.crop(request.config, request.text, request.cropType, request.map, request.bitmap)
}
