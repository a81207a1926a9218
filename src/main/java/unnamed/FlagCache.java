/*
 * Holds one static nullable Boolean, which stays null until something assigns it.
 */
package unnamed;

public abstract class FlagCache {

    public static Boolean cachedValue;
}
