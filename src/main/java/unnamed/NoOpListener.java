/*
 * Gives empty bodies to onBegin, onEnd, onUpdated, onStarted and onGone, so a subclass overrides
 * only the events it cares about. The class is abstract, so it is never used directly.
 */
package unnamed;

public abstract class NoOpListener implements StateCallback {
    @Override
    public void onBegin() {
    }

    @Override
    public void onEnd() {
    }

    @Override
    public void onUpdated(StateEvent updated) {
    }

    @Override
    public void onStarted(StateEvent started) {
    }

    @Override
    public void onGone(StateEvent gone) {
    }
}
