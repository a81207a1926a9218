/*
 * Image view that calls onImageBitmapSetListener after a new bitmap or drawable is set. The
 * settingBitmap flag stays raised while setImageBitmap runs its superclass call, so if that call
 * passes through setImageDrawable, the listener still fires only once, after setImageBitmap
 * finishes.
 */
package com.norrebex.core.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class CustomImageView(
    context: Context, attrs: AttributeSet?
) : AppCompatImageView(context, attrs, 0) {

    var onImageBitmapSetListener: (() -> Unit)? = null

    private var settingBitmap = false

    override fun setImageBitmap(bm: Bitmap?) {
        settingBitmap = true
        try {
            super.setImageBitmap(bm)
        } finally {
            settingBitmap = false
        }
        onImageBitmapSetListener?.invoke()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        if (!settingBitmap) onImageBitmapSetListener?.invoke()
    }
}
