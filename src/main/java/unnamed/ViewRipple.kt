package unnamed

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.TypedValue
import android.view.View

/** Gives the view a touch ripple in the theme's highlight colour, clipped to corners of radius px. */
fun View.rippled(radius: Float) {
    val highlight = TypedValue()
    context.theme.resolveAttribute(android.R.attr.colorControlHighlight, highlight, true)
    val mask = GradientDrawable()
    mask.cornerRadius = radius
    mask.setColor(Color.WHITE)
    foreground = RippleDrawable(ColorStateList.valueOf(highlight.data), null, mask)
}
