package unnamed;

/**
 * Takes each detected frame (update) and selects which face later reads follow (setPage).
 */
public interface FaceMapper {
    void update(ButtonBinding frame);

    void setPage(int index);
}
