/*
 * Applies an expanded big-text style to the Notification.Builder held in the hub's mOptions, with
 * its big content title cleared, and reports the compat style class name as its description.
 */
package unnamed;

import android.app.Notification;

public final class BigTextStyleCompat extends ProcessorModule {
    public CharSequence bigText;

    @Override
    public final void apply(EditorHub editorHub) {
        Notification.BigTextStyle bigTextStyle = new Notification.BigTextStyle((Notification.Builder)editorHub.mOptions);
        bigTextStyle.setBigContentTitle((CharSequence)null);
        bigTextStyle.bigText(this.bigText);
    }

    @Override
    public final String describe() {
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }
}
