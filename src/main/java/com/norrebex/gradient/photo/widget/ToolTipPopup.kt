/*
 * Positions and shows one text tooltip in a PopupWindow next to a target area: either a rectangle
 * given relative to a parent view (showAt) or an anchor view's own bounds (show). Both paths reuse
 * the same PopupWindow and TooltipView. Each call therefore rewrites the text, orientation, flags
 * and listener before measuring the view. It then picks a screen position from the arrow side,
 * clamps it to the screen width and tells the view where its arrow should point. The screen size
 * is read once at construction. dismiss and release hide whichever tooltip is showing.
 */
package com.norrebex.gradient.photo.widget

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.util.Size
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import com.norrebex.persona.R
import unnamed.ToolTip
import unnamed.TooltipView2 as TooltipView

class ToolTipPopup(context: Context) {

    private val popupWindow = PopupWindow(context)
    private val tooltipView = TooltipView(context)
    /**
     * Display size in pixels, filled in init; only its x is used, as the clamp limit and as the
     * text's maximum width.
     */
    private val screenSize = Point()

    /**
     * Side of the tooltip the arrow sits on; TOP and RIGHT get their own placement, while LEFT,
     * BOTTOM and NONE all place the tooltip above the target.
     */
    enum class ArrowPosition {
        LEFT,
        TOP,
        RIGHT,
        BOTTOM,
        NONE
    }

    init {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getSize(screenSize)
    }

