package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

public final class CoroutineProvider implements Function0 {
    public final int type;
    public final CoroutineScope scope;

    public CoroutineProvider(CoroutineScope coroutineScope, int i) {
        this.type = i;
        this.scope = coroutineScope;
    }

    /**
     * Computes a fresh result on every call; nothing is cached. Type 0 reads the scale factor, any
     * other type derives a scope.
     */
    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return AnimationHelpers.getScaleFactor(this.scope.getCoroutineContext());
            default:
                return CoroutineScopes.derive(this.scope);
        }
    }
}
