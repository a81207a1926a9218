package unnamed;

/**
 * Told when the feed's session starts and stops and when its page changes.
 */
public interface ToolbarListener {
    void onSessionStarted();

    void onSessionStopped();

    void onPageChanged(int position);
}
