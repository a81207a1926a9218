package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Receives PurchaseManager2.fetchOfferings' answer (success, error, product id -> Package) for a
 * paywall, then runs the follow-up action it was given. Kind 6: the paywall fragment shows the
 * offered packages' products as its restored products.
 */
public final class ResultCallbackAction implements Function3 {
   public final Object owner;
   public final Function0 action;
   public final int kind;

   public ResultCallbackAction(Object owner, Function0 action, int kind) {
      this.owner = owner;
      this.action = action;
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object success, Object error, Object packages) {
      BaseSubscriptionFragment fragment = (BaseSubscriptionFragment) this.owner;
      if ((Boolean) success) {
         LifecycleScope.get(fragment.getLifecycle()).launch(new SuspendTaskLambda(fragment, (Map) packages, null, 23));
         this.action.invoke();
      }
      return Unit.INSTANCE;
   }
}
