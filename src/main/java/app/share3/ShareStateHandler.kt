package app.share3

import com.norrebex.persona.share.presenter.SharePresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ResourceHolder3

/**
 * The share screen's step once storage access is granted (ShareFragment hands it to the presenter's
 * settings): delayedLaunch saves the screen's requests. Written from its callers.
 */
class ShareStateHandler(val presenter: SharePresenter) {
    val dispatcherProvider: ResourceHolder3
        get() = presenter.dispatchersProvider
}

/** The presenter's share steps: update starts the handler's delayedLaunch in scope. */
class ShareSettings(private val scope: CoroutineScope) {
    fun update(handler: ShareStateHandler) {
        scope.launch { handler.delayedLaunch(scope) }
    }
}
