package unnamed.unbuiltkinds;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.*;

/**
 * Moved verbatim from unnamed.MultiLambda (see README: unbuilt kinds): kinds that no
 * file builds, whose bodies need classes that stand nowhere under any name.
 * - 1 (a scaled clickable): ScaleRunner.
 * - 6 (an item's restart): ItemRenderer.
 * - the old default branch (a settings restart): BeautifySettings.
 * The project builds MultiLambda only as 0 (ViralFragment) and 7 (ToolSelectionBlock); kinds 2-5 and
 * 8 stand in librarykinds/MultiLambdaLibraryKinds. Left out of the build.
 */
final class MultiLambdaUnbuiltKinds {
    public final int kind;
    public final Object target;
    public final int extra;
    public final Object payload;

    MultiLambdaUnbuiltKinds(Object target, int extra, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.payload = payload;
    }

    public final Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            case 1: {
                Modifier state = (Modifier) target;
                Function1 onClick = (Function1) payload;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                int flags = 1 | extra;
                ScaleRunner.run(state, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(flags));
                return Unit.INSTANCE;
            }
            case 6: {
                ItemRenderer renderer = (ItemRenderer) target;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                renderer.render(extra, payload, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                BeautifySettings state = (BeautifySettings) target;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                int flags = 1 | extra;
                state.apply(payload, composer, RecomposeScopeImplKt.updateChangedFlags(flags));
                return Unit.INSTANCE;
            }
        }
    }
}
