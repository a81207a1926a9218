package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Start or end action of a view animation: runs action with the view. kind tells which animation
 * built it.
 */
public final class ViewRunnable implements Runnable {
    public final Function1 action;
    public final View view;
    public final int kind;
    public Object target;

    public ViewRunnable(Function1 action, View view, int kind) {
        this.action = action;
        this.view = view;
        this.kind = kind;
    }

    public ViewRunnable(View view, Function1 action, int kind) {
        this(action, view, kind);
    }

    public ViewRunnable(int kind, View view, Function1 action) {
        this(action, view, kind);
    }

    /* Kind 8: end of MaskEditorView.revealFilters' fade-in (target is the editor); the revealed filters list starts at its first filter. */
    public ViewRunnable(int kind, Object target) {
        this((Function1) null, (View) null, kind);
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 8) {
            ((EffectsEditorBinding) ((BaseViewController) target).getBinding()).filtersList.scrollToPosition(0);
            return;
        }
        action.invoke(view);
    }
}
