/*
 * A three-argument composable content lambda whose behaviour depends on kind, which is fixed by
 * the constructor that built it. Both kinds take a Callbacks value, the Composer and a change-flag
 * integer. They use the flags to decide whether to recompose or skip. On recomposition they emit a
 * surface padded from the callbacks, whose content is a remembered ContentLambda over the four
 * captured objects. The two kinds differ only in the remember key and in the order the captured
 * fields are passed to ContentLambda.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import android.view.View;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda2 implements TriFunction {
    public final int kind;
    public final Object state;
    public final Object controller;
    public final Object scope;
    public final Object target;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = 2;
        boolean z = false;
        switch (this.kind) {
            case 0:
                Callbacks callbacks = (Callbacks) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Callbacks callbacks2 = callbacks;
                callbacks.getClass();
                // When bits 6 of the flags carry no information about the first argument, the
                // composer is asked, and the answer adds 4 if the argument changed or 2 if not.
                // For example, flags 16 with unchanged callbacks become 18; since 18 & 19 == 18,
                // the second shouldExecute argument is false and a skip is allowed. Flags 0 with
                // unchanged callbacks become 2; since 2 & 19 == 2, the call still executes.
                if ((intValue & 6) == 0) {
                    if (composer.changed(callbacks2)) {
                        i = 4;
                    }
                    intValue |= i;
                }
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    SurfaceKt.surface(ModifierFactory.withPadding(ModifierTokens.ROOT, callbacks2), null, 0L, 0L, 0.0f, FlowUtils2.rememberFlow(-716509434, new ContentLambda((MutableStateSource) this.state, (PanelController) this.controller, (PanelState) this.scope, (MutableStateSource) this.target), composer), composer, 12582912, 126);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Callbacks callbacks3 = (Callbacks) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                Callbacks callbacks4 = callbacks3;
                callbacks3.getClass();
                if ((intValue2 & 6) == 0) {
                    if (composer2.changed(callbacks4)) {
                        i = 4;
                    }
                    intValue2 |= i;
                }
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 19) != 18)) {
                    SurfaceKt.surface(ModifierFactory.withPadding(ModifierTokens.ROOT, callbacks4), null, 0L, 0L, 0.0f, FlowUtils2.rememberFlow(-600672036, new ContentLambda((PanelState) this.scope, (ItemProviderState) this.state, (PanelController) this.controller, (ItemProviderState) this.target), composer2), composer2, 12582912, 126);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Each constructor sets kind to 0 or 1, so the code shown never reaches this
                // branch.
                throw new IllegalStateException("library kind " + this.kind);
        }
    }

    public ComposableLambda2(PanelState scope, ItemProviderState state, PanelController controller, ItemProviderState target) {
        this.kind = 1;
        this.scope = scope;
        this.state = state;
        this.controller = controller;
        this.target = target;
    }

    public ComposableLambda2(StateSource state, PanelController controller, PanelState scope, StateSource target) {
        this.kind = 0;
        this.state = state;
        this.controller = controller;
        this.scope = scope;
        this.target = target;
    }
}
