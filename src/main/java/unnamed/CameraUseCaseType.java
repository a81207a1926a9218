package unnamed;

/** Enumeration of camera use case types. */
public enum CameraUseCaseType {
    /**
     * Declaration order fixes each ordinal; reordering changes ordinal() values.
     */
    IMAGE_CAPTURE,

    PREVIEW,

    IMAGE_ANALYSIS,

    VIDEO_CAPTURE,

    STREAM_SHARING,

    METERING_REPEATING,
}
