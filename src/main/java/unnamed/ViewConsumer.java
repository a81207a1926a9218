/*
 * Function1 over a View whose behaviour is selected by kind: the argument is cast to View before
 * the switch, so a non-View fails with ClassCastException, and every branch null-checks it through
 * getClass(), so a null view throws NullPointerException. Kind 10 alone also sets the view's alpha
 * to 0; every other kind does nothing further.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewConsumer implements Function1 {
    public final int kind;

    public ViewConsumer(int i) {
        kind = i;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        View view = (View) o;
        // Values without a case, negative or above 28, fall to the default and behave like the
        // plain cases.
        switch (kind) {
            case 0:
                view.getClass();
                break;
            case 1:
                view.getClass();
                break;
            case 2:
                view.getClass();
                break;
            case 3:
                view.getClass();
                break;
            case 4:
                view.getClass();
                break;
            case 5:
                view.getClass();
                break;
            case 6:
                view.getClass();
                break;
            case 7:
                view.getClass();
                break;
            case 8:
                view.getClass();
                break;
            case 9:
                view.getClass();
                break;
            case 10:
                view.getClass();
                // Alpha 0 makes the view fully transparent while it still takes part in layout.
                view.setAlpha(0.0F);
                break;
            case 11:
                view.getClass();
                break;
            case 12:
                view.getClass();
                break;
            case 13:
                view.getClass();
                break;
            case 14:
                view.getClass();
                break;
            case 15:
                view.getClass();
                break;
            case 16:
                view.getClass();
                break;
            case 17:
                view.getClass();
                break;
            case 18:
                view.getClass();
                break;
            case 19:
                view.getClass();
                break;
            case 20:
                view.getClass();
                break;
            case 21:
                view.getClass();
                break;
            case 22:
                view.getClass();
                break;
            case 23:
                view.getClass();
                break;
            case 24:
                view.getClass();
                break;
            case 25:
                view.getClass();
                break;
            case 26:
                view.getClass();
                break;
            case 27:
                view.getClass();
                break;
            case 28:
                view.getClass();
                break;
            default:
                view.getClass();
        }

        // Unit.INSTANCE is the Kotlin value for a function with no meaningful result.
        return Unit.INSTANCE;
    }

}
