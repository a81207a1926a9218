/*
 * Callback interface with a single method that receives a ResultPayload once a result is
 * available.
 */
package unnamed;

public interface ResultListener2 {
    void onResult(ResultPayload result);
}
