package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VisibilityHidingAction implements Function1 {
    public final View target;
    public final Function0 action;
    public final int mode;


    public VisibilityHidingAction(View view, Function0 action, int mode) {
        this.mode = mode;
        this.target = view;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every mode takes the same path: hide the target, then run the action.
        // The argument is unused apart from the cast, which fails unless it is a View.
        int i = this.mode;
        Function0 action = this.action;
        View view = this.target;
        View view2 = (View) obj;
        switch (i) {
            case 0:
                view.setVisibility(View.GONE);
                action.invoke();
                break;
            default:
                view.setVisibility(View.GONE);
                action.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
