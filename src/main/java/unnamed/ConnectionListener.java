/*
 * Callbacks: one takes no arguments, one receives an integer state.
 */
package unnamed;

public interface ConnectionListener {
    void onConnected();

    void onStateChanged(int state);
}
