/*
 * Zero-argument callback that toggles the soft keyboard and then moves focus inside one of two
 * pairs of fields in the settings dialog, picked by the action code. Code 0 uses the logs email
 * and details fields; any other code uses the feedback email and feedback details fields. Focus
 * goes to the second field's editor once the email field holds non-blank text, otherwise to the
 * email field's editor. When the wanted editor is absent, the matching TextInputLayout takes focus
 * instead.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FocusEditTextAction implements Function0 {
    /**
     * 0 selects the logs fields; every other value, such as 1, selects the feedback fields.
     */
    public final int action;
    public final SettingsDialog fragment;

    public FocusEditTextAction(SettingsDialog settingsDialog, int i) {
        this.action = i;
        this.fragment = settingsDialog;
    }

    @Override
    public final Object invoke() {
        int i = this.action;
        Editable editable = null;
        SettingsDialog settingsDialog = this.fragment;
        switch (i) {
            case 0:
                // toggleSoftInput(2, 0) passes SHOW_FORCED as the show flag and no hide flags.
                Object systemService = settingsDialog.requireActivity().getSystemService("input_method");
                // getClass() makes a missing service fail here with a NullPointerException, before
                // the cast.
                systemService.getClass();
                ((InputMethodManager) systemService).toggleSoftInput(2, 0);

                DialogMenuBinding binding = settingsDialog.binding;
                binding.getClass();
                TextInputLayout witeBg = (TextInputLayout) binding.logsEmail;
                // Starts as the layout itself, so focus always has a target even when no EditText
                // exists.
                View focusView = witeBg;

                DialogMenuBinding elreLioBinding = settingsDialog.binding;
                elreLioBinding.getClass();
                TextInputLayout blackText = (TextInputLayout) elreLioBinding.details;
                View registeredSavedTrx = blackText;

                // With no EditText, editable stays null and the email side gets focus, as for
                // blank text.
                EditText editText = witeBg.getEditText();
                if (editText != null) {
                    editable = editText.getText();
                }
                // Move focus to the second field once the first one has text
                if (editable != null && !StringSplitter.isBlank(editable)) {
                    focusView = blackText.getEditText();
                    if (focusView == null) {
                        focusView = registeredSavedTrx;
                    }
                } else {
                    // The variable is reused to hold the email editor; when it is null, focusView
                    // keeps the email layout.
                    registeredSavedTrx = witeBg.getEditText();
                    if (registeredSavedTrx != null) {
                        focusView = registeredSavedTrx;
                    }
                }
                focusView.requestFocus();

                // Function0 requires a return value, so Unit is returned.
                return Unit.INSTANCE;
            // Same steps as case 0, but on the feedback field pair.
            default:
                Object systemService2 = settingsDialog.requireActivity().getSystemService("input_method");
                systemService2.getClass();
                ((InputMethodManager) systemService2).toggleSoftInput(2, 0);

                DialogMenuBinding binding2 = settingsDialog.binding;
                binding2.getClass();
                TextInputLayout whiteBg2 = (TextInputLayout) binding2.feedbackEmail;
                View focusView2 = whiteBg2;

                DialogMenuBinding elreLioBinding2 = settingsDialog.binding;
                elreLioBinding2.getClass();
                TextInputLayout blackText2 = (TextInputLayout) elreLioBinding2.feedbackDetails;
                View registeredSavedTrx2 = blackText2;

                EditText editText2 = whiteBg2.getEditText();
                if (editText2 != null) {
                    editable = editText2.getText();
                }
                if (editable != null && !StringSplitter.isBlank(editable)) {
                    focusView2 = blackText2.getEditText();
                    if (focusView2 == null) {
                        focusView2 = registeredSavedTrx2;
                    }
                } else {
                    registeredSavedTrx2 = whiteBg2.getEditText();
                    if (registeredSavedTrx2 != null) {
                        focusView2 = registeredSavedTrx2;
                    }
                }
                focusView2.requestFocus();

                return Unit.INSTANCE;
        }
    }
}
