package unnamed;

/**
 * The camera record button's listener, bound to the camera screen that owns the button. The record
 * button's tap handler (MultiViewGestureListener) reads the screen back through {@link #target}.
 * What the screen does when a recording starts or stops is not in the code yet: the two
 * VideoButtonListener methods stay abstract.
 */
public abstract class CameraCaptureListener implements VideoButtonListener {
    public final Object target;

    protected CameraCaptureListener(Object target) {
        this.target = target;
    }
}
