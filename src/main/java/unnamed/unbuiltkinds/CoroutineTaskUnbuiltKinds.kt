package unnamed.unbuiltkinds

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.RectF

import com.google.android.renderscript.Toolkit
import com.norrebex.gradient.photo.elrelio.model.assets.packs.FilterJsonModel

import kotlin.math.sqrt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.withContext
import unnamed.*

/**
 * Moved verbatim from unnamed.CoroutineTask (see README: unbuilt kinds): kinds 7, 8, 11-18, 21, 24, 27 and 28
 * with the loadFilter and scrollByUser helpers. No file builds CoroutineTask with these kinds (callers build
 * 6, 19, 20, 25, 26; kinds 11 and 14 only by kinds 12 and 15, which nothing builds), and their bodies need classes
 * that stand nowhere: PhotoEditor, TextureBlendFilter, ModeBlendFilter, OverlayFilter, RegionFilter, RadialFilter,
 * FilterRenderer, FaceProcessor, FaceReshapePresenter, RetouchPresenter, ReshapeValue/RetouchValue and their
 * detection results, ViewReadyCallback, FaceOverlayView, GestureScope, GestureTask, PendingValue,
 * FilterPacksViewModel, StateTarget, AppTracker, TrackerFlags, Navigator, NavigationCommand,
 * FilterPreviewPresenter, ScrollController, InputPriority. Kind 1 stands here too (built by no
 * file; its dispatcher's events channel and worker stand nowhere under any name: EventDispatcher holds neither, and
 * EventTask kind 3 is the measurement client's error log). The former default branch (every other kind: the watchdog launch around a channel
 * receive) stands here as its last branch: no file builds a kind that reaches it (callers build 0, 6, 19, 20, 25,
 * 26), and WatchdogTask stands nowhere under any name. Left out of the build.
 */
