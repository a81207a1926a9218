package unnamed

import android.graphics.Rect

/**
 * The space an editor tool's views must keep free, handed to BaseViewController.attach/setupView:
 * [top] and [bottom] for the zoomable image area, [panelBottom] for the control rows and the
 * baseline above the bottom panel, the zoom [message] to restore (null when none), and
 * [innerBounds], the image area between those insets.
 */
data class MarginInsets(
    @JvmField val top: Int,
    @JvmField val bottom: Int,
    @JvmField val panelBottom: Int,
    @JvmField val message: ZoomInfo? = null,
    @JvmField val innerBounds: Rect = Rect()
)
