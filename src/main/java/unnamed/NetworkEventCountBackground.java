/*
 * Config flag identified by a fixed key string, with a static instance slot.
 */
package unnamed;

public final class NetworkEventCountBackground extends ConfigFlag {
    public static NetworkEventCountBackground instance;

    @Override
    public final String getTitle() {
        return "com.google.firebase.perf.NetworkEventCountBackground";
    }
}