    /**
     * Shows the tooltip next to an area of [size] placed at [location] inside [parent].
     */
    fun showAt(
        location: IntArray,
        size: Size,
        parent: View,
        arrowPosition: ArrowPosition,
        toolTip: ToolTip,
        onDismissListener: (() -> Unit) = {}
    ) {
        tooltipView.setOrientation(arrowPosition)
        // Limits the text, not any padding around it, to the screen width; the width check further
        // down handles a tooltip that still ends up wider.
        tooltipView.getToolTipText().maxWidth = screenSize.x
        tooltipView.getToolTipText().text = toolTip.text

        popupWindow.isOutsideTouchable = true
        // The popup takes neither touches nor focus, so taps and key events keep going to the
        // window underneath it.
        popupWindow.isTouchable = false
        popupWindow.isFocusable = false
        popupWindow.animationStyle = R.style.ToolTipAnimation
        popupWindow.contentView = tooltipView
        popupWindow.setBackgroundDrawable(null)
        popupWindow.setOnDismissListener { onDismissListener() }

        val parentLocation = IntArray(2)
        parent.getLocationOnScreen(parentLocation)
        // The target area is given relative to the parent view, convert it to screen coordinates
        val targetRect = Rect(
            location[0] + parentLocation[0],
            location[1] + parentLocation[1],
            location[0] + size.width + parentLocation[0],
            location[1] + size.height + parentLocation[1]
        )

        // Measure specs of 0 mean UNSPECIFIED, so the view reports its natural size, which then
        // sets the popup width and the placement offsets.
        tooltipView.measure(0, 0)
        val toolTipWidth = tooltipView.measuredWidth
        val toolTipHeight = tooltipView.measuredHeight
        popupWindow.height = WindowManager.LayoutParams.WRAP_CONTENT
        popupWindow.width = toolTipWidth

        var popupX: Int
        var popupY: Int

        when (arrowPosition) {
            ArrowPosition.TOP -> {
                // TOP arrow: the tooltip hangs below the target, centred horizontally on it.
                popupX = targetRect.centerX() - toolTipWidth / 2
                popupY = targetRect.bottom
            }
            ArrowPosition.RIGHT -> {
                // RIGHT arrow: the tooltip starts at the target's left edge and is centred
                // vertically on it.
                popupX = targetRect.left
                popupY = targetRect.centerY() - toolTipHeight / 2
            }
            else -> {
                popupX = targetRect.centerX() - toolTipWidth / 2
                // Default: the tooltip sits above the target, with its bottom edge on the target's
                // top edge.
                popupY = targetRect.top - toolTipHeight
            }
        }

        if (popupX < 0) {
            popupX = 0
        }

        // Keep the popup inside the screen width
        if (popupX + toolTipWidth > screenSize.x) {
            // Example: screen 1080 wide, tooltip 400 wide, target centre 1000 gives popupX 800;
            // 800 + 400 exceeds 1080, so popupX becomes 680.
            popupX = screenSize.x - toolTipWidth
            if (toolTipWidth > screenSize.x) {
                // A tooltip wider than the screen would give a negative x here, so it is narrowed
                // to the screen width and pinned to the left edge.
                popupWindow.width = screenSize.x
                popupX = 0
            }
        }

        // Arrow X is relative to the popup; with the numbers above it is 1000 - 680 = 320. The Y
        // passed is the target centre in screen coordinates.
        tooltipView.setPosX(targetRect.centerX() - popupX)
        tooltipView.setPosY(targetRect.centerY())

        // With NO_GRAVITY the x and y are offsets from the top-left corner, and parent only
        // supplies the window the popup attaches to.
        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, popupX, popupY)
    }

    /**
     * Same placement as showAt, but the target is the anchor view's on-screen bounds, and the
     * required listener is wrapped in DismissCallback.
     */
    fun show(
        anchor: View,
        arrowPosition: ArrowPosition,
        toolTip: ToolTip,
        onDismissListener: (() -> Unit)
    ) {
        tooltipView.setOrientation(arrowPosition)
        tooltipView.getToolTipText().maxWidth = screenSize.x
        tooltipView.getToolTipText().text = toolTip.text

        popupWindow.isOutsideTouchable = true
        popupWindow.isTouchable = false
        popupWindow.isFocusable = false
        popupWindow.animationStyle = R.style.ToolTipAnimation
        popupWindow.contentView = tooltipView
        popupWindow.setBackgroundDrawable(null)
        popupWindow.setOnDismissListener(DismissCallback(onDismissListener))

        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        val anchorRect = Rect(
            location[0],
            location[1],
            location[0] + anchor.width,
            location[1] + anchor.height
        )

        tooltipView.measure(0, 0)
        val toolTipWidth = tooltipView.measuredWidth
        val toolTipHeight = tooltipView.measuredHeight
        popupWindow.height = WindowManager.LayoutParams.WRAP_CONTENT
        popupWindow.width = toolTipWidth

        var popupX: Int
        var popupY: Int

        when (arrowPosition) {
            ArrowPosition.TOP -> {
                popupX = anchorRect.centerX() - toolTipWidth / 2
                popupY = anchorRect.bottom
            }
            ArrowPosition.RIGHT -> {
                popupX = anchorRect.left
                popupY = anchorRect.centerY() - toolTipHeight / 2
            }
            else -> {
                popupX = anchorRect.centerX() - toolTipWidth / 2
                popupY = anchorRect.top - toolTipHeight
            }
        }


        if (popupX < 0) {
            popupX = 0
        }

        if (popupX + toolTipWidth > screenSize.x) {
            popupX = screenSize.x - toolTipWidth
            if (toolTipWidth > screenSize.x) {
                popupWindow.width = screenSize.x
                popupX = 0
            }
        }

        tooltipView.setPosX(anchorRect.centerX() - popupX)
        tooltipView.setPosY(anchorRect.centerY())

        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, popupX, popupY)
    }

    /** Hides the tooltip; its dismiss listener runs. */
    fun dismiss() {
        popupWindow.dismiss()
    }

    /** A panel that kept this tooltip lets it go when the panel is dismissed: it is hidden. */
    fun release() = dismiss()

    /**
     * Adapts a Kotlin lambda to PopupWindow.OnDismissListener by calling it from each onDismiss.
     */
    class DismissCallback(private val onDismissListener: (() -> Unit)) :
        PopupWindow.OnDismissListener {
        override fun onDismiss() {
            onDismissListener()
        }
    }

}
