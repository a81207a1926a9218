package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/**
 * foundation's clickable modifier (ClickableKt) as the Java callers name it: its real name is
 * mangled for the Role value class (clickable-XHw0xAI). Enabled, no label or role, as its defaults.
 */
object Clicks {
    @JvmStatic fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)
}
