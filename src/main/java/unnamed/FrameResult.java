package unnamed;

import java.util.ArrayList;

/** Faces found in one frame of a video scan, at the frame's time in microseconds. */
public final class FrameResult {
    public final long timeUs;
    public final ArrayList<CropBounds> faces;

    public FrameResult(long timeUs, ArrayList<CropBounds> faces) {
        this.timeUs = timeUs;
        this.faces = faces;
    }
}
