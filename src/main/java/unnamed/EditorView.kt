package unnamed

/** What the shared tool blocks call on a tool's editor screen. */
interface EditorView {
    fun showError(message: String)

    fun hideLoading()

    fun showControls(controls: Any?)

    fun close()
}
