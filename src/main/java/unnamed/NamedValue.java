/*
 * Abstract base that holds one name string fixed at construction.
 */
package unnamed;

public abstract class NamedValue {
    public final String name;

    public NamedValue(String str) {
        this.name = str;
    }
}
