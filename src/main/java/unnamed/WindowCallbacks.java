/*
 * Static pass-throughs to two Window.Callback methods, the SearchEvent overload of
 * onSearchRequested and onWindowStartingActionMode with a type. Each returns the callback's result
 * unchanged.
 */
package unnamed;

import android.view.ActionMode;
import android.view.SearchEvent;
import android.view.Window;

public abstract class WindowCallbacks {
   public static boolean searchRequested(Window.Callback callback, SearchEvent event) {
      return callback.onSearchRequested(event);
   }

   public static ActionMode startActionMode(Window.Callback callback, ActionMode.Callback actionModeCallback, int type) {
      return callback.onWindowStartingActionMode(actionModeCallback, type);
   }
}
