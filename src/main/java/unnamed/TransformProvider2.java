package unnamed;

/**
 * Maps a camera frame's timestamp to the timestamp the face detector is given with that frame.
 */
public interface TransformProvider2 {
    Long mapTimestamp(long timestamp);
}
