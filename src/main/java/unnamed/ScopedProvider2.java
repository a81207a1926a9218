/*
 * Wraps a Provider so its delegate runs at most once, and the result is then cached for every
 * later get on any thread. wrap returns an existing ScopedProvider2 unchanged, so scoping is never
 * stacked.
 */
package unnamed;

import javax.inject.Provider;

public final class ScopedProvider2 implements Provider {
   /**
    * Sentinel compared by identity, so a delegate that returns null still has its null cached.
    */
   public static final Object UNINITIALIZED = new Object();
   public volatile Provider provider;
   public volatile Object value;

   public static Provider wrap(Provider delegate) {
      if (delegate instanceof ScopedProvider2) {
         return delegate;
      } else {
         ScopedProvider2 scoped = new ScopedProvider2();
         scoped.value = UNINITIALIZED;
         scoped.provider = delegate;
         return scoped;
      }
   }

   @Override
   public final Object get() {
      Object result = this.value;
      Object uninitialized = UNINITIALIZED;
      if (result == uninitialized) {
         // Double-checked locking so the delegate runs at most once
         synchronized(this) {
            result = this.value;
            if (result == uninitialized) {
               result = this.provider.get();
               Object current = this.value;
               // The lock is reentrant, so a delegate that calls get on this same provider may
               // already have stored a value. Getting a different object from the two calls means
               // a cycle; the same object is accepted.
               if (current != uninitialized && current != result) {
                  throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                        + current + " & " + result + ". This is likely due to a circular dependency.");
               }

               this.value = result;
               // Dropped only after value is set, so readers that see a cached value never touch
               // provider, and the delegate can be collected.
               this.provider = null;
            }
         }

         return result;
      } else {
         return result;
      }
   }
}
