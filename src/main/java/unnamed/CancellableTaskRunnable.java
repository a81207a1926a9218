/*
 * Copies a future's value into a FutureTarget, but only while the target still holds this runnable
 * as its placeholder value.
 */
package unnamed;

public final class CancellableTaskRunnable implements Runnable {
   public final ExecutorFuture valueSupplier;
   public final FutureTarget owner;

   public CancellableTaskRunnable(FutureTarget owner, ExecutorFuture valueSupplier) {
      this.owner = owner;
      this.valueSupplier = valueSupplier;
   }

   @Override
   public final void run() {
      if(this.owner.value == this) {
         Object value = FutureTarget.getFutureValue(this.valueSupplier);
         FutureTarget owner = this.owner;
         // The compare-and-set lets only one writer replace this placeholder; if it fails,
         // complete is skipped.
         if(Futures2.helper.compareAndSetValue(owner, this, value)) {
            FutureTarget.complete(this.owner, false);
         }
      }

   }
}
