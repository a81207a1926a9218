/*
 * Runs one of four WaistEditorPresenter actions chosen by step, as a Kotlin callback. Step 2
 * undoes, step 1 lays out the waist controls, step 0 waits for the view's layout before doing step
 * 1, and any other value redoes. Steps 0 and 1 need the presenter's view and throw through
 * Objects2.throwUninitialized when it is null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewAction implements Function0 {
    public final int step;
    public final WaistEditorPresenter owner;

    public ViewAction(final WaistEditorPresenter owner, final int step) {
        this.step = step;
        this.owner = owner;
    }

    public final Object invoke() {
        switch (this.step) {
            case 2:
                this.owner.undo();
                return Unit.INSTANCE;
            default:
                this.owner.redo();
                return Unit.INSTANCE;
            case 1:
                final CanvasView owner = this.owner.view;
                if (owner == null) {
                    Objects2.throwUninitialized("view");
                    throw null;
                }
                // Step 1 checks only isLaidOut; when that is false, the layout call is posted to
                // the view's queue through TaskDispatcher.
                if (owner.getView().isLaidOut() != false) {
                    owner.layoutWaistControls();
                }
                else {
                    owner.getView().post((Runnable)new TaskDispatcher(25, owner));
                }
                return Unit.INSTANCE;
            case 0:
                final CanvasView owner2 = this.owner.view;
                if (owner2 != null) {
                    final Bitmap bitmap = this.owner.originalBitmap;
                    final ViewAction viewAction = new ViewAction(this.owner, 1);
                    // Throws NullPointerException if the presenter has no original bitmap, before
                    // any layout work is scheduled.
                    bitmap.getClass();
                    final View rootView = owner2.getView();
                    // A pending layout also defers the work: the listener built around the step-1
                    // action runs it after a layout change.
                    if (rootView.isLaidOut() && !rootView.isLayoutRequested()) {
                        viewAction.invoke();
                    }
                    else {
                        rootView.addOnLayoutChangeListener((View.OnLayoutChangeListener)new OneShotLayoutListener2(11, (Function0)viewAction));
                    }
                    return Unit.INSTANCE;
                }
                Objects2.throwUninitialized("view");
                throw null;
        }
    }
}
