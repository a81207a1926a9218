/*
 * Holds two flags, each created once at class load through the measurement config delegate with
 * the value true, and exposed as static fields.
 */
package unnamed;

public final class MeasurementFlags {
    public static final FlagValue storeNullSafelist;
    public static final FlagValue storeSafelist;

    static {
        FlagValue flagValue = MeasurementConfig.delegate.newSession("measurement.service.store_null_safelist", true);
        FlagValue flagValue2 = MeasurementConfig.delegate.newSession("measurement.service.store_safelist", true);
        storeNullSafelist = flagValue;
        storeSafelist = flagValue2;
    }
}
