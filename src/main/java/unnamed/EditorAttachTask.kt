package unnamed

/**
 * EditorPresenter's attach task, run by the feature gate (ScopedFeatureGate.whenEnabled) with the
 * connection check. The presenter builds it as kind 25, 26 or 27 by variant (the first commit named
 * it SuspendTaskLambda, whose kinds 24-26 are EditorPresenter's upload steps, hence its own name).
 * As FaceRetouchPresenter's attach tasks: offline, the no-internet title and a null page; online,
 * the teeth panel (ToolPanel kind 8, 9 or 10, the overload for the variant), stored on the
 * presenter before the callback gets it.
 */
class EditorAttachTask(
    private val kind: Int,
    private val presenter: EditorPresenter,
    private val callback: (Any?) -> Unit,
) : (Boolean) -> Unit {

    override fun invoke(connected: Boolean) {
        val media = presenter.editView
        if (!connected) {
            media.showTitle(presenter.resourcesField.getString(StringResources2.error_network_no_internet_connection))
            callback(null)
            return
        }
        val host = media as ToolHost
        val panel = when (kind) {
            25 -> ToolPanel(presenter, presenter.faceRectField, presenter.context, presenter.toolOption, host, presenter.sourceBitmapField)
            26 -> ToolPanel(presenter, presenter.faceRectField, presenter.context, presenter.toolOption, host, presenter.sourceBitmapField, 0.toByte())
            else -> ToolPanel(presenter, presenter.faceRectField, presenter.context, presenter.toolOption, host, presenter.sourceBitmapField, ' ')
        }
        presenter.view = panel
        callback(panel)
    }
}
