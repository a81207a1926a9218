package unnamed;

/**
 * The camera's capture timer: the timer button cycles OFF -> THREE_SECONDS -> TEN_SECONDS -> OFF
 * (CameraActionHandler), and a photo tap waits 3 or 10 seconds before it is taken
 * (MultiViewGestureListener).
 */
public enum TimerMode {
    OFF,
    THREE_SECONDS,
    TEN_SECONDS
}
