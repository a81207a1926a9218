package unnamed

// Written from its one caller, VideoCropPresenter.showStep2 (`controller.start()` on VideoEditorTool): the one member called.
interface CropStartControl {
    fun start()
}
