/*
 * Callback that, once an action completes, passes an icon's current content description back
 * through AccessibilityHelper.update so its accessibility state follows what the button already
 * carries.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class ContentDescriptionUpdater implements ActionCallback {
    public final int type;
    public final InputLayout layout;

    public ContentDescriptionUpdater(InputLayout inputLayout, int type) {
        this.type = type;
        this.layout = inputLayout;
    }

    @Override
    public final void onCompleted() {
        int i = this.type;
        InputLayout inputLayout = this.layout;
        // Type 0 targets the start icon, and every other type value, not just 1, falls through to
        // the end icon.
        switch (i) {
            case 0:
                CheckableImageButton checkableImageButton = inputLayout.startIcon;
                AccessibilityHelper.update(checkableImageButton, checkableImageButton.getContentDescription());
                return;
            default:
                CheckableImageButton checkableImageButton2 = inputLayout.endIcon;
                AccessibilityHelper.update(checkableImageButton2, checkableImageButton2.getContentDescription());
                return;
        }
    }
}
