package unnamed

// Written from its callers, VideoCropPresenter.showStep2 (`controller.start()` on VideoEditorTool) and OneShotLayoutListener kind 11 (`controller.reset()`): the members called.
interface CropStartControl {
    fun start()
    fun reset()
}
