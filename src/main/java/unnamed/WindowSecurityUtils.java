/*
 * Reports whether the window holding a view has the secure flag set, read from the root view's
 * layout parameters. The static block only builds two SwitchingLazy objects and keeps neither.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public abstract class WindowSecurityUtils {
    static {
        new SwitchingLazy(0, Dimension.FACING);
        new SwitchingLazy(0, Dimension.FAR_UP_TO_HALF);
    }

    public static final boolean isSecureWindow(View view) {
        ViewGroup.LayoutParams viewLayoutParams = view.getRootView().getLayoutParams();
        // Null params, or params not of the window type, give false.
        WindowManager.LayoutParams windowLayoutParams = viewLayoutParams instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams) viewLayoutParams : null;
        // 8192 is WindowManager.LayoutParams.FLAG_SECURE
        return windowLayoutParams != null && (windowLayoutParams.flags & 8192) != 0;
    }
}
