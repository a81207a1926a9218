/*
 * Handles a switch change. Turning it off runs a pro-status check through the presenter's
 * dispatcher with a WatermarkProCallback; turning it on stores false under HIDE_WATERMARK.
 */
package unnamed;

import android.widget.CompoundButton;

public final class WatermarkToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SubscriptionMenuDialog presenter;
    public final PrefsStore callback;

    public WatermarkToggleListener(SubscriptionMenuDialog presenter, PrefsStore callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        compoundButton.getClass();
        PrefsStore callback = this.callback;
        // The off branch writes nothing itself; it passes the prefs and the presenter to
        // WatermarkProCallback.
        if (!isChecked) {
            SubscriptionMenuDialog presenter = this.presenter;
            presenter.configManager.getClass();
            ThreadGuard.check();
            PurchaseManager2 dispatcher = presenter.dispatcher;
            WatermarkProCallback proCallback = new WatermarkProCallback(callback, presenter);
            dispatcher.checkPro(proCallback);
            return;
        }
        callback.getClass();
        ((EditablePrefs) callback).putBoolean("HIDE_WATERMARK", false);
    }
}
