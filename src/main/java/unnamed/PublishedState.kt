package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex

/**
 * A state whose changes are published (ContinuationWorker kind 25): the [listener] hears
 * [StateChanged], then under [mutex] the [current] value is stored in [lastValue] and handed to the
 * [waiter], if any.
 */
interface PublishedState {
    val listener: StateEventListener?
    val tag: Any?
    val mutex: Mutex
    val current: StateFlow<Any?>
    var lastValue: Any?
    var waiter: Continuation<Any?>?
}

interface StateEventListener {
    fun onEvent(source: Any, event: Any, tag: Any?)
}

/** The event a [PublishedState] sends when its value changes. */
object StateChanged
