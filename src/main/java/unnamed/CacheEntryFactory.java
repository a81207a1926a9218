package unnamed;

import java.util.Locale;
import java.util.UUID;

public final class CacheEntryFactory {
    public final SessionConfig config;
    public final SessionClock store;

    public CacheEntryFactory(SessionClock sessionClock, SessionConfig configSource) {
        this.store = sessionClock;
        this.config = configSource;
    }

    /**
     * Builds the next record in a chain, or the first record of a new chain when sessionRecord is
     * null.
     */
    public final SessionRecord createEntry(SessionRecord sessionRecord) {
        SessionConfig sessionConfig = this.config;
        sessionConfig.getClass();
        UUID randomUUID = UUID.randomUUID();
        // A UUID string has four dashes, so removing them leaves 32 lowercase hex characters.
        String id = StringUtils2.replace(randomUUID.toString(), "-", "").toLowerCase(Locale.ROOT);
        String rootId;
        // A new chain starts at this entry unless the previous one already carries a root id.
        if (sessionRecord == null || (rootId = sessionRecord.rootId) == null) {
            rootId = id;
        }
        // A null predecessor gives depth 0, and a predecessor at depth 2 gives 3.
        int depth = sessionRecord != null ? sessionRecord.depth + 1 : 0;
        return new SessionRecord(id, rootId, depth, ((ConfigSource) this.store).current().timestamp);
    }
}
