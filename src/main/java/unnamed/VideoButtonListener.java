package unnamed;

/**
 * Told by the camera record button when a recording starts or stops from the user's touch.
 */
public interface VideoButtonListener {
    void onRecordingStarted();

    /** byTap is true when a tap stopped it, false when the finger was lifted after a hold. */
    void onRecordingStopped(boolean byTap);
}
