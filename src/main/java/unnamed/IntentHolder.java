package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import android.content.Intent;

/**
 * Pairs an Intent with its own TaskCompletionSource, created per holder.
 */
public final class IntentHolder {
    public final TaskCompletionSource state = new TaskCompletionSource();

    public final Intent intent;

    public IntentHolder(Intent intent) {
        this.intent = intent;
    }
}
