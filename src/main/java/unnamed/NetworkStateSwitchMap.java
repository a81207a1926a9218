/*
 * Builds a table sized to the number of NetworkState values, for switch statements over that enum.
 * It writes 1 to 5 into indices 0 to 4, each write wrapped in a catch for NoSuchFieldError.
 */
package unnamed;

public abstract class NetworkStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$NetworkState;

    static {
        // The length follows the enum's value count. Any index not written below stays 0.
        int[] map = new int[NetworkState.values().length];
        try {
            NetworkState state = NetworkState.WAITING_FOR_NETWORK;
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            NetworkState state = NetworkState.WAITING_FOR_NETWORK;
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            NetworkState state = NetworkState.WAITING_FOR_NETWORK;
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            NetworkState state = NetworkState.WAITING_FOR_NETWORK;
            map[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            NetworkState state = NetworkState.WAITING_FOR_NETWORK;
            map[4] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$NetworkState = map;
    }
}
