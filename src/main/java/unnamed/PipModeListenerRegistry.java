package unnamed;

/**
 * Contract for hosts that report Picture-in-Picture mode changes to Consumer3 callbacks.
 */
public interface PipModeListenerRegistry {
    /** Adds a callback to be called when the Picture-in-Picture mode changes. */
    void addOnPictureInPictureModeChangedListener(Consumer3 onPictureInPictureModeChangedListener);

    /** Removes a previously registered callback for Picture-in-Picture mode changed events. */
    void removeOnPictureInPictureModeChangedListener(Consumer3 onPictureInPictureModeChangedListener);
}
