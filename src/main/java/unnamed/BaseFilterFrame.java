/*
 * Abstract MultiTextureFilter subclass whose constructor passes null, null and 0 to its parent.
 */
package unnamed;

public abstract class BaseFilterFrame extends MultiTextureFilter {
    protected BaseFilterFrame() {
        super(null, null, 0);
    }
}
