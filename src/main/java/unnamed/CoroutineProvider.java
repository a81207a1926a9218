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
     * other type reads whether the scope is active.
     */
    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return androidx.compose.animation.core.SuspendAnimationKt.getDurationScale(this.scope.getCoroutineContext());
            default:
                return CoroutineScopes.isActive(this.scope);
        }
    }
}
