/*
 * Holds a zero default constant, and loading the class passes a tag string to AppUtils.workTag.
 */
package unnamed;

public abstract class BatteryChargeTracker {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        AppUtils.workTag("BatteryChrgTracker");
    }

}
