package unnamed;

import java.util.ArrayList;

/**
 * The layer FilterRepository2 builds for a TimelineSpec (the code calls it Timeline, a name the media3
 * Timeline that StubPlayer and its neighbours use unimported would lose). Its child layers
 * are drawn as the passes of a MultiPassRenderer, like GroupLayer; the frame size and the FrameSource
 * are kept as handed over.
 */
public final class TimelineLayer extends MultiPassRenderer {
    public final int width;
    public final int height;
    public final FrameSource frameSource;

    public TimelineLayer(int width, int height, ArrayList children, FrameSource frameSource) {
        super(children);
        this.width = width;
        this.height = height;
        this.frameSource = frameSource;
    }
}
