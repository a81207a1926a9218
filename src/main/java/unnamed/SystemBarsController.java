/*
 * Turns the light-appearance bits of a Window's system bars on and off. When a window is held it
 * edits the decor view's system UI visibility flags, and otherwise it uses the
 * WindowInsetsController fetched in the constructor. applyAppearance does the work for both
 * setters, which each pass one flag value per path, and isLightStatusBars reads the status-bar bit
 * back from the same source.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class SystemBarsController extends BaseController {
    public final WindowInsetsController insetsController;
    public final TaggedDelegate2 owner;
    public final Window window;


    public SystemBarsController(Window window, TaggedDelegate2 owner) {
        super();
        this.insetsController = window.getInsetsController();
        this.owner = owner;
        this.window = window;
    }

    /**
     * flags is used on the decor-view path and compatFlags on the insets-controller path. enable
     * ORs the bits in and false clears them with AND NOT, leaving every other bit as it was.
     * Example: setLightStatusBars(true) with visibility 0x10 gives 0x2010, and false brings it
     * back to 0x10.
     */
    public final void applyAppearance(int flags, int compatFlags, boolean enable) {
        WindowInsetsController insetsController = this.insetsController;

        if (window != null) {
            if (enable) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(flags | decorView.getSystemUiVisibility());
            } else {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(~flags & decorView.getSystemUiVisibility());
            }
        } else {
            if (enable) {
                // setSystemBarsAppearance changes only the bits named in its second argument.
                // Passing compatFlags as the value sets those bits, and passing 0 clears them.
                insetsController.setSystemBarsAppearance(compatFlags, compatFlags);
            } else {
                insetsController.setSystemBarsAppearance(0, compatFlags);
            }
        }
    }

    @Override
    public boolean isLightStatusBars() {
        WindowInsetsController insetsController = this.insetsController;

        if (this.window != null) {
            // 0x2000 is the same bit that setLightStatusBars passes as 8192.
            return (this.window.getDecorView().getSystemUiVisibility() & 0x2000) != 0;
        }
        insetsController.setSystemBarsAppearance(0, 0);
        // 8 is the bit that setLightStatusBars passes as compatFlags.
        return (insetsController.getSystemBarsAppearance() & 8) != 0;
    }

    @Override
    public void setLightNavigationBars(boolean enable) {
        applyAppearance(16, 16, enable);
    }

    @Override
    public void setLightStatusBars(boolean enable) {
        applyAppearance(8192, 8, enable);
    }

    @Override
    public final void showSystemBars() {
        ((qn5) this.owner.target).requestFocusIfNeeded();
        this.insetsController.show(0);
    }

}
