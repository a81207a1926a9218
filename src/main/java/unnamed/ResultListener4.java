package unnamed;

import com.google.android.gms.common.ConnectionResult;

/**
 * Single-method callback that receives a ConnectionResult.
 */
public interface ResultListener4 {
  void onResult(ConnectionResult connectionStatus);
}
