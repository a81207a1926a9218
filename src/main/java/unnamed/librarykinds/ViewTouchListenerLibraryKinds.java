package unnamed.librarykinds;

import unnamed.*;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/**
 * Moved verbatim from unnamed.ViewTouchListener: kind 19 is the touch listener of material's
 * TextInputLayout dropdown end icon (DropdownMenuEndIconDelegate, here the library copy
 * ExposedDropdownEndIconDelegate on the left-out list). No project file constructs this kind;
 * left out of the build as a library copy.
 */
final class ViewTouchListenerLibraryKinds implements View.OnTouchListener {
    public final int index;
    public final Object target;

    ViewTouchListenerLibraryKinds(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Object target = this.target;
        switch (index) {
            case 19: {
                ExposedDropdownEndIconDelegate delegate = (ExposedDropdownEndIconDelegate) target;
                // Only ACTION_UP is handled. Returning false lets the view process every touch as
                // well.
                if (event.getAction() == 1) {
                    // A tap shortly after the popup was activated does not reopen it
                    long elapsed = SystemClock.uptimeMillis() - delegate.dropdownActivatedAt;
                    // Outside 0 to 300 ms the dirty flag is cleared before the toggle, and inside
                    // that window it stays set. Example: activated at 1000 and tapped at 1200
                    // gives 200, so the flag is kept. A tap at 1400 gives 400, so the flag is
                    // cleared.
                    if (elapsed < 0L || elapsed > 300L) {
                        delegate.dropdownDirty = false;
                    }
                    delegate.toggleDropdown();
                    // The flag and the timestamp are set after every toggle, so the next tap
                    // measures from this one.
                    delegate.dropdownDirty = true;
                    delegate.dropdownActivatedAt = SystemClock.uptimeMillis();
                }
                return false;
            }
            default:
                return false;
        }
    }
}
