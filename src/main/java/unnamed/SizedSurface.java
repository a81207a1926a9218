/*
 * Surface contract exposing size, tags and invalidation; the error handler defaults to null.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface SizedSurface {
   int getWidth();

   int getHeight();

   void invalidate();

   default Function1 getErrorHandler() {
      return null;
   }

   Map getTags();
}
