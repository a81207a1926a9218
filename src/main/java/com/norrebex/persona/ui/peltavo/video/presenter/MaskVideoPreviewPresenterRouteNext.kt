/*
 * Trims the chosen video through the trimmer controller, then, on the presenter scope, ends the
 * loading state and sends the Processing screen with the path, item id and playback speed. The
 * trim suspends until one of its callbacks resumes it.
 */
package com.norrebex.persona.ui.peltavo.video.presenter

import aa.TrimmerFailureCallback
import aa.TrimmerSuccessCallback
import b5.ShowScreenCommand
import c8.ProcessingOptions
import c8.ProcessingScreen
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import moxy.presenterScope
import o7.CollectionItem

private suspend fun MaskVideoPreviewPresenter.routeNext(path: Ref.ObjectRef<String?>, item: CollectionItem) {
    updateStatus(null)
    try {
        // path.element must be non-null on entry. The callbacks resume this coroutine, and a
        // successful result replaces the path with the trimmed one.
        path.element = suspendCancellableCoroutine<String> { cont ->
            trimmerController.trim(
                path.element!!,
                trimStart.toInt(),
                trimEnd.toInt(),
                trimDuration.toInt(),
                TrimmerSuccessCallback(cont),
                TrimmerFailureCallback(cont)
            )
        }
    } catch (e: Exception) {
        // A failed trim is recorded and not rethrown. path.element then keeps the untrimmed path,
        // and routing to Processing still goes ahead.
        FirebaseCrashlytics.getInstance().recordException(e)
    }
    presenterScope.launch {
        viewState.hideLoading()
        isRouting = false
        viewState.showPreview()
        finishRouting()

        val options = ProcessingOptions(source = "GALLERY", itemId = item.id, path = path.element!!, speed = playbackSpeed)
        val screen = ProcessingScreen(options)
        router.send(ShowScreenCommand("Processing", screen), false)
    }
}
