package unnamed.unbuiltkinds

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.net.Uri
import android.util.Size
import android.util.SizeF
import com.google.android.renderscript.Toolkit
import com.norrebex.gradient.photo.beautification.ai.presenter.BeautificationPresenter
import com.norrebex.gradient.photo.beautification.core.model.BeautificationLib
import com.norrebex.gradient.photo.model.ViralItem
import com.norrebex.gradient.photo.model.ViralUrl
import com.norrebex.gradient.photo.model.aitools.ProcessingResponse
import java.io.File
import java.io.FileOutputStream
import java.util.Objects
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import moxy.presenterScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import androidx.core.graphics.drawable.toBitmap
import com.norrebex.gradient.photo.share.presenter.ElreLioSharePresenter
import unnamed.*

/**
 * Kinds of unnamed.SuspendTaskContinuation that no file builds, moved here verbatim (with the kind-16
 * constructor, their create cases and their resumeBody bodies). The only builders of
 * SuspendTaskContinuation are SortedEventCoroutine (kind 4), BootyBeautyPresenter (kind 11),
 * DeferredAction (kind 21), TypedDelegate2 (kind 24) and PhotoEnhanceTool (kind 28), each with a literal kind. The kinds here need
 * presenters and helpers that stand nowhere (AiToolViewModel, AntiGlarePresenter, ImagePreviewLoader,
 * SharpenPreset, CachedImagePresenter, BodyTonePresenter, BodyShapePresenter, LayeredToolPresenter,
 * SkinToolPresenter, RequestRepository, BackgroundBlurPresenter, OverlayToolPresenter,
 * SilhouettePresenter, FaceReshapePresenter, BeautificationTask, FilterPipeline...).
 * Also here: kind 7 (applyEditorTool: EditorPresenter.applyToolEffect stands nowhere) and
 * kind 22 (renderShare: ShareTask and ElreLioSharePresenter.contexts stand nowhere), built by no file.
 * Left out of the build.
 */
