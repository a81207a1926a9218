package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Set on the settings menu's and the feedback sheet's bottom sheet dialogs: once shown, the sheet
 * opens fully expanded and skips its collapsed state, so the whole menu or form is on screen.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final Dialog dialog;

    /** The settings menu's form (SettingsDialog passes 1). */
    public DialogShowListener(int kind, Dialog dialog) {
        this.dialog = dialog;
    }

    /** The feedback sheet's form (FeedbackBottomSheet passes itself). */
    public DialogShowListener(Dialog dialog, BottomSheetDialogFragment sheet) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface shown) {
        BottomSheetBehavior behavior = ((BottomSheetDialog) this.dialog).getBehavior();
        behavior.setSkipCollapsed(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
