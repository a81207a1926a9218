package unnamed

/**
 * Written from its callers (LamaToolPanel's BW and Face Sharpn overloads, PreviewFrame kind 1,
 * CoroutineCaseLambda kind 6): the presenter part the two tools share. It keeps the panel (view),
 * the dispatchers its mask work runs on and the undo count the panel reports as progress; the
 * tool's own steps stay with the tool.
 */
abstract class ImageStage(host: Any, session: Any, @JvmField val dispatchers: ResourceHolder3) : BasePresenter(host, session) {
    lateinit var view: LamaToolPanel
    @JvmField var progress: Int = 0
}
