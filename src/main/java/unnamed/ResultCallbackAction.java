package unnamed;

import java.util.Map;

import kotlin.Unit;
import androidx.lifecycle.LifecycleCoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Receives PurchaseManager2.fetchOfferings' answer (success, error, product id -> Package) for a
 * paywall, then runs the follow-up action it was given. Kind 6: the paywall fragment shows the
 * offered packages' products as its restored products. Kind 3: the paywall overlay
 * (SubscriptionView) takes the packages (onPackagesLoaded) and hands the action (a Function1)
 * whether they loaded. Kind 4 (fetchProducts' answer for the overlay's picked sku): on success the
 * purchase starts (onProductsLoaded); a failed query shows the failure and is reported as GET_SKUS.
 */
public final class ResultCallbackAction implements Function3 {
   public final Object owner;
   public final Object action;
   public final int kind;
   public final String sku;

   public ResultCallbackAction(Object owner, Object action, int kind) {
      this.owner = owner;
      this.action = action;
      this.kind = kind;
      this.sku = null;
   }

   public ResultCallbackAction(int kind, SubscriptionView view, String sku) {
      this.owner = view;
      this.action = null;
      this.kind = kind;
      this.sku = sku;
   }

   @Override
   public final Object invoke(Object success, Object error, Object packages) {
      if (this.kind == 3) {
         return SubscriptionView.onPackagesLoaded((SubscriptionView) this.owner, (Function1) this.action, (Boolean) success, (PurchaseErrorCode) error, (Map) packages);
      }
      if (this.kind == 4) {
         SubscriptionView view = (SubscriptionView) this.owner;
         if ((Boolean) success) {
            return SubscriptionView.onProductsLoaded(view, this.sku, (Map) packages);
         }
         LifecycleCoroutineScope scope = SubscriptionView.lifecycleScopeOf(view);
         if (scope != null) {
            scope.launchWhenCreated(new SubscriptionResultContinuation(view, null, 4));
         }
         view.getAnalytics().trackEvent(new AnalyticsEvent3("Mask", view.getAbScreen(), "GET_SKUS", error != null ? ((PurchaseErrorCode) error).name() : null, false, view.getFilterData().getFirst(), view.getFilterData().getSecond(), this.sku, 256));
         return Unit.INSTANCE;
      }
      BaseSubscriptionFragment fragment = (BaseSubscriptionFragment) this.owner;
      if ((Boolean) success) {
         LifecycleScope.get(fragment.getLifecycle()).launch(new SuspendTaskLambda(fragment, (Map) packages, null, 23));
         ((Function0) this.action).invoke();
      }
      return Unit.INSTANCE;
   }
}
