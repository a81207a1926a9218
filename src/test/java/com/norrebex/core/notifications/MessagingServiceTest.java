/*
 * Starts the app under Robolectric and checks two MessagingService paths. An incoming push is
 * posted as one notification on the push_default channel, and a second push within the hour is
 * suppressed. A new token is saved to preferences and marked as not yet sent.
 */
package com.norrebex.core.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.norrebex.persona.Host;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import unnamed.AppGraph;
import unnamed.PrefsStore;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MessagingServiceTest {

    @Test
    public void pushMessageIsPostedAsNotificationAtMostOncePerHour() throws Exception {
        Activity activity = Host.launch(null);

        Host.step(activity, "push:Weekend sale|Half price on all looks");
        // A second push within the hour is dropped.
        Host.step(activity, "push:Another|Too soon");

        // The title and text checked below belong to the first push, so the one notification left
        // is not the later push.
        List<Notification> posted = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("Weekend sale", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Half price on all looks", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("push_default", notification.getChannelId());
    }

    @Test
    public void newTokenIsStoredAsUnsent() throws Exception {
        Host.launch(null);
        // The service is built and created directly, with no push involved, so onNewToken can be
        // called on it.
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();

        service.onNewToken("token-1");
        // The reads below come after Host.idle, and the assertions rely on the token having been
        // written by then.
        Host.idle();

        PrefsStore prefs = AppGraph.preferences();
        assertEquals("token-1", prefs.getString("PUSH_TOKEN", null, false));
        // The default of true makes this check meaningful, because false can only come from a
        // stored value.
        assertFalse(prefs.getBoolean("IS_PUSH_TOKEN_SENT", true, false));
    }
}
