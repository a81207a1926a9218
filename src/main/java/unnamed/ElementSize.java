package unnamed;

/**
 * Which lip dimension a LipsCommand changes: overall size, height, width or augmentation.
 */
public enum ElementSize {
    SIZE,
    HEIGHT,
    WIDTH,
    AUGMENTATION
}
