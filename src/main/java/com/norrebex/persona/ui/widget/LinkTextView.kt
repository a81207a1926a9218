/*
 * Underlines any text set on the view by wrapping it in a SpannableString with one UnderlineSpan
 * over its full length.
 */
package com.norrebex.persona.ui.widget

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

// AppCompatTextView that underlines its whole text
class LinkTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    override fun setText(text: CharSequence?, type: TextView.BufferType) {
        // Null becomes an empty string, giving a zero-length span.
        val spannable = SpannableString(text ?: "")
        spannable.setSpan(UnderlineSpan(), 0, spannable.length, 0)
        super.setText(spannable, type)
    }
}
