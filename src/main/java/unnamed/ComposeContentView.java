/*
 * Android view that hosts Compose content kept in snapshot state, so replacing the content lambda
 * recomposes the view. setContent stores the lambda, sets shouldCreateComposition, and creates the
 * composition at once when the view is attached or already has a compose view context; otherwise
 * the flag lets composition start on attachment.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentView extends BaseComposeView {

    /**
     * Structural equality means setting an equal lambda again does not invalidate the composition.
     */
    public final MutableState contentState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public boolean shouldCreateComposition;

    public ComposeContentView(Context context) {
        super(context);
    }

    @Override
    public final void renderContent(int changed, Composer composer) {
        composer.startRestartGroup(420213850);
        // The value 4 or 2 records whether this instance changed since the last composition; the
        // low two bits then decide whether shouldExecute may skip the body.
        int flags = (composer.changedInstance(this) ? 4 : 2) | changed;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            Function2 value = (Function2) contentState.getValue();
            // A null content still emits an empty group, so the view draws nothing until
            // setContent runs.
            if (value == null) {
                composer.startReplaceGroup(-1238823553);
            } else {
                composer.startReplaceGroup(98585282);
                value.invoke(composer, 0);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers a restart lambda so Compose can rerun renderContent with the same changed
            // flags when this scope is invalidated.
            scope.updateScope(new LambdaAdapter(this, changed, 5));
        }
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return ComposeContentView.class.getName();
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return shouldCreateComposition;
    }

    public final void setContent(Function2<? super Composer, ? super Integer, Unit> function2) {
        shouldCreateComposition = true;
        contentState.setValue(function2);
        if (isAttachedToWindow() || getComposeViewContext$ui() != null) {
            createComposition();
        }
    }
}
