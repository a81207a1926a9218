/*
 * Shared AutofillCallback instance that overrides nothing, so every event gets the base class
 * handling.
 */
package unnamed;

import android.view.autofill.AutofillManager;

public final class NoOpAutofillCallback extends AutofillManager.AutofillCallback {
    public static final NoOpAutofillCallback INSTANCE = new NoOpAutofillCallback();
}
