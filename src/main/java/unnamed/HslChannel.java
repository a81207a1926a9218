package unnamed;

/**
 * The eight hue ranges of the HSL tool, each with its own (hue, saturation, luminance) shift.
 */
public enum HslChannel {
    RED,
    ORANGE,
    YELLOW,
    GREEN,
    AQUA,
    BLUE,
    PURPLE,
    MAGENTA
}
