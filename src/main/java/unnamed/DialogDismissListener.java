package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Clicks on the video guide dialog (DalnoVelDialogFragment). Kind 0 is the guide's button: it
 * hands RESULT_OK to the fragment that showed the dialog (FeedFragment's request 121 reopens the
 * gallery search). Kind 1 is the close area. Both stop the guide video and dismiss the dialog.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final DalnoVelDialogFragment dialog;
    public final int kind;

    public DialogDismissListener(DalnoVelDialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.releaseVideoView();
        Fragment target = this.dialog.getTargetFragment();
        if (this.kind == 0 && target != null) {
            target.onActivityResult(this.dialog.getTargetRequestCode(), Activity.RESULT_OK, null);
        }
        this.dialog.dismiss();
    }
}
