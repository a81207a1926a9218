/*
 * Immutable point tagged with a string key; the constructor takes x before y, though the fields
 * are declared y first.
 */
package unnamed;

public final class AnchorPoint {
    public final String key;
    public final float y;
    public final float x;

    public AnchorPoint(String key, float x, float y) {
        this.key = key;
        this.y = y;
        this.x = x;
    }
}
