/*
 * Runnable that shows the soft keyboard for an EditText after initialization, posting itself to
 * the view's handler from onInitialized and calling KeyboardHelper when it runs.
 */
package unnamed;

import android.os.Handler;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class ShowKeyboardTask extends InitializationCallback implements Runnable {
    /**
     * Weak, so a pending task does not keep the EditText alive.
     */
    public final WeakReference editTextRef;

    public ShowKeyboardTask(EditText editText) {
        this.editTextRef = new WeakReference(editText);
    }

    @Override // unnamed.InitializationCallback
    public final void onInitialized() {
        EditText editText = (EditText) this.editTextRef.get();
        if (editText != null) {
            Handler handler = editText.getHandler();
            // getHandler is null while the view is not attached to a window, and then nothing is
            // posted.
            if (handler != null) {
                handler.post(this);
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The reference is read again when the task runs, so the EditText passed here is null if
        // it was collected in between.
        KeyboardHelper.showKeyboard((EditText) this.editTextRef.get(), 1);
    }
}
