package unnamed;

/**
 * A screen model that follows the network (NetworkStatusViewModel): NetworkMonitor asks it to
 * refresh when a connection comes back.
 */
public interface NetworkStatusContract {
    void restartRefresh();
}
