package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * The gift offer screen (layout fragment_gift): the subtitle starts with the default price and, once
 * the store answers, shows the monthly product's price (MultiCaseAction3 kind 2). ShareClickHandler copies (kind 0)
 * or shares the invite link of the screen's share part; the written layout holds no share buttons yet.
 */
public final class GiftOfferFragment extends Fragment {
    public InvitePartnerButtonBinding binding;
    /** Logs the link copied / shared from the gift's share part (ShareClickHandler). */
    public final AnalyticsTracker4 analytics;

    public GiftOfferFragment() {
        super(LayoutResources3.fragment_gift);
        this.analytics = BitmapUtils.getSubscriptionConfig();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.binding = InvitePartnerButtonBinding.bind(view);
        ((TextView) this.binding.subtitleView).setText(getString(StringResourceIds.gift_offer_sub_title,
                getString(StringResourceIds.onboarding_default_price_second_offer)));
        AppGraph.taskRunner().fetchProducts(BitmapUtils.urlConfig, new MultiCaseAction3(2, this));
    }
}
