package unnamed

import androidx.core.graphics.Insets

/**
 * The space an editor tool's views must keep free, handed to BaseViewController.attach/setupView:
 * [top] and [bottom] for the zoomable image area, [panelBottom] for the control rows and the
 * baseline above the bottom panel, [height] of the image area and the window's [systemInsets]
 * (the crop tool sizes its view to [height] and places it at [top] + systemInsets.top, CanvasView
 * and LayoutChangeAction 14), and the zoom [message] to restore (null when none).
 */
data class MarginInsets(
    @JvmField val top: Int,
    @JvmField val bottom: Int,
    @JvmField val panelBottom: Int,
    @JvmField val height: Int,
    @JvmField val systemInsets: Insets,
    @JvmField val message: ZoomInfo? = null
)
