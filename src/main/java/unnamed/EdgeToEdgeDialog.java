/*
 * Bottom sheet dialog that, once attached to a window, turns off system-window fitting on the
 * window decor and on the container and coordinator views. It also gives the container's window
 * insets to a SystemInsetsListener, so the listener handles them instead of the views' default
 * fitting.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * mode selects between the two dialogs' copies of onAttachedToWindow; both put the same
 * pass-through SystemInsetsListener on the container.
 */
public final class EdgeToEdgeDialog extends BottomSheetDialog {
    /**
     * Set at construction and read only in onAttachedToWindow; any value other than 0 takes the
     * default branch.
     */
    public final int mode;

    public EdgeToEdgeDialog(int theme, int mode, Context context) {
        super(context, theme);
        this.mode = mode;
    }

    @Override // android.app.Dialog
    public final void onAttachedToWindow() {
        switch (this.mode) {
            case 0: {
                // Called first, so the settings below are applied after the superclass's own
                // attachment work.
                super.onAttachedToWindow();
                Window window = getWindow();
                if (window != null) {
                    // With decor fitting off, the window no longer pads its content for the system
                    // bars; the null check skips this when the dialog has no window.
                    WindowCompat.setDecorFitsSystemWindows(window, false);
                }
                // Each findViewById result is null-checked, so a layout without one of these ids
                // just skips that step.
                View container = findViewById(R.id.container);
                if (container != null) {
                    // Turning off fitting here keeps the view from applying inset padding itself,
                    // which leaves the insets to the listener set next.
                    container.setFitsSystemWindows(false);
                    SystemInsetsListener listener = new SystemInsetsListener();
                    ViewCompat.setOnApplyWindowInsetsListener(container, listener);
                }
                View coordinator = findViewById(R.id.coordinator);
                if (coordinator != null) {
                    coordinator.setFitsSystemWindows(false);
                    return;
                }
                return;
            }
            default: {
                super.onAttachedToWindow();
                Window window = getWindow();
                if (window != null) {
                    WindowCompat.setDecorFitsSystemWindows(window, false);
                }
                View container = findViewById(R.id.container);
                if (container != null) {
                    container.setFitsSystemWindows(false);
                    SystemInsetsListener listener = new SystemInsetsListener();
                    ViewCompat.setOnApplyWindowInsetsListener(container, listener);
                }
                View coordinator = findViewById(R.id.coordinator);
                if (coordinator != null) {
                    coordinator.setFitsSystemWindows(false);
                    return;
                }
                return;
            }
        }
    }
}
