package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/**
 * Clicks of a guide dialog (DalnoVelFragment, GuideVideoDialog) for the guide of toolType. Kind 0
 * is the "start now" button of mode 0: as the guide button of DalnoVelDialogFragment
 * (DialogDismissListener kind 0), it hands RESULT_OK to the fragment that showed the dialog, if
 * any. Kind 1 is DalnoVelFragment's close area. Both dismiss the dialog.
 */
public final class GuideTypeClickListener implements View.OnClickListener {
    public final DialogFragment dialog;
    public final EditToolType toolType;
    public final int kind;

    public GuideTypeClickListener(DialogFragment dialog, EditToolType toolType, int kind) {
        this.dialog = dialog;
        this.toolType = toolType;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Fragment target = this.dialog.getTargetFragment();
        if (this.kind == 0 && target != null) {
            target.onActivityResult(this.dialog.getTargetRequestCode(), Activity.RESULT_OK, null);
        }
        this.dialog.dismiss();
    }
}
