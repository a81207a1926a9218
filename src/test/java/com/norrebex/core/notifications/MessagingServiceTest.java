package com.norrebex.core.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import kotlinx.coroutines.Dispatchers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import unnamed.AppComponent;
import unnamed.AppComponentHolder;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MessagingServiceTest {
    private Context context;
    private SharedPrefsStore prefs;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerTestInitHelper.initializeTestWorkManager(context, configuration);
        prefs = new SharedPrefsStore(context);
        AppComponentHolder.get().component = new AppComponent(context, Dispatchers::getUnconfined, prefs);
    }

    @Test
    public void pushMessageIsPostedAsNotificationAtMostOncePerHour() {
        MessagingService service = Robolectric.buildService(MessagingService.class).get();

        service.onMessageReceived(message("7", "Weekend sale", "Half price on all looks"));

        List<Notification> posted = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("Weekend sale", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Half price on all looks", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("push_default", notification.getChannelId());

        // A second push within the hour is dropped.
        service.onMessageReceived(message("8", "Another", "Too soon"));
        assertEquals(1, shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().size());
    }

    @Test
    public void newTokenIsStoredAsUnsent() {
        MessagingService service = Robolectric.buildService(MessagingService.class).get();

        service.onNewToken("token-1");

        assertEquals("token-1", prefs.getString("PUSH_TOKEN", null, false));
        assertFalse(prefs.getBoolean("IS_PUSH_TOKEN_SENT", true, false));
    }

    private static RemoteMessage message(String id, String title, String text) {
        Bundle bundle = new Bundle();
        bundle.putString("_id", id);
        bundle.putString("title", title);
        bundle.putString("message", text);
        return new RemoteMessage(bundle);
    }
}
