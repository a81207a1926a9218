/*
 * Runs the mask preview screen: it applies a mask to a source image, keeps each mask's rendered
 * output file, and passes the chosen result to a preview screen through the router. Activating a
 * mask reuses the stored path if there is one. Otherwise it queues a download or renders the mask,
 * and the render callback records the path before showProcessedResult updates the view on
 * presenterScope. Before navigating, renderPreview deletes the stored files of every mask except
 * the selected one, then loads the kept path as a bitmap. State inherited from the base presenter
 * (sourceName, selectedMask, renderer, intensity) links these steps.
 */
package com.norrebex.persona.ui.peltavo.photo.presenter

import android.graphics.Bitmap
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norrebex.gradient.photo.beautification.core.download.DownloadableMaskModel
import com.norrebex.persona.ui.peltavo.base.BasePeltaVoPresenter
import maskview.MaskPreviewView
import navigation.Router
import screens.ShowScreenCommand
import preview.MaskPreviewArgs
import preview.MaskPreviewConfig
import preview.MaskResult
import analytics.Analytics
import analytics.MaskSavedEvent
import masks.DownloadsManager
import masks.MaskManager
import network.NetworkProvider
import bitmap.BitmapManager
import inference.CollectionItem
import inference.ItemsSource
import prefs.Prefs
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import moxy.presenterScope

class PeltaVoPresenter(
        private val router: Router,
        private val analytics: Analytics,
        private val preferencesManager: Prefs,
        private val maskManager: MaskManager,
        private val downloadsManager: DownloadsManager,
        private val maskInferenceRunnerProvider: ItemsSource,
        private val networkProvider: NetworkProvider,
        private val options: MaskPreviewConfig?,
        private val bitmapManager: BitmapManager
) : BasePeltaVoPresenter<MaskPreviewView>(
        router, analytics,
        preferencesManager,
        maskManager,
        downloadsManager,
        maskInferenceRunnerProvider,
        networkProvider,
        options
) {

    // mask id -> path of the processed result
    private val processedFiles: MutableMap<String, String> = mutableMapOf()

    override fun clearSelection(model: CollectionItem?) {
        // deletes the processed results of all masks except the given one
        try {
            // A null model gives a null id that matches no key, so every stored file is selected
            // for deletion. Filtering into a separate map lets the loop remove entries from
            // processedFiles without changing the collection it iterates.
            val files = processedFiles.filter { it.key != model?.id }
            if (files.isNotEmpty()) {
                files.forEach {
                    File(it.value).delete()
                    processedFiles.remove(it.key)
                }
            }
        } catch (e: Exception) {
            // The exception is reported and swallowed, so entries after the one that threw stay in
            // processedFiles.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun updateIntensity() {
        // Sends the stored intensity with the flag false; onSaveResult sends the same value with
        // true after a failed save.
        viewState.setIntensity(intensity, false)
    }

    override fun resetPreview() {
        viewState.resetView()
    }

    override fun onMaskActivated(model: CollectionItem) {
        // A stored path skips rendering: sourceName points at it and the result is shown with the
        // animated transition.
        if (processedFiles.contains(model.id)) {
            sourceName = processedFiles[model.id]
            showProcessedResult(model, sourceName, true)
        } else {
            applyMask(model)
        }
    }

    override fun onCameraRequested() {
    }

    override fun bindOptions(options: MaskPreviewConfig) {
        viewState.setTitle(options.title, false)
        viewState.showLoader()
        // The view updates are posted to presenterScope from inside the outer launch, so the
        // loader stays visible until that block runs setupMasks.
        launch {
            presenterScope.launch {
                viewState.hideLoader()
                viewState.showPreview()
                setupMasks()
            }
        }
    }

    override fun renderPreview() {
        launch {
            clearSelection(selectedMask)
            // Bridges the callback-based loader into the coroutine; bitmap is null when sourceName
            // is null or the loader hands back null.
            val bitmap = sourceName?.let { path ->
                suspendCancellableCoroutine<Bitmap?> { continuation ->
                    bitmapManager.loadBitmap(path, config = Bitmap.Config.ARGB_8888) { continuation.resume(it) }
                }
            }
            // Navigation is posted only after the bitmap load has resumed; with no sourceName
            // nothing navigates.
            presenterScope.launch {
                sourceName?.let { sourceName ->
                    router.navigate(
                            ShowScreenCommand(
                                    screenKey = "Preview",
                                    arguments = MaskPreviewArgs(
                                            maskResult = MaskResult(
                                                    mediaType = "GALLERY",
                                                    sourceName = sourceName,
                                                    isFrontCameraSelected = options?.isFrontCamera
                                                            ?: false,
                                                    title = options?.title,
                                                    showVideoEditor = true,
                                                    maskId = selectedMask?.id,
                                                    cachedBitmap = bitmap
                                            )
                                    )
                            ),
                            false
                    )
                }
            }
        }
    }

    override fun applyMask(model: CollectionItem, strength: Float) {
        val downloadableModel = model.downloadableModel
        // A mask whose download is not finished is only queued for download, and nothing is shown
        // or rendered on this call. Masks without a downloadableModel render at once.
        if (downloadableModel != null && downloadableModel.status != DownloadableMaskModel.Status.DOWNLOADED) {
            downloadsManager.download(downloadableModel)
        } else {
            viewState.showMask(model)
            viewState.showMaskSelected()
            // Throws if the presenter was built with null options; after this, options is
            // smart-cast to non-null for the render call.
            renderer = createRenderer(model.id, options!!.renderParams)
            renderer?.whenReady {
                // Keying the output by mask id lets a later activation of the same mask reuse it,
                // and sourceName always follows the newest render.
                renderer?.render(options.title, strength, false) { path ->
                    processedFiles[model.id] = path
                    sourceName = path
                    showProcessedResult(model, path, false)
                }
            }
        }
    }

    fun onSaveResult(success: Boolean) {
        // With no selected mask the event carries an empty mask id.
        if (success) {
            analytics.track(
                    MaskSavedEvent(
                            maskId = selectedMask?.id ?: "",
                            mediaSource = mediaType
                    )
            )
            viewState.showSaveSuccess()
        } else {
            viewState.setIntensity(intensity, true)
        }
    }

    fun showProcessedResult(model: CollectionItem, path: String?, animated: Boolean) {
        // A null path leaves the view untouched.
        if (path != null) {
            presenterScope.launch {
                viewState.hideProcessing()
                viewState.showOriginal()
                // Resets the presenter's intensity to 1 for every shown result before the slider
                // appears.
                setIntensity(1f, false)
                viewState.showIntensitySlider()
                if (!model.isVideo) {
                    viewState.showPhotoControls()
                } else {
                    viewState.showVideoControls()
                }

                // A fresh render shows its image at once, while a stored result waits for the
                // animated sequence below.
                if (!animated) {
                    viewState.showImage(path, true)
                }
            }
            if (animated) {
                presenterScope.launch {
                    viewState.showMask(model)
                }
                // After 500 ms the image is shown and the view's intensity goes from 0 to the
                // stored value with the flag true, giving the transition for a stored result.
                launch {
                    delay(500)
                    presenterScope.launch {
                        viewState.showOriginal()
                        viewState.setIntensity(0f, false)
                        viewState.showImage(path, true)
                        viewState.setIntensity(intensity, true)
                    }
                }
            }
        }
    }
}
