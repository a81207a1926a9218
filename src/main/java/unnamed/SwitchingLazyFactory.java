/*
 * LazyFactory that wraps each provided value in a JsonConfiguration flagged by whether the value
 * is null; mode 0 adds ScopedKey.DEFAULT and true, any other mode null and false.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SwitchingLazyFactory extends LazyFactory {
    public final int mode;

    public SwitchingLazyFactory(int i, Function0 function0) {
        super(function0);
        this.mode = i;
    }

    @Override
    public final JsonConfiguration provide(Object obj) {
        switch (this.mode) {
            case 0:
                return new JsonConfiguration(this, obj, obj == null, ScopedKey.DEFAULT, true);
            default:
                return new JsonConfiguration(this, obj, obj == null, null, false);
        }
    }
}
