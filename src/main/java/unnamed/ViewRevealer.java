package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Start action of a slide-in: makes the view visible as it starts to move in.
 */
public final class ViewRevealer implements Function1 {
    public static final ViewRevealer DEFAULT = new ViewRevealer();

    @Override
    public final Object invoke(Object view) {
        ((View) view).setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
