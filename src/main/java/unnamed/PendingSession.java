/*
 * Copies the key and session out of a SessionStore; values of the wrong type fail the casts at
 * construction.
 */
package unnamed;

public final class PendingSession {
    public final SessionInfo session;
    public final String key;

    public PendingSession(final SessionStore sessionStore) {
        this.session = (SessionInfo)sessionStore.secondary;
        this.key = (String)sessionStore.primary;
    }
}
