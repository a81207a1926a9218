/*
 * Handles clicks on the teleprompter dialog's buttons, with one class serving both. Action 0 only
 * dismisses the dialog, and any other action first passes the typed text to the parent
 * CameraFragment. The dialog is dismissed in every case.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.norrebex.gradient.photo.camera.teleprompter.TeleprompterView;

public final class DialogButtonListener implements View.OnClickListener {
    public final int action;
    public final TeleprompterDialogFragment fragment;

    public DialogButtonListener(TeleprompterDialogFragment teleprompterDialogFragment, int n) {
        this.action = n;
        this.fragment = teleprompterDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int n = this.action;
        TeleprompterDialogFragment teleprompterDialogFragment = this.fragment;
        switch (n) {
            case 0: {
                teleprompterDialogFragment.dismiss();
                return;
            }
            default: {
                // Hands the entered text to the camera screen's teleprompter, or the default text when blank.
                Fragment parentFragment = teleprompterDialogFragment.getParentFragment();
                CameraFragment cameraFragment = null;
                // If the parent is not a CameraFragment, the text is dropped, but the dialog still
                // closes.
                if (parentFragment instanceof CameraFragment) {
                    cameraFragment = (CameraFragment) parentFragment;
                }
                if (cameraFragment != null) {
                    String text = teleprompterDialogFragment.getBinding().textInput.getText().toString();
                    // Blank input is stored as null, so the fragment keeps no custom text.
                    String teleprompterText = StringSplitter.isBlank(text) ? null : text;
                    cameraFragment.teleprompterText = teleprompterText;
                    CameraFragmentBinding binding = cameraFragment.binding;
                    // A null binding means the camera view is gone, so the field is updated but
                    // nothing is shown.
                    if (binding != null) {
                        TeleprompterView teleprompterView = (TeleprompterView) binding.teleprompter;
                        if (teleprompterText == null) {
                            // The default string goes only to the view, and teleprompterText stays
                            // null.
                            teleprompterText = cameraFragment.getString(StringResources2.teleprompter_default_text);
                        }
                        teleprompterView.setText(teleprompterText);
                    }
                }
                teleprompterDialogFragment.dismiss();
                return;
            }
        }
    }
}
