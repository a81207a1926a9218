package unnamed.unbuiltkinds;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.*;

/**
 * Moved verbatim from unnamed.SwitchFunction2 (see README: unbuilt kinds): kind 2,
 * which no file builds (the only construction is ViralFragment's kind 0), and whose body needs
 * ToggleContent and ToggleStyle, which stand nowhere under any name. Left out of the build.
 */
final class SwitchFunction2UnbuiltKinds {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int flags;

    SwitchFunction2UnbuiltKinds(Object first, Object second, Object third, Object fourth, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Object second = this.second;
        Object fourth = this.fourth;
        Object third = this.third;
        int flags = this.flags;
        Object first = this.first;
        switch (kind) {
            case 2:
                Boolean bool = (Boolean) first;
                ((Number) changed).intValue();
                int toggleFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ToggleContent.render(bool, second, (ToggleStyle) third, (Function1) fourth, (Composer) composer, toggleFlags);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("unbuilt kind " + kind);
        }
    }
}
