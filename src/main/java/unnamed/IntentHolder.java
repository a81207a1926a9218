package unnamed;

import android.content.Intent;

/**
 * Pairs an Intent with its own ErrorCallback3, created per holder.
 */
public final class IntentHolder {
    public final ErrorCallback3 state = new ErrorCallback3();

    public final Intent intent;

    public IntentHolder(Intent intent) {
        this.intent = intent;
    }
}
