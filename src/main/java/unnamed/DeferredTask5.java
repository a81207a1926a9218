/*
 * Compose effect result that, when disposed, applies its owning ItemState and then tells that
 * state's listener it is done.
 */
package unnamed;

public final class DeferredTask5 implements androidx.compose.runtime.DisposableEffectResult {
   public final int kind;
   public final ItemState owner;

   public DeferredTask5(ItemState owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void dispose() {
      // kind picks a branch, but both branches run the same two steps in the same order.
      switch (this.kind) {
         case 0:
            ItemState first = this.owner;
            first.apply();
            first.listener.onDone();
            return;
         default:
            ItemState other = this.owner;
            other.apply();
            other.listener.onDone();
            return;
      }
   }
}
