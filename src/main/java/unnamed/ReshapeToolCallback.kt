package unnamed

/**
 * Callbacks of ElreLioToolView's reshape mode. Kind 0 is the binding lazy's initializer: it returns
 * the FaceReshapeToolBinding that attach stored in toolBinding, as InitTask2 kind 6 does for the head
 * resize mode. Kind 1 (the reshape control's touch-end listener) is not written: its body and the
 * listener type stand nowhere.
 */
class ReshapeToolCallback(val view: ElreLioToolView, val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> return view.toolBinding as FaceReshapeToolBinding
            else -> throw IllegalStateException("unbuilt kind $kind")
        }
    }
}
