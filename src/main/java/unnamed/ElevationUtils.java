/*
 * Chooses a contract by mode, and keeps a shadow's elevation equal to the summed elevation of a
 * view's ancestors.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

public abstract class ElevationUtils {
    /**
     * Mode 1 gives an ImageContract; 0 and any other value give a NoOpContract.
     */
    public static ContractBase createContract(int mode) {
        switch (mode) {
            case 0:
                return new NoOpContract();
            case 1:
                return new ImageContract();
            default:
                break;
        }

        return new NoOpContract();
    }

    public static void applyParentElevation(View view, ShadowDrawState state) {
        ElevationOverlayConfig config = state.shadowParams.overlayConfig;
        if (config == null || !config.elevationOverlayEnabled) {
            return;
        }

        // The walk stops at the first parent that is not a View: two View parents with elevations
        // 4 and 2 give 6.
        ViewParent parent = view.getParent();
        float total = 0.0f;

        // Sum the elevations of all ancestor views.
        while (parent instanceof View) {
            total += ((View) parent).getElevation();
            parent = parent.getParent();
        }

        ShadowParams params = state.shadowParams;
        // The state is invalidated only when the sum has changed.
        if (params.elevation != total) {
            params.elevation = total;
            state.invalidate();
        }
    }
}
