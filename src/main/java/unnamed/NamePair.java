/*
 * Name and value pair. The name must be non-null and the value may be null.
 */
package unnamed;

public final class NamePair {
    public final String name;
    public final String value;

    public NamePair(String name, String value) {
        name.getClass();
        this.name = name;
        this.value = value;
    }
}
