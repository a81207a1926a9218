package unnamed.unbuiltkinds

import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norrebex.core.ui.dalroria.DalroRiaPresenter
import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter
import com.norrebex.gradient.photo.elrelio.view.ElreLioFragment

import java.io.File

import kotlin.Pair
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import moxy.presenterScope

import unnamed.*

/**
 * Kinds 0, 4, 5, 9, 12, 14, 16-24 of unnamed.StageContinuation (with the CameraRepository
 * constructor, which only kind 14 uses), moved here verbatim (see README:
 * unbuilt kinds); left out of the build. No file builds them: the only StageContinuation builders
 * are SwitchLambda (15), ElreLioFragmentHandler (25), SortedEventCoroutine (27, which builds 26),
 * FeedActionCallback (29) and the library copy ChannelFlow (1). Each needs classes or members
 * that stand nowhere: 0 CameraFragment's recording members, AwaitTask, CompletionSignal,
 * QueuedTask, RecordingFinisher, CaptureEvent, RecordingEvent; 4 SheetController; 5 FaceProcessor,
 * LandmarkDetector, ProcessingStep, Images; 9 ToggleEvent; 12 DebouncedClick; 14 CameraRepository,
 * CompletionSignal; 16-18 RetouchPipeline, SmoothingPipeline, ReshapeEditor, Region; 19
 * PhotoSelection, CallbackAction, SuspendAction, BitmapLoader.loadScaled; 20 FaceArgs,
 * FaceArguments, Images, ElreLioFragment.transitions; 21-24 PresetAction, ToolAction, TaskScope,
 * the kind-22 PanelAction(container, panel, tool) and the ElreLioPresenter members selectPreset,
 * showPanel, selectTool, imageSource, imagePath.
 * Kinds 19 and 24 are built under older names (FaceLoadJob(presenter, null, 19) in
 * CallbackDispatcher4, LoadBitmapTask(p, null, 24) in PresenterLoadLambda); they stay here until
 * the pieces named above stand (see build/excluded.txt).
 */
class StageContinuationUnbuiltKinds : BaseSuspendLambda {
    var label = 0
    val arrayOfFields: Int
    var receiver: Any? = null
    val argument: Any?

    constructor(receiver: Any?, completion: Continuation<*>?, case: Int) : super(2, completion) {
        this.arrayOfFields = case
        this.argument = receiver
    }

