package unnamed.unbuiltkinds

import android.content.Context
import android.graphics.Bitmap
import android.view.GestureDetector
import android.widget.TextView
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView
import com.norrebex.persona.ui.widget.PersonaVideoView
import unnamed.*

/**
 * Kinds of unnamed.TypedDelegate2 that no file builds, moved here verbatim: the kind-19
 * (LandmarkTransforms), kind-7 (Context, GestureHandler) and kind-14 (no-argument, StateHolder())
 * constructors, the branches of kinds 1 (onToolSelected), 8, 9, 17, 22 (onScaleChanged), 4, 10
 * (onStrokeFinished) and 0 (onSliderValueChanged) with each switch's default branch, and the roles
 * offsetIfNeeded, Provider.get, FaceWarpAlgorithm.resize, FutureCallback onFailure/onSuccess,
 * TypeSetProvider.supportedTypes and finish, which no file calls on a TypedDelegate2.
 * TypedDelegate2 is built only as kind 23 (PersonaVideoView), kind 12 (its own inflate) and kind 2
 * (the Context constructor, ServiceFactory4). These need classes that stand nowhere:
 * LandmarkTransforms, EmptyTypeSet, GestureHandler, AdjustFragment, EditorFragment,
 * RetouchFragment, InpaintingFragment, BrushEditorFragment, MaskEditorFragment, ToneSliderFragment,
 * IntensityController, EditorPanel, Transform, ModuleProvider, FaceData, LipsMesh, CompletionSink,
 * RecordingSession, IntensitySliderFragment. Left out of the build.
 */
class TypedDelegate2UnbuiltKinds {

    @JvmField
    val kind: Int

    @JvmField
    val target: Any

    constructor(transforms: LandmarkTransforms) {
        kind = 19
        target = EmptyTypeSet.INSTANCE
    }

    constructor(context: Context, gestureHandler: GestureHandler) {
        kind = 7
        target = GestureDetector(context, gestureHandler, null)
    }

    constructor() {
        kind = 14
        target = StateHolder()
        HashMap<Any, Any>()
    }

    fun onToolSelected(tool: EditorTool?) {
        when (kind) {
            1 -> {
                if (tool != null) {
                    (target as AdjustFragment).host.selectTool(tool)
                }
            }
            else -> {
                val panel = target as EditorPanel
                // Tool selection is ignored in SHOWCASE mode and when no tool is given.
                if (panel.config.mode != EditorMode.SHOWCASE && tool != null) {
                    panel.host.selectTool(tool)
                }
            }
        }
    }

    fun onScaleChanged(scale: Float) {
        when (kind) {
            8 -> (target as EditorFragment).previewBinding().zoomView.setScale(scale)
            9 -> (target as RetouchFragment).binding().zoomView.setScale(scale)
            17 -> (target as AdjustFragment).binding().zoomView.setScale(scale)
            22 -> {
                val fragment = target as InpaintingFragment
                fragment.gestureState.scale = scale
                // Distance is inversely proportional to scale: baseDistance 10 at scale 2 gives 5.
                fragment.binding().canvas.setDistance(fragment.baseDistance / scale)
            }
            else -> (target as EditorFragment).overlayBinding().zoomView.setScale(scale)
        }
    }

