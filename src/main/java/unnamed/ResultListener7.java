/*
 * A callback that receives a SessionConfig result through a single method.
 */
package unnamed;

public interface ResultListener7 {
    void onResult(SessionConfig sessionConfig);
}
