/*
 * Holds one empty nested class, Placeholder, with no members.
 */
package unnamed;

public final class Placeholders {
    public static final class Placeholder {}
}
