package unnamed;

public final class ThreadNode {
    /**
     * Built with the marker constructor, so it holds no waiting thread.
     */
    public static final ThreadNode SENTINEL = new ThreadNode(0);
    public volatile Thread waitingThread;
    public volatile ThreadNode next;

    public ThreadNode() {
        // Records the creating thread in waitingThread .
        this.waitingThread = Thread.currentThread();
    }

    // Creates a node without registering the current thread.
    public ThreadNode(int marker) {
    }
}
