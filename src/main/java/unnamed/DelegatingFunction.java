package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * kind decides the function's type: 0 expects a FunctionAdapter, anything else a
 * ConfigReloadCallback. A function of the other type fails with ClassCastException on first use.
 */
public final class DelegatingFunction implements FragmentViewListener, FunctionDelegateProvider {
   public final int kind;
   public final Function1 function;

   public DelegatingFunction(int kind, Function1 function) {
      this.kind = kind;
      this.function = function;
   }

   @Override
   public final void accept(Object value) {
      switch (this.kind) {
         case 0:
            ((FunctionAdapter) this.function).invoke(value);
            return;
         case 1:
            ((ConfigReloadCallback) this.function).invoke(value);
            return;
         default:
            ((ConfigReloadCallback) this.function).invoke(value);
            return;
      }
   }

   @Override
   public final boolean equals(Object other) {
      // Equal to any listener exposing a function delegate when that delegate is this same
      // function instance. hashCode uses the function's own hash, consistent with this.
      switch (this.kind) {
         case 0:
            return other instanceof FragmentViewListener && other instanceof FunctionDelegateProvider && (FunctionAdapter) this.function == ((FunctionDelegateProvider) other).getFunctionDelegate();
         case 1:
            return other instanceof FragmentViewListener && other instanceof FunctionDelegateProvider && (ConfigReloadCallback) this.function == ((FunctionDelegateProvider) other).getFunctionDelegate();
         default:
            return other instanceof FragmentViewListener && other instanceof FunctionDelegateProvider && (ConfigReloadCallback) this.function == ((FunctionDelegateProvider) other).getFunctionDelegate();
      }
   }

   @Override
   public final kotlin.Function getFunctionDelegate() {
      switch (this.kind) {
         case 0:
            return (FunctionAdapter) this.function;
         case 1:
            return (ConfigReloadCallback) this.function;
         default:
            return (ConfigReloadCallback) this.function;
      }
   }

   @Override
   public final int hashCode() {
      switch (this.kind) {
         case 0:
            return ((FunctionAdapter) this.function).hashCode();
         case 1:
            return ((ConfigReloadCallback) this.function).hashCode();
         default:
            return ((ConfigReloadCallback) this.function).hashCode();
      }
   }
}
