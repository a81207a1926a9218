package unnamed;

/**
 * A media item handed back as a screen result (the "data" extra) to the feed and camera screens,
 * which open it through their router's openResult. Nothing in the tree builds one or reads a
 * member of it.
 */
public final class MediaItemResult implements SerializableMarker {
}
