/*
 * Callback bound to a ViralFragment that exits through the fragment's router when invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitInvokeAdapter implements Function0 {
   public final int kind;
   public final ViralFragment fragment;

   public UnitInvokeAdapter(ViralFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      ViralFragment fragment = this.fragment;
      // Each kind, including unlisted values, does the same thing: it calls getRouter().exit() and
      // returns Unit, so kind does not change the outcome.
      switch (kind) {
         case 0:
            fragment.getRouter().exit();
            return Unit.INSTANCE;
         case 1:
            fragment.getRouter().exit();
            return Unit.INSTANCE;
         case 2:
            fragment.getRouter().exit();
            return Unit.INSTANCE;
         case 3:
            fragment.getRouter().exit();
            return Unit.INSTANCE;
         default:
            fragment.getRouter().exit();
            return Unit.INSTANCE;
      }
   }
}
