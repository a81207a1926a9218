package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * DalnoVelFragment's action button in mode 1 (kind 0, "check it out") and mode 2 (kind 1, "share
 * it"). As the guide button of the other guide dialog (DialogDismissListener kind 0), it hands
 * RESULT_OK to the fragment that showed the dialog, if any, then dismisses the dialog.
 */
public final class GuideButtonClickListener implements View.OnClickListener {
    public final DalnoVelFragment dialog;
    public final int kind;

    public GuideButtonClickListener(DalnoVelFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Fragment target = this.dialog.getTargetFragment();
        if (target != null) {
            target.onActivityResult(this.dialog.getTargetRequestCode(), Activity.RESULT_OK, null);
        }
        this.dialog.dismiss();
    }
}
