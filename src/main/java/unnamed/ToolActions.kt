package unnamed

/**
 * Written from its one caller, HairVolumePresenter.attachView. As HairStudioPresenter's
 * attachView and HairColorPresenter's ViewLoadCoroutine2 kind 0 do, it builds the presenter's tool
 * view and hands it to the callback.
 */
object ToolActions {
    fun execute(presenter: HairVolumePresenter, action: (Any?) -> Unit) {
        action(presenter.createView())
    }
}
