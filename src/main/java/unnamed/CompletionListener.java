package unnamed;

/**
 * Called with the result and the context of the call that produced it.
 */
public interface CompletionListener {
    void onCompleted(ResultBundle result, CallContext context);
}
