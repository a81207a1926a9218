package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda: re-invokes EventRegistrar.show with the captured arguments when this group must
 * recompose.
 */
public final class RecomposeLambda implements Function2 {
    public final CollageController controller;
    public final Function1 onDismiss;
    public final Function1 onFocusChange;
    public final Function1 onHover;
    public final Function1 onSelect;
    public final Function1 onValueChange;
    public final int changed;
    public final Alignment shape;
    public final String tag;
    public final Modifier layout;
    /** 10: restarts EventDispatcher.RenderContent on {@code target}; 0: EventRegistrar.show. */
    public int kind;
    public Object target;

    public RecomposeLambda(CollageController collageController, String str, Modifier scaleConfig, Alignment alignment, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, int i) {
        this.controller = collageController;
        this.tag = str;
        this.layout = scaleConfig;
        this.shape = alignment;
        this.onValueChange = function1;
        this.onSelect = function12;
        this.onDismiss = function13;
        this.onHover = function14;
        this.onFocusChange = function15;
        this.changed = i;
    }

    public RecomposeLambda(int i, int kind, Object target) {
        this(null, null, null, null, null, null, null, null, null, i);
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing in 1 forces the call on restart, as Compose restart lambdas do, before the mask
        // is adjusted.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (this.kind == 10) {
            ((EventDispatcher) this.target).RenderContent(flags, composer);
            return Unit.INSTANCE;
        }
        EventRegistrar.show(this.controller, this.tag, this.layout, this.shape, this.onValueChange, this.onSelect, this.onDismiss, this.onHover, this.onFocusChange, composer, flags);
        return Unit.INSTANCE;
    }
}
