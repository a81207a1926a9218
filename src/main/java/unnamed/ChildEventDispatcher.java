package unnamed;

/**
 * Passes the host's resume and pause on to the fragments it holds that implement this too.
 */
public interface ChildEventDispatcher {
    void dispatchResume();

    void dispatchPause();
}
