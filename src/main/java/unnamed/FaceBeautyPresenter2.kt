/*
 * Presents one face-beauty tool, black-and-white or sharpen, over an edit session. The constructor
 * builds the tool model with its intensity slider, refreshView shows the preview texture and an
 * optional tooltip once the views are laid out, applyEdit launches a job on this presenter's
 * scope, and createRenderState logs analytics and then blends the effect preview over the original
 * through a mask. Every overridden member except attachView branches on faceBeautyType, and the
 * arms differ only in tool-specific names and defaults. startTime, set in refreshView, feeds the
 * elapsed time that createRenderState reports. analyticsSent, set in createRenderState, decides
 * whether a dismissal logs a cancel.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.norrebex.gradient.photo.widget.ToolTipPopup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import java.util.HashSet

// faceBeautyType selects the tool: the constructor builds the sharpen tool for 1 and the
// black-and-white tool otherwise; the other members treat 0 as black-and-white and any
// other value as sharpen.
class FaceBeautyPresenter2(
    val context: Context,
    sessionState: EditSession,
    initialSession: ToolHost,
    val originalBitmap: Bitmap,
    val imageRepository: ImageFetchOperation,
    stringProvider: StringResources,
    eventAnalytics: CropScope,
    val coroutineContexts: ResourceHolder3,
    val editorAnalytics: AnalyticsTracker2,
    val savedStateHandle: Analytics,
    filterRepository: DownloadableFontInitializer,
    val shopifyPayManager: ToolTipCatalog,
    analyticsGenerator: AnalyticsTracker3,
    @JvmField val eventLogger: AnalyticsTracker2,
    val faceBeautyType: Int,
) : ImageStage(initialSession, sessionState, coroutineContexts), CoroutineScope {

    /**
     * Starts null; createRenderState passes it as the blender's second bitmap, and refreshView
     * hands it to the texture display.
     */
    var previewBitmap: Bitmap? = null
    var processing: Boolean = false
    /**
     * Set in refreshView; while it is still 0, the elapsed time reported by createRenderState
     * equals the full current epoch milliseconds.
     */
    var startTime: Long = 0L
    /**
     * Becomes true once createRenderState gets past its zero-progress check; after that,
     * onDismissRequested no longer logs a cancel event.
     */
    var analyticsSent: Boolean = false
    val toolOption: FilterGroupToolModel
    val filter: DefaultConfig
    @JvmField var intensityScale: Float
    /**
     * Reported in the applied event, whose changed flag compares it with the tool default: 100 for
     * black-and-white and 60 for sharpen.
     */
    @JvmField var intensity: Int
    val trackedItems: HashSet<Any>
    @JvmField val filterProcessor = FilterProcessor()

    /**
     * Type 1 builds the sharpen tool with a default intensity of 60. Any other type builds the
     * black-and-white tool with a default of 100. In each branch the last ControlParams argument equals
     * the `intensity` set below.
     */
    init {
        when (faceBeautyType) {
            1 -> {
                val string = stringProvider.getString(StringResourceIds.label_tool_face_sharpn)
                val faceBodyId = DrawableRes.ic_face_sharpen

                val sessionType = sessionState.feature
                val sessionLabel = stringProvider.getString(StringResourceIds.label_tool_face_sharpn)
                val faceBodyIcon = DrawableRes.ic_face_sharpen
                // The label and icon passed here are the same ones the tool model receives below,
                // so the slider group and the tool show the same name and image.
                val slider = ToolBuilder(sessionType, sessionLabel, faceBodyIcon)
                slider.addControls(
                    ControlParams(
                        "intensity",
                        stringProvider.getString(StringIds.label_beauty_tool_intensity),
                        0,
                        50,
                        100,
                        60,
                    ),
                )
                // The model's name argument is the session feature's name, and its only tool group
                // is the slider built above.
                toolOption = FilterGroupToolModel(sessionType, string, sessionType.name, faceBodyId, listOf(slider))
                filter = filterRepository.createConfig()
                intensityScale = 1.0f
                intensity = 60
                trackedItems = HashSet()
            }
            else -> {
                val string = stringProvider.getString(StringResourceIds.label_tool_bw)
                val faceBodyId = DrawableRes.ic_face_bw

                val sessionType = sessionState.feature
                val sessionLabel = stringProvider.getString(StringResourceIds.label_tool_bw)
                val faceBodyIcon = DrawableRes.ic_face_bw
                val slider = ToolBuilder(sessionType, sessionLabel, faceBodyIcon)
                slider.addControls(
                    ControlParams(
                        "intensity",
                        stringProvider.getString(StringIds.label_beauty_tool_intensity),
                        0,
                        50,
                        100,
                        100,
                    ),
                )
                toolOption = FilterGroupToolModel(sessionType, string, sessionType.name, faceBodyId, listOf(slider))
                filter = filterRepository.createConfig()
                intensityScale = 1.0f
                intensity = 100
                trackedItems = HashSet()
            }
        }
    }

    /**
     * Both arms add the scheduler to itself, which yields the scheduler alone, so the scope always
     * runs there whatever the type; the launch in applyEdit uses this context.
     */
    override val coroutineContext: CoroutineContext
        get() {
            when (faceBeautyType) {
                0 -> {
                    val scheduler = coroutineContexts.scheduler
                    return (scheduler as CoroutineContext) + scheduler
                }
                else -> {
                    val scheduler = coroutineContexts.scheduler
                    return (scheduler as CoroutineContext) + scheduler
                }
            }
        }

    /**
     * Its attach step, SortedEventCoroutine 3, builds the B&W panel on the main dispatcher
     * (SuspendTaskContinuation 4: the B&W defaults, the photo at saturation 0); no step builds the
     * sharpen panel.
     */
    override fun attachView(callback: (Any?) -> Unit) {
        CoroutineLauncher2.launch(this, null, null, SortedEventCoroutine(this, callback as ToolSelectedLambda, null, 3), 3)
    }

    override fun createState(): ToolState {
        when (faceBeautyType) {
            0 -> throw NullPointerException()
            else -> throw NullPointerException()
        }
    }

    override suspend fun createRenderState(): PreviewResult {
        when (faceBeautyType) {
            0 -> {
                // At progress 0 it returns UnitSpec.INSTANCE before logging anything, so
                // analyticsSent stays false and a later dismissal still logs a cancel.
                if (progress == 0) return UnitSpec.INSTANCE

                // The source is "camera" only when the editor args carry from_camera equal to
                // true; missing args, a missing key or false all give "gallery".
                val editorArgs = savedStateHandle.params["editor"] as EditorArgs?
                val fromCamera = editorArgs?.params?.get("from_camera") as Boolean?
                val camera = if (fromCamera == true) "camera" else null
                val tl = camera ?: "gallery"

                val at = "face-screen"
                val sourceName = "bw"
                val st = ResultImpressionEvent(at, tl, sourceName, false, false, false, null, null, null, null, false, null, null)
                editorAnalytics.track(st)
                // Set before the mask is read and the blend runs, so a dismissal after this point
                // logs no cancel even if rendering does not finish.
                analyticsSent = true

                // The elapsed time is now minus startTime, and the changed flag is intensity !=
                // 100: at the default of 100 it is false, and at 80 it is true.
                val instrumentsSnapshot = InstrumentAppliedEvent(
                    EditorType.PHOTO,
                    System.currentTimeMillis() - startTime,
                    false,
                    0,
                    EventFactory.clipInfoFor(session as EditSession),
                    intensity,
                    intensity != 100,
                    false,
                    true, null, 1536,
                )
                eventLogger.dispatchEvent(instrumentsSnapshot)

                // The mask drawn on the panel (null when nothing is drawn) is read on the primary
                // dispatcher, off this presenter's scheduler, and this call suspends until it returns.
                @Suppress("UNCHECKED_CAST")
                val bwFilter = withContext(
                    coroutineContexts.primaryDispatcher,
                    CoroutineCaseLambda(this, null, 6) as suspend CoroutineScope.() -> Bitmap?,
                )

                // The effect preview is blended over the original where the mask is drawn, with
                // intensityScale as alpha, which starts at 1.0f.
                val blender = BitmapDuoBlendOperation(context, originalBitmap, previewBitmap)
                blender.alpha = intensityScale
                blender.mask = bwFilter
                blender.run()
                // If the blender yields no bitmap, the untouched original is shown, and the same
                // output is wrapped in GarmerixFixRender.
                val output = blender.result as Bitmap? ?: originalBitmap
                return PreviewShownResult(output, imageRepository, GarmerixFixRender(0, output))
            }
            else -> {
                if (progress == 0) return UnitSpec.INSTANCE

                val editorArgs = savedStateHandle.params["editor"] as EditorArgs?
                val fromCamera = editorArgs?.params?.get("from_camera") as Boolean?
                val camera = if (fromCamera == true) "camera" else null
                val tl = camera ?: "gallery"

                val at = "face-screen"
                val sourceName = "sharpn"
                val st = ResultImpressionEvent(at, tl, sourceName, false, false, false, null, null, null, null, false, null, null)
                editorAnalytics.track(st)
                analyticsSent = true

                // Same as the black-and-white event except that the changed flag compares against
                // the sharpen default, so an intensity of 60 reports unchanged and 75 reports
                // changed.
                val instrumentsSnapshot = InstrumentAppliedEvent(
                    EditorType.PHOTO,
                    System.currentTimeMillis() - startTime,
                    false,
                    0,
                    EventFactory.clipInfoFor(session as EditSession),
                    intensity,
                    intensity != 60,
                    false,
                    true, null, 1536,
                )
                eventLogger.dispatchEvent(instrumentsSnapshot)

                // As in the other arm, the sharpen mask is read on the primary dispatcher, and the
                // blend waits until it returns.
                @Suppress("UNCHECKED_CAST")
                val sharpnFilter = withContext(
                    coroutineContexts.primaryDispatcher,
                    FilterRenderLambda(this, null, 20) as suspend CoroutineScope.() -> Bitmap?,
                )

                val blender = BitmapDuoBlendOperation(context, originalBitmap, previewBitmap)
                blender.alpha = intensityScale
                blender.mask = sharpnFilter
                blender.run()
                val output = blender.result as Bitmap? ?: originalBitmap
                return PreviewShownResult(output, imageRepository, GarmerixFixRender(0, output))
            }
        }
    }

    override fun onDismissRequested(onCanceledRunnable: Function0<Unit>) {
        when (faceBeautyType) {
            0 -> {
                // A cancel is logged only if no render state has got past the progress check; in
                // either case the runnable is handed to the view's setOnDismiss.
                if (!analyticsSent) {
                    val instrumentsEditor = CancelEvent(
                        EditorType.PHOTO,
                        EventFactory.clipInfoFor(session as EditSession),
                        ActionType.CANCEL,
                        true,
                        false,
                    )
                    eventLogger.dispatchEvent(instrumentsEditor)
                }
                view.setOnDismiss(onCanceledRunnable)
                return
            }
            else -> {
                if (!analyticsSent) {
                    val instrumentsEditor = CancelEvent(
                        EditorType.PHOTO,
                        EventFactory.clipInfoFor(session as EditSession),
                        ActionType.CANCEL,
                        true,
                        false,
                    )
                    eventLogger.dispatchEvent(instrumentsEditor)
                }
                view.setOnDismiss(onCanceledRunnable)
                return
            }
        }
    }

    override fun refreshView() {
        val hints = shopifyPayManager
        val original = originalBitmap
        when (faceBeautyType) {
            0 -> {
                // Starts the timer for createRenderState's elapsed time, then tells the host that
                // the tool is shown.
                startTime = System.currentTimeMillis()
                (host as ToolHost).onToolShown()
                val screen = view
                val preview = previewBitmap
                // When the root is not laid out, the nested isLaidOut test fails too, so that path
                // registers a layout-change listener with the screen, original and preview.
                if (screen.getView().isLaidOut) {
                    screen.showBwTexture(preview)
                } else {
                    val root = screen.getView()
                    if (root.isLaidOut && !root.isLayoutRequested) {
                        screen.showBwTexture(preview)
                    } else {
                        root.addOnLayoutChangeListener(LayoutChangeAction(screen, original, preview, 2))
                    }
                }
                view.updateUndoRedo(0, 0)
                clearState()
                // A tooltip is looked up for the session's feature. When one exists, it is shown
                // on the panel root with a bottom arrow, right away if the root is laid out and
                // not awaiting layout, otherwise from a layout listener.
                val hint = hints.findToolByType((session as EditSession).feature)
                if (hint != null) {
                    val hintScreen = view
                    val anchor: View = hintScreen.bwBinding().root
                    if (anchor.isLaidOut && !anchor.isLayoutRequested) {
                        val popupContext = hintScreen.getView().context
                        val popup = ToolTipPopup(popupContext)
                        hintScreen.task = popup
                        val container: ConstraintLayout = hintScreen.bwBinding().root
                        popup.show(container, ToolTipPopup.ArrowPosition.BOTTOM, hint) {}
                    } else {
                        anchor.addOnLayoutChangeListener(LayoutChangeAction(3, hintScreen, hint))
                    }
                    // Runs right after the popup is shown or the listener is registered, so the
                    // tip is logged even when its display is still waiting for layout.
                    hints.logTipShown(hint)
                }
                return
            }
            else -> {
                startTime = System.currentTimeMillis()
                (host as ToolHost).onToolShown()
                val screen = view
                val preview = previewBitmap
                // Same flow as the black-and-white arm, using the sharpen texture, the sharpen
                // binding and LayoutCallback instead of LayoutChangeAction.
                if (screen.getView().isLaidOut) {
                    screen.showSharpnTexture(preview)
                } else {
                    val root = screen.getView()
                    if (root.isLaidOut && !root.isLayoutRequested) {
                        screen.showSharpnTexture(preview)
                    } else {
                        root.addOnLayoutChangeListener(LayoutCallback(screen, original, preview, 9))
                    }
                }
                view.updateUndoRedo(0, 0)
                clearState()
                val hint = hints.findToolByType((session as EditSession).feature)
                if (hint != null) {
                    val hintScreen = view
                    val anchor: View = hintScreen.sharpnBinding().root
                    if (anchor.isLaidOut && !anchor.isLayoutRequested) {
                        val popupContext = hintScreen.getView().context
                        val popup = ToolTipPopup(popupContext)
                        hintScreen.task = popup
                        val container: ConstraintLayout = hintScreen.sharpnBinding().root
                        popup.show(container, ToolTipPopup.ArrowPosition.BOTTOM, hint) {}
                    } else {
                        anchor.addOnLayoutChangeListener(LayoutCallback(10, hintScreen, hint))
                    }
                    hints.logTipShown(hint)
                }
                return
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun applyEdit(bm: EditAction) {
        when (faceBeautyType) {
            0 -> {
                (host as ToolHost).onActionStarted()
                launch(block = PresenterJob(this, bm, null, 3) as suspend CoroutineScope.() -> Unit)
                return
            }
            else -> {
                (host as ToolHost).onActionStarted()
                launch(block = PresenterJob(this, bm, null, 1) as suspend CoroutineScope.() -> Unit)
                return
            }
        }
    }
}
