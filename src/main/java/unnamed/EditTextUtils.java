/*
 * Reports whether an EditText's input type differs from InputType.TYPE_NULL.
 */
package unnamed;

import android.text.InputType;
import android.widget.EditText;

public abstract class EditTextUtils {
  public static boolean isInputTypeSet(EditText editText) {
    return editText.getInputType() != InputType.TYPE_NULL;
  }
}
