/*
 * Passes an enum's entry array to a new z83 and returns it.
 */
package unnamed;

public abstract class EnumSupport {
    public static final z83 enumDescriptor(Enum[] entries) {
        return new z83(entries);
    }
}
