package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * End action of a fade: runs action with the view once it has reached alpha. kind tells which
 * fade built it.
 */
public final class EndActionRunner implements Runnable {
    public final View view;
    public final float alpha;
    public final Function1 action;
    public final int kind;

    public EndActionRunner(View view, float alpha, Function1 action, int kind) {
        this.view = view;
        this.alpha = alpha;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void run() {
        action.invoke(view);
    }
}
