/*
 * Runs one mask request through the beauty editor presenter and records where the processed image
 * was stored. The presenter's mutex is held for the whole run, so runs that share that presenter
 * never overlap. Inside the lock the run fetches or reuses the original photo, works out which
 * mask to render, builds a renderer for the face region and turns the bitmap into a result key.
 * The run reads and writes the presenter's own state, including the original bitmap, the active
 * renderer, mask versions, processed results and the applied flag. The result is shown only while
 * the scope is active and the request is still the selected mask. Otherwise it is just cached, or
 * a pending operation is resumed.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import android.graphics.Bitmap

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norrebex.gradient.photo.beautification.core.features.MaskColor

import java.util.UUID
import java.util.concurrent.CancellationException

import kotlin.Pair

/**
 * Holds one presenter and one request; each instance serves a single run.
 */
class MaskProcessingCoroutine(private val processor: BeautyEditorPresenter, private val request: BaseMask) {
    companion object {
        /** Starts a run in the presenter's scope (BeautyProcessCallback keeps the job). */
        @JvmStatic
        fun launch(processor: BeautyEditorPresenter, request: BaseMask): Job =
            processor.launch { MaskProcessingCoroutine(processor, request).run(this) }
    }

    /**
     * The receiver scope is only checked for activity before steps that touch the UI or report
     * errors. The processing itself always runs to the end once started.
     */
    suspend fun run(receiver: CoroutineScope) {
        try {
            val mutex = processor.processorMutex
            // The lock is taken before the inner try, so a cancelled wait never reaches the
            // unlock.
            mutex.lock()
            try {
                with(processor) {
                    val fetchMessage = "Beauty: fetch original image: ${request.name} (${request.title})"
                    AppLogger.ensureInitialized()
                    AppLogger.tree.log(4, fetchMessage)
                    // A cached original is reused. If the loader yields null, the input bitmap is
                    // used instead.
                    originalBitmap = originalBitmap ?: CoroutineCalls.callSuspending(onOriginLoaded) as Bitmap? ?: inputBitmap
                    val fetchedMessage = "Beauty: fetched original image: ${request.name} (${request.title})"
                    AppLogger.ensureInitialized()
                    AppLogger.tree.log(4, fetchedMessage)
                    // Presets not marked applyAfter are transformed before processing. Presets
                    // marked applyAfter are transformed on the stored result further down.
                    val sourceBitmap = if (request is PresetItem && !request.preset.applyAfter) {
                        transform(originalBitmap ?: inputBitmap, request)
                    } else originalBitmap
                    // A preset renders the first mask whose name equals its feature. Any other
                    // request renders under its own name.
                    val selectedMaskPseudo = if (request is PresetItem) {
                        (masks as Iterable<BaseMask>).firstOrNull { it.name == request.preset.feature }?.name
                    } else request.name

                    // A null here means the preset's feature matched no mask. The run ends without
                    // processing, and the finally block still releases the mutex.
                    if (selectedMaskPseudo == null) {
                        if (CoroutineScopes.isActive(receiver)) {
                            CoroutineLauncher2.withContext<Any?>(dispatchers.primaryDispatcher, EditorCoroutine(processor, null, 7))
                        }
                        return
                    }

                    // The start time is taken after the original is fetched, so the TOTAL duration
                    // tracked below excludes fetching.
                    val time1 = System.currentTimeMillis()
                    if (request is BackgroundMask) {
                        prepareBackground(originalBitmap)
                    }

                    // The face box the tool was opened with, in fractions of the photo.
                    var textureTransform = faceRect?.let { GeometryUtil.faceRectToFloats(it) }
                    // Showcase mode ignores the face box and falls through to the whole-frame
                    // default below.
                    if ((session as EditSession).feature == FeatureType.SHOWCASE) {
                        textureTransform = null
                    }
                    // Whole frame when no region is known or in showcase mode.
                    if (textureTransform == null) {
                        textureTransform = FloatArray(4)
                        textureTransform[0] = 0f
                        textureTransform[1] = 0f
                        textureTransform[2] = 1f
                        textureTransform[3] = 1f
                    }

                    // The renderer is stored on the presenter, so it replaces the one left by an
                    // earlier run, even when it is null.
                    activeMaskRenderer = processorForMask(selectedMaskPseudo, textureTransform)
                    // Execution continues past this block. With a null renderer the later safe
                    // calls do nothing, and the run just unlocks.
                    if (activeMaskRenderer == null && CoroutineScopes.isActive(receiver)) {
                        reportFailure(request.name, ErrorType.MODEL_UNAVAILABLE, true)
                        analytics.journeyListener.reportError(
                            "mask_pipeline_unavailable",
                            selectedMaskPseudo,
                            Exception("No pipeline for $selectedMaskPseudo")
                        )
                        // The failed mask is removed after the delay only if the user still has it
                        // selected.
                        if (selectedMask?.name == request.name) {
                            removeMaskAfterDelay(2000)
                        }
                    }
                    // The pipeline is prepared before processBitmap is called.
                    activeMaskRenderer?.ensurePipeline()
                    activeMaskRenderer?.let { pp ->
                        val artifactKey = cacheKey(request.name)
                        val bitmap = sourceBitmap
                        val intensity = 1f
                        val color = maskColors[request.name] as MaskColor?
                        if (pseudoColorMap[artifactKey] as Bitmap? == null) {
                            val pseudoColor = pseudoColorMap[request.name] as Bitmap?
                        }
                        // The first element is the result key, used both for ImageLoaders and as
                        // the stored result. The second is only used as the failure message when
                        // there is no key.
                        val pair = pp.processBitmap(bitmap, intensity, color) as Pair<*, *>
                        val key = pair.first as String?
                        val id = pair.second as String?
                        val processedMessage = "Beauty: processed ($key, $id): ${request.name} (${request.title})"
                        AppLogger.ensureInitialized()
                        AppLogger.tree.log(4, processedMessage)
                        // A null key is a failed run. Optional masks skip the failure report, and
                        // when selected they dispatch EditorCoroutine instead of being removed.
                        if (key == null) {
                            if (CoroutineScopes.isActive(receiver) && !isOptionalMask(selectedMaskPseudo)) {
                                reportFailure(request.name, ErrorType.PROCESSING_ERROR, true)
                                analytics.journeyListener.reportError(
                                    "mask_processing_failed_local",
                                    selectedMaskPseudo,
                                    Exception(id ?: "No result")
                                )
                            }
                            if (CoroutineScopes.isActive(receiver) && selectedMask?.name == request.name) {
                                if (!isOptionalMask(selectedMaskPseudo)) {
                                    removeMaskAfterDelay(2000)
                                } else {
                                    CoroutineLauncher2.withContext<Any?>(dispatchers.primaryDispatcher, EditorCoroutine(processor, null, 6))
                                }
                            }
                            return
                        }
                        // A new random version per success means anything keyed by the version
                        // sees a change, even when the key itself is unchanged.
                        if (request is FullMask) {
                            // Every successful run gets a fresh random version for full masks,
                            // under the mask's name (as BeautyImageFetchJob keys its resultIds).
                            maskVersions[request.name] = UUID.randomUUID().toString()
                        }
                        if (request is FullImageDuoMask) {
                            maskVersions[request.name] = UUID.randomUUID().toString()
                        }
                        // An applyAfter preset's result is reloaded from its key, transformed and
                        // saved back under the same key. If loading yields null, the stored image
                        // is left untransformed.
                        if (request is PresetItem && request.preset.applyAfter) {
                            val loaded = ImageLoaders.loadBitmap(appContext, key, false)
                            if (loaded != null) {
                                ImageLoaders.saveBitmap(transform(loaded, request), key)
                            }
                        }
                        // The key is cached whether or not the result is shown, so a later
                        // selection of this request can reuse it.
                        processedResults[resultKey(request)] = key
                        // All three conditions must hold to apply the result. If pendingOperation
                        // is set, the else branch runs instead, even when the scope is no longer
                        // active.
                        if (CoroutineScopes.isActive(receiver) && selectedMask?.name == request.name && pendingOperation == null) {
                            (prefs as EditablePrefs).putBoolean("mask_used_" + request.name, true)
                            selectItem(request, key)
                            maskApplied = true
                            analytics.track(
                                MaskProcessingEvent(
                                    selectedMaskPseudo,
                                    "TOTAL",
                                    System.currentTimeMillis() - time1,
                                    "http"
                                )
                            )
                        } else if (pendingOperation != null) {
                            CoroutineLauncher2.withContext<Any?>(dispatchers.primaryDispatcher, EditorCoroutine(processor, null, 5))
                        }
                    }
                }
            } finally {
                // The mutex is released on every exit path, including the early returns and thrown
                // errors.
                mutex.unlock(null)
            }
        } catch (ce: CancellationException) {
            // Cancellation is rethrown so that it propagates normally and is not recorded as a
            // crash.
            throw ce
        } catch (t: Throwable) {
            // Any other throwable is recorded and logged, then reported to both the presenter and
            // analytics. Unlike the checks above, this reporting does not test whether the scope
            // is still active.
            FirebaseCrashlytics.getInstance().recordException(t)
            val crashMessage = "Beauty: processing crashed: ${request.name} ($t)"
            AppLogger.ensureInitialized()
            AppLogger.tree.logThrowable(crashMessage, 4, t)
            processor.reportFailure(request.name, ErrorType.PROCESSING_ERROR, true)
            // Throwables that are not Exceptions, such as Errors, are wrapped because reportError
            // takes an Exception.
            val reason = t as? Exception ?: Exception(t)
            processor.analytics.journeyListener.reportError(
                "mask_processing_failed_local",
                request.name,
                reason
            )
            if (processor.selectedMask?.name == request.name) {
                processor.removeMaskAfterDelay(2000)
            }
        }
    }

}
