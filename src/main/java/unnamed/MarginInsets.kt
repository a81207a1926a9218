package unnamed

/**
 * The space an editor tool's views must keep free, handed to BaseViewController.attach/setupView:
 * [top] and [bottom] for the zoomable image area, [panelBottom] for the control rows and the
 * baseline above the bottom panel, and the zoom [message] to restore (null when none).
 * The crop tool (CanvasView.setupView) also reads the image area's [height] and the window's
 * [systemInsets] (its top margin is top plus the status bar inset).
 */
data class MarginInsets(
    @JvmField val top: Int,
    @JvmField val bottom: Int,
    @JvmField val panelBottom: Int,
    @JvmField val height: Int,
    @JvmField val systemInsets: androidx.core.graphics.Insets,
    @JvmField val message: ZoomInfo? = null
)