    fun onStrokeFinished() {
        when (kind) {
            4 -> {
                val fragment = target as BrushEditorFragment
                // The undo control is only re-enabled after a stroke in BRUSH mode.
                if (fragment.binding().drawingView.getCurrentMode() == DrawMode.BRUSH) {
                    fragment.binding().historyPanel.undoButton.isEnabled = true
                    val drawable = fragment.binding().historyPanel.undoIcon.drawable
                    val context = fragment.owner().context
                    drawable.setTint(ThemeColors.resolve(R.attr.colorEditorIcon, -1, context))
                    val label: TextView = fragment.binding().historyPanel.undoLabel
                    val labelContext = fragment.owner().context
                    label.setTextColor(ThemeColors.resolve(R.attr.colorEditorText, -1, labelContext))
                }
            }
            10 -> {
                val fragment = target as MaskEditorFragment
                if (fragment.binding().drawingView.getCurrentMode() == DrawMode.BRUSH) {
                    fragment.binding().historyPanel.undoButton.isEnabled = true
                    val drawable = fragment.binding().historyPanel.undoIcon.drawable
                    val context = fragment.owner().context
                    drawable.setTint(ThemeColors.resolve(R.attr.colorEditorIcon, -1, context))
                    val label: TextView = fragment.binding().historyPanel.undoLabel
                    val labelContext = fragment.owner().context
                    label.setTextColor(ThemeColors.resolve(R.attr.colorEditorText, -1, labelContext))
                }
                // History counts are refreshed after every stroke, whatever the drawing mode.
                fragment.updateHistory(
                    fragment.binding().drawingView.getUndoCount(),
                    fragment.binding().drawingView.getRedoCount()
                )
            }
            else -> {
                val fragment = target as EditorFragment
                val presenter = fragment.presenter as EditorPresenter
                val usedTools = presenter.usedTools
                val state = presenter.currentTool as ToolState
                val type = state.type
                // Report the first use of each tool only once.
                if (!usedTools.contains(type.name)) {
                    val name = type.name
                    presenter.analytics.trackToolOpened(name, state, presenter.toolOpenedBefore)
                    presenter.toolOpenedBefore = true
                }
                usedTools.add(type.name)
                if (fragment.brushBinding().drawingView.getCurrentMode() == BrushMode.BRUSH) {
                    fragment.brushBinding().historyPanel.undoButton.isEnabled = true
                    val drawable = fragment.brushBinding().historyPanel.undoIcon.drawable
                    val context = fragment.owner().context
                    drawable.setTint(ThemeColors.resolve(R.attr.colorEditorIcon, -1, context))
                    val label: TextView = fragment.brushBinding().historyPanel.undoLabel
                    val labelContext = fragment.owner().context
                    label.setTextColor(ThemeColors.resolve(R.attr.colorEditorText, -1, labelContext))
                }
                fragment.updateHistory(
                    fragment.brushBinding().drawingView.getUndoCount(),
                    fragment.brushBinding().drawingView.getRedoCount()
                )
            }
        }
    }

    fun onSliderValueChanged(slider: SimpleSliderView, progress: Int, displayValue: Int, fromUser: Boolean) {
        when (kind) {
            0 -> {
                val screen = target as ToneSliderFragment
                val text = if (displayValue > 0) TextFormat.prefixed(displayValue, "+") else displayValue.toString()
                (screen.binding().sliderPanel.valueText as TextView).text = text
                // Progress 0..100 becomes 0.0..1.0; for example, 50 gives 0.5.
                IntensityController.applyIntensity(screen.controller as IntensityController, progress / 100.0f, fromUser, 2)
            }
            else -> {
                val text = displayValue.toString()
                val screen = target as IntensitySliderFragment
                (screen.binding().sliderPanel.valueText as TextView).text = text
                val model = screen.viewModel
                val intensity = progress / 100.0f
                val item = model.state.selected
                // The intensity-changed event is sent only once per model, with "" standing in for
                // a null id.
                if (!model.intensityChanged && item != null) {
                    model.intensityChanged = true
                    val id = item.id()
                    model.events.send(IntensityChangedEvent(id ?: ""))
                }
                if (item != null) {
                    model.edited.put(item.id(), true)
                }
                if (item != null) {
                    model.intensities.put(item.id(), intensity)
                }
                model.applyChanges()
            }
        }
    }

    fun offsetIfNeeded(value: Transform): Transform {
        if (value is FixedTransform) {
            return value
        }
        // FixedTransform values pass through unchanged; others are shifted by the negated offset.
        return OffsetTransform(-(target as OffsetSource).offset(), value)
    }

    fun get(): Any {
        val module = (target as ModuleProvider).module as FeatureModule
        ModuleBindings.INSTANCE
        return ModuleBindings.provide(module)
    }

    suspend fun resize(bitmap: Bitmap, face: FaceData, amount: Float): LipsResizeResult {
        // A face without a mesh cannot be warped; the same amount scales both the mesh and the
        // landmarks.
        val mesh = face.mesh ?: throw IllegalStateException("MeshLipsResizeAlgorithm needs a face mesh")
        val warpMesh = LipsMesh.build(mesh, amount)
        val points = LandmarkTransforms.scale(face.landmarks, amount)
        return LipsResizeResult(warpMesh, points)
    }

    fun onFailure(e: Throwable) {
        (target as CompletionSink).fail(e)
    }

    fun onSuccess(result: Any?) {
        val sink = target as CompletionSink
        try {
            sink.complete(result)
            return
        } catch (e: Throwable) {
            sink.fail(e)
            return
        }
    }

    fun supportedTypes(): Set<*> {
        return target as EmptyTypeSet
    }

    fun finish() {
        val session = target as RecordingSession
        session.finishing = true
        // With nothing pending, the listener completes at once; otherwise flush runs. finishing is
        // set in both cases.
        if (session.pendingItems.isEmpty()) {
            val listener = session.listener
            listener.onComplete()
            return
        }
        session.flush()
    }
}
