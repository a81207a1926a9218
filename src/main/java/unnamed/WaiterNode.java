package unnamed;

/**
 * Node in a linked list of waiting threads. The no-argument constructor stores the calling thread.
 */
public final class WaiterNode {
   public static final WaiterNode SHARED = new WaiterNode(0);
   public volatile Thread thread;
   public volatile WaiterNode next;

   public WaiterNode() {
      Thread current = Thread.currentThread();
      FutureNode.helper.putThread(this, current);
   }

   // Builds a node without registering the current thread.
   public WaiterNode(int unused) {
   }
}
