package unnamed;

public interface LifecycleEventListener extends BaseLifecycleObserver {
   /**
    * Receives the lifecycle owner together with the event.
    */
   void onEvent(LifecycleHolder owner, LifecycleEvent event);
}
