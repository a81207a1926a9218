/*
 * Holds an application id, a session id and an event list as final fields, along with one static
 * concurrent set of sessions that callers reach through getSessions.
 */
package unnamed;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Holds an application id, a session id and a list of events.
 *
 * <p>Accessors return null for anything CrashShieldHandler has flagged, and report any failure to it.
 */
public final class EventSession {

    /**
     * Because this is a copy-on-write set, iteration works on a snapshot, and adds that happen
     * during iteration need no locking.
     */
    public static final CopyOnWriteArraySet sessions = new CopyOnWriteArraySet();

    public final String applicationId;

    public final String sessionId;

    public final List events;

    public static final CopyOnWriteArraySet getSessions() {
        if (CrashShieldHandler.isObjectCrashing(EventSession.class)) {
            return null;
        }

        try {
            return sessions;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, EventSession.class);
            return null;
        }
    }

    /**
     * Returns a new ArrayList copy, so callers can change it without affecting events. If events
     * is null, the copy throws; the throwable is reported and the method returns null.
     */
    public final ArrayList getEvents() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null;
        }

        try {
            return new ArrayList((Collection) events);
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
            return null;
        }
    }

    public final String getApplicationId() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null;
        }

        try {
            return applicationId;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
            return null;
        }
    }

    /**
     * The arguments are stored as given. The list is kept by reference, so later changes to it
     * show up in getEvents.
     */
    public EventSession(
            String applicationId,
            List events,
            String sessionId
    ) {
        this.applicationId = applicationId;
        this.sessionId = sessionId;
        this.events = events;
    }
}
