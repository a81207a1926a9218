/*
 * Forwards focus changes to one of two delegates, chosen by kind. Kind 0 casts the target to no1
 * and calls its s with the value of its t. Any other kind treats the target as an
 * ExposedDropdownEndIconDelegate.
 */
package unnamed;

import android.view.View;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final o73 target;
    public final int kind;

    public FocusChangeHandler(o73 delegate, int kind) {
        this.kind = kind;
        this.target = delegate;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                no1 clearTextDelegate = (no1) this.target;
                clearTextDelegate.s(clearTextDelegate.t());
                return;
            default:
                ExposedDropdownEndIconDelegate exposedDropdownEndIconDelegate = (ExposedDropdownEndIconDelegate) this.target;
                // touchInProgress is set to the new focus state before p() is called, so p sees
                // the current value.
                exposedDropdownEndIconDelegate.touchInProgress = hasFocus;
                exposedDropdownEndIconDelegate.p();
                // Losing focus closes the dropdown and clears wasTouchedRecently; gaining focus
                // leaves both unchanged.
                if (!hasFocus) {
                    exposedDropdownEndIconDelegate.setDropdownOpen(false);
                    exposedDropdownEndIconDelegate.wasTouchedRecently = false;
                    return;
                }
                return;
        }
    }
}
