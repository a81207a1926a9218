/*
 * Saves a toggle's checked state under key_camera_save_to_roll, picking the preference store by
 * mode.
 */
package unnamed;

import android.widget.CompoundButton;

public final class SaveToRollToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;

    /**
     * The fragment argument is not kept; only mode affects behaviour.
     */
    public SaveToRollToggleListener(BaseSheetFragment baseSheetFragment, int mode) {
        this.mode = mode;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Mode 0 writes through the text-style component of ModeDispatcher2's lazy instance; every
        // other mode writes to the store from BitmapUtils.getAccountStore.
        switch (this.mode) {
            case 0:
                compoundButton.getClass();
                ((EditablePrefs) ModeDispatcher2.getLazyInstance().components.getTextStyle()).putBoolean2("key_camera_save_to_roll", isChecked);
                return;
            default:
                compoundButton.getClass();
                ((EditablePrefs) BitmapUtils.getAccountStore()).putBoolean2("key_camera_save_to_roll", isChecked);
                return;
        }
    }
}
