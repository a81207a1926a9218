/*
 * ImageButton that remembers the last visibility set through setVisibility, separately from the
 * visibility actually shown.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public abstract class VisibilityImageButton extends ImageButton {
    /**
     * Starts at 0, which is View.VISIBLE, until setVisibility runs.
     */
    public int userVisibility;

    public VisibilityImageButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public final int getUserSetVisibility() {
        return this.userVisibility;
    }

    @Override
    public void setVisibility(int visibility) {
        applyVisibility(visibility, true);
    }

    /**
     * Calls with fromUser false change the shown visibility but leave userVisibility alone, so
     * getUserSetVisibility still returns the last value set through setVisibility.
     */
    public final void applyVisibility(int visibility, boolean fromUser) {
        super.setVisibility(visibility);
        if (fromUser) {
            this.userVisibility = visibility;
        }
    }
}
