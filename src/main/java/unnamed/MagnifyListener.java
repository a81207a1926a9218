package unnamed;

/**
 * Told where, in content coordinates, a long press magnifies the content, where it is released,
 * and when the magnifying ends.
 */
public interface MagnifyListener {
    void onMagnify(float x, float y);

    void onRelease(float x, float y);

    void onCancel();
}
