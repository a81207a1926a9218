/*
 * Immutable holder of five nullable session settings: whether sessions are enabled, a sampling
 * rate, a timeout, a cache duration and a cache update time. One constructor builds it directly;
 * the other serves the kotlinx serialization plugin and rejects input that lacks any of the five
 * fields. equals and hashCode compare all five with null-aware equality.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class SessionConfigs {

    public static final SessionConfigsCompanion Companion = new SessionConfigsCompanion();

    public final Boolean sessionsEnabled;
    public final Double sessionSamplingRate;
    public final Integer sessionTimeoutSeconds;
    public final Integer cacheDurationSeconds;
    public final Long cacheUpdatedTimeSeconds;

    // Deserialization constructor: all five fields must have been read
    public SessionConfigs(
            int seenFields,
            Boolean sessionsEnabled,
            Double sessionSamplingRate,
            Integer sessionTimeoutSeconds,
            Integer cacheDurationSeconds,
            Long cacheUpdatedTimeSeconds
    ) {
        // seenFields holds one bit per field in declaration order, and 31 = 0x1f means all five
        // low bits; e.g. 0x1b lacks bit 2, sessionTimeoutSeconds, so throwMissingFieldException
        // reports it against the serializer's descriptor.
        if (31 != (seenFields & 0x1f)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, 31, SessionConfigsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sessionsEnabled = sessionsEnabled;
        this.sessionSamplingRate = sessionSamplingRate;
        this.sessionTimeoutSeconds = sessionTimeoutSeconds;
        this.cacheDurationSeconds = cacheDurationSeconds;
        this.cacheUpdatedTimeSeconds = cacheUpdatedTimeSeconds;
    }

    /**
     * Direct constructor with no check on which fields are set; null is accepted for each.
     */
    public SessionConfigs(
            Boolean sessionsEnabled,
            Double sessionSamplingRate,
            Integer sessionTimeoutSeconds,
            Integer cacheDurationSeconds,
            Long cacheUpdatedTimeSeconds
    ) {
        this.sessionsEnabled = sessionsEnabled;
        this.sessionSamplingRate = sessionSamplingRate;
        this.sessionTimeoutSeconds = sessionTimeoutSeconds;
        this.cacheDurationSeconds = cacheDurationSeconds;
        this.cacheUpdatedTimeSeconds = cacheUpdatedTimeSeconds;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination in field order, with 0 for each null field, so the
        // hash stays consistent with equals.
        int result = sessionsEnabled == null ? 0 : sessionsEnabled.hashCode();
        result = result * 31 + (sessionSamplingRate == null ? 0 : sessionSamplingRate.hashCode());
        result = result * 31 + (sessionTimeoutSeconds == null ? 0 : sessionTimeoutSeconds.hashCode());
        result = result * 31 + (cacheDurationSeconds == null ? 0 : cacheDurationSeconds.hashCode());
        result = result * 31 + (cacheUpdatedTimeSeconds == null ? 0 : cacheUpdatedTimeSeconds.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SessionConfigs)) {
            return false;
        }

        SessionConfigs that = (SessionConfigs) other;

        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null and
        // a set value differ.
        if (!Intrinsics.areEqual(this.sessionsEnabled, that.sessionsEnabled))
            return false;

        if (!Intrinsics.areEqual(this.sessionSamplingRate, that.sessionSamplingRate))
            return false;

        if (!Intrinsics.areEqual(this.sessionTimeoutSeconds, that.sessionTimeoutSeconds))
            return false;

        if (!Intrinsics.areEqual(this.cacheDurationSeconds, that.cacheDurationSeconds))
            return false;

        if (!Intrinsics.areEqual(this.cacheUpdatedTimeSeconds, that.cacheUpdatedTimeSeconds))
            return false;

        return true;
    }

    @Override
    public final String toString() {
        // Prints every field, with unset values shown as null.
        return "SessionConfigs("
                + "sessionsEnabled=" + this.sessionsEnabled
                + ", sessionSamplingRate=" + this.sessionSamplingRate
                + ", sessionTimeoutSeconds=" + this.sessionTimeoutSeconds
                + ", cacheDurationSeconds=" + this.cacheDurationSeconds
                + ", cacheUpdatedTimeSeconds=" + this.cacheUpdatedTimeSeconds
                + ")";
    }
}
