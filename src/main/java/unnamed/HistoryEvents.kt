package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** An undo or redo of the photo editor (ElreLioHistoryCoroutine). */
sealed interface HistoryEvent

object RedoEvent : HistoryEvent

object UndoEvent : HistoryEvent

/** The photo editor presenter's history events as a flow; ElreLioHistoryCoroutine dispatches them. */
class HistoryEvents {
    private val events = MutableSharedFlow<HistoryEvent>(extraBufferCapacity = 16)

    val flow: SharedFlow<HistoryEvent> get() = events

    fun dispatch(event: HistoryEvent) {
        events.tryEmit(event)
    }
}
