/*
 * Runs the eye-recolor apply step as a suspend call chosen by a variant code, and any variant
 * other than 0 throws. applyEyeColor logs a cancel event when a result was already applied, then
 * starts feature analytics and logs a try event. It then renders the final image and records an
 * undo step in color mode. Last, it shows the preview on the mask and refreshes the undo and redo
 * controls.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope

/**
 * Корутина для двух сценариев: применение цвета глаз в EyeColorTool
 * и анимация прогресса в AnimatedProgressHost (the latter is library code, moved to librarykinds).
 */
class ColorEffectSuspendLambda private constructor(
    private val variant: Int,
    val isColorMode: Boolean,
    private val owner: Any,
    private val argument: Any,
    private val extra: Any,
) {

    constructor(
        tool: EyeColorTool,
        colorModel: ColorModel,
        toolBuilder: ToolBuilder,
        isColorMode: Boolean,
    ) : this(0, isColorMode, tool, colorModel, toolBuilder)

    /**
     * Variant 0 comes only from the EyeColorTool constructor, so the casts below hold for every
     * instance. Variant 1 (compose-foundation's LazyLayoutItemAnimation.animateAppearance
     * lambda) is in librarykinds/ColorEffectSuspendLambdaLibraryKinds.kt.
     */
    suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> applyEyeColor(owner as EyeColorTool, argument as ColorModel, extra as ToolBuilder)
            else -> throw IllegalStateException("library kind " + variant)
        }
    }

    private suspend fun applyEyeColor(tool: EyeColorTool, colorModel: ColorModel, toolBuilder: ToolBuilder) {
        val model = colorModel
        val redo = tool.redoStack
        val undo = tool.undoStack
        val feature = tool.session as EditSession
        val analytics = tool.eventLogger
        val lastModel = model.modelId
        val newModel = model.modelId
        lastModel.toString()
        // dirty stays true after the first apply, so the cancel event is logged only when a new
        // color replaces one already applied.
        if (tool.dirty) {
            val effect = EventFactory.clipInfoFor(feature)
            analytics.track(
                CancelEvent(
                    EditorType.PHOTO,
                    effect,
                    ActionType.SWITCH_FILTER,
                    false,
                    false
                )
            )
        }
        newModel.toString()
        tool.analytics.begin(newModel.toString(), FeatureId.FEATURE_2)
        val effect = EventFactory.clipInfoFor(feature)
        val name = newModel.toString()
        // isFirstApply reads dirty before it is set just below, so it is true only on the first
        // apply for this tool.
        val isFirstApply =
            !tool.dirty
        analytics.track(
            InstrumentTriedEvent(
                EditorType.PHOTO,
                0L,
                false,
                0,
                effect,
                name,
                isFirstApply,
                false
            )
        )
        tool.dirty = true
        val params = ToolParams.forFeature(toolBuilder, FeatureType.EYES_RECOLOR)
        tool.renderFinalImage(params)
        // Only color-mode applies push an undo entry holding the selected color and intensity, and
        // only they clear the redo stack.
        if (isColorMode) {
            undo.add(UndoAction(tool.selectedColor, tool.intensity, ColorChannelMode.COLOR))
            redo.clear()
        }
        // previewBitmap must be non-null here or the assertion throws; the mask shows it and the
        // progress view is hidden.
        tool.view.getSliderBinding().mask.setImageBitmap(tool.previewBitmap!!)
        tool.view.getSliderBinding().progressView.visibility = View.GONE
        // Reports the current undo and redo stack sizes to the view after this apply.
        tool.view.updateUndoRedo(undo.size, redo.size)
    }
}
