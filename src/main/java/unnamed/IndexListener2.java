/*
 * Callback interface with a single method that receives an int index.
 */
package unnamed;

public interface IndexListener2 {
    void onIndexChanged(int i);
}
