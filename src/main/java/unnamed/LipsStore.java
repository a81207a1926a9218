package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Whether the lips layer found lips (null before its first answer), and the listener that hears
 * each answer (LipsIntensityController installs it in onStart and clears it in dismiss). Written
 * from its caller, as the eyes tool's FaceTracker3 holds faceDetected and listener.
 */
public final class LipsStore {
    public volatile Boolean enabled;
    public Function1 callback;

    // Stores the answer and tells the listener, as FaceTracker3.reportFace does.
    public final boolean report(boolean found) {
        this.enabled = found;
        Function1 listener = this.callback;
        if (listener != null) {
            listener.invoke(found);
        }
        return found;
    }
}
