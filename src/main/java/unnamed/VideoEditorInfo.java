package unnamed;

/**
 * Opens the video editor (MainActivity): projectName is the video's path, projectId its source,
 * source the open mode, sourcePath and outputPath the mask and feature names, hasAudio the open
 * directly flag, label and tag the camera session and session ids. Passes the fixed key
 * "VideoEditor" to NavigationEvent. startTime and endTime are the trim positions, boxed, so null
 * can stand for an absent time apart from zero.
 */
public final class VideoEditorInfo extends NavigationEvent {

    public final String projectId;
    public final String projectName;
    public final EditorMode2 source;
    public final String sourcePath;
    public final String outputPath;
    public final boolean hasAudio;
    public final Long startTime;
    public final Long endTime;
    public final String label;
    public final String tag;

    public VideoEditorInfo(
            String projectId,
            String projectName,
            EditorMode2 source,
            String sourcePath,
            String outputPath,
            boolean hasAudio,
            Long startTime,
            Long endTime,
            String label,
            String tag) {
        super("VideoEditor");
        this.projectId = projectId;
        this.projectName = projectName;
        this.source = source;
        this.sourcePath = sourcePath;
        this.outputPath = outputPath;
        this.hasAudio = hasAudio;
        this.startTime = startTime;
        this.endTime = endTime;
        this.label = label;
        this.tag = tag;
    }

}
