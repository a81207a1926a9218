package com.norrebex.core.ui.base

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.FrameLayout

class WindowInsetFrameLayout(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {
    // Every child gets the full insets, then they are consumed for this layout
    override fun dispatchApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // Each child gets the same insets object, so a child that consumes insets does not hide
        // them from its siblings.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.dispatchApplyWindowInsets(insets)
        }
        return insets.consumeSystemWindowInsets()
    }
}
