/*
 * Draws an optional foreground drawable over the image, stretched to the full canvas and tinted
 * with one color. The drawable and the color are read once from styled attributes in the
 * constructor, and every foreground pass sets bounds and tint again before drawing.
 */
package com.norrebex.gradient.photo.ui.core.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.resources.ResourceIdGroups
import app.view.redrawProperty

class MagnifierView(
    context: Context, attrs: AttributeSet?
) : AppCompatImageView(context, attrs, 0) {

    private val tintColorDelegate = redrawProperty(defaultTintColor)
    private var tintDrawableColor by tintColorDelegate

    private var foregroundDrawable: Drawable? = null

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(
                attrs, ResourceIdGroups.magnifierViewAttrs, 0, 0
            )
            // Index 0 of ResourceIdGroups.magnifierViewAttrs is the tint and index 1 is the
            // drawable; if the color attribute is missing, the white default is kept.
            tintDrawableColor = a.getColor(0, tintDrawableColor)
            foregroundDrawable = a.getDrawable(1)
            a.recycle()
        }
    }

    override fun onDrawForeground(canvas: Canvas?) {
        super.onDrawForeground(canvas)
        if (canvas == null) {
            return
        }
        val drawable = foregroundDrawable ?: return
        // Bounds are set on every pass, so the drawable follows any change in canvas size.
        drawable.setBounds(
            0, 0,
            canvas.width, canvas.height
        )
        drawable.setTint(tintDrawableColor)
        drawable.draw(canvas)
    }

    private companion object {
        private val defaultTintColor = Color.parseColor("#FFFFFF")
    }
}
