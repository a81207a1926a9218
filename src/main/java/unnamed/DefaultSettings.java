package unnamed;

public abstract class DefaultSettings {
   public static final Dispatcher2 MAIN_DISPATCHER;

   static {
      DispatcherConfig config = DispatcherConfigs.current;
      // Fixed once at class load to the shared MainCoroutineContext.
      MAIN_DISPATCHER = MainCoroutineContext.INSTANCE;
   }
}
