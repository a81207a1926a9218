package unnamed

/**
 * The reshape tool's steps that need measured views, posted by ElreLioToolView.attach when the view
 * is not laid out yet: kind 0 sets up the image view (posted on the parent view), kind 1 lays the
 * reshape control over the canvas (posted on the reshape layout), as attach runs them at once
 * otherwise.
 */
class ReshapeLayoutRunnable(val view: ElreLioToolView, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> view.setupImageView()
            1 -> view.alignToCanvas()
            else -> throw IllegalStateException("unknown kind $kind")
        }
    }
}
