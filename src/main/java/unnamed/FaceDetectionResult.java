package unnamed;

import java.util.List;

/** What FaceDetector2.detectFaces returns: the people, each frame's crops, the video length and how far the scan got (both in us), and whether it ran to the end. */
public final class FaceDetectionResult {
    public final List representatives;
    public final List frames;
    public final long durationUs;
    public final long processedUs;
    public final boolean completed;

    public FaceDetectionResult(List representatives, List frames, long durationUs, long processedUs, boolean completed) {
        this.representatives = representatives;
        this.frames = frames;
        this.durationUs = durationUs;
        this.processedUs = processedUs;
        this.completed = completed;
    }
}
