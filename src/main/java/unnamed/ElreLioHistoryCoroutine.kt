/*
 * Dispatches the redo or undo event first, then moves the step history the same way. When the
 * history yields a step, it rebuilds the editor state from the full step list with that step as
 * current, saves the project and publishes the result. When no step is returned, the state read
 * before the move is published unchanged and nothing is saved.
 */
package unnamed

import com.norrebex.gradient.photo.elrelio.domain.EditorStep
import com.norrebex.gradient.photo.elrelio.domain.ElreLioState
import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter
import kotlinx.coroutines.CoroutineScope

/**
 * Implementation of redo (mode 0) and undo (other modes) operations with [ElreLioState]
 */
class ElreLioHistoryCoroutine(
    val presenter: ElreLioPresenter,
    val mode: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        presenter.events.dispatch(when (mode) {
            0 -> RedoEvent
            else -> UndoEvent
        })

        val historyManager = presenter.editorHub
        // Read before the history moves; it serves both as the unchanged fallback and as the base
        // for `copy`.
        val initState = historyManager.fourth as ElreLioState
        val selectedStep: EditorStep? = when (mode) {
            0 -> (historyManager.third as StepHistory<EditorStep>).redo()
            else -> (historyManager.third as StepHistory<EditorStep>).undo()
        }

        // A null step means the history had nothing to return, so the presenter receives
        // `initState` and `saveProject` is skipped.
        val newState = when (selectedStep) {
            null -> initState
            else -> {
                val steps = (historyManager.third as StepHistory<EditorStep>).toList()
                val message = when (mode) {
                    0 -> "[redo] steps = "
                    else -> "[undo] steps = "
                }
                ChannelUtils.logInfo("EditorHistoryManager", message + steps)
                // `indexOf` gives the first position equal to the returned step, or -1 if it is
                // absent; for example, steps [A, B, C] and an undo returning B give index 1.
                historyManager.fourth = initState.copy(steps = steps, currentStepIndex = steps.indexOf(selectedStep))
                // Runs only after `fourth` has been replaced, and only on the non-null path.
                historyManager.saveProject()
                historyManager.fourth as ElreLioState
            }
        }

        presenter.updateState(newState, StateUpdateCallback(2))
    }
}
