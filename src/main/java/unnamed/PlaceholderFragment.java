/*
 * Adds nothing beyond a public no-argument constructor to its parent class.
 */
package unnamed;

public final class PlaceholderFragment extends androidx.fragment.app.y {

    public PlaceholderFragment() {
    }
}
