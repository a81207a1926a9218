package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.view.View;
import android.view.ViewParent;

public abstract class ViewUtils2 {

    public static final androidx.savedstate.SavedStateRegistryOwner findSavedStateOwner(View view) {
        Object tag;

        view.getClass();
        while (view != null) {
            tag = view.getTag(ViewTreeResourceIds.view_tree_saved_state_registry_owner);
            if (tag instanceof androidx.savedstate.SavedStateRegistryOwner) {
                return (androidx.savedstate.SavedStateRegistryOwner)
                    tag;
            }
            ViewParent parent = view.getParent();
            if (parent instanceof View) {
                view = (View) parent;
            } else {
                view = null;
            }
        }
        return null;
    }

}
