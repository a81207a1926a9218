/*
 * A Function2 that, when invoked with a Composer and a changed value, re-runs one captured call.
 * For kind 0 that call is ViralFragment.renderPreview with the captured view model,
 * NavHostController and ViralItem, plus recomputed flags. Any other kind throws
 * IllegalStateException naming the kind.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norrebex.gradient.photo.model.ViralItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchFunction2 implements Function2 {
    /**
     * Selects the call made by invoke; only 0 is handled.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Captured at construction; each invoke derives the passed flags from this value. The changed
     * argument is only cast to Number and unboxed.
     */
    public final int flags;

    public SwitchFunction2(Object first, Object second, Object third, Object fourth, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Object second = this.second;
        Object fourth = this.fourth;
        Object third = this.third;
        int flags = this.flags;
        Object first = this.first;
        switch (kind) {
            case 0:
                ViralFragment viralFragment = (ViralFragment) first;
                ShareImageViewModel shareImageViewModel = (ShareImageViewModel) second;
                androidx.navigation.NavHostController packListState = (androidx.navigation.NavHostController) third;
                ViralItem viralItem = (ViralItem) fourth;
                ((Number) changed).intValue();
                // The low bit is set before updateChangedFlags; for example, captured flags 6
                // become 7 going in.
                int previewFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                viralFragment.renderPreview(shareImageViewModel, packListState, viralItem, (Composer) composer, previewFlags);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("library kind " + kind);
        }
    }
}
