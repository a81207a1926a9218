package unnamed;

/**
 * A media item handed back as a screen result (the "data" extra) to the feed and camera screens,
 * which open it through their router's openResult. SuspendTaskLambda kind 12 builds one from the
 * picked media's path (the gallery's showCategory; the first commit's call names it MediaCategory(path, 6), a name the
 * MediaCategory enum holds).
 */
public final class MediaItemResult implements SerializableMarker {
    public final String path;
    public final int kind;

    public MediaItemResult(String path, int kind) {
        this.path = path;
        this.kind = kind;
    }
}
