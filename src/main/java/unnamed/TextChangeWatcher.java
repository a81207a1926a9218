package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function0;

/**
 * Runs onChange after every edit of the field it watches. FeedbackBottomSheet puts kind 0 on the
 * message and kind 1 on the email input; both run the same state update.
 */
public final class TextChangeWatcher implements TextWatcher {
    public final Function0 onChange;
    public final int kind;

    public TextChangeWatcher(Function0 onChange, int kind) {
        this.onChange = onChange;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        this.onChange.invoke();
    }
}
