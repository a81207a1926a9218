/*
 * Lets a Kotlin one-argument function act as a LiveData Observer and exposes the function through
 * FunctionDelegateProvider. As a result, equality and hashing follow the wrapped function rather
 * than the adapter object. The value of kind changes nothing: every branch of each method does the
 * same thing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * LiveData observer that hands each value to function (Kotlin's SAM adapter for
 * androidx.lifecycle.Observer); kind tells which lambda it wraps.
 */
public final class DelegatingFunction implements androidx.lifecycle.Observer, FunctionDelegateProvider {
   public final int kind;
   public final Function1 function;

   public DelegatingFunction(int kind, Function1 function) {
      this.kind = kind;
      this.function = function;
   }

   @Override
   public final void onChanged(Object value) {
      switch (this.kind) {
         case 0:
            // The result of invoke is discarded; only its side effects matter.
            this.function.invoke(value);
            return;
         case 1:
            this.function.invoke(value);
            return;
         default:
            this.function.invoke(value);
            return;
      }
   }

   @Override
   public final boolean equals(Object other) {
      switch (this.kind) {
         case 0:
            // Two adapters are equal when the other object is both an Observer and a
            // FunctionDelegateProvider and returns the very same function object (reference ==),
            // whatever the kind on either side.
            return other instanceof androidx.lifecycle.Observer && other instanceof FunctionDelegateProvider && this.function == ((FunctionDelegateProvider) other).getFunctionDelegate();
         case 1:
            return other instanceof androidx.lifecycle.Observer && other instanceof FunctionDelegateProvider && this.function == ((FunctionDelegateProvider) other).getFunctionDelegate();
         default:
            return other instanceof androidx.lifecycle.Observer && other instanceof FunctionDelegateProvider && this.function == ((FunctionDelegateProvider) other).getFunctionDelegate();
      }
   }

   @Override
   public final kotlin.Function getFunctionDelegate() {
      switch (this.kind) {
         case 0:
            // Returns the wrapped function itself, which other adapters compare by identity in
            // equals.
            return this.function;
         case 1:
            return this.function;
         default:
            return this.function;
      }
   }

   @Override
   public final int hashCode() {
      switch (this.kind) {
         case 0:
            // Hashes the wrapped function; this fits equals, since equal adapters share one
            // function object.
            return this.function.hashCode();
         case 1:
            return this.function.hashCode();
         default:
            return this.function.hashCode();
      }
   }
}
