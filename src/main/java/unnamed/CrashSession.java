/*
 * Holds one session record as twelve final fields and gives it value semantics. equals and
 * hashCode cover the same fields in the same order, toString prints them all, and toBuilder copies
 * them back into a SessionBuilder. generator, identifier and app are dereferenced without null
 * checks in equals and hashCode, so they must be non-null. The other reference fields may be null
 * and are compared and hashed null-safely.
 */
package unnamed;

import java.util.List;

public final class CrashSession extends SessionBase {
    public final String generator;
    public final String identifier;
    public final String appQualitySessionId;
    public final long startedAt;
    public final Long endedAt;
    public final boolean crashed;
    public final AppInfo app;
    public final UserInfo user;
    public final OsInfo os;
    public final DeviceInfo device;
    public final List events;
    public final int generatorType;

    /**
     * Stores each argument as given with no checks, so the events list object is the caller's own
     * list.
     */
    public CrashSession(String generator, String identifier, String appQualitySessionId, long startedAt, Long endedAt, boolean crashed, AppInfo app, UserInfo user, OsInfo os, DeviceInfo device, List events, int generatorType) {
        this.generator = generator;
        this.identifier = identifier;
        this.appQualitySessionId = appQualitySessionId;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.crashed = crashed;
        this.app = app;
        this.user = user;
        this.os = os;
        this.device = device;
        this.events = events;
        this.generatorType = generatorType;
    }

    /**
     * Copies each of the twelve fields into a fresh SessionBuilder and presets its initBits word
     * rather than leaving it at zero.
     */
    @Override
    public final SessionBuilder toBuilder() {
        SessionBuilder builder = new SessionBuilder();
        builder.generator = this.generator;
        builder.identifier = this.identifier;
        builder.appQualitySessionId = this.appQualitySessionId;
        builder.startedAt = this.startedAt;
        builder.endedAt = this.endedAt;
        builder.crashed = this.crashed;
        builder.app = this.app;
        builder.user = this.user;
        builder.os = this.os;
        builder.device = this.device;
        builder.events = this.events;
        builder.generatorType = this.generatorType;

        builder.initBits = 7;
        return builder;
    }

    /**
     * Compares field by field in declaration order and stops at the first mismatch. Nullable
     * fields use a null-safe test in which two nulls count as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SessionBase) {
            CrashSession other = (CrashSession) obj;
            if (generator.equals(other.generator) && identifier.equals(other.identifier)) {
                String otherSessionId = other.appQualitySessionId;
                if ((appQualitySessionId == null ? otherSessionId == null : appQualitySessionId.equals(otherSessionId))
                        && startedAt == other.startedAt) {
                    Long endedAtOther = other.endedAt;
                    if ((endedAt == null ? endedAtOther == null : endedAt.equals(endedAtOther))
                            && crashed == other.crashed
                            && app.equals(other.app)) {
                        UserInfo userInfoOther = other.user;
                        if (user == null ? userInfoOther == null : user.equals(userInfoOther)) {
                            OsInfo osInfoOther = other.os;
                            if (os == null ? osInfoOther == null : os.equals(osInfoOther)) {
                                DeviceInfo deviceInfoOther = other.device;
                                if (device == null ? deviceInfoOther == null : device.equals(deviceInfoOther)) {
                                    List listOther = other.events;
                                    if ((events == null ? listOther == null : events.equals(listOther))
                                            && generatorType == other.generatorType) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Folds the fields in the same order as equals. Each step xors in a field hash and multiplies
     * by 1000003, and a null field contributes 0. generatorType is xored in last, with no final
     * multiply.
     */
    @Override
    public final int hashCode() {
        int result = ((generator.hashCode() ^ 1000003) * 1000003 ^ identifier.hashCode()) * 1000003;
        result = (result ^ (appQualitySessionId == null ? 0 : appQualitySessionId.hashCode())) * 1000003;
        // Folds the long into an int by xoring its high and low halves, as Long.hashCode does. For
        // startedAt 0x100000002, the high half 1 xor the low half 2 gives 3.
        result = (result ^ (int) (startedAt >>> 32 ^ startedAt)) * 1000003;
        result = (result ^ (endedAt == null ? 0 : endedAt.hashCode())) * 1000003;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        result = (result ^ (crashed ? 1231 : 1237)) * 1000003;
        result = (result ^ app.hashCode()) * 1000003;
        result = (result ^ (user == null ? 0 : user.hashCode())) * 1000003;
        result = (result ^ (os == null ? 0 : os.hashCode())) * 1000003;
        result = (result ^ (device == null ? 0 : device.hashCode())) * 1000003;
        result = (result ^ (events == null ? 0 : events.hashCode())) * 1000003;
        return generatorType ^ result;
    }

    /**
     * Labels the text Session{...} and lists every field in constructor order. The last value and
     * the closing brace are appended through Strings2.finish.
     */
    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder()).append("Session{generator=").append(generator).append(", identifier=").append(identifier).append(", appQualitySessionId=").append(appQualitySessionId).append(", startedAt=").append(startedAt).append(", endedAt=").append(endedAt).append(", crashed=").append(crashed).append(", app=").append(app).append(", user=").append(user).append(", os=").append(os).append(", device=").append(device).append(", events=").append(events).append(", generatorType=");
        return Strings2.finish(generatorType, "}", builder);
    }
}
