package unnamed;

/**
 * An event handed to each listener of a listener set in turn (DispatchRunnable3 calls invoke with
 * every subscriber's item): IndexedConsumer, TrackWriter, ValueProvider5 and TaskDispatcher4's
 * playback modes.
 */
public interface Consumer4 {
    void invoke(Object listener);
}
