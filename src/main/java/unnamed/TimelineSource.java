package unnamed;

/**
 * The timeline source that EditorComponents hands out (getTimeline). Nothing in the tree reads a
 * member through this type.
 */
public final class TimelineSource {
}