    constructor(receiver: Any?, argument: Any?, completion: Continuation<*>?, case: Int) : super(2, completion) {
        this.arrayOfFields = case
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * Always selects case 14. The repository goes into receiver and the list into argument.
     */
    constructor(receiver: CameraRepository, completion: Continuation<*>?, argument: List<*>) : super(2, completion) {
        this.arrayOfFields = 14
        this.receiver = receiver
        this.argument = argument
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (this.arrayOfFields) {
            0 -> StageContinuation(this.argument as CameraFragment, completion, 0)
            4 -> StageContinuation(this.receiver as SheetController, this.argument as Runnable, completion, 4)
            5 -> StageContinuation(this.argument as FaceProcessor, completion, 5)
            9 -> StageContinuation(this.receiver as Function2<*, *, *>, this.argument as ToggleEvent, completion, 9)
            12 -> StageContinuation(this.receiver as View?, this.argument as DebouncedClick, completion, 12)
            14 -> StageContinuation(this.receiver as CameraRepository, completion, this.argument as List<*>)
            16 -> StageContinuation(this.receiver as RetouchPipeline, this.argument as Bitmap, completion, 16)
            17 -> StageContinuation(this.receiver as SmoothingPipeline, this.argument as Bitmap, completion, 17)
            18 -> StageContinuation(this.receiver as ReshapeEditor, this.argument as Bitmap, completion, 18)
            19 -> StageContinuation(this.argument as DalroRiaPresenter, completion, 19)
            20 -> StageContinuation(this.receiver as ElreLioFragment, this.argument as Bundle, completion, 20)
            21 -> StageContinuation(this.receiver as ElreLioPresenter, this.argument as PresetAction, completion, 21)
            22 -> StageContinuation(this.receiver as ElreLioPresenter, this.argument as PanelAction, completion, 22)
            23 -> StageContinuation(this.receiver as ElreLioPresenter, this.argument as ToolAction, completion, 23)
            24 -> StageContinuation(this.argument as ElreLioPresenter, completion, 24).also { it.receiver = value }
            else -> throw IllegalStateException("unbuilt kind " + this.arrayOfFields)
        }
    }

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? =
        resumeBody(result.fold({ it }, { BaseSuspendLambda.failure(it) }))

    fun resumeBody(result: Any?): Any? {
        when (this.arrayOfFields) {
            0 -> {
                val screen = this.argument as CameraFragment
                val timeoutResult: Any?
                val outputFile: File
                when (this.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val glSurfaceView: GLSurfaceView? = screen.cameraGlView
                        val signal = if (glSurfaceView != null) {
                            // The signal is created only when a surface view exists, and the
                            // queued task receives it. Without a view, signal stays null and
                            // AwaitTask receives null as is.
                            CompletionSignal().also { glSurfaceView.queueEvent(QueuedTask(28, it, glSurfaceView)) }
                        } else {
                            null
                        }
                        screen.cameraGlView?.onPause()
                        screen.isRecording = false
                        val viewModel = screen.getCameraViewModel()
                        viewModel.flashMode.update(FlashMode.OFF)
                        viewModel.flashIcon.update(DrawableIds.ic_flash_off)
                        // 8 is View.GONE. The touch listener is removed so the overlay stops
                        // handling touches once recording ends.
                        screen.binding!!.touchOverlay.setVisibility(8)
                        screen.binding!!.touchOverlay.setOnTouchListener(null)
                        val file = screen.outputFile
                        val awaitTask = AwaitTask(signal, null, 9)
                        // The file is kept in receiver because locals do not survive the
                        // suspension.
                        this.receiver = file
                        this.label = 1
                        // Waits at most 10000 ms (10 s). On timeout, withTimeoutOrNull yields
                        // null, and the file is stored in receiver first so that label 1 can
                        // restore it.
                        timeoutResult = Timeouts.withTimeoutOrNull(10000L, awaitTask, this)
                        if (timeoutResult == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        outputFile = file
                    }
                    1 -> {
                        outputFile = this.receiver as File
                        ResultChecks.throwOnFailure(result)
                        timeoutResult = result
                    }
                    else -> {
                        // Reached only when the label holds a value this body never sets.
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Only a result equal to true counts as finished. A null from the timeout, or any
                // other value, takes the discard branch below.
                val finished = Checks.areEqual(timeoutResult, true)
                val viewModel = screen.getCameraViewModel()
                val effects = viewModel.effects
                val sessionId = viewModel.session().id()
                val analytics = viewModel.analytics()
                // The duration is measured from the tap. tapStartedAt is then reset to 0, so a
                // later event does not reuse the old start time.
                analytics.track(CaptureEvent(System.currentTimeMillis() - viewModel.tapStartedAt, sessionId, CaptureTrigger.USER_TAP))
                viewModel.tapStartedAt = 0L
                val selected = viewModel.selectedItem
                // Recording analytics are sent only when the selected item is an Effect, and the
                // effect is re-applied after tracking.
                if (selected != null && selected is Effect) {
                    val effectInfo = CameraViewModel.effectInfo(selected)
                    val recordingAnalytics = viewModel.analytics()
                    val recordingType = if (viewModel.captureMode == CaptureMode.PHOTO) {
                        CaptureSource.CAMERA_PHOTO
                    } else {
                        CaptureSource.CAMERA_VIDEO
                    }
                    val duration = System.currentTimeMillis() - viewModel.captureStartedAt
                    val favorites = viewModel.favorites()
                    val effectId = selected.id
                    val isFavorite = FavoriteLookup.contains(favorites, effectId)
                    val items = effects.current() as List<*>?
                    // Position of the selected effect in the current list, -1 when absent
                    var index = -1
                    if (items != null) {
                        var position = 0
                        for (item in items) {
                            if (item is Effect && Checks.areEqual(item.id, effectId)) {
                                index = position
                                break
                            }
                            position++
                        }
                    }
                    val intensity = viewModel.effectIntensity
                    // Any intensity other than 100 counts as changed; for example, 80 gives true
                    // and 100 gives false.
                    val intensityChanged = viewModel.effectIntensity != 100
                    recordingAnalytics.track(
                        RecordingEvent(recordingType, duration, isFavorite, index, effectInfo, intensity, intensityChanged, false, false, null, 1024)
                    )
                    viewModel.applyEffect(selected)
                }
                val currentTimeMillis = System.currentTimeMillis()
                if (finished) {
                    val finisher = RecordingFinisher(screen, outputFile, sessionId, currentTimeMillis, 0)
                    val currentEffect = screen.getCameraViewModel().currentEffect
                    val currentEffectId = if (currentEffect != null) currentEffect.id else null
                    (screen.taskRunner() as DefaultTaskRunner).submit(DeferredAction(finisher, screen, currentEffectId, 5))
                } else {
                    AppLog.tree.log(4, Strings.concat("Camera: recording was not finished, discarding ", outputFile.getPath()))
                    val illegalStateException = IllegalStateException("Camera recording was not finished")
                    FirebaseCrashlytics.getInstance().recordException(illegalStateException)
                    screen.getCameraViewModel().reportFailure(false, "recording_not_finished", FailureReason.ENCODING_FAILED, illegalStateException)
                    // The recording file is deleted only on this path. On the finished path, the
                    // finisher receives outputFile instead.
                    outputFile.delete()
                    screen.restartPreview()
                }
                // Runs after both the finished and the unfinished path, matching the onPause call
                // made before the wait.
                screen.cameraGlView?.onResume()
                return Unit
            }
            4 -> {
                val sheet = this.receiver as SheetController
                when (this.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val offset = sheet.offset
                        this.label = 1
                        // The target is the negation of the current offset; for example, an offset
                        // of 120 animates to -120.
                        val animation = offset.animateTo(0.0f - offset.value, this)
                        // A non-suspended animation result is reduced to Unit, so only
                        // COROUTINE_SUSPENDED is checked.
                        val animationResult = if (animation === COROUTINE_SUSPENDED) animation else Unit
                        if (animationResult === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (sheet.state.visible as MutableValue).setValue(false)
                (this.argument as Runnable).run()
                return Unit
            }
            5 -> {
                val faceProcessor = this.argument as FaceProcessor
                val dispatchers = faceProcessor.dispatchers
                when (this.label) {
                    0 -> ResultChecks.throwOnFailure(result)
                    1, 2, 3 -> {
                    }
                    4 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    when (this.label) {
                        0, 1 -> {
                            var detection: Any? = null
                            var owner: FaceProcessor? = null
                            if (this.label == 1) {
                                owner = this.receiver as FaceProcessor
                                ResultChecks.throwOnFailure(result)
                                detection = result
                            } else {
                                // Only the first face is used. An empty list sets selectedFace to
                                // null and returns without creating a detector.
                                val face = ListUtils.firstOrNull(faceProcessor.faces) as Face?
                                faceProcessor.selectedFace = face
                                if (face == null) {
                                    return Unit
                                }
                                val detector = FaceProcessor.createDetector(faceProcessor, face)
                                faceProcessor.detector = detector
                                // The detector may be null. In that case owner stays null, no mask
                                // is loaded, and control goes straight to the mask-null check.
                                detector?.start()
                                val currentDetector = faceProcessor.detector
                                if (currentDetector != null) {
                                    val bitmap = faceProcessor.bitmap
                                    this.receiver = faceProcessor
                                    this.label = 1
                                    detection = LandmarkDetector.process(currentDetector, bitmap)
                                    if (detection === COROUTINE_SUSPENDED) {
                                        return COROUTINE_SUSPENDED
                                    }
                                    owner = faceProcessor
                                }
                            }
                            if (owner != null) {
                                // The first value of the detection pair is the mask path
                                val maskPath = (detection as Pair<*, *>).first as String?
                                if (maskPath != null) {
                                    owner.maskImage = Images.loadImage(owner.context, maskPath)
                                }
                            }
                            // With no mask image, step 2 runs on the main dispatcher and the body
                            // ends. Otherwise step 1 runs. Either way, the UI step runs only after
                            // detection has finished.
                            if (faceProcessor.maskImage == null) {
                                this.receiver = null
                                this.label = 3
                                if (CoroutineBuilders.withContext(dispatchers.main, ProcessingStep(faceProcessor, null, 2), this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                return Unit
                            }
                            this.receiver = null
                            this.label = 2
                            if (CoroutineBuilders.withContext(dispatchers.main, ProcessingStep(faceProcessor, null, 1), this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        2, 3 -> {
                            ResultChecks.throwOnFailure(result)
                        }
                    }
                } catch (throwable: Throwable) {
                    // Any throwable from the steps above is recorded. Step 3 then runs on the main
                    // dispatcher, and label 4 marks that call.
                    FirebaseCrashlytics.getInstance().recordException(throwable)
                    val mainDispatcher = dispatchers.main
                    val step = ProcessingStep(faceProcessor, null, 3)
                    this.receiver = null
                    this.label = 4
                    if (CoroutineBuilders.withContext(mainDispatcher, step, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            9 -> {
                return when (this.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // Forwards only the toggle's enabled value to the wrapped function and
                        // returns that function's result as is.
                        val function2 = this.receiver as Function2<Any?, Any?, Any?>
                        val toggle = this.argument as ToggleEvent
                        this.label = 1
                        val invoke = function2.invoke(toggle.enabled, this)
                        if (invoke != COROUTINE_SUSPENDED) {
                            invoke
                        } else {
                            COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        result
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            12 -> {
                when (this.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val view = this.receiver as View?
                        if (view != null) {
                            (this.argument as DebouncedClick).action.invoke(view)
                            val l = 500L
                            this.label = 1
                            if (Delays.delay(l, this) == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            14 -> {
                return when (this.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val sessionManager = (this.receiver as CameraRepository).sessionManager()
                        val pending = sessionManager.configure(this.argument as List<*>)
                        this.label = 1
                        // The value returned by configure must be a CompletionSignal. Whatever its
                        // await yields becomes this coroutine's result.
                        val v = (pending as CompletionSignal).await(this)
                        if (v != COROUTINE_SUSPENDED) {
                            v
                        } else {
                            COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        result
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            16 -> {
                val bitmap = this.argument as Bitmap
                return when (this.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val processor = (this.receiver as RetouchPipeline).processor
                        val width = bitmap.getWidth().toFloat()
                        val height = bitmap.getHeight().toFloat()
                        // The region covers the whole bitmap; for example, 1080 x 1920 gives (0,
                        // 0, 1080, 1920).
                        val region = Region(0.0f * width, 0.0f * height, width * 1.0f, 1.0f * height)
                        this.label = 1
                        val processed = processor.process(bitmap, region, this)
                        if (processed == COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else processed
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        result
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            17 -> {
                val bitmap2 = this.argument as Bitmap
                return when (this.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val processor = (this.receiver as SmoothingPipeline).processor
                        val width = bitmap2.getWidth().toFloat()
                        val height = bitmap2.getHeight().toFloat()
                        // The region covers the whole bitmap; for example, 1080 x 1920 gives (0,
                        // 0, 1080, 1920).
                        val region = Region(0.0f * width, 0.0f * height, width * 1.0f, 1.0f * height)
                        this.label = 1
                        val processed = processor.process(bitmap2, region, this)
                        if (processed == COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else processed
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        result
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            18 -> {
                val bitmap2 = this.argument as Bitmap
                return when (this.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val editor = this.receiver as ReshapeEditor
                        val warper = editor.warper
                        val region = editor.region
                        // Ratio of the source width to this bitmap's width; for example, 2000 /
                        // 500 = 4.0. The division is in Float, so a bitmap width of 0 gives
                        // Infinity rather than throwing.
                        val scale = editor.source.getWidth().toFloat() / bitmap2.getWidth()
                        this.label = 1
                        val asyncWork = warper.render(bitmap2, region, scale, this)
                        if (asyncWork == COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else asyncWork
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        result
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            19 -> {
                val facechooserpresenter = this.argument as DalroRiaPresenter
                val bitmap5: Bitmap?
                val faces: Any?
                if (this.label == 2) {
                    bitmap5 = this.receiver as Bitmap
                    ResultChecks.throwOnFailure(result)
                    faces = result
                } else {
                    val loaded: Any?
                    when (this.label) {
                        0 -> {
                            ResultChecks.throwOnFailure(result)
                            val path = (facechooserpresenter.currentContent as PhotoSelection).path()
                            this.label = 1
                            // Loads the selected photo, requested at 1536 x 1536.
                            loaded = BitmapLoader.loadScaled(facechooserpresenter.imageSource, path, 1536, 1536, false, this)
                            if (loaded === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        1 -> {
                            ResultChecks.throwOnFailure(result)
                            loaded = result
                        }
                        else -> {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // A null bitmap ends the body without face detection. Otherwise the bitmap is
                    // kept in receiver so that label 2 can restore it after detectFaces.
                    bitmap5 = loaded as Bitmap?
                    if (bitmap5 == null) {
                        return Unit
                    }
                    this.receiver = bitmap5
                    this.label = 2
                    faces = facechooserpresenter.detectFaces(bitmap5, this)
                    if (faces === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The detected face rectangles and the bitmap are passed on in a coroutine
                // launched on the main dispatcher.
                val action = CallbackAction(faces as Array<RectF>, facechooserpresenter, bitmap5, 9)
                CoroutineLauncher2.launch(facechooserpresenter, facechooserpresenter.dispatchers.main, null, SuspendAction(action, null, 25), 2)
                return Unit
            }
            20 -> {
                val elreLioFragment = this.receiver as ElreLioFragment
                val loaded: Any?
                if (this.label == 2) {
                    ResultChecks.throwOnFailure(result)
                    loaded = result
                } else {
                    when (this.label) {
                        0 -> {
                            ResultChecks.throwOnFailure(result)
                            ViewAnimations.fadeOut(elreLioFragment.binding.headerView, 0.0f, 0L, null, null, 31)
                            ViewAnimations.fadeOut(elreLioFragment.binding.previewImage as ImageView, 0.0f, 0L, null, null, 31)
                            ViewAnimations.fadeOut(elreLioFragment.binding.toolbar, 0.0f, 0L, null, null, 31)
                            ViewAnimations.fadeOut(elreLioFragment.binding.applyButton, 0.0f, 0L, null, null, 31)
                            // Removing the listener keeps the apply button from reacting during
                            // the 300 ms wait.
                            elreLioFragment.binding.applyButton.setOnClickListener(null)
                            this.label = 1
                            if (Delays.delay(300L, this) == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        1 -> {
                            ResultChecks.throwOnFailure(result)
                        }
                        else -> {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    val bundle = this.argument as Bundle
                    this.label = 2
                    loaded = FaceArguments.read(bundle, this)
                    if (loaded === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Missing face arguments end the body without loading a bitmap or running the
                // transition.
                val faceArgs = loaded as FaceArgs?
                if (faceArgs == null) {
                    return Unit
                }
                val imagePath = faceArgs.imagePath
                val context: Context = elreLioFragment.requireContext()
                val bitmap = Images.loadBitmap(context, imagePath)
                elreLioFragment.transitions.run(true, CallbackAction(bitmap, elreLioFragment, faceArgs, 10))
                return Unit
            }
            21 -> {
                when (this.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val presenter = this.receiver as ElreLioPresenter
                        val presetId = (this.argument as PresetAction).presetId
                        this.label = 1
                        if (presenter.selectPreset(presetId, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            22 -> {
                when (this.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val presenter = this.receiver as ElreLioPresenter
                        val panelAction = this.argument as PanelAction
                        val container: ViewGroup = panelAction.container
                        val panel = panelAction.panel
                        val tool = panelAction.tool
                        this.label = 1
                        if (presenter.showPanel(container, panel, tool, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            23 -> {
                when (this.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val presenter = this.receiver as ElreLioPresenter
                        val tool = (this.argument as ToolAction).tool
                        this.label = 1
                        if (presenter.selectTool(tool, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            24 -> {
                val elreLioPresenter = this.argument as ElreLioPresenter
                val scope = this.receiver as TaskScope
                val loaded: Any?
                when (this.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val imageSource = elreLioPresenter.imageSource
                        val path = elreLioPresenter.imagePath()
                        this.receiver = scope
                        this.label = 1
                        loaded = BitmapLoader.load(imageSource, path, Bitmap.Config.ARGB_8888, this)
                        if (loaded == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        loaded = result
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A null bitmap starts EditorStep in the presenter scope, and the body returns
                // null. Otherwise the bitmap is this coroutine's result.
                val bitmap = loaded as Bitmap?
                if (bitmap == null) {
                    CoroutineLauncher2.launch(elreLioPresenter.presenterScope, null, null, EditorStep(elreLioPresenter, null, 1), 3)
                    return null
                }
                return bitmap
            }
            else -> throw IllegalStateException("unbuilt kind " + this.arrayOfFields)
        }
    }
}
