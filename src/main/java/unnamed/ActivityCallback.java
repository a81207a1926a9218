package unnamed;

import com.norrebex.persona.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * MainActivity's answers from the purchase manager, on the main thread. Kind 0 takes the result of
 * the purchase restore that follows an activation: a restored subscription is announced in the
 * status view. Kind 2 takes, after a share screen has closed with the rate-dialog test on, whether
 * the user is pro: a pro user is offered the rating.
 */
public final class ActivityCallback implements Function1<Object, Object> {
    public final MainActivity activity;
    public final int kind;

    public ActivityCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        boolean answer = (Boolean) value;
        if (answer) {
            MainThread.handler.post(() -> {
                if (kind == 0) {
                    activity.showStatus(new DelayedString(
                            activity.getString(StringResourceIds.message_subscription_successfully_restored)));
                } else {
                    activity.showRateDialog();
                }
            });
        }
        return Unit.INSTANCE;
    }
}
