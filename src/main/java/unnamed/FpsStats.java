package unnamed;

/**
 * Frame-rate figures of one camera session, as CameraViewModel.logFpsStats reports them
 * (v1_camera_fps): the active mask path, whether it was recording, duration, frame count,
 * actual and potential fps and frame work time percentiles.
 */
public final class FpsStats {
    public final String path;
    public final boolean isRecording;
    public final float durationSec;
    public final int frames;
    public final float actualFps;
    public final float potentialFps;
    public final float potentialFpsP90;
    public final float workMsP50;
    public final float workMsP90;

    public FpsStats(String path, boolean isRecording, float durationSec, int frames, float actualFps,
                    float potentialFps, float potentialFpsP90, float workMsP50, float workMsP90) {
        this.path = path;
        this.isRecording = isRecording;
        this.durationSec = durationSec;
        this.frames = frames;
        this.actualFps = actualFps;
        this.potentialFps = potentialFps;
        this.potentialFpsP90 = potentialFpsP90;
        this.workMsP50 = workMsP50;
        this.workMsP90 = workMsP90;
    }
}
