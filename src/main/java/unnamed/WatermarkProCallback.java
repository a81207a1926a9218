package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The pro check's answer when the app menu's watermark switch is turned off (WatermarkToggleListener):
 * a pro user gets HIDE_WATERMARK stored; anyone else gets the menu closed and the paywall opened from
 * the menu, as the menu's own check on opening does.
 */
public final class WatermarkProCallback implements Function1 {
    public final PrefsStore prefs;
    public final SubscriptionMenuDialog dialog;

    public WatermarkProCallback(PrefsStore prefs, SubscriptionMenuDialog dialog) {
        this.prefs = prefs;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object isPro) {
        if ((Boolean) isPro) {
            ((EditablePrefs) prefs).putBoolean("HIDE_WATERMARK", true);
        } else if (FragmentUtils.isAttachedWithView(dialog)) {
            dialog.dismiss();
            NavigationQueue.send(new OpenSubscriptionEvent(PaywallSource.MENU, null));
        }
        return Unit.INSTANCE;
    }
}
