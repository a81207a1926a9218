package unnamed;

public interface TimedCallback {
    void schedule(long deadline, kw7 data);
}
