/*
 * Three no-argument callbacks an implementer receives: start, stop, destroy.
 */
package unnamed;

public interface Callbacks2 {
    void onDestroy();

    void onStart();

    void onStop();
}
