/*
 * Handles the paywall clicks that carry a product source, chosen by kind: 0 calls
 * onSourceSelected, 1 calls sendSourceEvent, and every other value starts a purchase restore. The
 * restore shows loading, asks billing to restore, and acts on its yes/no answer through the
 * fragment.
 */
package unnamed;

import android.view.View;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The paywall's clicks that carry its source, chosen by kind: 0 the close button (getRestoreView)
 * closes the paywall, 1 the purchase button starts a purchase, 2 the restore button (getTermsView)
 * restores purchases.
 */
public final class SourceClickListener implements View.OnClickListener {
   public final BaseSubscriptionFragment fragment;
   public final ProductInfo2 source;
   public final int kind;

   public SourceClickListener(BaseSubscriptionFragment fragment, ProductInfo2 source, int kind) {
      this.fragment = fragment;
      this.source = source;
      this.kind = kind;
   }

   @Override
   public final void onClick(View view) {
      BaseSubscriptionFragment fragment = this.fragment;
      ProductInfo2 source = this.source;
      switch (this.kind) {
      case 0:
         fragment.onSourceSelected(source);
         return;
      case 1:
         fragment.sendSourceEvent(source);
         return;
      // Any kind other than 0 or 1 ends up here.
      default: {
         // Loading is shown only while the fragment has a view, but the restore request is sent
         // either way.
         if (FragmentUtils.isAttachedWithView(fragment)) {
            fragment.startLoading();
         }
         // The manager answers whether the restore found an active subscription.
         Function1 onResult = restored -> {
            // Checked again because the answer comes later, and the fragment may have lost its
            // view by then; if so, nothing is stopped, shown or tracked.
            if (!FragmentUtils.isAttachedWithView(fragment)) {
               return Unit.INSTANCE;
            }
            fragment.stopLoading();
            if ((Boolean) restored) {
               Pair ids = fragment.paywallIds;
               // The event carries the source's name, the placement, the fixed "counter", both
               // paywall ids in pair order and the screen name.
               fragment.analytics.trackEvent(new SubscriptionRestoredEvent(source.getName(), fragment.getPlacement(), "counter", (String) ids.getFirst(), (String) ids.getSecond(), fragment.screenName));
               // Both outcomes show their message for 2000 ms; only success closes the paywall.
               fragment.getStatusView().showMessage(new TimedRequest(fragment.getString(StringResourceIds.message_subscription_successfully_restored), 2000L));
               fragment.closePaywall();
            } else {
               fragment.getStatusView().showMessage(new TimedRequest(fragment.getString(StringResourceIds.message_subscription_doesnt_restored), 2000L));
            }
            return Unit.INSTANCE;
         };
         fragment.billing.restorePurchases(onResult);
         return;
      }
      }
   }
}
