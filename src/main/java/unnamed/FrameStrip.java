package unnamed;

import java.util.List;

/**
 * The video trimmer's frame strip (VideoEditorLambda 0 keeps it in ThumbnailState): the frames, the video time one
 * frame covers and the video's duration, in ms; the three values the trimmer's thumbnail request calls back with.
 */
public final class FrameStrip {
    public final List frames;
    public final long frameDurationMs;
    public final long durationMs;

    public FrameStrip(List frames, long frameDurationMs, long durationMs) {
        this.frames = frames;
        this.frameDurationMs = frameDurationMs;
        this.durationMs = durationMs;
    }
}
