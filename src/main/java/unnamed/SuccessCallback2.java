package unnamed;

/**
 * Callback that receives one untyped result object on success.
 */
public interface SuccessCallback2 {
    void onSuccess(Object obj);
}
