/*
 * Wraps a Firebase Provider that may not be ready yet. While the provider field holds the
 * UNINITIALIZED sentinel, added consumers are chained into pendingConsumers. Once the field is
 * set, new consumers receive the provider straight away. The field is volatile so the unlocked
 * first read in addConsumer sees a fully published value.
 */
package unnamed;

import com.google.firebase.inject.Provider;

public final class DoubleCheckedProvider implements Provider {
   public static final ErrorLog UNINITIALIZED_FACTORY = new ErrorLog(26);
   public static final TaggedProvider UNINITIALIZED = new TaggedProvider(9);
   public ItemListener pendingConsumers;
   public volatile Provider provider;

   public DoubleCheckedProvider(ErrorLog pendingConsumers, Provider provider) {
      this.pendingConsumers = pendingConsumers;
      this.provider = provider;
   }

   // Hands the provider to the consumer if it is already set, else chains the consumer onto the pending ones.
   public final void addConsumer(ItemListener consumer) {
      Provider current = this.provider;
      TaggedProvider uninitialized = UNINITIALIZED;
      if (current != uninitialized) {
         consumer.onItemChanged(current);
         return;
      }

      Provider latest;
      Provider ready;
      // Checks again under the lock, because the provider may have been set between the first read
      // and here.
      synchronized (this) {
         latest = this.provider;
         if (latest != uninitialized) {
            ready = latest;
         } else {
            ItemListener pending = this.pendingConsumers;
            // Each new consumer is paired with the previous chain, so pending consumers form a
            // nested pair list.
            this.pendingConsumers = new ListenerPair(23, pending, consumer);
            ready = null;
         }
      }

      // The callback runs after the synchronized block, so consumer code never executes while the
      // monitor is held.
      if (ready != null) {
         consumer.onItemChanged(latest);
      }
   }

   @Override
   public final Object get() {
      // Delegates directly; before initialization this calls get on the sentinel provider.
      return this.provider.get();
   }
}
