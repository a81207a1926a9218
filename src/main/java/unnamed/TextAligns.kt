package unnamed

import androidx.compose.ui.text.style.TextAlign

/**
 * ui-text's TextAlign for the Java callers, boxed as the composables' nullable parameter takes it.
 * Its own accessors are mangled for the value class (getCenter-e0LSkKk), which Java cannot spell;
 * the Java code built it as TextAlignment(3), 3 being Center.
 */
object TextAligns {
    @JvmStatic fun center(): Any = TextAlign.Center
}
