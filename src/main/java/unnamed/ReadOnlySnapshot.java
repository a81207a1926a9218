/*
 * Read-only snapshot handle with a reference count. refCount starts at 1 for the creator,
 * increaseRef and decrementRef adjust it, and reaching 0 releases the pinned state. apply disposes
 * the handle once, nested snapshots share its id and invalid set, and any write attempt throws
 * IllegalStateException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ReadOnlySnapshot extends NodeHandle {
   public final Function1 applyBlock;
   public int refCount;

   public ReadOnlySnapshot(long id, LongBitSet invalid, Function1 applyBlock) {
      super(id, invalid);
      this.applyBlock = applyBlock;
      this.refCount = 1;
   }

   @Override
   public final void apply() {
      // A second apply does nothing, so the creator's reference is dropped only once.
      if (this.disposed) {
         return;
      }

      this.decrementRef();
      this.disposed = true;
      // Closing happens under the shared FlowDefaults lock, after the reference has been dropped
      // and disposed has been set.
      synchronized(FlowDefaults.lock) {
         this.closeLocked();
      }
   }

   @Override
   public final void decrementRef() {
      int remaining = this.refCount - 1;
      this.refCount = remaining;
      if (remaining == 0) {
         this.releasePinned();
      }

   }

   @Override
   public final Function1 getOnChanged() {
      return this.applyBlock;
   }

   @Override
   public final Function1 getOnDispose() {
      return null;
   }

   @Override
   public final void increaseRef() {
      ++this.refCount;
   }

   @Override
   public final boolean isReadOnly() {
      return true;
   }

   @Override
   public final void noOp() {
   }

   @Override
   public final NodeHandle takeNestedSnapshot(Function1 observer) {
      FlowDefaults.validateOpen(this);
      // The child observes through the new observer merged with this snapshot's applyBlock, and it
      // keeps this snapshot as its parent.
      return new NestedReadonlySnapshot(this.id, this.invalid, FlowDefaults.mergeObservers(true, observer, this.applyBlock), this);
   }

   @Override
   public final void writeError(TargetHolder target) {
      // Reading the field makes sure the shared snapshot state is initialized.
      ConstSpec spec = FlowDefaults.initialSpec;
      StringBuilder message = new StringBuilder("Cannot modify a state object in a read-only snapshot");
      throw new IllegalStateException(message.toString());
   }
}
