/*
 * Rejects a null EditText, then wraps it in a SessionStore kept as helper.
 */
package unnamed;

import android.widget.EditText;

public final class EditTextHelper {
  public final SessionStore helper;

  public EditTextHelper(EditText editText) {
    ArgChecks.checkNotNull(editText, "editText cannot be null");
    this.helper = new SessionStore(editText);
  }
}
