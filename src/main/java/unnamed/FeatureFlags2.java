/*
 * Holds one static boolean flag, created once when the class loads, with default false.
 */
package unnamed;

public final class FeatureFlags2 {

    public static final BooleanFlag featureFlag;

    static {
        featureFlag = FlagFactory.DEFAULT.createFlag("45759152", false);
    }
}
