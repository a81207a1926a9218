/*
 * Works out, once per observer class, how lifecycle events reach it. The result is 2 when
 * constructors of generated adapter classes are found for the class or its observer supertypes, 1
 * when none apply, and 0 when an adapter class lacks the expected constructor. Results of 1 and 2
 * are cached in typeCache. Every result of 2 also stores the adapter constructors in
 * callbackCache, which later lookups for subclasses copy from.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public abstract class LifecycleAdapterResolver {
   // observer class -> resolved callback type
   public static final HashMap typeCache = new HashMap<>();
   // observer class -> constructors of its generated adapters
   public static final HashMap callbackCache = new HashMap<>();

   public static void createAdapter(Constructor constructor, LifecycleObserver2 observer) {
      try {
         constructor.newInstance(observer);
         // the created instance never has the adapter type expected here
         throw new ClassCastException();
      } catch (IllegalAccessException e) {
         throw new RuntimeException(e);
      } catch (InstantiationException e) {
         throw new RuntimeException(e);
      } catch (InvocationTargetException e) {
         throw new RuntimeException(e);
      }
   }

   public static int resolveCallbackType(Class c) {
      Integer cached = (Integer) typeCache.get(c);
      if (cached != null) {
         return cached;
      }
      String canonicalName = c.getCanonicalName();
      int type = 1;
      // A class with no canonical name, such as an anonymous one, keeps type 1.
      if (canonicalName != null) {
         List adapters = null;
         AccessibleObject constructor;
         try {
            Package pkg = c.getPackage();
            String fullName = c.getCanonicalName();
            String packageName;
            if (pkg != null) {
               packageName = pkg.getName();
            } else {
               packageName = "";
            }
            if (packageName.length() != 0) {
               fullName = fullName.substring(packageName.length() + 1);
            }
            // Example: for com.a.Outer.Inner in package com.a, the short name Outer.Inner becomes
            // Outer_Inner_LifecycleAdapter, which is loaded as com.a.Outer_Inner_LifecycleAdapter;
            // its constructor must take the observer class.
            String adapterName = StringUtils.replace(fullName, ".", "_").concat("_LifecycleAdapter");
            constructor = Class.forName(packageName.length() != 0 ? packageName + "." + adapterName : adapterName).getDeclaredConstructor(c);
            if (!constructor.isAccessible()) {
               constructor.setAccessible(true);
            }
         } catch (ClassNotFoundException e) {
            constructor = null;
         } catch (NoSuchMethodException e) {
            // The 0 result is returned before anything is cached, so this class is resolved again
            // on its next lookup.
            ErrorReporter2.report(e);
            return 0;
         }
         if (constructor != null) {
            callbackCache.put(c, SingletonLists.of(constructor));
            type = 2;
         } else {
            ClassInfoCache infoCache = ClassInfoCache.INSTANCE;
            HashMap hasLifecycleMethods = infoCache.hasLifecycleMethods;
            Boolean known = (Boolean) hasLifecycleMethods.get(c);
            boolean hasMethods;
            // Scans the declared methods only once per class; the answer is kept in
            // ClassInfoCache, and createInfo is called for classes that have annotated methods.
            if (known == null) {
               Method[] methods;
               try {
                  methods = c.getDeclaredMethods();
               } catch (NoClassDefFoundError e) {
                  throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.", e);
               }
               int index = 0;
               while (true) {
                  if (index >= methods.length) {
                     hasLifecycleMethods.put(c, Boolean.FALSE);
                     hasMethods = false;
                     break;
                  }
                  if (methods[index].getAnnotation(LifecycleEventAnnotation.class) != null) {
                     infoCache.createInfo(c, methods);
                     hasMethods = true;
                     break;
                  }
                  index++;
               }
            } else {
               hasMethods = known;
            }
            // A class with annotated methods of its own stays type 1 without its supertypes being
            // looked at.
            if (!hasMethods) {
               Class superclass = c.getSuperclass();
               if (superclass != null && LifecycleObserver2.class.isAssignableFrom(superclass)) {
                  // A supertype that needs type 1 forces type 1 here too; otherwise its adapters
                  // are copied, so this class's list can grow without changing the supertype's
                  // list.
                  if (resolveCallbackType(superclass) == 1) {
                     typeCache.put(c, type);
                     return type;
                  }
                  adapters = new ArrayList<>((Collection) callbackCache.get(superclass));
               }
               Class[] interfaces = c.getInterfaces();
               for (int i = 0; i < interfaces.length; i++) {
                  Class iface = interfaces[i];
                  if (iface != null && LifecycleObserver2.class.isAssignableFrom(iface)) {
                     if (resolveCallbackType(iface) == 1) {
                        typeCache.put(c, type);
                        return type;
                     }
                     if (adapters == null) {
                        adapters = new ArrayList<>();
                     }
                     // Interface adapters are appended after the superclass's adapters, in
                     // declaration order.
                     adapters.addAll((Collection) callbackCache.get(iface));
                  }
               }
               if (adapters != null) {
                  callbackCache.put(c, adapters);
                  type = 2;
               }
            }
         }
      }
      // Reached with type 1 when nothing was found, or with 2 when any adapter was collected.
      typeCache.put(c, type);
      return type;
   }
}
