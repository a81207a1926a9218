/*
 * Wraps the given store in a new ListenerBroadcaster2 created at construction.
 */
package unnamed;

public final class StoreHolder {
   public final ListenerBroadcaster2 broadcaster;

   public StoreHolder(Dependency store) {
      this.broadcaster = new ListenerBroadcaster2(store);
   }
}
