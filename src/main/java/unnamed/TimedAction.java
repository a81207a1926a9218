/*
 * Abstract action with a running flag and a millisecond time, plus start and stop hooks.
 */
package unnamed;

public abstract class TimedAction extends BaseAction {
    public boolean running;
    public long timeMillis;

    public abstract void onStart();

    public abstract void onStop();
}
