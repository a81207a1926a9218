/*
 * Turns the active tool's render result into an outcome for the photo editor: it tracks the
 * outcome in analytics, then shows an error, reports that nothing changed, or saves a shown
 * preview as a new editor step. run reads presenter.activeTool, sorts its result into
 * "nothing_changed", "failed" or "shown", and handles each case. For a PreviewShownResult it saves
 * the image files, records which segmentation layers the step's filters use, refreshes the steps
 * view, adds the step and passes the result to resultHandler. The callback continuation goes to
 * onNothingChanged or onStepApplied.
 */
package unnamed

import android.graphics.Bitmap
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norrebex.gradient.photo.elrelio.domain.ElreLioState
import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.presenterScope

/**
 * Handles logic for updating preview.
 * Happens after photo transformation.
 * A shown preview is saved and added to the editor as a new step.
 */
class ElreLioPresenterShowImage(
    private val presenter: ElreLioPresenter,
    private val photoId: String,
    private val callback: CancellableContinuation<Unit>
) {
    suspend fun run(scope: CoroutineScope) {
        val transformResult: PreviewResult? = presenter.activeTool?.createRenderState() as PreviewResult?

        val stateTrackMessage = when {
            transformResult is UnitSpec -> "nothing_changed"
            // A null result is tracked as "failed" but does not reach showTransformError. Because
            // null is not a PreviewShownResult, run then ends with no further action. Any other
            // non-shown result is likewise tracked as "shown" and then does nothing.
            transformResult == null || transformResult is EmptyMarker3 -> "failed"
            else -> "shown"
        }

        AnalyticsTracker2.finishJourney(presenter.analytics, photoId, stateTrackMessage)

        if (transformResult is EmptyMarker3) {
            // The UI call is launched in presenterScope, so run returns at once without waiting
            // for it.
            presenter.presenterScope.launch {
                presenter.showTransformError()
            }
            return
        }

        if (transformResult is UnitSpec) {
            presenter.presenterScope.launch {
                presenter.onNothingChanged(callback)
            }
            return
        }

        val result = transformResult
        if (result is PreviewShownResult) {
            presenter.presenterScope.launch {
                (presenter.viewState as ToolHost).onPreviewShown()
            }
            // sending to analytics information about the current tool state
            presenter.activeTool?.heldState()?.let {
                presenter.analytics.track(
                    StateAnalyticsEvent(
                        2,
                        presenter.getToolName(it),
                        presenter.launchFrom,
                        true
                    )
                )
            }
            // The flag is cleared as soon as a shown preview is confirmed, before any file is
            // saved.
            presenter.isTransforming = false
            val imageId = StringUtils.generateUuid()
            // All three paths sit under a folder named by the new id. For example, id "abc" gives
            // "abc/original.jpg", "abc/preview.jpg" and "abc/original_preview.jpg".
            val imagePaths = PhotoPaths(
                "$imageId/original.jpg",
                "$imageId/preview.jpg",
                "$imageId/original_preview.jpg"
            )
            // This stays null for tools other than the three below. In that case the step added
            // later falls back to imagePaths.original for its third path.
            var originalPreviewImagePath: String? = null

            val tool = presenter.activeTool
            if (tool is CropPresenter ||
                tool is BorderToolFragment ||
                tool is BeautyEditor
            ) {
                // transformation is used first, and cacheKey only when transformation is null. The
                // value must be a BaseFilter2 or a BaseOperation, or the casts below throw
                // ClassCastException.
                val originalImageDeferred =
                    result.transformation ?: result.cacheKey

                if (originalImageDeferred is BaseFilter2) originalImageDeferred.setInput(presenter.processingConfig) else (originalImageDeferred as BaseOperation).input = presenter.processingConfig
                // The step must run before its result is read.
                if (originalImageDeferred is BaseFilter2) originalImageDeferred.process() else (originalImageDeferred as BaseOperation).run()

                val previewOriginalBitmap = (if (originalImageDeferred is BaseFilter2) originalImageDeferred.result else (originalImageDeferred as BaseOperation).result) as Bitmap

                // This stays null if saveVariants returns null or has no ORIGINAL_PREVIEW entry.
                originalPreviewImagePath = presenter.imageStore.saveVariants(
                    previewOriginalBitmap,
                    imageId,
                    arrayOf(ImageVariant.ORIGINAL_PREVIEW)
                )?.get(ImageVariant.ORIGINAL_PREVIEW)

                if (originalImageDeferred is BaseFilter2) originalImageDeferred.release()

                presenter.previewId = StringUtils.generateUuid()

                presenter.applyPreviewBitmap(result.bitmap)
                val viewState = presenter.viewState as ToolHost
                viewState.showPreview(previewOriginalBitmap)

                // cache original bitmap transformation coefficient
                presenter.transformCoefficients[imageId] = presenter.computeTransformCoefficient()
            } else {
                // cache original bitmap transformation coefficient
                presenter.transformCoefficients[imageId] = presenter.computeTransformCoefficient()
            }

            //save preview
            presenter.imageStore.saveVariants(result.bitmap, imageId, arrayOf(ImageVariant.PREVIEW))

            //remember preview used filters
            result.transformations?.let { filtersArray ->
                presenter.editorHub.let { sliderBinding ->

                    val step = sliderBinding.getStateCopy().steps.elementAtOrNull(
                            sliderBinding.getStateCopy().currentStepIndex
                        )
                    // elementAtOrNull returns null when currentStepIndex is out of range, so no
                    // filter entry is stored. Otherwise every SegmentationLayer maps to whether
                    // filtersArray contains it.
                    if (step != null) {
                        @Suppress("UNCHECKED_CAST")
                        (presenter.filtersByStep as ConcurrentHashMap<String, StepFilters>).put(
                            step.stepId,
                            StepFilters(SegmentationLayer.values().map { it to filtersArray.contains(it) }.toMap())
                        )
                    }
                }
            }

            withContext(presenter.dispatchers.primaryDispatcher) {
                presenter.updateStepsView()
            }

            // The step name comes from result.tag, then the held state's type name lowercased with
            // Locale.US, then "unknown". For example, a type named CROP gives "crop". The effect
            // name uses the same chain after selectedEffectName.
            val state = presenter.editorHub.addStep(
                imageId,
                result.tag
                    ?: presenter.activeTool?.heldState()?.type?.name?.lowercase(Locale.US)
                    ?: "unknown",
                presenter.selectedEffectName
                    ?: presenter.activeTool?.heldState()?.type?.name?.lowercase(Locale.US)
                    ?: "unknown",
                PhotoPaths(
                    imagePaths.original,
                    imagePaths.preview,
                    originalPreviewImagePath ?: imagePaths.original
                ),
                null
            ) as ElreLioState

            presenter.updateState(state) {
                presenter.onStepApplied(callback)
            }

            // A failure here is recorded in Crashlytics and shown through showSaveError, launched
            // in the given scope on dispatchers.config. The step added above is kept.
            try {
                presenter.resultHandler.handleRequest(result, imageId)
            } catch (error: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(error)
                scope.launch(presenter.dispatchers.config) {
                    presenter.showSaveError()
                }
            }
        }
    }
}