class CoroutineTaskUnbuiltKinds(private val kind: Int, private val first: Any?, private val second: Any?) : suspend (Any?) -> Any? {
    constructor(first: Any?, second: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(kind, first, second)

    override suspend fun invoke(receiver: Any?): Any? {
        return when (kind) {
            1 -> {
                val dispatcher = second as EventDispatcher
                val scope = receiver as CoroutineScope
                // Runs until cancelled: every received event is handled in its own coroutine.
                while (true) {
                    // receive suspends until an event arrives. The loop ends only when the
                    // coroutine is cancelled or receive throws.
                    val event = dispatcher.events.receive()
                    scope.launch(dispatcher.worker.context, block = EventTask(dispatcher, event, null, 3))
                }
            }
            7 -> {
                val editor = first as PhotoEditor
                val bitmap = second as Bitmap
                val adjustments = editor.adjustments
                val context = editor.context
                val toneFilter = TextureBlendFilter(bitmap.width, bitmap.height, context)
                val firstBlendFilter = ModeBlendFilter(context, bitmap.width, bitmap.height, 3)
                val overlayFilter = OverlayFilter(bitmap.width, bitmap.height, context)
                val secondBlendFilter = ModeBlendFilter(context, bitmap.width, bitmap.height, 5)
                val regionFilter = RegionFilter(context, bitmap.width, bitmap.height, 2)
                val radialFilter = RadialFilter(context, bitmap.width, bitmap.height, 1)
                val group = FilterGroup(bitmap.width, bitmap.height, context)
                val source = appComponent().session.sourceImage as Bitmap?
                val blurSource = if (source != null) {
                    PhotoEditor.downscale(prepareBitmap(source))
                } else {
                    null
                }
                // Needs a source image in the session, because the !! throws when there is none.
                // Radius 16 is used here, and the radial fallback blurs this result again at 25,
                // the largest radius Toolkit.blur accepts.
                val blurred = Toolkit.blur(blurSource!!, 16)
                // A texture set on the editor wins over the shared blurred fallback.
                toneFilter.texture = editor.toneTexture ?: blurred
                firstBlendFilter.texture = editor.blendTexture ?: blurred
                overlayFilter.texture = editor.overlayTexture ?: blurred
                secondBlendFilter.texture = editor.secondBlendTexture ?: blurred
                radialFilter.texture = editor.radialTexture ?: Toolkit.blur(blurred, 25)
                // Filters are added in this fixed order: tone, blend, overlay, blend, region,
                // radial.
                val filters = group.filters
                filters.add(toneFilter)
                filters.add(firstBlendFilter)
                filters.add(overlayFilter)
                filters.add(secondBlendFilter)
                filters.add(regionFilter)
                filters.add(radialFilter)
                val region = editor.regionParams
                // With no region set, rotation and softness are 0 and the rect spans 0..100.
                regionFilter.rotation = if (region != null) region.rotation else 0f
                regionFilter.softness = if (region != null) 20f else 0f
                regionFilter.rect = if (region != null) region.rect else RectF(0f, 0f, 100f, 100f)
                val radial = editor.radialParams
                radialFilter.radius = if (radial != null) radial.radius else 0f
                radialFilter.scaleX = if (radial != null) radial.scaleX else 0.1f
                radialFilter.scaleY = if (radial != null) radial.scaleY else 0.1f
                radialFilter.center = if (radial != null) radial.center else PointF(0f, 0f)
                // Strength grows with the image height, relative to a 720 px reference.
                radialFilter.strength =
                    ((adjustments.radial - 50f) / 100f * 70.0 * sqrt(bitmap.height / 720.0)).toFloat()
                // For a value of 100: tone gives 0.5, blend 0.125, overlay 1, second blend 1 and
                // region -0.105. For 0 the first three flip sign, second blend gives 0 and region
                // gives +0.105.
                toneFilter.intensity = (adjustments.tone - 50f) / 100f
                firstBlendFilter.intensity = (adjustments.blend - 50f) / 400f
                overlayFilter.intensity = (adjustments.overlay - 50f) / 50f
                secondBlendFilter.intensity = adjustments.secondBlend / 100f
                regionFilter.intensity = -((adjustments.region - 50f) / 50f) * 0.3f * 0.35f
                group.input = prepareBitmap(bitmap)
                val renderer = FilterRenderer(group, bitmap.width, bitmap.height)
                renderer.setup()
                // The new result replaces the old one and cachedResult is cleared in the same
                // step. The renderer is released only after render returns.
                editor.result = renderer.render()
                editor.cachedResult = null
                renderer.release()
                Unit
            }
            8 -> {
                val editor = first as ElreLio
                val faces = editor.faces
                // detect fills faces, then the list is replaced with the values in second. refine
                // runs on those values and its result is returned.
                editor.processor.detect(editor.bitmap!!, faces)
                faces.clear()
                faces.addAll(second as Collection<Nothing>)
                FaceProcessor.refine(faces)
            }
            11 -> {
                val bitmap = second as Bitmap
                val presenter = first as FaceReshapePresenter
                // Factor from the detection bitmap back to source coordinates. For example, a 2000
                // px source with a 500 px bitmap gives 4.
                val scale = presenter.sourceBitmap.width.toFloat() / bitmap.width
                presenter.detector.detect(bitmap, presenter.detectorOptions, scale)
            }
            12 -> {
                val callback = second as ViewReadyCallback
                val presenter = first as FaceReshapePresenter
                val view = presenter.attachedView as ElreLioView
                presenter.values.add(ReshapeValue(50, 50, 50, ReshapeTarget.SIZE))
                presenter.defaultValues.add(ReshapeValue(50, 50, 50, ReshapeTarget.SIZE))
                val bitmap = presenter.bitmap!!
                // Detection runs as kind 11 on the computation dispatcher. A null result means no
                // face was found.
                val result = withContext(
                    presenter.dispatchers.computation,
                    CoroutineTaskUnbuiltKinds(presenter, bitmap, null, 11)
                ) as ReshapeDetection?
                if (result == null) {
                    val message = presenter.context.resources.getString(R.string.error_face_not_found)
                    view.showError(message)
                    // On failure, pending detection is cancelled and all shape state is reset
                    // before the callback gets null.
                    presenter.detectionJob?.cancel(null)
                    presenter.shapes.clear()
                    presenter.changes.clear()
                    presenter.detector.reset()
                    callback.invoke(null)
                } else {
                    presenter.faces.addAll(result.faces())
                    when (result) {
                        is ReshapeFaceResult -> {
                            presenter.points = result.points
                            presenter.face = result.face
                        }
                        is ReshapeMaskResult -> {
                            presenter.mask = result.mask
                            presenter.maskRect = result.maskRect
                        }
                    }
                    view.hideProgress()
                    view.setMode(presenter.mode)
                    presenter.view = FaceOverlayView(
                        presenter,
                        presenter.context,
                        presenter.assets,
                        presenter.attachedView as ElreLioView,
                        presenter.bitmap!!,
                        presenter.mask != null
                    )
                    callback.invoke(presenter.view)
                }
                Unit
            }
            13 -> {
                detectGestures(first as GestureScope, GestureTask(second as GestureState, null))
                Unit
            }
            14 -> {
                val bitmap = second as Bitmap
                val presenter = first as RetouchPresenter
                val scale = presenter.sourceBitmap.width.toFloat() / bitmap.width
                presenter.detector.detect(bitmap, presenter.detectorOptions, scale)
            }
            15 -> {
                val callback = second as ViewReadyCallback
                val presenter = first as RetouchPresenter
                val view = presenter.attachedView as ElreLioView
                val value = RetouchValue(50, 50, 50, RetouchArea.FULL, 0)
                presenter.values.add(value)
                // The defaults get a copy, so they do not share an instance with values.
                presenter.defaultValues.add(RetouchValue.copyOf(value))
                val bitmap = presenter.bitmap!!
                val result = withContext(
                    presenter.dispatchers.computation,
                    CoroutineTaskUnbuiltKinds(presenter, bitmap, null, 14)
                ) as RetouchDetection?
                if (result == null) {
                    val message = presenter.context.resources.getString(R.string.error_face_not_found)
                    view.showError(message)
                    presenter.shapes.clear()
                    presenter.changes.clear()
                    presenter.detector.reset()
                    callback.invoke(null)
                } else {
                    presenter.faces.addAll(result.faces())
                    when (result) {
                        is RetouchFaceResult -> {
                            presenter.points = result.points
                            presenter.face = result.face
                        }
                        is RetouchMaskResult -> {
                            presenter.mask = result.mask
                        }
                    }
                    view.hideProgress()
                    view.setMode(presenter.mode)
                    presenter.view = FaceOverlayView(
                        presenter,
                        presenter.context,
                        presenter.assets,
                        presenter.attachedView as ElreLioView,
                        presenter.sourceBitmap,
                        presenter.mask != null,
                        '\u0000'
                    )
                    callback.invoke(presenter.view as FaceOverlayView)
                }
                Unit
            }
            16 -> {
                val holder = first as PendingValue
                // The value is set only after await returns.
                holder.signal.await()
                holder.signal.set(second)
                Unit
            }
            17 -> {
                val viewModel = second as FilterPacksViewModel
                val repository = viewModel.repository()
                val packs = viewModel.repository().loadPacks()
                repository.preparePacks(packs)
            }
            18 -> {
                val viewModel = first as FilterPacksViewModel
                viewModel.loadPack(second as FilterPackItem)
            }
            21 -> {
                // Collecting a shared flow never completes.
                (first as SharedFlow<*>).collect(StateCollector(5, second as StateTarget))
            }
            24 -> {
                // Navigation waits one second.
                delay(1000L)
                AppTracker.getInstance()
                TrackerFlags.value
                (second as Navigator).execute(NavigationCommand(7))
                Unit
            }
            27 -> loadFilter()
            28 -> scrollByUser()
            else -> {
                // The watchdog lives in the receiver's scope. It is cancelled whether receive
                // returns or throws.
                val job = (receiver as CoroutineScope).launch(block = WatchdogTask(2, null))
                try {
                    (second as ReceiveChannel<*>).receive()
                } finally {
                    job.cancel(null)
                }
            }
        }
    }

    private suspend fun loadFilter(): Any? {
        val repository = (first as FilterPreviewPresenter).repository
        return repository.prepareFilter(second as FilterJsonModel)
    }

    private suspend fun scrollByUser(): Any? {
        val state = (first as ScrollController).state
        // Scrolling runs with user-input priority.
        state.scroll(InputPriority.UserInput, second as suspend (Any?) -> Unit)
        return Unit
    }
}
