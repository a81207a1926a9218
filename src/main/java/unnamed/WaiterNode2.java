/*
 * A linked node holding a thread: the no-arg constructor hands the current thread to
 * FutureState.atomicHelper.putThread, and the int constructor builds the thread-less EMPTY node.
 */
package unnamed;

public final class WaiterNode2 {
    public static final WaiterNode2 EMPTY = new WaiterNode2(0);
    public volatile Thread owner;
    public volatile WaiterNode2 next;

    public WaiterNode2() {
        Thread thread = Thread.currentThread();
        FutureState.atomicHelper.putThread(this, thread);
    }

    public WaiterNode2(int unused) {}
}
