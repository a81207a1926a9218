/*
 * A two-argument composable lambda that routes by mode. Mode 0 calls provideCompositionLocals, and
 * any other mode calls provideScaledContent. Each call receives the stored modifier, the block and
 * the current composer.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModeDispatchLambda extends Lambda implements Function2 {
   public final int mode;
   public final Modifier scope;
   public final Function2 block;

   public ModeDispatchLambda(Modifier scope, Function2 block, int changed, int mode) {
      super(2);
      this.mode = mode;
      this.scope = scope;
      this.block = block;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      int mode = this.mode;
      Composer currentComposer = (Composer) composer;
      ((Number) changedFlags).intValue();
      switch (mode) {
         case 0: {
            // Both branches pass the same flags value, built from updateChangedFlags(1), and
            // return Unit.
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            CompositionLocals.provideCompositionLocals(this.scope, this.block, currentComposer, flags);
            return Unit.INSTANCE;
         }
         default: {
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            ScaledContent.provideScaledContent(this.scope, this.block, currentComposer, flags);
            return Unit.INSTANCE;
         }
      }
   }

}
