package unnamed

// The video crop tool's render state (written from VideoCropPresenter.createRenderState): the
// geometry the user applied.
data class CropResult(val geometry: VideoGeometry)
