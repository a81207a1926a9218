/*
 * Callback invoked with the new enabled flag when a state changes.
 */
package unnamed;

public interface StateListener {
   void onStateChanged(boolean enabled);
}
