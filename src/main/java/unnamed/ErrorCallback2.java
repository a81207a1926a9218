/*
 * Callback contract through which code holding an implementation hands over an exception it has
 * met.
 */
package unnamed;

public interface ErrorCallback2 {
    void onError(Exception error);
}
