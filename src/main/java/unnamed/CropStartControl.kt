package unnamed

// Written from its callers, VideoCropPresenter.showStep2 (`controller.start()` on VideoEditorTool) and OneShotLayoutListener kind 11 (`controller.reset()`): the members called.
// The crop panel's DragRectView implements it; VideoEditorTool.onBind sets it as the tool's controller.
interface CropStartControl {
    fun start()
    fun reset()
}
