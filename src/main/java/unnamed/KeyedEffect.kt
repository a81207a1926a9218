package unnamed

import android.graphics.Bitmap

/** An effect a tool can render, named by its [key] (such as "teeth_braces"). */
interface KeyedEffect {
    val key: String
}

/** Renders an effect onto a bitmap; null when rendering fails. */
interface EffectRendering {
    fun render(source: Bitmap, effect: KeyedEffect): Bitmap?
}
