package unnamed

/**
 * The jaw tool's load step, which JawToolPresenter.attachView runs in its scope as
 * ToolLoadTask(presenter, input, 12) (written from that caller; 12 is the only kind
 * built). It does what the family's own load kind does for the eyes (SuspendBranchLambda 9): hides
 * the toolbar, enables the button as the tool's showcase flag says, builds the jaw view (toolType 3)
 * with the mesh flag taken from the presenter's landmarks, keeps it as the presenter's view and hands
 * it to the input callback. No file loads landmarks for the jaw, so they stay null here.
 */
class ToolLoadTask(
    private val presenter: JawToolPresenter,
    private val input: (Any?) -> Unit,
    private val kind: Int
) {
    fun invoke() {
        val hostView = presenter.host as MediaEditView
        hostView.hideToolbar()
        hostView.setButtonEnabled(presenter.showWelcome)
        val view = JawToolView(
            presenter,
            presenter.context,
            presenter.sizeFeature,
            presenter.host as ToolHost,
            presenter.originalBitmap,
            presenter.landmarks != null
        )
        presenter.view = view
        input(view)
    }
}
