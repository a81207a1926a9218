package unnamed;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Receives PurchaseManager2.fetchProducts' answer (success, error, product id -> StoreProduct) for a
 * paywall and hands the products to it. Kind 0 is the first request; when it fails the paywall asks
 * once more (PaywallMessageCoroutine's last kind) with kind 1, which does not ask again.
 */
public final class OfferingsCallback implements Function3 {
   public final BaseSubscriptionFragment fragment;
   public final int kind;

   public OfferingsCallback(BaseSubscriptionFragment fragment, int kind) {
      this.fragment = fragment;
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object success, Object error, Object products) {
      BaseSubscriptionFragment fragment = this.fragment;
      if ((Boolean) success) {
         fragment.showProducts(new ArrayList(((Map) products).values()));
      } else if (this.kind == 0) {
         LifecycleScope.get(fragment.getLifecycle()).launch(new PaywallMessageCoroutine(fragment, null, 7));
      }
      return Unit.INSTANCE;
   }
}
