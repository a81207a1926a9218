package unnamed

import android.view.View
import androidx.compose.animation.core.AnimationSpec
import kotlinx.coroutines.CoroutineScope

/**
 * Корутина для двух сценариев: применение цвета глаз в EyeColorTool
 * и анимация прогресса в AnimatedProgressHost.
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

    constructor(
        isColorMode: Boolean,
        host: AnimatedProgressHost,
        transition: AnimationSpec<Float>,
        frameState: Composition2,
    ) : this(1, isColorMode, host, transition, frameState)

    /**
     * Variant 0 comes only from the EyeColorTool constructor and 1 only from the
     * AnimatedProgressHost one, so the casts below hold for every instance.
     */
    suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> applyEyeColor(owner as EyeColorTool, argument as ColorModel, extra as ToolBuilder)
            else -> animateProgress(
                owner as AnimatedProgressHost,
                argument as AnimationSpec<Float>,
                extra as Composition2
            )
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
        // When a color was already applied, a removal event is tracked before the add event, so
        // switching colors logs a remove followed by an add.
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
        // This must be read before isColorApplied is set to true below. Otherwise every apply
        // would be reported as a repeat.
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
        // Only in color mode is a step pushed to undo and redo cleared. A new edit makes the redo
        // history stale.
        if (isColorMode) {
            undo.add(UndoAction(tool.selectedColor, tool.intensity, ColorChannelMode.COLOR))
            redo.clear()
        }
        tool.view.binding().imageView.setImageBitmap(tool.previewBitmap!!)
        tool.view.binding().progressView.visibility = View.GONE
        tool.view.updateUndoRedo(undo.size, redo.size)
    }

    private suspend fun animateProgress(
        host: AnimatedProgressHost,
        transition: AnimationSpec<Float>,
        frameState: Composition2,
    ) {
        val state = host.isAnimating
        val animation = host.progress
        try {
            // In color mode progress restarts from 0. Otherwise it animates toward 1 from its
            // current value.
            if (isColorMode) {
                animation.snapTo(0.0f)
            }
            animation.animateTo(1.0f, transition, block = ProgressFrameBlock(frameState, host, 0))
        } finally {
            // Флаг снимается и при успешном завершении, и при ошибке/отмене
            state.value = false
        }
    }
}
