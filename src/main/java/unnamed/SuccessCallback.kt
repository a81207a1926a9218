package unnamed

// Written from its caller EditorPresenter.refreshView (the offers of the braces, stains and straighten tools, index 1-3): the offered mask becomes the presenter's mask; a failure goes to the index's error handler with the generic code 1000.
class SuccessCallback(@JvmField val index: Int, @JvmField val presenter: EditorPresenter) : (Result<List<BaseMask>>) -> Unit {
    override fun invoke(result: Result<List<BaseMask>>) {
        result.onSuccess { presenter.mask = it.firstOrNull() }.onFailure {
            when (index) {
                1 -> presenter.handleBracesError(1000)
                2 -> presenter.handleStainsError(1000)
                else -> presenter.handleStraightenError(1000)
            }
        }
    }
}
