package unnamed;

/**
 * What the result preview was opened with ("share_options" in RealtimePreviewFragment's arguments,
 * the preview presenters' options): when present, the preview tracks its shares and saves as
 * "video-editor". The callers read no member of it.
 */
public interface ShareOptions extends SerializableMarker {
}
