package unnamed

// Written from its caller CanvasView.setCropRatio (run 300 ms after a ratio is applied, kind 7): the crop view's new window becomes the presenter's pending rect, which createRenderState crops to.
class CropHelper(@JvmField val kind: Int, @JvmField val view: CanvasView) : Runnable {
    override fun run() {
        (view.host as CropPresenter).pendingRect = view.cropBinding.cropView.cropRect
    }
}
