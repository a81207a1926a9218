/*
 * A Compose callback that re-renders the stored content through MainDispatcherProvider.render,
 * passing along the saved force flag and the current composer.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecompositionAction implements Function2 {
    public final boolean force;
    public final Function2 content;
    public final int changedFlags;
    public RecompositionAction(boolean force, Function2 content, int changedFlags) { this.force = force; this.content = content; this.changedFlags = changedFlags; }

    @Override
    public final Object invoke(Object composerValue, Object flags) {
        Composer composer = (Composer) composerValue;
        ((Integer) flags).intValue();
        // The lowest bit is ORed into the saved flags before updateChangedFlags is applied. The
        // flags passed to invoke are unboxed, but their value is never used.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Function2 content = this.content;
        MainDispatcherProvider.render(this.force, content, composer, changed);
        return Unit.INSTANCE;
    }
}
