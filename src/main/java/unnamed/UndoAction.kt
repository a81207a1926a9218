package unnamed

/**
 * One step of the eye tools' history (the undo and redo stacks of LensEditorPresenter and
 * EyeColorTool): the lens (FilterItem3) or iris color (ColorModel) shown, or null for none, and its
 * intensity.
 */
class UndoAction(
    @JvmField val item: Any?,
    @JvmField val intensity: Float,
    @JvmField val mode: ColorChannelMode,
)