class SuspendTaskContinuationUnbuiltKinds : BaseSuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the running body. It is 0 on a fresh instance. Each body stores the next
     * value before a call that can suspend, and switches on it when it is re-entered. A value a
     * body does not expect ends in its illegal-state branch.
     */
    @JvmField
    var label: Int = 0

    /**
     * Selects the body invokeSuspend runs and how create copies the slots. Kinds 16 and 27 are
     * fixed by their own constructors. Any kind above 28 falls to the face-reshape body.
     */
    @JvmField
    val kind: Int

    /**
     * captured, subject, carrier and payload hold each body's inputs. They also hold the locals a
     * body still needs after it resumes, because locals do not survive a suspension. Which slot
     * holds what depends on kind, so create and the bodies must agree slot by slot.
     */
    @JvmField
    var captured: Any? = null

    @JvmField
    var subject: Any? = null

    @JvmField
    val payload: Any?

    @JvmField
    var carrier: Any? = null

    /**
     * Kind 16, a remote request. The 2 passed up is the arity: one receiver plus the completion.
     */
    constructor(
        repository: RequestRepository?,
        completion: Continuation<*>?,
        params: Map<*, *>?,
        body: RequestPayload?,
        options: RequestOptions?
    ) : super(2, completion) {
        kind = 16
        captured = repository
        subject = params
        carrier = body
        payload = options
    }

    /**
     * Presenter bodies: subject holds the presenter and payload the result callback. create later
     * fills carrier with the receiver scope.
     */
    constructor(presenter: BasePresenter?, payload: Any?, completion: Continuation<*>?, kind: Int) :
        super(2, completion) {
        this.kind = kind
        subject = presenter
        this.payload = payload
    }

    constructor(payload: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.payload = payload
    }

    constructor(carrier: Any?, payload: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.carrier = carrier
        this.payload = payload
    }

    constructor(captured: Any?, subject: Any?, payload: Any?, completion: Continuation<*>?, kind: Int) :
        super(2, completion) {
        this.kind = kind
        this.captured = captured
        this.subject = subject
        this.payload = payload
    }

    constructor(
        captured: Any?,
        subject: Any?,
        carrier: Any?,
        payload: Any?,
        completion: Continuation<*>?,
        kind: Int
    ) : super(2, completion) {
        this.kind = kind
        this.captured = captured
        this.subject = subject
        this.carrier = carrier
        this.payload = payload
    }


    private fun prepareCachedImage(result: Any?): Any? {
        val presenter = subject as CachedImagePresenter
        val scope = carrier as CoroutineScope
        val suspended = COROUTINE_SUSPENDED
        var value = result
        // Label 2 means prepare has finished; only the launch below remains.
        if (label == 2) {
            ResultChecks.throwOnFailure(value)
        } else {
            val target: CachedImagePresenter
            if (label == 0) {
                ResultChecks.throwOnFailure(value)
                val storage = presenter.storage
                // The storage directory is created before anything is loaded. mkdirs does nothing
                // when it already exists.
                File(storage.directoryPath()).mkdirs()
                val source = presenter.bitmapSource
                carrier = scope
                captured = presenter
                label = 1
                value = BitmapSources.await(source, this)
                if (value === suspended) {
                    return suspended
                }
                target = presenter
            } else if (label == 1) {
                target = captured as CachedImagePresenter
                ResultChecks.throwOnFailure(value)
            } else {
                ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            target.originalBitmap = value as Bitmap?
            val original = presenter.originalBitmap!!
            carrier = scope
            // captured is cleared before the prepare suspension; after resuming, the presenter is
            // read from subject.
            captured = null
            label = 2
            // prepare is called with true. Its return value matters only for the suspension check.
            if (presenter.prepare(original, true, this) === suspended) {
                return suspended
            }
        }
        CoroutineLauncher2.launch(
            scope,
            presenter.dispatchers.ui,
            null,
            PresenterTask(presenter, payload as ResultCallback?, null, 13),
            2
        )
        return Unit
    }

    private fun loadBodyTones(result: Any?): Any? {
        val presenter = subject as BodyTonePresenter
        val tones = presenter.tones
        val scope = carrier as CoroutineScope
        val suspended = COROUTINE_SUSPENDED
        var value = result
        if (label == 2) {
            ResultChecks.throwOnFailure(value)
        } else {
            val target: BodyTonePresenter
            if (label == 0) {
                ResultChecks.throwOnFailure(value)
                val source = presenter.bitmapSource
                carrier = scope
                captured = presenter
                label = 1
                value = BitmapSources.await(source, this)
                if (value === suspended) {
                    return suspended
                }
                target = presenter
            } else if (label == 1) {
                target = captured as BodyTonePresenter
                ResultChecks.throwOnFailure(value)
            } else {
                ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // A null bitmap keeps the presenter's current sourceBitmap.
            val bitmap = value as Bitmap?
            target.sourceBitmap = bitmap ?: presenter.sourceBitmap
            carrier = scope
            captured = presenter
            label = 2
            // The callback-based fetch is bridged through SafeResumeTask. getOrThrow yields the
            // list directly, or the suspended marker, in which case the list arrives on resume at
            // label 2.
            val task = SafeResumeTask(this.intercepted(), CoroutineState.UNDECIDED)
            // Only the "body_tone" asset set is requested.
            AssetFetcher.fetch(presenter.assetClient, listOf("body_tone"), false, ToneCallback(task, 1), 6)
            value = task.getOrThrow()
            if (value === suspended) {
                return suspended
            }
        }
        val loaded = value as List<*>
        // The loaded list replaces the previous tones rather than being added to them.
        tones.clear()
        tones.addAll(loaded as Collection<Nothing>)
        presenter.processingJob = CoroutineLauncher2.launch(
            scope,
            presenter.dispatchers.ui,
            null,
            PresenterTask(presenter, payload as ResultCallback?, null, 18),
            2
        )
        return Unit
    }

    private fun detectBody(result: Any?): Any? {
        val callback = payload as ResultCallback?
        val presenter = subject as BodyShapePresenter
        val layers = presenter.layers
        val dispatchers = presenter.dispatchers
        val scope = carrier as CoroutineScope
        val suspended = COROUTINE_SUSPENDED
        // resumedAt decides which of the three stages below still run. Resuming at 1 runs all
        // three, at 2 the last two, and at 3 only the final assignment.
        val resumedAt = label
        var value = result
        when (resumedAt) {
            0 -> {
                ResultChecks.throwOnFailure(value)
                val source = presenter.bitmapSource
                carrier = scope
                captured = presenter
                label = 1
                value = BitmapSources.await(source, this)
                if (value === suspended) {
                    return suspended
                }
            }
            1, 2, 3 -> ResultChecks.throwOnFailure(value)
            else -> {
                ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (resumedAt <= 1) {
            // After a resume the presenter comes from captured; on a first pass it is the local
            // one, which is the same object.
            val target = if (resumedAt == 1) captured as BodyShapePresenter else presenter
            val bitmap = value as Bitmap?
            target.sourceBitmap = bitmap ?: presenter.sourceBitmap
            layers.clear()
            layers.addAll(presenter.defaultLayers)
            val io = dispatchers.io
            val task = BodyTask(presenter, null, 0)
            carrier = scope
            captured = presenter
            label = 2
            // Detection runs on the IO dispatcher with BodyTask 0. Building the model runs on the
            // background dispatcher with BodyTask 1.
            value = CoroutineBuilders.withContext(io, task, this)
            if (value === suspended) {
                return suspended
            }
        }
        if (resumedAt <= 2) {
            val target = if (resumedAt == 2) captured as BodyShapePresenter else presenter
            target.bodies = value as List<*>?
            if (presenter.bodies.isEmpty()) {
                // No bodies were found. The error is shown and the callback gets null; no UI task
                // is launched.
                val view = presenter.view as EditorView
                val message = presenter.context.resources.getString(StringIds.error_body_not_found)
                view.showError(message)
                callback!!.invoke(null)
                return Unit
            }
            val background = dispatchers.background
            val task = BodyTask(presenter, null, 1)
            carrier = scope
            captured = presenter
            label = 3
            value = CoroutineBuilders.withContext(background, task, this)
            if (value === suspended) {
                return suspended
            }
        }
        // bodyModel is set before the UI task is launched, so that task can read it.
        val target = if (resumedAt == 3) captured as BodyShapePresenter else presenter
        target.bodyModel = value as BodyModel?
        presenter.processingJob = CoroutineLauncher2.launch(
            scope,
            dispatchers.ui,
            null,
            PresenterTask(presenter, callback, null, 21),
            2
        )
        return Unit
    }

    private fun prepareLayers(result: Any?): Any? {
        val callback = payload as ResultCallback?
        val presenter = subject as LayeredToolPresenter
        val dispatchers = presenter.dispatchers
        val scope = carrier as CoroutineScope
        val suspended = COROUTINE_SUSPENDED
        var value = result
        val target: LayeredToolPresenter
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(value)
                val source = presenter.bitmapSource
                carrier = scope
                captured = presenter
                label = 1
                value = BitmapSources.await(source, this)
                if (value === suspended) {
                    return suspended
                }
                target = presenter
            }
            1 -> {
                target = captured as LayeredToolPresenter
                ResultChecks.throwOnFailure(value)
            }
            else -> {
                ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        target.originalBitmap = value as Bitmap?
        val bitmap = presenter.originalBitmap
        // The LayerTask variant depends on two checks: 0 when masks exist, 1 when none do, 2 when
        // no original bitmap was loaded.
        if (bitmap != null) {
            val config = bitmap.config
            // A mutable copy becomes sourceBitmap, so originalBitmap stays untouched. A null
            // config falls back to ARGB_8888.
            val copy = bitmap.copy(config ?: Bitmap.Config.ARGB_8888, true)!!
            presenter.sourceBitmap = copy
            if (!(presenter.masks as Collection<*>).isEmpty()) {
                presenter.processingJob =
                    CoroutineLauncher2.launch(scope, dispatchers.ui, null, LayerTask(presenter, callback, null, 0), 2)
            } else {
                presenter.processingJob =
                    CoroutineLauncher2.launch(scope, dispatchers.ui, null, LayerTask(presenter, callback, null, 1), 2)
            }
        } else {
            presenter.processingJob =
                CoroutineLauncher2.launch(scope, dispatchers.ui, null, LayerTask(presenter, callback, null, 2), 2)
        }
        return Unit
    }

    private fun applyCoolDown(result: Any?): Any? {
        val presenter = carrier as SkinToolPresenter
        var value = result
        val target: SkinToolPresenter
        val defaults: Map<*, *>
        if (label == 0) {
            ResultChecks.throwOnFailure(value)
            defaults = ToolSettings.defaults(presenter.config, ToolType.COOL_DOWN)
            val pairs = arrayOf(
                Pair("temperature", 70),
                Pair("tint", 50),
                Pair("hue", 50),
                Pair("vibrance", 30),
                Pair("saturation", 50)
            )
            val colorParams = mapOf(*pairs)
            val filters = listOf(ColorBalanceFilter(colorParams))
            val pipeline = FilterPipeline(null, null, filters)
            val steps = listOf(PipelineStep(pipeline))
            // Unlike the other filter bodies, the processor comes from toolHelper and the input is
            // the workingBitmap that kind 15 set.
            val processor = presenter.toolHelper as FilterProcessor
            val source = presenter.workingBitmap
            captured = defaults
            subject = presenter
            label = 1
            val engine = processor.engine as FilterEngine
            var current: Bitmap? = source
            for (step in steps) {
                if (step is PipelineStep) {
                    engine.setPipeline(FilterPipelines.compile(step.pipeline))
                    current = engine.apply(current)
                    // a failed step falls back to the unfiltered source
                    if (current == null) {
                        current = source
                    }
                }
            }
            target = presenter
            value = current
        } else {
            if (label != 1) {
                ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            target = subject as SkinToolPresenter
            defaults = captured as Map<*, *>
            ResultChecks.throwOnFailure(value)
        }
        target.resultBitmap = value as Bitmap?
        presenter.intensity = (defaults["intensity"] as Int) / 100.0f
        val context = presenter.context
        val config = presenter.config
        val view = presenter.view as EditorView
        val bitmap = presenter.workingBitmap
        presenter.toolModel = FaceIntensityModel(presenter, context, config, view, bitmap)
        val callback = payload as ResultCallback
        val model = presenter.toolModel as FaceIntensityModel
        callback.invoke(model)
        return Unit
    }

    private fun loadSkinBitmap(result: Any?): Any? {
        val presenter = subject as SkinToolPresenter
        val scope = carrier as CoroutineScope
        val suspended = COROUTINE_SUSPENDED
        var value = result
        val target: SkinToolPresenter
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(value)
                val source = presenter.bitmapSource
                carrier = scope
                captured = presenter
                label = 1
                value = BitmapSources.await(source, this)
                if (value === suspended) {
                    return suspended
                }
                target = presenter
            }
            1 -> {
                target = captured as SkinToolPresenter
                ResultChecks.throwOnFailure(value)
            }
            else -> {
                ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The cast is to a non-null Bitmap, so a null load throws here.
        target.workingBitmap = value as Bitmap
        // Kind 14 reads its presenter from carrier, so the presenter is passed in that position.
        presenter.processingJob = CoroutineLauncher2.launch(
            scope,
            presenter.dispatchers.ui,
            null,
            SuspendTaskContinuation(presenter as Any?, payload as ResultCallback?, null, 14),
            2
        )
        return Unit
    }

    private fun fetchRemote(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val request = (captured as RequestRepository).api()
                    .requestAsync(subject as Map<*, *>?, carrier as RequestPayload?, payload as RequestOptions?)
                label = 1
                val value = request.await(this)
                if (value === suspended) {
                    return suspended
                }
                // Completed without suspending; the awaited value is the lambda's result.
                return value
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
                // After a resume, the delivered value is the result.
                return result
            }
            else -> {
                ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    private fun segmentBackground(result: Any?): Any? {
        // For this kind the presenter sits in payload, because carrier holds the receiver scope.
        val presenter = payload as BackgroundBlurPresenter
        val refiner = presenter.maskRefiner
        val source = presenter.sourceBitmap
        val scope = carrier as CoroutineScope
        val suspended = COROUTINE_SUSPENDED
        var value = result
        var holder: Ref.ObjectRef<Any?>? = null
        var valueTarget: Ref.ObjectRef<Any?>? = null
        // step starts from label but advances locally. A first pass can run every stage in one
        // call, while a resume enters at the stage its label names.
        var step = label
        when (step) {
            0 -> {
                ResultChecks.throwOnFailure(value)
                val model = presenter.segmentationModel
                val request = SegmentationRequest(source, arrayOf(SegmentationLayer.BACK), false)
                carrier = scope
                label = 1
                value = Segmentation.run(model, request, this)
                if (value === suspended) {
                    return suspended
                }
                step = 1
            }
            1 -> ResultChecks.throwOnFailure(value)
            2, 3 -> {
                valueTarget = subject as Ref.ObjectRef<Any?>
                holder = captured as Ref.ObjectRef<Any?>
                ResultChecks.throwOnFailure(value)
            }
            else -> {
                ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (step == 1) {
            // Without a segmentation mask, the presenter's empty mask is refined instead, so later
            // steps always receive a bitmap.
            val mask = value as Bitmap?
            val input = mask ?: presenter.emptyMask()
            // One holder lives in both captured and subject across the two refine suspensions.
            // Resuming at 2 or 3 reads holder and valueTarget back from those slots.
            holder = Ref.ObjectRef<Any?>()
            carrier = scope
            captured = holder
            subject = holder
            label = 2
            // First refine pass, on the segmentation output, with true and 1.5.
            value = refiner.refine(input, true, 1.5f, this)
            if (value === suspended) {
                return suspended
            }
            valueTarget = holder
            step = 2
        }
        if (step == 2) {
            valueTarget!!.element = value
            // The first refined mask is scaled to the source size before the second pass. A
            // 512x512 mask for a 3000x2000 photo becomes 3000x2000.
            val scaled = Bitmap.createScaledBitmap(holder!!.element as Bitmap, source.width, source.height, true)!!
            holder.element = scaled
            carrier = scope
            captured = holder
            subject = holder
            label = 3
            // Second pass at full size, with false and 3.0. Its output replaces the scaled mask in
            // the holder.
            value = refiner.refine(scaled, false, 3.0f, this)
            if (value === suspended) {
                return suspended
            }
            valueTarget = holder
        }
        valueTarget!!.element = value
        // maskBitmap is set before the UI task starts, and the same holder is handed to that task.
        presenter.maskBitmap = holder!!.element as Bitmap?
        CoroutineLauncher2.launch(scope, presenter.dispatchers.ui, null, ToolTask(presenter, holder, null, 1), 2)
        return Unit
    }

    private fun prepareOverlay(result: Any?): Any? {
        val presenter = subject as OverlayToolPresenter
        val scope = carrier as CoroutineScope
        val suspended = COROUTINE_SUSPENDED
        var value = result
        if (label == 2) {
            ResultChecks.throwOnFailure(value)
        } else {
            val target: OverlayToolPresenter
            if (label == 0) {
                ResultChecks.throwOnFailure(value)
                val source = presenter.bitmapSource
                carrier = scope
                captured = presenter
                label = 1
                value = BitmapSources.await(source, this)
                if (value === suspended) {
                    return suspended
                }
                target = presenter
            } else if (label == 1) {
                target = captured as OverlayToolPresenter
                ResultChecks.throwOnFailure(value)
            } else {
                ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // A null bitmap keeps the presenter's current sourceBitmap. prepare then runs on
            // whichever bitmap is in place.
            val bitmap = value as Bitmap?
            target.sourceBitmap = bitmap ?: presenter.sourceBitmap
            val source = presenter.sourceBitmap
            carrier = scope
            // captured is cleared before prepare suspends; after resuming, the presenter is read
            // from subject.
            captured = null
            label = 2
            if (presenter.prepare(source, true, this) === suspended) {
                return suspended
            }
        }
        CoroutineLauncher2.launch(
            scope,
            presenter.dispatchers.ui,
            null,
            ToolTask(presenter, payload as ResultCallback?, null, 4),
            2
        )
        return Unit
    }

    private fun loadOverlayBitmap(result: Any?): Any? {
        val presenter = subject as OverlayToolPresenter
        val scope = carrier as CoroutineScope
        val suspended = COROUTINE_SUSPENDED
        var value = result
        val target: OverlayToolPresenter
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(value)
                val storage = presenter.storage
                val path = (payload as OverlayAsset).path
                carrier = scope
                captured = presenter
                label = 1
                // The overlay is loaded from storage as ARGB_8888, using the asset's path.
                value = storage.loadBitmap(path, Bitmap.Config.ARGB_8888, this)
                if (value === suspended) {
                    return suspended
                }
                target = presenter
            }
            1 -> {
                target = captured as OverlayToolPresenter
                ResultChecks.throwOnFailure(value)
            }
            else -> {
                ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        target.overlayBitmap = value as Bitmap?
        CoroutineLauncher2.launch(scope, presenter.dispatchers.ui, null, UpdateTask(presenter, null, 21), 2)
        return Unit
    }

    private fun applyFaceTexture(result: Any?): Any? {
        val presenter = subject as SkinToolPresenter
        val faceRegion = presenter.toolHelper as FaceRegion
        val scope = carrier as CoroutineScope
        val suspended = COROUTINE_SUSPENDED
        var value = result
        val target: SkinToolPresenter
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(value)
                val source = presenter.bitmapSource
                carrier = scope
                captured = presenter
                label = 1
                value = BitmapSources.await(source, this)
                if (value === suspended) {
                    return suspended
                }
                target = presenter
            }
            1 -> {
                target = captured as SkinToolPresenter
                ResultChecks.throwOnFailure(value)
            }
            else -> {
                ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        target.resultBitmap = value as Bitmap?
        val original = presenter.resultBitmap!!
        val config = presenter.resultBitmap!!.config
        // A mutable copy is taken before the texture is drawn, so workingBitmap keeps the pixels
        // without the overlay. A null config falls back to ARGB_8888.
        val bitmap = original.copy(config ?: Bitmap.Config.ARGB_8888, true)!!
        presenter.workingBitmap = bitmap
        // The face bounds are treated as fractions of the image. Bounds of 0.4 x 0.5 on a 1000 x
        // 800 working bitmap give a 400 x 400 face size.
        val size = Size(
            (FaceRegions.bounds(faceRegion).width() * presenter.workingBitmap.width).toInt(),
            (FaceRegions.bounds(faceRegion).height() * presenter.workingBitmap.height).toInt()
        )
        val drawable = DrawableLoader.get(presenter.context, DrawableRes2.face_texture)!!
        val texture = drawable.toBitmap()
        val canvas = Canvas(Objects.requireNonNull(presenter.resultBitmap))
        val paint = Paint(1)
        val mode = Shader.TileMode.REPEAT
        val shader = BitmapShader(texture, mode, mode)
        val matrix = Matrix()
        // Both axes use the width ratio, so the texture keeps its aspect ratio. A 400 px face and
        // a 100 px texture give 400 / 100 / 4 = 1.0, which fits four tiles across the face width.
        matrix.postScale(
            size.width.toFloat() / texture.width / 4.0f,
            size.width.toFloat() / texture.width / 4.0f
        )
        shader.setLocalMatrix(matrix)
        paint.shader = shader
        // OVERLAY blends the repeating texture with the pixels already in resultBitmap rather than
        // covering them.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.OVERLAY)
        paint.isFilterBitmap = true
        paint.isAntiAlias = true
        // The rectangle uses the working bitmap's size. That matches resultBitmap because one is a
        // copy of the other.
        canvas.drawRect(
            0.0f,
            0.0f,
            presenter.workingBitmap.width.toFloat(),
            presenter.workingBitmap.height.toFloat(),
            paint
        )
        // The UI-side follow-up runs in the receiver scope and is kept as processingJob.
        presenter.processingJob = CoroutineLauncher2.launch(
            scope,
            presenter.dispatchers.ui,
            null,
            ToolTask(presenter, payload as ResultCallback?, null, 22),
            2
        )
        return Unit
    }

    private fun buildSilhouette(result: Any?): Any? {
        val presenter = subject as SilhouettePresenter
        val layers = presenter.layers
        val source = presenter.sourceBitmap
        val scope = carrier as CoroutineScope
        val suspended = COROUTINE_SUSPENDED
        var value = result
        val target: SilhouettePresenter
        if (label == 0) {
            ResultChecks.throwOnFailure(value)
            // previewBitmap is set before the suspension, so it is already in place while
            // segmentation runs.
            presenter.previewBitmap = source
            val segmenter = presenter.segmenter
            // Segmentation runs on the source passed through BitmapResize.limit with 1024, not on
            // the full-size source.
            val input = BitmapResize.limit(source, 1024)
            carrier = scope
            captured = presenter
            label = 1
            value = segmenter.segment(input, this)
            if (value === suspended) {
                return suspended
            }
            target = presenter
        } else if (label == 1) {
            target = captured as SilhouettePresenter
            ResultChecks.throwOnFailure(value)
        } else {
            ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        target.maskBitmap = value as Bitmap?
        val mask = presenter.maskBitmap
        // A null mask skips tinting; the rest of the setup still runs.
        if (mask != null) {
            // extractAlpha keeps only coverage. Drawing it with a colored paint fills the covered
            // area with that single color in a new ARGB_8888 bitmap.
            val alpha = mask.extractAlpha()!!
            val tinted = Bitmap.createBitmap(mask.width, mask.height, Bitmap.Config.ARGB_8888)!!
            val paint = Paint()
            paint.color = -12664427
            paint.isFilterBitmap = true
            Canvas(tinted).drawBitmap(alpha, 0.0f, 0.0f, paint)
            // The alpha bitmap is recycled once drawn; tinted now holds the result.
            alpha.recycle()
            presenter.maskBitmap = tinted
            val scaled = Bitmap.createScaledBitmap(mask, source.width, source.height, true)!!
            Toolkit.blur(scaled, 10)
        }
        val surface = RenderSurface(source.width, source.height)
        presenter.renderSurface = surface
        val surfaceTask = SurfaceTask(surface, null, 1)
        // The surface task is started in the surface's own scope, not the receiver scope, and its
        // job goes to BlockingRunner.run before the layers are reset.
        val surfaceJob = CoroutineLauncher2.launch(surface.scope, null, null, surfaceTask, 3)
        BlockingRunner.run(JoinTask(surfaceJob, null, 7))
        // The layers return to the presenter defaults on each run, so layers from an earlier run
        // do not carry over.
        layers.clear()
        layers.addAll(presenter.defaultLayers)
        presenter.processingJob = CoroutineLauncher2.launch(
            scope,
            presenter.dispatchers.ui,
            null,
            WorkerTask(presenter, payload as ResultCallback?, null, 4),
            2
        )
        return Unit
    }

    /**
     * Builds a fresh instance for every start, so one lambda can be launched more than once
     * without sharing label or spilled state. Kinds that set carrier = value store the receiver
     * scope there; their bodies launch follow-up work in that scope.
     */
    private fun applyEditorTool(result: Any?): Any? {
        val original = payload as Bitmap?
        val suspended = COROUTINE_SUSPENDED
        var value = result
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(value)
                val presenter = captured as EditorPresenter
                val toolId = subject as String?
                val toolOption = carrier as String?
                label = 1
                value = presenter.applyToolEffect(toolId, toolOption, original, this)
                if (value === suspended) {
                    return suspended
                }
            }
            1 -> ResultChecks.throwOnFailure(value)
            else -> {
                ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // A null result from the tool falls back to the bitmap it was given. The result is null
        // only when that input was null too.
        val bitmap = value as Bitmap?
        if (bitmap == null) {
            return original
        }
        return bitmap
    }

    private fun renderShare(result: Any?): Any? {
        val target = subject as Bitmap
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                label = 1
                // Waits 1.5 s before rendering. The resumed call continues below with label 1.
                if (Delays.delay(1500L, this) === suspended) {
                    return suspended
                }
            }
            1 -> ResultChecks.throwOnFailure(result)
            2 -> {
                ResultChecks.throwOnFailure(result)
                return Unit
            }
            else -> {
                // Any other label means the continuation was resumed without being started through
                // invoke.
                ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The captured bitmap is scaled to the target's width and height before both are passed to
        // ShareTask.
        val bitmap = BitmapScaler.scale(captured as Bitmap, target.width, target.height)
        val presenter = carrier as ElreLioSharePresenter
        val context = presenter.contexts.main
        val task = ShareTask(presenter, target, bitmap, payload as List<*>?, null, 3)
        // Label 2 means the share work on the main context has finished; resuming there only
        // rethrows a failure.
        label = 2
        if (CoroutineBuilders.withContext(context, task, this) === suspended) {
            return suspended
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val held = payload
        return when (kind) {
            0 -> {
                val task = SuspendTaskContinuation(held as AiToolViewModel?, completion, 0)
                task.carrier = value
                task
            }
            // Kind 1 reads its presenter from carrier, so the presenter goes in the carrier
            // position here. The same holds for 4, 14, 28 and the face-reshape kind.
            1 -> SuspendTaskContinuation((carrier as AntiGlarePresenter?) as Any?, held as ResultCallback?, completion, 1)
            2 -> {
                val task = SuspendTaskContinuation(subject as AntiGlarePresenter?, held as ResultCallback?, completion, 2)
                task.carrier = value
                task
            }
            3 -> {
                val task = SuspendTaskContinuation(
                    captured as ImagePreviewLoader?,
                    subject as String?,
                    held as Function1<*, *>?,
                    completion,
                    3
                )
                task.carrier = value
                task
            }
            5 -> SuspendTaskContinuation(carrier as String?, held as BeautificationPresenter?, completion, 5)
            6 -> SuspendTaskContinuation(
                captured as SharpenPreset?,
                subject as SharpenSettings?,
                carrier as EditorPresenter?,
                held as Ref.ObjectRef<Any?>?,
                completion,
                6
            )
            7 -> SuspendTaskContinuation(
                captured as EditorPresenter?,
                subject as String?,
                carrier as String?,
                held as Bitmap?,
                completion,
                7
            )
            8 -> {
                val task = SuspendTaskContinuation(subject as CachedImagePresenter?, held as ResultCallback?, completion, 8)
                task.carrier = value
                task
            }
            9 -> {
                val task = SuspendTaskContinuation(subject as BodyTonePresenter?, held as ResultCallback?, completion, 9)
                task.carrier = value
                task
            }
            10 -> {
                val task = SuspendTaskContinuation(subject as BodyShapePresenter?, held as ResultCallback?, completion, 10)
                task.carrier = value
                task
            }
            13 -> {
                val task = SuspendTaskContinuation(subject as LayeredToolPresenter?, held as ResultCallback?, completion, 13)
                task.carrier = value
                task
            }
            14 -> SuspendTaskContinuation((carrier as SkinToolPresenter?) as Any?, held as ResultCallback?, completion, 14)
            15 -> {
                val task = SuspendTaskContinuation(subject as SkinToolPresenter?, held as ResultCallback?, completion, 15)
                task.carrier = value
                task
            }
            16 -> SuspendTaskContinuation(
                captured as RequestRepository?,
                completion,
                subject as Map<*, *>?,
                carrier as RequestPayload?,
                held as RequestOptions?
            )
            17 -> {
                val task = SuspendTaskContinuation(held as BackgroundBlurPresenter?, completion, 17)
                task.carrier = value
                task
            }
            18 -> {
                val task = SuspendTaskContinuation(subject as OverlayToolPresenter?, held as ResultCallback?, completion, 18)
                task.carrier = value
                task
            }
            19 -> {
                val task = SuspendTaskContinuation(subject as OverlayToolPresenter?, held as OverlayAsset?, completion, 19)
                task.carrier = value
                task
            }
            22 -> SuspendTaskContinuation(
                captured as Bitmap?,
                subject as Bitmap?,
                carrier as ElreLioSharePresenter?,
                held as List<*>?,
                completion,
                22
            )
            23 -> {
                val task = SuspendTaskContinuation(subject as SkinToolPresenter?, held as ResultCallback?, completion, 23)
                task.carrier = value
                task
            }
            25 -> {
                val task = SuspendTaskContinuation(subject as SilhouettePresenter?, held as ResultCallback?, completion, 25)
                task.carrier = value
                task
            }
            else -> SuspendTaskContinuation(
                (carrier as FaceReshapePresenter?) as Any?,
                held as ResultCallback?,
                completion,
                29
            )
        }
    }

    /**
     * Kind 26 receives a ShareCommand; every other kind receives a CoroutineScope. Starting with Unit
     * enters label 0 of the new instance.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val receiver: Any? = p1 as CoroutineScope?
        val continuation = create(receiver, p2 as Continuation<*>) as SuspendTaskContinuation
        val result = continuation.resumeBody(Unit)
        return result
    }

    override fun invokeSuspend(result: Result<Any?>): Any? =
        resumeBody(result.fold({ it }, { BaseSuspendLambda.failure(it) }))

    fun resumeBody(result: Any?): Any? {
        when (kind) {
            0 -> {
                val viewModel = payload as AiToolViewModel
                val scope = carrier as CoroutineScope
                val suspended = COROUTINE_SUSPENDED
                val resumedAt = label
                // Label 5 is the final status send after an exception. Resuming there only marks
                // the failure and logs it.
                if (resumedAt == 5) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    if (resumedAt < 0 || resumedAt > 4) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    var response: ProcessingResponse? = null
                    var progressJob: TaskJob? = null
                    // Labels 3 and 4 restore the progress job and the failed response that were
                    // stored before suspending.
                    if (resumedAt == 3) {
                        progressJob = captured as TaskJob?
                    } else if (resumedAt == 4) {
                        response = subject as ProcessingResponse?
                    }
                    // An exception from loading, processing or sending a status ends in the
                    // generic failure path after this block.
                    val failure: Exception = try {
                        var outcome: Any? = result
                        when (resumedAt) {
                            0 -> {
                                ResultChecks.throwOnFailure(result)
                                // The progress task runs in the receiver scope alongside
                                // processing. Each outcome handled below cancels it.
                                val job = CoroutineLauncher2.launch(scope, null, null, ProgressTask(viewModel, null, 0), 3)
                                val images = ArrayList<Bitmap>()
                                val paths = viewModel.imagePaths
                                val statuses = viewModel.statusEvents
                                for (path in paths.value as Iterable<String>) {
                                    // Images that fail to decode are skipped. Only an empty result
                                    // counts as an error.
                                    val bitmap = BitmapFiles.decode(AppComponent.get().application.context, path)
                                    if (bitmap != null) {
                                        images.add(bitmap)
                                    }
                                }
                                if (images.isEmpty()) {
                                    job.cancel(null)
                                    val message = StatusMessage(
                                        "Failed to load images",
                                        "Try again later",
                                        DrawableIds4.ic_status_persona_failed
                                    )
                                    // The slots are cleared before the error send. The label-1 and
                                    // label-2 resume paths only set the error state.
                                    carrier = null
                                    captured = null
                                    label = 1
                                    if (statuses.send(message, this) === suspended) {
                                        return suspended
                                    }
                                    viewModel.errorMessage.value = "No valid images to process"
                                    viewModel.failed.value = true
                                    return Unit
                                }
                                viewModel.activeTool = viewModel.selectedTool.value as ViralItem?
                                if (viewModel.activeTool == null) {
                                    job.cancel(null)
                                    val message = StatusMessage(
                                        "This AI Tool is not available now",
                                        "Try again later",
                                        DrawableIds4.ic_status_persona_failed
                                    )
                                    carrier = null
                                    captured = null
                                    label = 2
                                    if (statuses.send(message, this) === suspended) {
                                        return suspended
                                    }
                                    viewModel.errorMessage.value = "Tool not found"
                                    viewModel.failed.value = true
                                    return Unit
                                }
                                val service = viewModel.toolService.value as AiToolService
                                // captured keeps the progress job, so resuming at 3 can cancel it
                                // once the response arrives.
                                val tool = viewModel.activeTool!!
                                carrier = null
                                captured = job
                                label = 3
                                outcome = service.process(tool, images)
                                if (outcome === suspended) {
                                    return suspended
                                }
                                progressJob = job
                            }
                            1 -> {
                                ResultChecks.throwOnFailure(result)
                                viewModel.errorMessage.value = "No valid images to process"
                                viewModel.failed.value = true
                                return Unit
                            }
                            2 -> {
                                ResultChecks.throwOnFailure(result)
                                viewModel.errorMessage.value = "Tool not found"
                                viewModel.failed.value = true
                                return Unit
                            }
                            else -> ResultChecks.throwOnFailure(result)
                        }
                        if (resumedAt != 4) {
                            val processed = outcome as ProcessingResponse
                            response = processed
                            // Success cancels progress, sets it to 1.0, publishes a copy of the
                            // photo URLs and marks completion.
                            if (processed.isSuccess) {
                                progressJob!!.cancel(null)
                                viewModel.progress.value = 1.0f
                                viewModel.photoUrls.update(ListUtils.copy(processed.photosUrls))
                                viewModel.completed.value = true
                                return Unit
                            }
                            val tool = viewModel.selectedTool.value as ViralItem?
                            if (tool != null) {
                                // The failure event carries the response's error code and reads
                                // tool.urls[0], so the tool must have at least one URL.
                                viewModel.analytics().log(
                                    ToolFailureEvent(
                                        tool.categoryId,
                                        processed.errorCode,
                                        (tool.urls[0] as ViralUrl).proceed,
                                        tool.id,
                                        (tool.urls[0] as ViralUrl).proceed,
                                        tool.sectionIndex
                                    )
                                )
                            }
                            progressJob!!.cancel(null)
                            val statuses = viewModel.statusEvents
                            val message = StatusMessage(
                                "Processing error",
                                "Try again later",
                                DrawableIds4.ic_status_persona_failed
                            )
                            carrier = null
                            captured = null
                            // The failed response is kept in subject so the label-4 resume path
                            // can read its error message.
                            subject = processed
                            label = 4
                            if (statuses.send(message, this) === suspended) {
                                return suspended
                            }
                        }
                        viewModel.errorMessage.value = response!!.errorMessage
                        viewModel.failed.value = true
                        return Unit
                    } catch (e: Exception) {
                        e
                    }
                    // Progress goes back to 0. A default message is used when the exception has
                    // none.
                    viewModel.progress.value = 0.0f
                    val errorMessage = viewModel.errorMessage
                    var message = failure.message
                    if (message == null) {
                        message = "An error occurred while processing photos"
                    }
                    errorMessage.value = message
                    val statuses = viewModel.statusEvents
                    val status = StatusMessage("Processing error", "Try again later", DrawableIds4.ic_status_persona_failed)
                    carrier = null
                    captured = null
                    subject = null
                    label = 5
                    if (statuses.send(status, this) === suspended) {
                        return suspended
                    }
                }
                // Reached after the label-5 send; the failure is logged with the code "unknown".
                viewModel.failed.value = true
                val tool = viewModel.selectedTool.value as ViralItem?
                if (tool != null) {
                    viewModel.analytics().log(
                        ToolFailureEvent(
                            tool.categoryId,
                            "unknown",
                            (tool.urls[0] as ViralUrl).proceed,
                            tool.id,
                            (tool.urls[0] as ViralUrl).proceed,
                            tool.sectionIndex
                        )
                    )
                }
                return Unit
            }

            1 -> {
                val presenter = carrier as AntiGlarePresenter
                var value = result
                val target: AntiGlarePresenter
                val defaults: Map<*, *>
                if (label == 0) {
                    ResultChecks.throwOnFailure(value)
                    defaults = ToolSettings.defaults(presenter.config, ToolType.ANTI_GLARE)
                    // Anti-glare settings: shadows 0 and highlights 50, in a single step.
                    val pairs = arrayOf(Pair("shadows", 0), Pair("highlights", 50))
                    val pipeline = FilterPipeline(null, null, listOf(ShadowsHighlightsFilter(mapOf(*pairs))))
                    val steps = listOf(PipelineStep(pipeline))
                    val processor = presenter.filterProcessor
                    val source = presenter.sourceBitmap
                    captured = defaults
                    subject = presenter
                    label = 1
                    val engine = processor.engine as FilterEngine
                    var current: Bitmap? = source
                    for (step in steps) {
                        if (step is PipelineStep) {
                            engine.setPipeline(FilterPipelines.compile(step.pipeline))
                            current = engine.apply(current)
                            // a failed step falls back to the unfiltered source
                            if (current == null) {
                                current = source
                            }
                        }
                    }
                    target = presenter
                    value = current
                } else {
                    if (label != 1) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = subject as AntiGlarePresenter
                    defaults = captured as Map<*, *>
                    ResultChecks.throwOnFailure(value)
                }
                // The default intensity is a percentage, as in the other filter bodies; a default
                // of 70 gives 0.7f.
                target.resultBitmap = value as Bitmap?
                presenter.intensity = (defaults["intensity"] as Int) / 100.0f
                (presenter.view as EditorView).bind(presenter.toolName)
                presenter.toolModel = IntensityToolModel(
                    presenter,
                    presenter.context,
                    presenter.config,
                    presenter.view as EditorView,
                    presenter.sourceBitmap
                )
                val callback = payload as ResultCallback
                callback.invoke(presenter.toolModel)
                return Unit
            }

            2 -> {
                val presenter = subject as AntiGlarePresenter
                val scope = carrier as CoroutineScope
                val suspended = COROUTINE_SUSPENDED
                var value = result
                val target: AntiGlarePresenter
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(value)
                        val source = presenter.bitmapSource
                        carrier = scope
                        captured = presenter
                        label = 1
                        value = BitmapSources.await(source, this)
                        if (value === suspended) {
                            return suspended
                        }
                        target = presenter
                    }
                    1 -> {
                        target = captured as AntiGlarePresenter
                        ResultChecks.throwOnFailure(value)
                    }
                    else -> {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The cast is to a non-null Bitmap, so a null load throws before kind 1 is
                // launched.
                target.sourceBitmap = value as Bitmap
                presenter.processingJob = CoroutineLauncher2.launch(
                    scope,
                    presenter.dispatchers.ui,
                    null,
                    SuspendTaskContinuation(presenter as Any?, payload as ResultCallback?, null, 1),
                    2
                )
                return Unit
            }

            3 -> {
                val loader = captured as ImagePreviewLoader
                val scope = carrier as CoroutineScope
                val suspended = COROUTINE_SUSPENDED
                var value = result
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(value)
                        val pictureLoader = loader.pictureLoader
                        val url = subject as String?
                        carrier = scope
                        label = 1
                        // The loader's callback completes this cancellable task. getResult yields
                        // the bitmap or the suspended marker.
                        val task = CancellableTask(1, this.intercepted())
                        task.initCancellability()
                        PictureLoader.loadDefault(pictureLoader, url, null, null, false, BitmapCallback(task, 0), 14)
                        value = task.getResult()
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(value)
                    else -> {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The bitmap, possibly null, is delivered on the UI dispatcher only while the
                // receiver scope is still active; otherwise it is dropped.
                val bitmap = value as Bitmap?
                if (scope.isActive) {
                    CoroutineLauncher2.launch(
                        scope,
                        loader.dispatchers.ui,
                        null,
                        DeliverBitmapTask(bitmap, payload as Function1<*, *>?, null),
                        2
                    )
                }
                return Unit
            }

            5 -> {
                // path is a var because a non-absolute path is replaced by the path of its local
                // copy.
                var path = carrier as String
                val presenter = payload as BeautificationPresenter
                val context = presenter.context
                val suspended = COROUTINE_SUSPENDED
                var value = result
                val target: BeautificationPresenter
                val preview: Bitmap
                if (label == 0) {
                    ResultChecks.throwOnFailure(value)
                    try {
                        // content URIs are copied into a private file before decoding
                        if (!path.startsWith("/", false)) {
                            // Copies go into filesDir under a random name, so separate loads never
                            // write to the same file.
                            val absolutePath = File(context.filesDir, "processed-" + UUID.randomUUID()).absolutePath
                            val input = context.contentResolver.openInputStream(Uri.parse(path))
                            if (input != null) {
                                val output = FileOutputStream(File(absolutePath))
                                try {
                                    // The copy uses an 8192-byte buffer. On a failure the output
                                    // is closed with the error attached, and the error reaches the
                                    // outer catch.
                                    input.copyTo(output, 8192)
                                } catch (e: Throwable) {
                                    runCatching { output.close() }.exceptionOrNull()?.let(e::addSuppressed)
                                    throw e
                                }
                                output.close()
                                input.close()
                            }
                            path = absolutePath
                        }
                        // BeautificationLib is tried first; BitmapDecoder is used only when it
                        // returns null.
                        presenter.sourceBitmap = BeautificationLib.loadBitmap(path, Bitmap.Config.ARGB_8888)
                        if (presenter.sourceBitmap == null) {
                            presenter.sourceBitmap = BitmapDecoder.decode(context, path)
                        }
                        val maxSize = TextureLimits.maxSize
                        // -1 from TextureLimits falls back to 4128; otherwise the reported maximum
                        // is the limit.
                        val limit = if (maxSize == -1) {
                            4128
                        } else {
                            Math.min(maxSize, maxSize)
                        }
                        val loaded = presenter.sourceBitmap
                        if (loaded != null) {
                            // Either side over the limit triggers fitWithin. With a limit of 4128,
                            // a 5000x3000 image is refit and a 4000x3000 one is not.
                            if (loaded.width <= limit) {
                                if (presenter.sourceBitmap!!.height > limit) {
                                    presenter.sourceBitmap = BitmapUtils.scaleDown(presenter.sourceBitmap!!, limit)
                                }
                            } else {
                                presenter.sourceBitmap = BitmapUtils.scaleDown(presenter.sourceBitmap!!, limit)
                            }
                        }
                    } catch (e: Throwable) {
                        // Any failure while loading or resizing is reported to the view and ends
                        // the body.
                        presenter.updateView(ErrorViewAction(6, e, presenter))
                        return Unit
                    }
                    if (presenter.sourceBitmap == null) {
                        presenter.updateView(PresenterViewAction(presenter, 11))
                        return Unit
                    }
                    presenter.updateView(PresenterViewAction(presenter, 12))
                    // Landmarks are detected on a copy fitted within 256, not on the full image.
                    preview = BitmapUtils.scaleDown(presenter.sourceBitmap!!, 256)
                    val buffer = presenter.landmarkBuffer
                    // The preview and the presenter are kept for the label-1 path, which needs
                    // both after detection.
                    captured = preview
                    subject = presenter
                    label = 1
                    value = presenter.detectLandmarks(preview, buffer, this)
                    if (value === suspended) {
                        return suspended
                    }
                    target = presenter
                } else {
                    if (label != 1) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = subject as BeautificationPresenter
                    preview = captured as Bitmap
                    ResultChecks.throwOnFailure(value)
                }
                target.landmarks = value as Array<PointF>
                // With no landmarks the classifier is skipped and FEMALE is used. Otherwise it
                // gets a 128x128 ARGB_8888 input built from the preview.
                val gender = if (presenter.landmarks.isEmpty()) {
                    Gender.FEMALE
                } else {
                    val input = BeautificationLib.preprocessImageForNN(
                        preview,
                        presenter.normalization,
                        128,
                        128,
                        Bitmap.Config.ARGB_8888
                    )
                    presenter.genderClassifier.predict(input)
                }
                presenter.gender = gender
                // The follow-up runs in the presenter's own scope, not the receiver scope.
                CoroutineLauncher2.launch(presenter.presenterScope, null, null, BeautificationTask(presenter, null, 0), 3)
                return Unit
            }

            6 -> {
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    val preset = captured as SharpenPreset?
                    val sharpness = if (preset != null) {
                        preset.sharpness
                    } else {
                        val settings = subject as SharpenSettings?
                        if (settings != null) settings.sharpness else 80
                    }
                    val pipeline = FilterPipeline(null, null, listOf(SharpenFilter(mapOf("sharpen" to sharpness))))
                    val steps = listOf(PipelineStep(pipeline))
                    val processor = (carrier as EditorPresenter).filterProcessor
                    // The input is the bitmap currently in the holder. The filtered bitmap is
                    // returned as this lambda's result.
                    val source = (payload as Ref.ObjectRef<Any?>).element as Bitmap?
                    label = 1
                    val engine = processor.engine as FilterEngine
                    var current: Bitmap? = source
                    for (step in steps) {
                        if (step is PipelineStep) {
                            engine.setPipeline(FilterPipelines.compile(step.pipeline))
                            current = engine.apply(current)
                            // a failed step falls back to the unfiltered source
                            if (current == null) {
                                current = source
                            }
                        }
                    }
                    // No suspension happens here. A failed step leaves the unfiltered holder
                    // bitmap as the result.
                    return current
                }
                val outcome: Any?
                if (label == 1) {
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                    outcome = null
                }
                return outcome
            }
            7 -> return applyEditorTool(result)
            8 -> return prepareCachedImage(result)
            9 -> return loadBodyTones(result)
            10 -> return detectBody(result)
            13 -> return prepareLayers(result)
            14 -> return applyCoolDown(result)
            15 -> return loadSkinBitmap(result)
            16 -> return fetchRemote(result)
            17 -> return segmentBackground(result)
            18 -> return prepareOverlay(result)
            19 -> return loadOverlayBitmap(result)
            22 -> return renderShare(result)
            23 -> return applyFaceTexture(result)
            25 -> return buildSilhouette(result)

            else -> {
                val callback = payload as ResultCallback
                val presenter = carrier as FaceReshapePresenter
                val analyzer = presenter.faceAnalyzer
                val view = presenter.view as EditorView
                val dispatchers = presenter.dispatchers
                val facePoints = presenter.facePoints as ArrayList<Any?>
                val suspended = COROUTINE_SUSPENDED
                val resumedAt = label
                var value: Any? = result
                when (resumedAt) {
                    0 -> {
                        ResultChecks.throwOnFailure(value)
                        val mode = AdjustMode.SHRINK
                        // One default adjustment, (50, 50, 50, 50, SHRINK), is appended to both
                        // the live and the default lists on each start.
                        presenter.adjustments.add(ShapeAdjustment(50, 50, 50, 50, mode))
                        presenter.defaultAdjustments.add(ShapeAdjustment(50, 50, 50, 50, mode))
                        val background = dispatchers.background
                        val detectTask = FaceDetectTask(presenter, null, 0)
                        // facePoints is parked in captured, so resuming at 1 appends the
                        // detector's result to the same list.
                        captured = facePoints
                        label = 1
                        value = CoroutineBuilders.withContext(background, detectTask, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    // Labels 1 to 5 resume after a detector, the point scaling, the mask task or
                    // the mesh task; each only checks for failure first.
                    1, 2, 3, 4, 5 -> ResultChecks.throwOnFailure(value)
                    else -> {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (resumedAt <= 1) {
                    (captured as ArrayList<Any?>).addAll(value as Collection<Any?>)
                    if (facePoints.isEmpty()) {
                        // fall back to the second detector when the first finds nothing
                        val background = dispatchers.background
                        val detectTask = FaceDetectTask(presenter, null, 1)
                        captured = facePoints
                        label = 2
                        value = CoroutineBuilders.withContext(background, detectTask, this)
                        if (value === suspended) {
                            return suspended
                        }
                        facePoints.addAll(value as Collection<Any?>)
                    }
                } else if (resumedAt == 2) {
                    (captured as ArrayList<Any?>).addAll(value as Collection<Any?>)
                }
                // Runs only on paths that went through detection. With no face from either
                // detector: show the error, cancel the preview job, clear history, close the
                // analyzer and send null to the callback.
                if (resumedAt <= 2) {
                    if (facePoints.isEmpty()) {
                        val message = presenter.context.resources.getString(StringIds.error_face_not_found)
                        view.showError(message)
                        val previewJob = presenter.previewJob
                        previewJob?.cancel(null)
                        presenter.history.clear()
                        presenter.redoHistory.clear()
                        analyzer?.close()
                        callback.invoke(null)
                        return Unit
                    }
                    val sourceWidth = presenter.sourceBitmap.width.toFloat()
                    val working = presenter.workingBitmap!!
                    // Points are in working-bitmap coordinates and are scaled to the source size.
                    // A 4000 px source and a 1000 px working bitmap give 4000 / 1000 = 4.0.
                    val scale = sourceWidth / working.width
                    captured = null
                    label = 3
                    value = FacePoints.scale(facePoints, scale)
                    if (value === suspended) {
                        return suspended
                    }
                }
                var maskTarget: FaceReshapePresenter? = null
                if (resumedAt <= 3) {
                    val scaled = value as List<Any?>
                    facePoints.clear()
                    facePoints.addAll(scaled)
                    // A chin feature is required; the !! throws if none was found.
                    presenter.chinFeature = facePoints.firstOrNull { it is ChinFeature }!! as ChinFeature
                    val leftEye = facePoints.firstOrNull { it is LeftEyeFeature } as LeftEyeFeature?
                    var angle = 0.0f
                    if (leftEye != null) {
                        val leftCenter = leftEye.center
                        val rightEye = facePoints.firstOrNull { it is RightEyeFeature } as RightEyeFeature?
                        if (rightEye != null) {
                            val rightCenter = rightEye.center
                            // The eyes are ordered left to right before atan2, so the roll angle
                            // stays within -pi/2..pi/2 whatever order they were found in. Eyes at
                            // (100, 200) and (300, 220) give atan2(20, 200), about 0.0997 rad.
                            // With either eye missing the angle stays 0.
                            val pair = if (leftCenter.x <= rightCenter.x) {
                                Pair(leftCenter, rightCenter)
                            } else {
                                Pair(rightCenter, leftCenter)
                            }
                            val start = pair.first
                            val end = pair.second
                            angle = Math.atan2((end.y - start.y).toDouble(), (end.x - start.x).toDouble()).toFloat()
                        }
                    }
                    presenter.rollAngle = angle
                    val contour = facePoints.firstOrNull { it is FaceContourFeature } as FaceContourFeature?
                    val nose = facePoints.firstOrNull { it is NoseFeature } as NoseFeature?
                    val focus: PointF
                    if (nose != null) {
                        val center = nose.center
                        val x = center.x
                        val widthSource = presenter.workingBitmap!!
                        // The nose center becomes a fraction of the working bitmap: x 500 on a
                        // 1000 px width gives 0.5. Without a nose the focus is the center, (0.5,
                        // 0.5).
                        val relativeX = x / widthSource.width
                        val y = center.y
                        val heightSource = presenter.workingBitmap!!
                        focus = PointF(relativeX, y / heightSource.height)
                        presenter.focusPoint = focus
                    } else {
                        focus = PointF(0.5f, 0.5f)
                        presenter.focusPoint = focus
                    }
                    presenter.initialFocusPoint = focus
                    val chin = facePoints.firstOrNull { it is ChinFeature } as ChinFeature?
                    val mouth = facePoints.firstOrNull { it is MouthFeature } as MouthFeature?
                    if (chin != null && mouth != null) {
                        val mouthWidth = Math.abs(mouth.right.x - mouth.left.x)
                        val widthSource = presenter.workingBitmap!!
                        val relativeWidth = mouthWidth / widthSource.width * 1.25f
                        val chinDistance = Math.abs(chin.center.y - mouth.center.y)
                        val heightSource = presenter.workingBitmap!!
                        SizeF(relativeWidth, chinDistance / heightSource.width * 1.25f)
                    } else {
                        SizeF(1.0f, 1.0f)
                    }
                    // A contour is required. Radius 170 gives an outer radius of 170 / 1.7 = 100
                    // and an inner radius of 170 / 2.2, about 77.3.
                    val outline = contour!!
                    val center = outline.center
                    val points = outline.points
                    val radius = outline.radius
                    presenter.outerRadius = radius / 1.7f
                    presenter.innerRadius = radius / 2.2f
                    // Contour points 0 and 10 are read, so the contour must have at least 11
                    // points.
                    presenter.topDistance = MathUtils.toInt(presenter.distance(points[0] as PointF, center))
                    presenter.sideDistance = MathUtils.toInt(presenter.distance(points[10] as PointF, center))
                    val background = dispatchers.background
                    val maskTask = MaskTask(presenter, scaled, null, 8)
                    captured = null
                    subject = presenter
                    label = 4
                    value = CoroutineBuilders.withContext(background, maskTask, this)
                    if (value === suspended) {
                        return suspended
                    }
                    maskTarget = presenter
                } else if (resumedAt == 4) {
                    maskTarget = subject as FaceReshapePresenter
                }
                var meshTarget: FaceReshapePresenter? = null
                // The mesh is built only when an analyzer exists; otherwise meshTarget stays null
                // and the mesh fields are left as they were.
                if (resumedAt <= 4) {
                    maskTarget!!.faceMask = value as FaceMask?
                    if (analyzer != null) {
                        val working = presenter.workingBitmap!!
                        val background = dispatchers.background
                        val meshTask = MeshTask(analyzer, working, presenter, null, 20)
                        captured = null
                        subject = presenter
                        label = 5
                        value = CoroutineBuilders.withContext(background, meshTask, this)
                        if (value === suspended) {
                            return suspended
                        }
                        meshTarget = presenter
                    }
                } else {
                    meshTarget = subject as FaceReshapePresenter
                }
                if (meshTarget != null) {
                    val mesh = value as MeshState?
                    if (mesh is MeshReady) {
                        meshTarget.meshVertices = mesh.vertices
                        meshTarget.meshIndices = mesh.indices
                    }
                }
                // The view is reset and rebound before the new model reaches the callback.
                view.reset()
                view.bind(presenter.toolName)
                presenter.toolModel = FaceShapeModel(
                    presenter,
                    presenter.context,
                    presenter.config,
                    presenter.view as EditorView,
                    Objects.requireNonNull(presenter.workingBitmap)
                )
                callback.invoke(presenter.toolModel)
                return Unit
            }
        }
    }
}
