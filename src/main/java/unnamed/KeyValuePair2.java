/*
 * Holds two strings, each set once in the constructor.
 */
package unnamed;

public final class KeyValuePair2 {

    public final String first;

    public final String second;

    public KeyValuePair2(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
