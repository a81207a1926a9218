/*
 * Memoizing wrapper around a TaskCallback: the first get calls the delegate once, caches its
 * result and drops the delegate. Later calls return the cached value without taking the lock.
 */
package unnamed;

public final class ScopedProvider3 implements TaskCallback {
   public static final Object UNINITIALIZED = new Object();
   public volatile TaskCallback delegate;
   public volatile Object instance;

   public static ScopedProvider3 wrap(TaskCallback provider) {
      // An existing ScopedProvider3 is returned as is, so wrapping twice does not nest the caches.
      if (provider instanceof ScopedProvider3) {
         return (ScopedProvider3) provider;
      } else {
         ScopedProvider3 scoped = new ScopedProvider3();
         scoped.instance = UNINITIALIZED;
         scoped.delegate = provider;
         return scoped;
      }
   }

   @Override
   public final Object get() {
      Object current = this.instance;
      Object uninitialized = UNINITIALIZED;
      // UNINITIALIZED is a private sentinel, so null from the delegate is cached like any other
      // value.
      if (current == uninitialized) {
         Object result;
         // Double-checked: the value is created once under the lock.
         synchronized (this) {
            Object latest = this.instance;
            if (latest != uninitialized) {
               return latest;
            }

            result = this.delegate.get();
            Object afterCall = this.instance;
            // The lock is reentrant, so a delegate that calls back into get on the same thread may
            // store a value first; the same object is accepted, while a different one throws.
            if (afterCall != uninitialized && afterCall != result) {
               throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                     + afterCall + " & " + result + ". This is likely due to a circular dependency.");
            }

            this.instance = result;
            // Dropping the delegate releases it once the result is cached; because instance is
            // volatile, other threads see the result without locking.
            this.delegate = null;
         }

         return result;
      } else {
         return current;
      }
   }
}
