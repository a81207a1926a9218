/*
 * Sets an Outline's shape from a Path through one static call to setConvexPath.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class OutlineHelper {
   public static void setConvexOutline(Outline outline, Path path) {
      outline.setConvexPath(path);
   }
}
