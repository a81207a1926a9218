package unnamed

/**
 * Kinds of this merged listener written from LamaEraserTool's calls (target is the tool):
 * finished stroke 1 (mode 5).
 */
class DrawingListenerA(@JvmField val kind: Int, @JvmField val target: Any) : Disposable {
    override fun dispose() {
        when (kind) {
            1 -> EraserToolSteps.strokeDone(target as LamaEraserTool)
        }
    }
}
