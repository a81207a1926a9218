package views

import android.view.View
import com.norrebex.core.ext.Side

/** Adds px to this view's padding on one side. */
fun View.addPadding(px: Float, side: Side) {
    when (side) {
        Side.START -> setPaddingRelative(paddingStart + px.toInt(), paddingTop, paddingEnd, paddingBottom)
    }
}
