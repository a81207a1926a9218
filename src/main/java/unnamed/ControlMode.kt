package unnamed

/**
 * What a control view's gesture does: NORMAL moves/resizes the overlay, SCALE lets a pinch change
 * the control's scale (ScaleGestureListener checks it; CanvasView, ElreLioToolView and BootyTool set it).
 */
enum class ControlMode {
    NORMAL,
    SCALE
}
