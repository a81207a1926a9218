package unnamed.librarykinds;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import unnamed.*;

/**
 * Moved verbatim from unnamed.LambdaAdapter: kind 3 is a lambda of Compose animation's AnimatedVisibility
 * (dispose once both phases are PostExit), kind 6 the fold step of Compose UI's Composer.materialize
 * (ComposedModifier). The project builds LambdaAdapter 2, 4 and 5 only. Left out: a library copy.
 */
final class LambdaAdapterLibraryKinds {
    public final int kind;
    public final Object payload;

    LambdaAdapterLibraryKinds(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    public final Object invoke(Object o, Object o2) {
        switch (this.kind) {
            case 3:
                TransitionPhase current = (TransitionPhase)o;
                TransitionPhase target = (TransitionPhase)o2;
                // True only when both phases are PostExit and the holder's transition is not
                // active.
                return current == TransitionPhase.PostExit && target == TransitionPhase.PostExit && !((ExitTransitionHolder)this.payload).transition.active;
            case 6:
                final Modifier sb = (Modifier)o;
                Modifier o1 = (ConfigElement)o2;
                Composer composer = (Composer)this.payload;
                // A ListenerPair is replaced by the modifier its three-argument factory builds,
                // materialized in this composer, before combining. checkArity throws if the
                // factory takes a different number of arguments.
                if (o1 instanceof ListenerPair) {
                    ModifierFactory factory = ((ListenerPair) o1).executor;
                    TypeChecks.checkArity(3, factory);
                    o1 = ComposedModifierKt.materializeModifier(composer, (Modifier)factory.invoke(Modifier.Companion, composer, 0));
                }
                return sb.combine(o1);
            default:
                throw new IllegalStateException("library kind " + this.kind);
        }
    }
}
