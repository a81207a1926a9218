/*
 * Resolves the default notification channel id and name in two steps. A string resource names a
 * key, and the Bundle from the lazy remote config maps that key to the string resource id that is
 * returned. A key missing from the Bundle yields 0, which Context.getString cannot resolve.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class NotificationChannelDefaults {
    public final Context context;
    public final LazyContextProvider remoteConfig;

    public NotificationChannelDefaults(Context context, LazyContextProvider remoteConfig) {
        // Null arguments fail here with NullPointerException rather than at first use.
        context.getClass();
        remoteConfig.getClass();
        this.context = context;
        this.remoteConfig = remoteConfig;
    }

    public final String getDefaultChannelId() {
        String key = this.context.getString(StringResourceIds.key_notifications_default_channel_id);
        key.getClass();
        Object config = this.remoteConfig.lazyProvider.getValue();
        config.getClass();
        return this.context.getString(((Bundle) config).getInt(key, 0));
    }

    public final String getDefaultChannelName() {
        String key = this.context.getString(StringResourceIds.key_notifications_default_channel_name);
        key.getClass();
        Object config = this.remoteConfig.lazyProvider.getValue();
        config.getClass();
        return this.context.getString(((Bundle) config).getInt(key, 0));
    }
}
