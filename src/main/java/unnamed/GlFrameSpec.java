package unnamed;

import java.util.List;

/**
 * A frame of the filter model: its size, its child filters and the FaceLandmarks they follow.
 * FilterRepository2.createLayer builds a GlFrameRenderer with one layer per child.
 */
public final class GlFrameSpec implements FilterState {
    public final int width;
    public final int height;
    public final List children;
    public final FaceLandmarks host;

    public GlFrameSpec(int width, int height, List children, FaceLandmarks host) {
        this.width = width;
        this.height = height;
        this.children = children;
        this.host = host;
    }

    public final FaceLandmarks getHost() {
        return this.host;
    }
}
