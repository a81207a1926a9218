package unnamed.librarykinds;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;

import unnamed.*;

/**
 * Moved verbatim from unnamed.ReceiverActionFunction: case 11 is a lambda of androidx.room's
 * InvalidationTracker (TableInvalidationHub, itself a library copy, is its only builder). Left out: a
 * library copy.
 */
final class ReceiverActionFunctionLibraryKinds {
   public final int actionId;
   public final Object receiver;

   ReceiverActionFunctionLibraryKinds(Object receiver, int actionId) {
      this.receiver = receiver;
      this.actionId = actionId;
   }

   public final Object invoke(Object o1) {
         switch (this.actionId) {
            case 11: {
               TableInvalidationHub hub = (TableInvalidationHub) this.receiver;
               ReentrantLock lock = hub.lock;
               lock.lock();
               List observers;
               try {
                  // The observers are copied while the lock is held and iterated after it is
                  // released.
                  observers = kotlin.collections.CollectionsKt.toList((Iterable) hub.observerMap.values());
               } finally {
                  lock.unlock();
               }
               Iterator iterator = observers.iterator();
               if (iterator.hasNext()) {
                  iterator.next();
                  throw null;
               }
               return Unit.INSTANCE;
            }
            default:
               throw new IllegalStateException("library kind " + this.actionId);
         }
   }
}
