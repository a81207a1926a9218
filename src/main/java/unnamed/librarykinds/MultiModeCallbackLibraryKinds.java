package unnamed.librarykinds;

import unnamed.*;

import android.view.View;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import java.util.ArrayList;

/**
 * Moved verbatim from unnamed.MultiModeCallback: kind 14 is the insets listener of androidx.core's
 * SystemBarStateMonitor (OverlayController is its copy), which tracks the system bar and tappable-element
 * insets for its callbacks. Only OverlayController (a library copy) builds it; left out of the build as a
 * library copy.
 */
final class MultiModeCallbackLibraryKinds {
    public final int kind;
    public final Object target;

    MultiModeCallbackLibraryKinds(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.kind) {
            case 14: {
                OverlayController overlayController = (OverlayController) this.target;
                ArrayList arrayList = overlayController.listeners;
                WindowInsetsCompat insetsImpl2 = windowInsetsCompat;
                Insets visibleInsets = Insets.min(insetsImpl2.getInsets(519), insetsImpl2.getInsets(64));
                Insets stableInsets = Insets.min(insetsImpl2.getInsetsIgnoringVisibility(519), insetsImpl2.getInsetsIgnoringVisibility(64));
                // Listeners are touched only when the visible or stable insets actually change.
                if (!visibleInsets.equals(overlayController.currentState) || !stableInsets.equals(overlayController.targetState)) {
                    overlayController.currentState = visibleInsets;
                    overlayController.targetState = stableInsets;
                    for (int size = arrayList.size() - 1; size >= 0; size--) {
                        ArrayList callbacks = ((InsetsCallbackGroup) arrayList.get(size)).callbacks;
                        int last = callbacks.size() - 1;
                        if (last >= 0) {
                            throw Failures.fromElement(callbacks, last);
                        }
                    }
                }
                return windowInsetsCompat;
            }
        }
        return windowInsetsCompat;
    }
}
