package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The paywall's subscription management button (getContinueView): kind 0 opens the store's
 * subscription management link through the fragment's shareHelper, as the settings menu does.
 */
public final class ContinueAction implements Function1<View, Unit> {
   public final BaseSubscriptionFragment fragment;
   public final int kind;

   public ContinueAction(BaseSubscriptionFragment fragment, int kind) {
      this.fragment = fragment;
      this.kind = kind;
   }

   @Override
   public final Unit invoke(View view) {
      BaseSubscriptionFragment fragment = this.fragment;
      String url = fragment.getString(StringResourceIds.link_subscription_management);
      url.getClass();
      ShareHelper.openUrl(fragment.shareHelper, url);
      return Unit.INSTANCE;
   }
}
