package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The follow-up a paywall gives its offerings request when nothing is to be done once the offerings
 * are shown (SubscriptionView passes a retry of the purchase in the same place).
 */
public final class ConstSpec implements Function0 {
   public final int kind;

   public ConstSpec(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
