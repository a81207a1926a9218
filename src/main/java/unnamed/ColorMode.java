package unnamed;

/**
 * The channel the curves tool edits: the light (all channels) curve or one of red, green and blue.
 */
public enum ColorMode {
    LIGHT, RED, GREEN, BLUE
}
