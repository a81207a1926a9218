/*
 * Compose restart lambda that re-invokes EventDispatcher.RenderContent on the stored target with
 * the composer it is handed.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda implements Function2 {
    public final int changed;
    /** 10: restarts EventDispatcher.RenderContent on {@code target}; 0: EventRegistrar.show. */
    public int kind;
    public Object target;

    public RecomposeLambda(int changed, int kind, Object target) {
        this.changed = changed;
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 of the saved changed flags forces the restarted call to recompose instead
        // of skipping.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Any kind other than 10 throws IllegalStateException naming that kind.
        if (this.kind == 10) {
            ((EventDispatcher) this.target).RenderContent(flags, composer);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("library kind " + this.kind);
    }
}
