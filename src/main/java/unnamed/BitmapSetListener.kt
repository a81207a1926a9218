package unnamed

/**
 * The garmerix panel's photo listener (FaceToolPanel type 0, kind 10). It is registered before the
 * panel sets the photo, so setting it is what shows the presenter's state: the undo and redo counts.
 */
class BitmapSetListener(val kind: Int, val panel: FaceToolPanel) : (Boolean) -> Unit {
    override fun invoke(isSet: Boolean) {
        if (isSet) {
            (panel.host as GarmerixFixToolPresenter).refreshView()
        }
    }
}
