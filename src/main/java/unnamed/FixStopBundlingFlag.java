/*
 * Holds one boolean flag from FlagRegistry.DEFAULT, created at class load with true.
 */
package unnamed;

public final class FixStopBundlingFlag {
    public static final ConfigFlag flag = FlagRegistry.DEFAULT.booleanFlag("measurement.service.fix_stop_bundling_bug", true);
}
