package unnamed

import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter
import kotlin.coroutines.Continuation

/**
 * The locked-tool popup (DeferredAction kind 0 -> SuspendTaskContinuation kind 21): the editor
 * shows that the picked tool is locked. It buys nothing and passes no paywall. show returns at
 * once (never COROUTINE_SUSPENDED), so kind 21 logs the dialog as shown and resumes the waiting task.
 */
class PopupController(val presenter: ElreLioPresenter) {
    fun show(continuation: Continuation<*>): Any? {
        presenter.viewState.showLockedState()
        return Unit
    }
}
