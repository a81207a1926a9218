/*
 * Sets up a BootyBeautyPresenter's editor view in two steps, chosen by kind. Kind 0 calls
 * setFittedBitmap with the tool's bitmap and the shared editor bounds, then calls animateToBounds
 * with a kind-1 action, either now or after the next layout change. Any other kind calls
 * setupBooty right away if the original view is laid out, and posts it otherwise. Both branches
 * throw an uninitialized-property error when the presenter has no view yet.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewLayoutAction implements Function0 {

    public final int kind;

    public final BootyBeautyPresenter owner;

    public ViewLayoutAction(BootyBeautyPresenter bootyBeautyPresenter, int kind) {
        this.kind = kind;
        this.owner = bootyBeautyPresenter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BootyTool bootyTool = this.owner.view;
                if (bootyTool == null) {
                    NullChecks.throwUninitialized("view");
                    throw null;
                }
                // Null check: this throws if the presenter's originalBitmap is unset, even though
                // the bitmap shown comes from the tool.
                this.owner.originalBitmap.getClass();
                ViewLayoutAction function0 = new ViewLayoutAction(this.owner, 1);
                Bitmap bitmap = bootyTool.bitmap;
                BitmapLayoutUtils.setFittedBitmap(bootyTool.getBinding().image, bitmap, EditorBounds.bounds);
                View scrollView = bootyTool.getBinding().image;
                // A view that is laid out with no pending layout request has its size now;
                // otherwise the animation waits for the listener to fire on the next layout
                // change.
                if (scrollView.isLaidOut() && !scrollView.isLayoutRequested()) {
                    bootyTool.animateToBounds(function0);
                } else {
                    scrollView.addOnLayoutChangeListener(new OnLayoutChangeAction(20,
                            bootyTool, function0));
                }
                return Unit.INSTANCE;
            default:
                BootyTool bootyTool2 = this.owner.view;
                if (bootyTool2 == null) {
                    NullChecks.throwUninitialized("view");
                    throw null;
                }
                if (bootyTool2.getBinding().originalView.isLaidOut()) {
                    bootyTool2.setupBooty();
                } else {
                    // Posting queues setupBooty on the view's message queue instead of running it
                    // now.
                    bootyTool2.getBinding().originalView.post(new TaskDispatcher(26, bootyTool2));
                }
                return Unit.INSTANCE;
        }
    }
}
