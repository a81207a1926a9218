package unnamed;

/**
 * Told the content's new scale (the larger of its two axis scales) after a zoom gesture changes it.
 */
public interface ScaleChangeListener {
    void onScaleChanged(float scale);
}
