package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Whether the lips layer found lips (null before its first answer), and the listener that hears
 * each answer (LipsIntensityController installs it in onStart and clears it in dismiss). Written
 * from its one caller, with only the members it uses; the eyes tool's FaceTracker3
 * holds the same pair as faceDetected and listener.
 */
public final class LipsStore {
    public volatile Boolean enabled;
    public Function1 callback;
}
