package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The follow-up a paywall gives its offerings request when nothing is to be done once the offerings
 * are shown (SubscriptionView passes a retry of the purchase in the same place; SubscriptionPresenter's first
 * products request passes kind 1). As a Function1 it is
 * the error callback that ignores its error (kind 14: PurchaseManager2's cached customer-info read).
 */
public final class ConstSpec implements Function0, Function1 {
   public final int kind;

   public ConstSpec(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object ignored) {
      return Unit.INSTANCE;
   }
}
