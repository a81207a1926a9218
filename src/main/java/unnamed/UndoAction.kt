package unnamed

/**
 * One step of the eye-lens tool's history (LensEditorPresenter's undo and redo stacks): the lens
 * shown, or null for none, and its intensity.
 */
class UndoAction(
    @JvmField val item: FilterItem3?,
    @JvmField val intensity: Float,
    @JvmField val mode: ColorChannelMode,
)
