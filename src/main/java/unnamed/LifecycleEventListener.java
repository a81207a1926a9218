/*
 * Callback that receives each lifecycle event together with the owner it came from.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public interface LifecycleEventListener extends BaseLifecycleObserver {
   void onEvent(LifecycleOwner owner, LifecycleEvent event);
}
