package unnamed

/**
 * Callbacks of ElreLioToolView's reshape mode. Kind 0 is the binding lazy's initializer: it returns
 * the FaceReshapeToolBinding that attach stored in toolBinding, as InitTask2 kind 6 does for the head
 * resize mode. Kind 1 is the reshape control's touch-end listener: the end of ReshapeTool's drag.
 */
class ReshapeToolCallback(val view: ElreLioToolView, val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> return view.toolBinding as FaceReshapeToolBinding
            else -> {
                (view.listener as ReshapeTool).onTouchEnded()
                return Unit
            }
        }
    }
}
