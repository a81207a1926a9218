/*
 * Static view helpers. The first walks up the view tree to find a SavedStateRegistryOwner, and the
 * second runs an action once a controller's view has been laid out.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.view.View;
import android.view.ViewParent;

public abstract class ViewUtils2 {

    public static final androidx.savedstate.SavedStateRegistryOwner findSavedStateOwner(View view) {
        Object tag;

        // A null view throws NullPointerException here instead of returning null.
        view.getClass();
        while (view != null) {
            tag = view.getTag(ViewTreeResourceIds.view_tree_saved_state_registry_owner);
            if (tag instanceof androidx.savedstate.SavedStateRegistryOwner) {
                return (androidx.savedstate.SavedStateRegistryOwner)
                    tag;
            }
            ViewParent parent = view.getParent();
            // The walk stops at the first parent that is not a View, such as the window root, and
            // returns null if no tag matched.
            if (parent instanceof View) {
                view = (View) parent;
            } else {
                view = null;
            }
        }
        return null;
    }

    // Written from its caller BootyBeautyPresenter.onEnter: runs action once the controller's view is laid out.
    public static void doOnLayout(BaseViewController controller, kotlin.jvm.functions.Function0 action, int flags) {
        // The block runs at once if the view is already laid out with no layout pending, and
        // otherwise after the view's next layout.
        androidx.core.view.ViewKt.doOnLayout(controller.getView(), view -> {
            action.invoke();
            return kotlin.Unit.INSTANCE;
        });
    }
}
