/*
 * Holds two distinct shared instances of this class, created when the class loads.
 */
package unnamed;

public final class SharedInstances2 {
    public static final SharedInstances2 first = new SharedInstances2();
    public static final SharedInstances2 second = new SharedInstances2();
}
