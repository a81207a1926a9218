/*
 * Controls light status and navigation bars through the platform WindowInsetsController (API 30
 * and later) that BaseWindowHost keeps.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowAppearanceController
        extends BaseWindowHost {

    public WindowAppearanceController(Window window, TaggedDelegate2 compatController) {
        super(window, compatController);
    }

    @Override
    public boolean isLightStatusBars() {
        int appearance = insetsController.getSystemBarsAppearance();
        return (appearance & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0;
    }

    @Override
    public void setLightStatusBars(boolean isLight) {
        // The second argument is the mask, so only the light-status-bars bit changes; a value of 0
        // clears that bit and leaves the other appearance bits as they were.
        insetsController.setSystemBarsAppearance(isLight ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    @Override
    public void setLightNavigationBars(boolean isLight) {
        insetsController.setSystemBarsAppearance(isLight ? WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS : 0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
