/*
 * A single-method callback that receives an int index when that index changes.
 */
package unnamed;

public interface IndexListener {
    void onIndexChanged(int index);
}
