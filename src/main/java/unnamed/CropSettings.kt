package unnamed

/** Crop settings of the video editor (ContinuationWorker kind 28). */
interface CropSettings {
    fun parameters(): Any?

    fun aspectRatio(): Any?
}
