/*
 * Describes and invokes interface default methods by reflection, with the mode fixed at
 * construction. Only describeParameter depends on the mode: mode 1 prefers the parameter's
 * compiled name. In every mode, invokeDefaultMethod goes to ReflectionUtils.invokeDefault and
 * isDefaultMethod to Method.isDefault.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;

public final class DefaultMethodInvoker extends EventLogger2 {
   public final int mode;

   public DefaultMethodInvoker(int mode) {
      super(27);
      this.mode = mode;
   }

   @Override
   public String describeParameter(Method method, int index) {
      switch(this.mode) {
         case 1: {
            Parameter parameter = method.getParameters()[index];
            // Parameter names are only present when the class was compiled to keep them; otherwise
            // isNamePresent is false and the superclass text is used. For a kept name "count",
            // mode 1 gives "parameter 'count'".
            return parameter.isNamePresent() ? "parameter '" + parameter.getName() + "'" : super.describeParameter(method, index);
         }
         default:
            return super.describeParameter(method, index);
      }
   }

   @Override
   public final Object invokeDefaultMethod(Object proxy, Method method, Object[] args) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
      switch(this.mode) {
         default:
            return ReflectionUtils.invokeDefault(proxy, method, args);
         case 0:
            return ReflectionUtils.invokeDefault(proxy, method, args);
      }
   }

   @Override
   public final boolean isDefaultMethod(Method method) {
      switch(this.mode) {
         default:
            return method.isDefault();
         case 0:
            return method.isDefault();
      }
   }
}
