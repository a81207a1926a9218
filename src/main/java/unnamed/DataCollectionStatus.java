/*
 * Immutable value pairing a performance collection state and a crashlytics collection state with a
 * session sampling rate, with equality, hashing and text all based on those three fields.
 */
package unnamed;

public final class DataCollectionStatus {
    public final CollectionState performance;
    public final CollectionState crashlytics;
    public final double sessionSamplingRate;

    public DataCollectionStatus(
            final CollectionState performance,
            final CollectionState crashlytics,
            final double sessionSamplingRate
    ) {
        this.performance = performance;
        this.crashlytics = crashlytics;
        this.sessionSamplingRate = sessionSamplingRate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DataCollectionStatus) {
                DataCollectionStatus dataCollectionStatus = (DataCollectionStatus) other;
                // States are compared by reference; the rate uses Double.compare, so NaN equals
                // NaN and 0.0 differs from -0.0, which agrees with Double.hashCode below.
                if (performance == dataCollectionStatus.performance
                        && crashlytics == dataCollectionStatus.crashlytics
                        && Double.compare(sessionSamplingRate, dataCollectionStatus.sessionSamplingRate) == 0
                ) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as (performance hash * 31 + crashlytics hash) * 31 + rate hash; equal objects
        // get equal hashes because equals checks the same fields. A null state throws
        // NullPointerException here.
        int result = performance.hashCode() * 31;
        int result1 = (crashlytics.hashCode() + result) * 31;
        return Double.hashCode(sessionSamplingRate) + result1;
    }

    @Override
    public final String toString() {
        return "DataCollectionStatus(performance=" +
                performance +
                ", crashlytics=" +
                crashlytics +
                ", sessionSamplingRate=" +
                sessionSamplingRate +
                ")";
    }
}
