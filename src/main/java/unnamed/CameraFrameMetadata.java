package unnamed;

/** What a camera frame's capture result says: its sensor timestamp and the 3A states. */
public interface CameraFrameMetadata {
    long getTimestamp();

    AfState getAfState();

    AwbState getAwbState();

    AeState getAeState();
}
