/*
 * Enumerates log environments, each with a fixed integer returned by getNumber, numbered 0 through
 * 3 in declaration order.
 */
package unnamed;

public enum LogEnvironment implements Numbered {
    LOG_ENVIRONMENT_UNKNOWN(0),
    LOG_ENVIRONMENT_AUTOPUSH(1),
    LOG_ENVIRONMENT_STAGING(2),
    LOG_ENVIRONMENT_PROD(3);

    public final int value;


    LogEnvironment(int i) {
        this.value = i;
    }


    @Override
    public final int getNumber() {
        return this.value;
    }
}
