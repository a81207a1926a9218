package unnamed;

import java.util.Map;

/**
 * FilterRepository2.createLayer builds a VideoLayerBase for this filter from its task and frame
 * size (written from createLayer alone; built by no file yet). The task's type shows nowhere.
 */
public final class VideoSpec extends Interceptor {
    public final Object task;
    public final int width;
    public final int height;

    public VideoSpec(Object task, int width, int height, Map params) {
        super(params);
        this.task = task;
        this.width = width;
        this.height = height;
    }
}
