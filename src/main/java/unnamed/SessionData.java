/*
 * Value object holding session details, an optional background time and an optional process data
 * map, with value equality, hashing and text form. One constructor builds it directly. The other
 * follows the kotlinx.serialization pattern of a seen-fields bitmask, where a missing
 * sessionDetails fails and the other fields default to null. copy takes a bitmask choosing which
 * fields to keep from an existing instance.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import java.util.Map;
import com.google.firebase.sessions.SessionDetails;

public final class SessionData {
    public final SessionDetails sessionDetails;

    public final TimeValue backgroundTime;

    public final Map processDataMap;

    public static final SessionDataCompanion Companion = new SessionDataCompanion();

    /**
     * One slot per field in declaration order. Only processDataMap has a serializer, built lazily;
     * in PUBLICATION mode concurrent first calls may all compute it, but one value is published.
     */
    public static final Lazy[] childSerializers = {
            null,
            null,
            LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new InitTask(18)) // processDataMap
    };

    public SessionData(SessionDetails sessionDetails, TimeValue backgroundTime, Map processDataMap) {
        // getClass() acts as a null check and throws NullPointerException for a null
        // sessionDetails.
        sessionDetails.getClass();
        this.sessionDetails = sessionDetails;
        this.backgroundTime = backgroundTime;
        this.processDataMap = processDataMap;
    }

    /**
     * Bit 1 marks sessionDetails (required), bit 2 backgroundTime and bit 4 processDataMap. For
     * example, seenFields 5 keeps sessionDetails and the map and sets backgroundTime to null.
     */
    public SessionData(int seenFields, SessionDetails sessionDetails, TimeValue backgroundTime, Map processDataMap) {
        // "sessionDetails"
        if (1 != (seenFields & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, 1, SessionDataSerializer.INSTANCE.getDescriptor());
            // Ends the path for the compiler. If the call ever returned, throw null would raise
            // NullPointerException.
            throw null;
        }

        this.sessionDetails = sessionDetails;

        if ((seenFields & 2) == 0) {
            this.backgroundTime = null;
        } else {
            this.backgroundTime = backgroundTime;
        }

        if ((seenFields & 4) == 0) {
            this.processDataMap = null;
        } else {
            this.processDataMap = processDataMap;
        }
    }

    /**
     * A set bit in index keeps the field from sessionData and a clear bit takes the argument. For
     * example, index 6 uses the new sessionDetails but keeps backgroundTime and processDataMap.
     */
    public static SessionData copy(SessionData sessionData, SessionDetails sessionDetails, TimeValue backgroundTime, Map processDataMap, int index) {
        if ((index & 1) != 0) {
            sessionDetails = sessionData.sessionDetails;
        }
        if ((index & 2) != 0) {
            backgroundTime = sessionData.backgroundTime;
        }
        if ((index & 4) != 0) {
            processDataMap = sessionData.processDataMap;
        }

        sessionData.getClass();
        sessionDetails.getClass();

        return new SessionData(sessionDetails, backgroundTime, processDataMap);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SessionData)) return false;
        SessionData data = (SessionData) obj;

        if (!Objects2.areEqual(sessionDetails, data.sessionDetails)) return false;

        if (!Objects2.areEqual(backgroundTime, data.backgroundTime)) return false;

        if (!Objects2.areEqual(processDataMap, data.processDataMap)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination. backgroundTime contributes its millis hash and
        // a null field contributes 0.
        int hashCode = sessionDetails.hashCode() * 31;
        TimeValue timeValue = backgroundTime;
        int ordinal = (hashCode + (timeValue == null ? 0 : Long.hashCode(timeValue.millis))) * 31;
        Map map = processDataMap;
        int hashCode2 = ordinal + (map != null ? map.hashCode() : 0);
        return hashCode2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SessionData(sessionDetails=");
        sb.append(sessionDetails);
        sb.append(", backgroundTime=");
        sb.append(backgroundTime);
        sb.append(", processDataMap=");
        Map map = processDataMap;
        return sb.append(map).append(')').toString();
    }
}
