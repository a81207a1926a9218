package unnamed

import androidx.compose.runtime.Composer

/**
 * The composite-key-hash step of an inlined Compose Layout node (ui's Layout: the hash is set on
 * the node when inserting or when it changed since the last composition), as the Java callers
 * name it. target is the composer the node's updater works on; marker is not read.
 */
object ComposeNodes {
    @JvmStatic fun applyKeyHash(hash: Int, composer: Composer, block: Function2<*, *, Unit>, target: Composer, marker: Any?) {
        if (target.inserting || target.rememberedValue() != hash) {
            target.updateRememberedValue(hash)
            @Suppress("UNCHECKED_CAST")
            composer.apply(hash, block as Any?.(Int) -> Unit)
        }
    }
}
