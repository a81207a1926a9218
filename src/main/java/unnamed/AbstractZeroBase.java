/*
 * Abstract option base that passes 0 to its parent constructor and sets DEFAULT_KEY to 0.
 */
package unnamed;

public abstract class AbstractZeroBase extends AbstractOption implements OptionMarker {
    public static final int DEFAULT_KEY = 0;

    protected AbstractZeroBase() {
        super(0);
    }
}
