package unnamed

import android.content.Context
import android.graphics.Bitmap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.HashMap
import java.util.HashSet
import java.util.Stack

/**
 * Resize presenter of the brows, eyes, lips and nose tools. The optimiser merged the four
 * presenters into one class, and [kind] tells them apart: 0 brows, 1 eyes, 2 lips, 3 nose
 * (EffectPipelineFactory cases 51, 8, 45 and 46; no source ties a kind to its part, so this order is
 * assumed, and no FeatureTypeSwitchMap entry maps these cases). Each part keeps the member names its callers
 * use: brows view/states/undoItems (SelectionUpdateAction, ResourceHolder slider kind 10), eyes
 * resizeController/eyeParams (SuspendBranchLambda 9, TaggedDispatcher2 slider kind 22), nose
 * attachedView/commands/undoStack (PresenterAction, NavigationClickListener, ClearFlagTask).
 * The leading 17 parameters are those of its family, FaceHost and JawToolPresenter. Slider values
 * are stored as 0..100 with 50 as neutral. The warp each part draws stands nowhere, so an edit
 * records its undo step and the photo passes through unchanged.
 */
class FaceSliderTool(
    @JvmField val context: Context,
    editSession: EditSession,
    mediaView: MediaEditView,
    @JvmField val sourceBitmap: Bitmap?,
    private val faceRect: FaceRect,
    private val imageLoader: ImageFetchOperation,
    strings: StringResources,
    private val cropScope: CropScope,
    private val dispatchers: ResourceHolder3,
    private val processor: BitmapProcessor4,
    private val resampler: LayerMaskSource,
    private val layerSettings: ToolTipCatalog,
    @JvmField val eventTracker: AnalyticsTracker2,
    @JvmField val showcase: Boolean,
    actionController: ActionController,
    private val analyticsCollector: AnalyticsTracker3,
    private val performanceTracker: AnalyticsTracker2,
    @JvmField val kind: Int
) : BaseTool(mediaView, editSession), CoroutineScope {

    @JvmField val model: EditSession = editSession
    @JvmField val analytics: AnalyticsTracker2 = eventTracker

    /** The part's menu entry: a -50..50 slider labelled with the part's name. */
    @JvmField val config: ToolBuilder = run {
        val label = strings.getString(
            when (kind) {
                0 -> StringResourceIds.label_tool_sizes_eyebrows
                1 -> StringResourceIds.label_tool_sizes_eyes
                2 -> StringResourceIds.label_tool_sizes_lips
                else -> StringResourceIds.label_tool_sizes_nose
            }
        )
        val type = editSession.feature
        val builder = ToolBuilder.create(type, type, label, DrawableRes.ic_face_resize)
        builder.addControls(ControlParams(min = -50, defaultValue = 0, max = 50, currentValue = 0))
        builder
    }

    /** Face mesh of the photo; the view shows its mesh controls only when it is set. */
    @JvmField var meshData: FaceLandmarks2? = null
    @JvmField var selectedIndex = 0
    private var job: Job? = null
    private var trackedOnce = false
    private var processed = false

    // Brows (and lips, which share the brows view field).
    lateinit var view: JawToolView
    @JvmField val initialStates: List<BrowParams> = listOf(BrowParams(50, 50, 50, BrowKind.THICK))
    @JvmField val states = ArrayList(initialStates.map { copyBrows(it) })
    @JvmField val undoItems = Stack<Pair<List<BrowParams>, Int>>()
    @JvmField val redoItems = Stack<Pair<List<BrowParams>, Int>>()
    @JvmField var currentFeature = BrowKind.THICK
    @JvmField val featureValues = HashMap<BrowKind, Int>()
    @JvmField val requestedFeatures = HashSet<String>()
    @JvmField val changedFeatures = HashSet<BrowKind>()
    /** Set while a brows change is applied; BrowUpdate clears it. */
    @JvmField var isLoading = false

    // Eyes.
    lateinit var resizeController: JawToolView
    @JvmField val initialEyeParams: List<EyeParams2> = listOf(EyeParams2(50, 50, 50, 50, 50, EyeKind.HEIGHT))
    @JvmField val eyeParams = ArrayList(initialEyeParams.map { copyEyes(it) })
    @JvmField val eyesUndo = Stack<Pair<List<EyeParams2>, Int>>()
    @JvmField val eyesRedo = Stack<Pair<List<EyeParams2>, Int>>()
    @JvmField var selectedKind = EyeKind.HEIGHT
    @JvmField val lastDeltas = HashMap<EyeKind, Int>()
    @JvmField val usedControls = HashSet<String>()
    @JvmField val changedKinds = HashSet<EyeKind>()
    /** Set while an eyes change is applied; EyesEditAction clears it. */
    @JvmField var edited = false

    // Lips (its view is the brows field).
    @JvmField val initialLips: List<LipsCommand> = listOf(LipsCommand(50, 50, 50, ElementSize.FULL, 50, 0))
    @JvmField val lipsCommands = ArrayList(initialLips.map { LipsCommand.copy(it) })
    @JvmField val lipsUndo = Stack<Pair<List<LipsCommand>, Int>>()
    @JvmField val lipsRedo = Stack<Pair<List<LipsCommand>, Int>>()
    @JvmField var currentLips = ElementSize.FULL
    /** Set while a lips change is applied; the lips slider clears it. */
    @JvmField var lipsActive = false
    /** Last slider delta per lips setting, and the settings touched or moved off neutral (LipsSliderListener). */
    @JvmField val lipsDeltas = HashMap<ElementSize, Int>()
    @JvmField val usedLipsControls = HashSet<String>()
    @JvmField val changedLips = HashSet<ElementSize>()

    // Nose.
    lateinit var attachedView: JawToolView
    @JvmField val initialCommands: List<NoseCommand> =
        listOf(NoseCommand(50, 50, 50, 50, 50, 50, 50, 50, 50, NoseAction.SIZE, 50))
    @JvmField var commands = ArrayList(initialCommands.map { NoseCommand.copy(it) })
    @JvmField val undoStack = Stack<Pair<List<NoseCommand>, Int>>()
    @JvmField val redoStack = Stack<Pair<List<NoseCommand>, Int>>()
    @JvmField var currentNose = NoseAction.SIZE
    /** Set while a nose change is applied; ClearFlagTask clears it. */
    @JvmField var active = false
    /** Last slider delta per nose setting, and the settings touched or moved off neutral (TaggedDispatcher2 11). */
    @JvmField val noseDeltas = HashMap<NoseAction, Int>()
    @JvmField val usedNoseControls = HashSet<String>()
    @JvmField val changedNoses = HashSet<NoseAction>()

    override val coroutineContext: CoroutineContext
        get() {
            val scheduler = dispatchers.scheduler
            return StringUtils.createCoroutineContext(scheduler, scheduler)
        }

    /** The view of this part (lips uses the brows field). */
    private fun partView(): JawToolView = when (kind) {
        1 -> resizeController
        3 -> attachedView
        else -> view
    }

    override fun attachView(callback: (Any?) -> Unit) {
        if (kind == 1) {
            // The eyes view is built by SuspendBranchLambda 9 on the presenter's scope.
            job = CoroutineLauncher2.launch(this, null, null, SuspendBranchLambda(this, callback, null, 9), 3)
            return
        }
        val hostView = host as MediaEditView
        hostView.hideToolbar()
        hostView.setButtonEnabled(showcase)
        val bitmap = requireNotNull(sourceBitmap)
        val toolHost = host as ToolHost
        when (kind) {
            0 -> view = JawToolView(this, context, config, toolHost, bitmap, meshData != null)
            2 -> view = JawToolView(this, context, config, toolHost, bitmap, meshData != null, 'l')
            else -> {
                // An Int marker picks the nose overload (a bare 0 would also fit the Byte one).
                val noseMarker = 0
                attachedView = JawToolView(this, context, config, toolHost, bitmap, meshData != null, noseMarker)
            }
        }
        callback(partView())
    }

    override fun refreshView() {
        val v = partView()
        v.updateUndoRedo(0, 0)
        when (kind) {
            0 -> selectThick()
            1 -> selectEyes(EyeKind.HEIGHT)
            3 -> selectNoseSize()
            else -> {}
        }
        (host as ToolHost).showSaving()
    }

    override suspend fun createRenderState(): PreviewResult {
        val changed = when (kind) {
            0 -> changedFeatures.isNotEmpty()
            1 -> changedKinds.isNotEmpty()
            2 -> lipsUndo.isNotEmpty()
            else -> undoStack.isNotEmpty()
        }
        if (!changed) {
            return UnitSpec.INSTANCE
        }
        processed = true
        analyticsCollector.end(FeatureId.FEATURE_2)
        // Suspends until the host's click listener hands back the shown bitmap.
        val bitmap = suspendCancellableCoroutine<Bitmap?> { continuation ->
            (host as ToolHost).setClickListener(ContinuationResumer(continuation, 22))
        }
        val resultBitmap = bitmap ?: requireNotNull(sourceBitmap)
        return PreviewShownResult(resultBitmap, imageLoader, GarmerixFixRender(0, bitmap))
    }

    override fun onDismissRequested(onCancelled: () -> Unit) {
        job?.cancel(null)
        undoItems.clear()
        redoItems.clear()
        undoStack.clear()
        redoStack.clear()
        eyesUndo.clear()
        eyesRedo.clear()
        lipsUndo.clear()
        lipsRedo.clear()
        resampler.releaseAllocations()
        if (!processed) {
            analyticsCollector.end(FeatureId.FEATURE_2)
        }
        partView().setOnDismiss(ActionThunk(19, onCancelled))
    }

    override fun showOriginalBitmap() {
        sourceBitmap?.let { (host as MediaEditView).showOriginal(it) }
    }

    override fun createState(): ToolState {
        throw NullPointerException()
    }

    /** A slider move of a feature that was neutral (FaceHost.trackEvent). */
    private fun trackChange(name: String) {
        eventTracker.trackPhotoSession(name, model, trackedOnce)
        trackedOnce = true
    }

    /** A slider back at neutral (FaceHost.trackScreen). */
    private fun trackReset(name: String) {
        AnalyticsTracker2.logFilterSwitch(eventTracker, name, model)
    }

    /**
     * Shows the stored [value] (0..100) on the part's -50..50 slider, as JawToolPresenter does
     * (stored - 50), and starts timing the feature.
     */
    private fun showFeature(value: Int, name: String) {
        partView().setSliderValue(value - 50)
        analyticsCollector.begin(name, FeatureId.FEATURE_2)
    }

    /** Redraws after an edit; with [save] the state goes on the part's undo stack first. */
    private fun <T> applyEdit(save: Boolean, list: List<T>, copy: (T) -> T, undo: Stack<Pair<List<T>, Int>>, redo: Stack<Pair<List<T>, Int>>, onFinished: Function0<*>) {
        if (save) {
            undo.add(Pair(ArrayList(list.map(copy)), selectedIndex))
            redo.clear()
            partView().updateUndoRedo(undo.size, redo.size)
        }
        (host as ToolHost).showSaving()
        onFinished.invoke()
    }

    // Brows.
    fun onFeatureChanged(name: String?) = trackChange(name.toString())

    fun onFeatureReset(name: String?) = trackReset(name.toString())

    fun applyChanges(save: Boolean, onFinished: Function0<*>) =
        applyEdit(save, states, ::copyBrows, undoItems, redoItems, onFinished)

    private fun selectBrows(feature: BrowKind) {
        currentFeature = feature
        showFeature(featureValue(states[selectedIndex], feature), analyticsName(feature))
    }

    fun selectThick() = selectBrows(BrowKind.THICK)

    fun selectBrowLift() = selectBrows(BrowKind.LIFT)

    fun selectBrowShape() = selectBrows(BrowKind.SHAPE)

    fun selectTilt() = selectBrows(BrowKind.TILT)

    fun selectBrowRaise() = selectBrows(BrowKind.RAISE)

    fun setBrowValue(feature: BrowKind) = selectBrows(feature)

    // Eyes.
    fun saveEyesState(name: String) = trackChange(name)

    fun recordEyesEvent(name: String) = trackReset(name)

    fun applyEyesEdit(save: Boolean, onFinished: Function0<*>) =
        applyEdit(save, eyeParams, ::copyEyes, eyesUndo, eyesRedo, onFinished)

    private fun selectEyes(eyeKind: EyeKind) {
        selectedKind = eyeKind
        showFeature(getEyeValue(eyeParams[selectedIndex], eyeKind), eyesKey(eyeKind))
    }

    /**
     * The eyes switch's default (HEIGHT). Lips calls the same selector for its own HEIGHT, as it
     * does selectEyesTool9 (TILT) and selectEyesTool12 (WIDTH): each picks the part's setting of
     * that name.
     */
    fun selectDefaultEyesTool() = if (kind == 2) selectLips(ElementSize.HEIGHT) else selectEyes(EyeKind.HEIGHT)

    /** The mesh settings (INNER_CORNER, LEVELING), which share one selector. */
    fun selectEyesTool(eyeKind: EyeKind) = selectEyes(eyeKind)

    fun selectEyesTool4() = selectEyes(EyeKind.STRETCH)

    fun selectEyesTool5() = selectEyes(EyeKind.RESIZE)

    fun selectEyesTool6() = selectEyes(EyeKind.TAIL)

    fun selectEyesTool7() = selectEyes(EyeKind.OUTER)

    fun selectEyesTool8() = selectEyes(EyeKind.IRIS_SIZE)

    fun selectEyesTool9() = if (kind == 2) selectLips(ElementSize.TILT) else selectEyes(EyeKind.TILT)

    fun selectEyesTool10() = selectEyes(EyeKind.LIFT)

    fun selectEyesTool11() = selectEyes(EyeKind.EYELIDS)

    fun selectEyesTool12() = if (kind == 2) selectLips(ElementSize.WIDTH) else selectEyes(EyeKind.WIDTH)

    fun selectEyesTool13() = selectEyes(EyeKind.TRANSLATE_X)

    fun selectEyesTool14() = selectEyes(EyeKind.TRANSLATE_Y)

    // Lips.
    fun applyLipsEdit(save: Boolean, onFinished: Function0<*>) =
        applyEdit(save, lipsCommands, LipsCommand::copy, lipsUndo, lipsRedo, onFinished)

    private fun selectLips(mode: ElementSize) {
        currentLips = mode
        showFeature(lipsValue(lipsCommands[selectedIndex], mode), mode.name.lowercase())
    }

    /** The mesh settings (PEAK, SHIFT), which share one selector. */
    fun selectLipsTool(mode: ElementSize) = selectLips(mode)

    fun selectLipsTool3() = selectLips(ElementSize.SIZE)

    fun selectLipsTool6() = selectLips(ElementSize.AUGMENTATION)

    fun selectLipsTool7() = selectLips(ElementSize.FULL)

    fun selectLipsTool8() = selectLips(ElementSize.UPPER)

    fun selectLipsTool9() = selectLips(ElementSize.LOWER)

    fun selectLipsTool10() = selectLips(ElementSize.CUPIDS)

    fun selectLipsTool11() = selectLips(ElementSize.POUTY)

    fun selectLipsTool12() = selectLips(ElementSize.POSITION)

    // Nose.
    fun applyNoseEdit(save: Boolean, onFinished: Function0<*>) =
        applyEdit(save, commands, NoseCommand::copy, undoStack, redoStack, onFinished)

    private fun selectNose(mode: NoseAction, value: Int) {
        currentNose = mode
        showFeature(value, mode.name.lowercase())
    }

    fun selectNoseSize() = selectNose(NoseAction.SIZE, commands[selectedIndex].size)

    fun selectNoseWidth() = selectNose(NoseAction.WIDTH, commands[selectedIndex].width)

    fun selectNarrowly() = selectNose(NoseAction.NARROWLY, commands[selectedIndex].narrowly)

    fun selectNoseRaise() = selectNose(NoseAction.RAISE, commands[selectedIndex].raise)

    fun selectTip() = selectNose(NoseAction.TIP, commands[selectedIndex].tip)

    fun selectNostrils() = selectNose(NoseAction.NOSTRILS, commands[selectedIndex].nostrils)

    fun selectRoot() = selectNose(NoseAction.ROOT, commands[selectedIndex].root)

    fun selectTipLift() = selectNose(NoseAction.TIP_LIFT, commands[selectedIndex].tipLift)

    fun selectPosition() = selectNose(NoseAction.POSITION, commands[selectedIndex].position)

    /** The nose setting without a selector of its own: the nostril width. */
    fun setNoseValue(mode: NoseAction) = selectNose(mode, commands[selectedIndex].nostrilWidth)

    companion object {
        /** Analytics name of a brows feature. */
        @JvmStatic
        fun analyticsName(feature: BrowKind): String = feature.name.lowercase()

        /** Name a brows feature is listed under among the requested features. */
        @JvmStatic
        fun featureName(feature: BrowKind): String = feature.name.lowercase()

        @JvmStatic
        fun featureValue(values: BrowParams, feature: BrowKind): Int = when (feature) {
            BrowKind.THICK -> values.thick
            BrowKind.LIFT -> values.lift
            BrowKind.SHAPE -> values.shape
            BrowKind.TILT -> values.tilt
            BrowKind.RAISE -> values.raise
            BrowKind.VOLUME -> values.volume
            BrowKind.LENGTH -> values.length
            BrowKind.ANGLE -> values.angle
        }

        /** Analytics name of an eyes control. */
        @JvmStatic
        fun eyesKey(eyeKind: EyeKind): String = eyeKind.name.lowercase()

        /** Name an eyes control is listed under among the used controls. */
        @JvmStatic
        fun eyesLabel(eyeKind: EyeKind): String = when (eyeKind) {
            EyeKind.IRIS_SIZE -> "iris_size"
            EyeKind.TRANSLATE_X -> "translateX"
            EyeKind.TRANSLATE_Y -> "translateY"
            else -> eyeKind.name.lowercase()
        }

        /** Stored value of an eyes control. */
        @JvmStatic
        fun getEyeValue(values: EyeParams2, eyeKind: EyeKind): Int = when (eyeKind) {
            EyeKind.HEIGHT -> values.height
            EyeKind.STRETCH -> values.stretch
            EyeKind.RESIZE -> values.resize
            EyeKind.TAIL -> values.tail
            EyeKind.OUTER -> values.outer
            EyeKind.IRIS_SIZE -> values.irisSize
            EyeKind.TILT -> values.tilt
            EyeKind.LIFT -> values.lift
            EyeKind.EYELIDS -> values.eyelids
            EyeKind.WIDTH -> values.width
            EyeKind.TRANSLATE_X -> values.translateX
            EyeKind.TRANSLATE_Y -> values.translateY
            EyeKind.INNER_CORNER -> values.extraValue
            EyeKind.LEVELING -> values.extraValue2
        }

        /** Stored value of a lips setting. */
        @JvmStatic
        fun lipsValue(values: LipsCommand, mode: ElementSize): Int = when (mode) {
            ElementSize.SIZE -> values.size
            ElementSize.HEIGHT -> values.height
            ElementSize.WIDTH -> values.width
            ElementSize.AUGMENTATION -> values.augmentation
            ElementSize.FULL -> values.full
            ElementSize.UPPER -> values.upper
            ElementSize.LOWER -> values.lower
            ElementSize.CUPIDS -> values.cupids
            ElementSize.POUTY -> values.pouty
            ElementSize.POSITION -> values.position
            ElementSize.TILT -> values.tilt
            ElementSize.PEAK -> values.peak
            ElementSize.SHIFT -> values.shift
        }

        @JvmStatic
        fun setLipsValue(values: LipsCommand, mode: ElementSize, value: Int) {
            when (mode) {
                ElementSize.SIZE -> values.size = value
                ElementSize.HEIGHT -> values.height = value
                ElementSize.WIDTH -> values.width = value
                ElementSize.AUGMENTATION -> values.augmentation = value
                ElementSize.FULL -> values.full = value
                ElementSize.UPPER -> values.upper = value
                ElementSize.LOWER -> values.lower = value
                ElementSize.CUPIDS -> values.cupids = value
                ElementSize.POUTY -> values.pouty = value
                ElementSize.POSITION -> values.position = value
                ElementSize.TILT -> values.tilt = value
                ElementSize.PEAK -> values.peak = value
                ElementSize.SHIFT -> values.shift = value
            }
        }

        @JvmStatic
        fun copyEyes(values: EyeParams2): EyeParams2 =
            EyeParams2(values.resize, values.translateX, values.translateY, values.height, values.fifthSlider, values.type).also {
                it.sixthSlider = values.sixthSlider
                it.stretch = values.stretch
                it.tail = values.tail
                it.outer = values.outer
                it.irisSize = values.irisSize
                it.tilt = values.tilt
                it.lift = values.lift
                it.eyelids = values.eyelids
                it.width = values.width
                it.extraValue = values.extraValue
                it.extraValue2 = values.extraValue2
            }

        @JvmStatic
        fun copyBrows(values: BrowParams): BrowParams =
            BrowParams(values.thick, values.lift, values.shape, values.type).also {
                it.tilt = values.tilt
                it.raise = values.raise
                it.volume = values.volume
                it.length = values.length
                it.angle = values.angle
            }
    }
}
