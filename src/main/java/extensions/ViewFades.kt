package extensions

import android.view.View
import unnamed.ViewAnimations

/** Fades the view in to full alpha over the short animation time; animationEnd runs when it ends. */
fun View.fadeIn(animationEnd: (() -> Unit)? = null) =
    ViewAnimations.fadeIn(this, animationEnd?.let { end -> { _: Any? -> end() } }, if (animationEnd == null) 0x10 else 0)

/** Fades the view out to alpha 0 over the short animation time; animationEnd runs when it ends. */
fun View.fadeOut(animationEnd: (() -> Unit)? = null) =
    ViewAnimations.fadeOut(this, 0L, animationEnd?.let { end -> { _: Any? -> end() } }, 2 or (if (animationEnd == null) 0x10 else 0))
