/*
 * Looks up WorkSource methods by reflection once, when the class loads. The add(int) and add(int,
 * String) methods are kept in static fields and are null when the lookup fails. Every lookup
 * swallows its exception, so loading never fails on a platform that lacks one of these methods.
 * cachedAvailable ends as null.
 */
package unnamed;

import android.os.WorkSource;

import java.lang.reflect.Method;

public abstract class WorkSourceReflection {
   public static final Method addMethod;
   public static final Method addWithTagMethod;
   public static Boolean cachedAvailable;

   static {
      android.os.Process.myUid();
      Method addWithTag = null;

      Method add;
      try {
         // getMethod finds public methods only; any exception leaves add as null.
         add = WorkSource.class.getMethod("add", int.class);
      } catch (Exception e) {
         add = null;
      }

      addMethod = add;

      try {
         // Integer.TYPE is the same class as int.class.
         Class[] params = new Class[]{Integer.TYPE, String.class};
         addWithTag = WorkSource.class.getMethod("add", params);
      } catch (Exception e) {
      }

      addWithTagMethod = addWithTag;

      try {
         WorkSource.class.getMethod("size");
      } catch (Exception e) {
      }

      try {
         Class[] params = new Class[]{Integer.TYPE};
         WorkSource.class.getMethod("get", params);
      } catch (Exception e) {
      }

      try {
         Class[] params = new Class[]{Integer.TYPE};
         WorkSource.class.getMethod("getName", params);
      } catch (Exception e) {
      }

      try {
         WorkSource.class.getMethod("createWorkChain");
      } catch (Exception e) {
      }

      try {
         // The nested class is loaded by its binary name, with $ as the separator.
         Class.forName("android.os.WorkSource$WorkChain").getMethod("addNode", Integer.TYPE, String.class);
      } catch (Exception e) {
      }

      try {
         Method isEmpty = WorkSource.class.getMethod("isEmpty");
         // setAccessible runs only if the lookup above succeeded.
         isEmpty.setAccessible(true);
      } catch (Exception e) {
      }

      cachedAvailable = null;
   }
}
