package unnamed;

/**
 * Single-method callback that receives a ConnectionStatus.
 */
public interface ResultListener4 {
  void onResult(ConnectionStatus connectionStatus);
}
