package unnamed;

/** What the camera screen captures: a photo or a video. */
public enum CaptureMode {
    PHOTO,
    VIDEO
}
