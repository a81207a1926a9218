package unnamed.unbuiltkinds

import android.content.Context
import android.view.GestureDetector
import android.widget.TextView
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView
import com.norrebex.persona.ui.widget.PersonaVideoView
import unnamed.*

/**
 * Kinds of unnamed.TypedDelegate2 that no file builds, moved here verbatim: the kind-19
 * (LandmarkTransforms) and kind-7 (Context, GestureHandler) constructors, and the branches of kinds
 * 1 (onToolSelected), 8, 9, 17, 22 (onScaleChanged), 4, 10 (onStrokeFinished) and 0
 * (onSliderValueChanged). TypedDelegate2 is built only as kind 23 (PersonaVideoView), kind 12
 * (its own inflate) and kind 2 (the Context constructor, ServiceFactory4). These need classes that
 * stand nowhere: LandmarkTransforms, EmptyTypeSet, GestureHandler, AdjustFragment, EditorFragment,
 * RetouchFragment, InpaintingFragment, BrushEditorFragment, MaskEditorFragment, ToneSliderFragment,
 * IntensityController. Left out of the build.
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

    fun onToolSelected(tool: EditorTool?) {
        when (kind) {
            1 -> {
                if (tool != null) {
                    (target as AdjustFragment).host.selectTool(tool)
                }
            }
            else -> throw IllegalStateException("unbuilt kind $kind")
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
            else -> throw IllegalStateException("unbuilt kind $kind")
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
            else -> throw IllegalStateException("unbuilt kind $kind")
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
            else -> throw IllegalStateException("unbuilt kind $kind")
        }
    }
}
