/*
 * Callback that receives either an exception on failure or a result on success.
 */
package unnamed;

public interface TaskCallback2 {
    void onFailure2(final Exception exception);

    void onSuccess2(final Object result);
}
