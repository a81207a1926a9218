package unnamed;

/**
 * The statistics callback an FFmpegAsyncSession holds (ffmpeg-kit's StatisticsCallback), as
 * VideoProbe.copyVideoToFile builds it: the estimated frame total of the clip (-1 when it could not
 * be read) and the reporter that hands the copy's progress on (VideoProbe's (Float) -> Unit).
 * The ffmpeg-kit stand-in delivers no
 * statistics, so nothing reads it yet.
 */
public final class FFmpegStatisticsCallback {
    public final float videoFrames;
    public final Object frameReporter;

    public FFmpegStatisticsCallback(float videoFrames, Object frameReporter) {
        this.videoFrames = videoFrames;
        this.frameReporter = frameReporter;
    }
}
