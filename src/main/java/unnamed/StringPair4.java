/*
 * Navigation event carrying two strings, with null passed to the superclass.
 */
package unnamed;

public final class StringPair4 extends NavigationEvent {
    public final String first;
    public final String second;

    public StringPair4(String first, String second) {
        super(null);
        this.first = first;
        this.second = second;
    }
}
