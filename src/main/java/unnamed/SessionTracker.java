package unnamed;

/**
 * Tracker passed with a Session to TaggedWrapper's kind 10, which does not keep it (written from TaggedWrapper's kind 10).
 */
public final class SessionTracker {
}
