package unnamed

// Written from its caller FragmentActionCoroutine.selectFlash (the hide animation's end, kind 19): forwards to the presenter's resetView.
class ResetCallback(@JvmField val kind: Int, @JvmField val presenter: BasePresenter) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        presenter.resetView()
        return Unit
    }
}
