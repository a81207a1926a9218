package unnamed;

/**
 * A result handed back as a screen result (the "data" extra, request 1010) to the feed and camera
 * screens, which open it through their router's openResult, as FeedItemResult. Nothing in the tree
 * builds one or reads a member of it.
 */
public final class ResultPayload implements SerializableMarker {
}
