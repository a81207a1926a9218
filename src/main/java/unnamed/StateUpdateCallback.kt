package unnamed

import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter

/**
 * What follows a state update of the photo editor (ElreLioPresenter.updateState), by kind.
 * Kind 2, after an undo or redo: the presenter has edits while a step is applied, and the step reached shows.
 */
class StateUpdateCallback(val kind: Int) : (ElreLioPresenter) -> Unit {
    override fun invoke(presenter: ElreLioPresenter) {
        when (kind) {
            2 -> {
                presenter.hasEdits = presenter.state.currentStepIndex > 0
                presenter.showCurrentStep()
            }
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
