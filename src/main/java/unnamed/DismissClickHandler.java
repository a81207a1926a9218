/*
 * Click callback that dismisses a DismissableDialog: mode 0 only dismisses, and every other mode
 * first tracks an ACTION event through AnalyticsTracker and then dismisses; both paths return
 * Unit.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DismissClickHandler implements Function1 {
    public final int mode;
    public final DismissableDialog dialog;

    public DismissClickHandler(DismissableDialog dismissableDialog, int mode) {
        this.mode = mode;
        this.dialog = dismissableDialog;
    }

    @Override
    public final Object invoke(Object object) {
        View view = (View) object;
        switch (this.mode) {
            case 0: {
                // Calling getClass makes a null view throw NullPointerException before the dialog
                // is touched.
                view.getClass();
                this.dialog.dismiss();
                return Unit.INSTANCE;
            }
            default: {
                view.getClass();
                AnalyticsTracker.track(new TrackedEvent(EventCategory.ACTION));
                this.dialog.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
