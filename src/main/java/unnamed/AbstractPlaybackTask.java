/*
 * Base for jobs that are stepped by a frame duration in milliseconds and can be reset.
 */
package unnamed;

public abstract class AbstractPlaybackTask extends BaseJob {
    protected AbstractPlaybackTask() {
        super(0, false);
    }

    public abstract void advance(long frame_duration_as_ms);
    public abstract void reset();
}
