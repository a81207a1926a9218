package unnamed

/**
 * The presenter of the LaMa eraser's mask-editing panel (LamaMaskEditPanel), written from its one caller,
 * EditorModeClickListener: the edit-mode button marks mask editing as begun and reaches the panel
 * through view.
 */
class LamaEraserPresenter {
    /** Set when the edit-mode button opens mask editing. */
    @JvmField var isEditingMask = false

    /** The panel; set when the panel is built, read by its edit-mode button. */
    lateinit var view: LamaMaskEditPanel
}
