package unnamed;

/** What CallbackInvoker calls back: one no-argument callback. */
public interface CallbackTarget {
    void invokeCallback();
}
