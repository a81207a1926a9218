/*
 * Requires implementers to return a Class object from getViewClass and also makes them ViewMarker
 * types.
 */
package unnamed;

public interface ViewClassProvider extends ViewMarker {
    Class<?> getViewClass();
}
