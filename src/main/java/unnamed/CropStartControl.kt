package unnamed

// Written from its callers, VideoCropPresenter.showStep2 (`controller.start()` on VideoEditorTool) and OneShotLayoutListener kind 11 (`controller.reset()`): the members called.
// No class implements it and no line sets VideoEditorTool.controller (the tree shows neither), so either call throws:
// the crop row's tool (VideoEditorToolSteps builds VideoCropPresenter) reaches showStep2 at its panel's first layout;
// no file builds OneShotLayoutListener kind 11.
interface CropStartControl {
    fun start()
    fun reset()
}
