package unnamed;

import java.util.List;

/**
 * A timeline node of the filter model: its size, its child filters and the shared FrameSource.
 * FilterRepository2.createLayer builds a TimelineLayer with one layer per child. Written from that caller.
 */
public final class TimelineSpec implements FilterState {
    public final int width;
    public final int height;
    public final List children;
    public final FrameSource frameSource;

    public TimelineSpec(int width, int height, List children, FrameSource frameSource) {
        this.width = width;
        this.height = height;
        this.children = children;
        this.frameSource = frameSource;
    }
}
