package unnamed;

import android.view.View;

import com.norrebex.persona.ui.subscriptions.view.SubscriptionScreenView;

/**
 * Links under the persona paywall (SubscriptionScreenView): which 0 opens the terms of use and any
 * other value the privacy policy, both from string resources, through the app's ShareHelper.
 */
public final class SubscriptionLinkClickListener implements View.OnClickListener {
    public final SubscriptionScreenView view;
    public final int which;

    public SubscriptionLinkClickListener(SubscriptionScreenView view, int which) {
        this.view = view;
        this.which = which;
    }

    @Override
    public final void onClick(View clicked) {
        int link = which == 0 ? StringResourceIds.link_terms_of_use : StringResourceIds.link_privacy_policy;
        ShareHelper.openUrl(BitmapUtils.getMediaIndex(), view.getContext().getString(link));
    }
}
