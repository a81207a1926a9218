/*
 * Abstract base that passes 0 to AbstractOption's constructor; defaultValue is also 0.
 */
package unnamed;

public abstract class ZeroIndexBase extends AbstractOption implements RemoteInterface {

    public static final int defaultValue = 0;

    protected ZeroIndexBase() {
        super(0);
    }
}
