package unnamed;

/** A runnable handed to TaskDispatcher5.dispatch; kind says which runner's release it is (0 mask, 2 video). */
public final class WrappedTask implements Runnable {
    public final int kind;
    public final Runnable task;

    public WrappedTask(int kind, Runnable task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
