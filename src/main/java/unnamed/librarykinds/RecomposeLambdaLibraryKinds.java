package unnamed.librarykinds;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.*;

/**
 * Moved verbatim from unnamed.RecomposeLambda: kind 0 (with its constructor and the fields only it
 * uses) is navigation-compose's NavHost restart lambda (CollageController = NavHostController,
 * EventRegistrar.show = NavHost(navController, startDestination, modifier, contentAlignment, enter,
 * exit, popEnter, popExit, sizeTransform)), which the pom serves. The project builds RecomposeLambda
 * kind 10 only (EventDispatcher). Left out: a library copy.
 */
final class RecomposeLambdaLibraryKinds {
    public final CollageController controller;
    public final Function1 onDismiss;
    public final Function1 onFocusChange;
    public final Function1 onHover;
    public final Function1 onSelect;
    public final Function1 onValueChange;
    public final Alignment shape;
    public final String tag;
    public final Modifier layout;
    public final int changed;

    RecomposeLambdaLibraryKinds(CollageController collageController, String str, Modifier scaleConfig, Alignment alignment, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, int i) {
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

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        EventRegistrar.show(this.controller, this.tag, this.layout, this.shape, this.onValueChange, this.onSelect, this.onDismiss, this.onHover, this.onFocusChange, composer, flags);
        return Unit.INSTANCE;
    }
}
