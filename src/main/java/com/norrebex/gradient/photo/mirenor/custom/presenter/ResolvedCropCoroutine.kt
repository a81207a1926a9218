/*
 * Passes the request held by the callback's parent to its presenter's crop, reading the text
 * through its element field first.
 */
package com.norrebex.gradient.photo.mirenor.custom.presenter

suspend fun resolvedCropCoroutine(callback: OnLoadedCallback) {
    val request = callback.parent.element
    request.presenter.crop(request.config, request.text.element, request.cropType, request.map, request.bitmap)
}
