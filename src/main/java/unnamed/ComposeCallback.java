/*
 * A restart callback that re-runs ThemedContainer with the captured seed, paragraph style bundle,
 * composable content and flags whenever it is invoked with a Composer and an Integer.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeCallback
implements Function2 {
    public final long seed;
    public final ParagraphStyleBundle state;
    public final ComposableLambdaImpl owner;
    public final int flags;

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // The lowest bit is set in flags before updateChangedFlags adjusts them for the re-run.
        // The Integer argument is only null-checked and otherwise ignored.
        int n = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ThemeUtils.ThemedContainer(this.seed, this.state, this.owner, composer, n);
        return Unit.INSTANCE;
    }

    public ComposeCallback(long l, ParagraphStyleBundle paragraphStyleBundle, ComposableLambdaImpl descriptor, int n) {
        this.seed = l;
        this.state = paragraphStyleBundle;
        this.owner = descriptor;
        this.flags = n;
    }
}
