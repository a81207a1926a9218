package unnamed;

/**
 * Takes each detected frame (update) and selects which face later reads follow (setPage). The
 * implementers type the frame as ButtonBinding; the detection frame class they read (faces,
 * face(i), imageSize, shapes, timestamp, fallbackTimestamp) is not in the tree yet.
 */
public interface FaceMapper {
    void update(ButtonBinding frame);

    void setPage(int index);
}
