package unnamed;

/**
 * Takes each detected frame (update) and selects which face later reads follow (setPage). The
 * frame is a FrameSnapshot.
 */
public interface FaceMapper {
    void update(FrameSnapshot frame);

    void setPage(int index);
}
