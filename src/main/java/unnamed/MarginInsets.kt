package unnamed

/**
 * The space an editor tool's views must keep free, handed to BaseViewController.attach/setupView:
 * [top] and [bottom] for the zoomable image area, [panelBottom] for the control rows and the
 * baseline above the bottom panel, and the zoom [message] to restore (null when none).
 */
data class MarginInsets(
    @JvmField val top: Int,
    @JvmField val bottom: Int,
    @JvmField val panelBottom: Int,
    @JvmField val message: ZoomInfo? = null
)
