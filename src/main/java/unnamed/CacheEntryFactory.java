package unnamed;

import com.google.firebase.sessions.SessionDetails;
import com.google.firebase.sessions.TimeProvider;
import java.util.Locale;
import java.util.UUID;

public final class CacheEntryFactory {
    // The id generator (firebase-sessions' UuidGenerator); ids are drawn from UUID.randomUUID below.
    public final Object config;
    public final TimeProvider store;

    public CacheEntryFactory(TimeProvider sessionClock, Object configSource) {
        this.store = sessionClock;
        this.config = configSource;
    }

    /**
     * Builds the next record in a chain, or the first record of a new chain when sessionRecord is
     * null.
     */
    public final SessionDetails createEntry(SessionDetails sessionRecord) {
        Object sessionConfig = this.config;
        sessionConfig.getClass();
        UUID randomUUID = UUID.randomUUID();
        // A UUID string has four dashes, so removing them leaves 32 lowercase hex characters.
        String id = StringUtils2.replace(randomUUID.toString(), "-", "").toLowerCase(Locale.ROOT);
        String rootId;
        // A new chain starts at this entry unless the previous one already carries a root id.
        if (sessionRecord == null || (rootId = sessionRecord.getFirstSessionId()) == null) {
            rootId = id;
        }
        // A null predecessor gives depth 0, and a predecessor at depth 2 gives 3.
        int depth = sessionRecord != null ? sessionRecord.getSessionIndex() + 1 : 0;
        return new SessionDetails(id, rootId, depth, this.store.currentTimeUs());
    }
}
