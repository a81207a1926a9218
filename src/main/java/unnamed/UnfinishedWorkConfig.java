/*
 * Constants NONE and a one-hour timeout: 60 * 60 * 1000 = 3,600,000 ms.
 */
package unnamed;

public abstract class UnfinishedWorkConfig {
    public static final int NONE;
    public static final long TIMEOUT_MS;

    static {
        NONE = 0;
        AppUtils.workTag("UnfinishedWorkListener");
        TIMEOUT_MS = 60 * 60 * 1000L;
    }
}
