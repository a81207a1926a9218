/*
 * One Function1 class serves several SettingsDialog callbacks, and kind picks the branch. Kinds 0
 * to 2 take a Boolean. Kind 0 swaps the subscription views and the button text, kind 1 handles the
 * subscription button by opening the management link or routing to the Subscription screen, and
 * kind 2 shows a toast for the restore result. Every other kind takes a View and launches a
 * ProgressAnimationCoroutine on the dialog's lifecycle scope, passing 0 for kind 3 and 4
 * otherwise. Each branch returns Unit.INSTANCE.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FragmentActionCallback implements Function1 {
    public final int kind;
    public final SettingsDialog sd;

    public FragmentActionCallback(SettingsDialog sd, int kind) {
        this.kind = kind;
        this.sd = sd;
    }

    @Override
    public Object invoke(Object value) {
        int k = this.kind;
        SettingsDialog sd = this.sd;
        switch (k) {
            case 0: {
                // With true, the issue notice shows, restore hides and the button reads as
                // management; false gives the reverse of each.
                boolean hasSub = (Boolean) value;
                DialogMenuBinding binding = sd.binding;
                binding.getClass();
                binding.subscriptionIssue.setVisibility(hasSub ? View.VISIBLE : View.GONE);
                binding = sd.binding;
                binding.getClass();
                binding.restorePurchasesButton.setVisibility(hasSub ? View.GONE : View.VISIBLE);
                binding = sd.binding;
                if (hasSub) {
                    binding.getClass();
                    binding.subscriptionButtonText.setText(StringResourceIds.dialog_menu_subscription_management);
                } else {
                    binding.getClass();
                    binding.subscriptionButtonText.setText(StringResourceIds.dialog_menu_subscription);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                boolean hasSub = (Boolean) value;
                // Tracking and navigation run only while the dialog is attached with a view; the
                // dismiss after this block runs either way.
                if (FragmentUtils.isAttachedWithView(sd)) {
                    AnalyticsTracker4 tracker = sd.eventTracker;
                    if (hasSub) {
                        tracker.trackEvent(SettingsSubscriptionManagementEvent.INSTANCE);
                        ShareHelper sh = BitmapUtils.getMediaIndex();
                        String link = sd.getString(StringResourceIds.link_subscription_management);
                        link.getClass();
                        ShareHelper.openUrl(sh, link);
                        sd.dismiss();
                    } else {
                        tracker.trackEvent(DefaultProvider2.INSTANCE);
                        Router flags = BitmapUtils.getExifCache();
                        ScreenName nav = new ScreenName("settings");
                        Bundle b = BundleFactory.create();
                        // Builds the Subscription navigation request with the settings screen name
                        // and a bundle from BundleFactory.
                        CaseHolder act = new CaseHolder(29, nav, b);
                        flags.navigateTo(new KeyedValue("Subscription", act, false));
                    }
                }
                sd.dismiss();
                return Unit.INSTANCE;
            }
            case 2: {
                boolean success = (Boolean) value;
                if (FragmentUtils.isAttachedWithView(sd)) {
                    if (success) {
                        // Toast duration 0 is Toast.LENGTH_SHORT; in this branch the dialog is
                        // dismissed only while it is still attached.
                        Toast.makeText(sd.requireContext(), StringResourceIds.message_subscription_successfully_restored, 0).show();
                    } else {
                        Toast.makeText(sd.requireContext(), StringResourceIds.message_subscription_doesnt_restored, 0).show();
                    }
                    sd.dismiss();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                View v = (View) value;
                LifecycleScope.of(sd.getLifecycle()).launch(new ProgressAnimationCoroutine(sd, null, 0));
                return Unit.INSTANCE;
            }
            default: {
                View v2 = (View) value;
                // Reached by any kind other than 0 to 3, and it passes 4 to the coroutine where
                // kind 3 passes 0.
                LifecycleScope.of(sd.getLifecycle()).launch(new ProgressAnimationCoroutine(sd, null, 4));
                return Unit.INSTANCE;
            }
        }
    }
}
