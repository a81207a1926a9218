package unnamed;

/**
 * A camera id (the camera-pipe copy's CameraId box): equal when the ids are, so sets of them can be
 * compared (ReceiverActionFunction kind 16); describe gives the form the requests print.
 */
public final class LogHelper {
    public final String value;

    public LogHelper(String value) {
        this.value = value;
    }

    public static String describe(String value) {
        return "CameraId-" + value;
    }

    public static String format(String value) {
        return describe(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LogHelper && value.equals(((LogHelper) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return describe(value);
    }
}
