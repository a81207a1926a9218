/*
 * Value object pairing session data with application info, with an event type fixed at
 * SESSION_START. equals, hashCode and toString all include that constant type and both fields.
 */
package unnamed;

/**
 * Represents a session event.
 */
public final class SessionEvent {
    public final SessionInfo sessionData;
    public final ApplicationInfo2 applicationInfo;

    /**
     * @param sessionData Session information.
     * @param applicationInfo Application information.
     */
    public SessionEvent(SessionInfo sessionData, ApplicationInfo2 applicationInfo) {
        EventType eventType = EventType.SESSION_START;
        this.sessionData = sessionData;
        this.applicationInfo = applicationInfo;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SessionEvent) {
                SessionEvent other = (SessionEvent) o;
                EventType eventType = EventType.SESSION_START;
                // Both fields are compared with their own equals, and a null sessionData throws
                // NullPointerException here and in hashCode.
                if (sessionData.equals(other.sessionData) && applicationInfo.equals(other.applicationInfo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is ((typeHash * 31) + sessionHash) * 31 + appHash, so equal events always
        // produce equal hashes.
        int result = EventType.SESSION_START.hashCode() * 31;
        int result1 = (sessionData.hashCode() + result) * 31;
        return applicationInfo.hashCode() + result1;
    }

    @Override
    public final String toString() {
        return "SessionEvent(eventType=" + EventType.SESSION_START + ", sessionData=" + sessionData + ", applicationInfo=" + applicationInfo + ")";
    }
}
