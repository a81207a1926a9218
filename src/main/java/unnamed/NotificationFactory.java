package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.norrebex.persona.R;

import java.util.Map;

/**
 * Builds the notification of a push payload: "title" and "message" are its text, and a tap opens
 * the app's launcher activity with the payload's "_id", "title" and "local_type" as the PUSH_*
 * extras that MainActivity.handlePushIntent reads.
 */
public final class NotificationFactory {
    public final Context context;

    public NotificationFactory(Context context) {
        context.getClass();
        this.context = context;
    }

    /** Kotlin default-argument bridge: the flag is one of the parameters the mask leaves at default. */
    public static Notification create(NotificationFactory factory, Map map, String channelId, boolean flag, int mask) {
        return factory.build(map, channelId);
    }

    /**
     * Returns null when the payload has no title or no message, so nothing is shown for it.
     */
    public final Notification build(Map map, String channelId) {
        String title = (String) map.get("title");
        String message = (String) map.get("message");
        if (title == null || title.isEmpty() || message == null || message.isEmpty()) {
            return null;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            intent = new Intent(Intent.ACTION_MAIN).setPackage(context.getPackageName());
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("PUSH_ID", (String) map.get("_id"));
        intent.putExtra("PUSH_TITLE", title);
        String localType = (String) map.get("local_type");
        if (localType != null) {
            intent.putExtra("PUSH_LOCAL_TYPE", localType);
        }
        int requestCode = (int) System.currentTimeMillis();
        PendingIntent contentIntent = PendingIntent.getActivity(context, requestCode, intent,
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
            .setAutoCancel(true)
            .setContentIntent(contentIntent);
        // "play_sound" set to "false" posts the notification without sound.
        if ("false".equals(map.get("play_sound"))) {
            builder.setSilent(true);
        } else {
            builder.setDefaults(Notification.DEFAULT_SOUND);
        }
        return builder.build();
    }
}
