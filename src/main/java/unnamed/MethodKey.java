/*
 * Hash key for a reflective method. Two keys are equal when their methods share a name and their
 * arity matches, whatever the declaring class or parameter types.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodKey {
   public final int arity;
   public final Method method;

   public MethodKey(Method method, int arity) {
      this.arity = arity;
      this.method = method;
      // Java access checks are switched off once here, so later reflective calls on this Method
      // skip them.
      method.setAccessible(true);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;

      } else if (!(o instanceof MethodKey)) {
         return false;

      } else {
         MethodKey methodKey = (MethodKey)o;
         return this.arity == methodKey.arity && this.method.getName().equals(methodKey.method.getName());
      }
   }

   @Override
   public final int hashCode() {
      int result = this.arity;
      result = 31 * result + this.method.getName().hashCode();
      return result;
   }
}
