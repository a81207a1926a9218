/*
 * Holds a shared logger, a set of registered listeners and a Handler bound to the main thread's
 * Looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;

public final class AssetPackStateListenerRegistry {
  public static final f32 logger = new f32("AssetPackStateListenerRegistryV2", 3);
  /**
   * A HashSet ignores duplicate registrations and is not synchronized.
   */
  public final HashSet listeners = new HashSet();
  public final Handler mainHandler = new Handler(Looper.getMainLooper());

}
