package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * Compose runtime's Updater.set as the Java callers name it: its real name (set-impl, on the
 * Updater value class) cannot be spelled in Java. Sets a node property when inserting or changed.
 */
object NodeUpdater {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun set(composer: Composer, value: Any?, block: Function2<*, *, Unit>) =
        Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)
}
