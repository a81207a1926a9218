/*
 * Abstract Binder base that also implements BinderInterface and IInterface, and holds one static
 * constant set to zero in a static block.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;

public abstract class BinderStub3
        extends Binder
        implements BinderInterface,
        IInterface {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }
}
