package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The shared dispatchers. Both fields reference the existing shared instances; neither is a copy.
 */
public abstract class DefaultSettings {
   public static final MainCoroutineDispatcher MAIN_DISPATCHER;
   public static final CoroutineDispatcher DEFAULT_CONFIG;
   public static final CoroutineStart DEFAULT_MODE;

   static {
      // Fixed once at class load to the shared main dispatcher.
      MAIN_DISPATCHER = Dispatchers.getMain();
      CoroutineDispatcher defaultConfig = Dispatchers.getDefault();
      DEFAULT_CONFIG = defaultConfig;
      CoroutineStart config = CoroutineStart.DEFAULT;
      DEFAULT_MODE = config;
   }
}
