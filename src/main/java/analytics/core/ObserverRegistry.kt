package analytics.core

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Screens that show saved media add a refresh action to observers; SharePresenter calls refreshAll
 * when a save has finished so they show the new file, and SaveGifResultAction (as SaveHooks.onSaveFinished)
 * when a GIF save has finished. Written from its callers.
 */
object ObserverRegistry {
    @JvmField
    val observers = CopyOnWriteArrayList<() -> Unit>()

    @JvmStatic
    fun refreshAll() {
        observers.forEach { it() }
    }
}
