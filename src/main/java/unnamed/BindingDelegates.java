package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Makes the view binding property of a fragment (TeleprompterSettingsDialog.bindingDelegate).
 */
public final class BindingDelegates {
    public static BindingDelegate create(Fragment fragment) {
        return new BindingDelegate(fragment);
    }
}
