/*
 * Function0 that builds a fresh value from its ValueSource through ListUtil.create on each invoke.
 * Both branches make the same call, so mode does not change the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyValueProvider implements Function0 {
    public final int mode;
    public final ValueSource source;

    public LazyValueProvider(ValueSource source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return ListUtil.create(source);
            default:
                return ListUtil.create(source);
        }
    }
}
