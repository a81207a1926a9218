/*
 * Provides one shared PreviewResult instance with no fields, used as a marker value.
 */
package unnamed;

public final class EmptyMarker3 extends PreviewResult {
    public static final EmptyMarker3 INSTANCE = new EmptyMarker3();
}
