/*
 * Holds one shared EmptyMarker, built with 11 when the class initializes.
 */
package unnamed;

public final class SharedDefaults {
    public static final EmptyMarker defaultConfig = new EmptyMarker(11);
}
