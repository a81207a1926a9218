package unnamed;

/** What ForegroundTracker tells when the app comes to the foreground and leaves it. */
public interface SessionHooks {
    void startSession();

    void endSession();
}
