package unnamed;

/**
 * Which corners of a view the rounded outline of ViewAnimations.setClipRadius rounds
 * (CornerOutlineProvider reads the order): all, the top or bottom pair, the start or end pair, or
 * one corner.
 */
public enum ClipShape {
    ALL, TOP, BOTTOM, START, END, TOP_START, TOP_END, BOTTOM_START, BOTTOM_END
}
