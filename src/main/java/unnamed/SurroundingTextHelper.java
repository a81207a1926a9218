/*
 * Stores surrounding text and its selection positions in an EditorInfo's extras, creating the
 * extras Bundle first when it is null so the puts below have somewhere to go.
 */
package unnamed;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.inputmethod.EditorInfo;

public abstract class SurroundingTextHelper {
    public static void setSurroundingText(EditorInfo editorInfo, CharSequence surroundingText,
    int cursorPosition, int anchorPosition) {
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        // Copying into a new SpannableStringBuilder keeps later edits to the caller's text out of
        // the stored value; null text is stored as null.
        SpannableStringBuilder surroundingTextCopy = surroundingText != null ? new SpannableStringBuilder(surroundingText) : null;
        editorInfo.extras.putCharSequence(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", surroundingTextCopy);
        // Neither position is checked for range or order before it is stored.
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD",
                cursorPosition);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END",
                anchorPosition);
    }
}
