package com.norrebex.core.notifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.norrebex.persona.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;


@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SilentPushReceiverTest {

    @Test
    public void silentPushBroadcastReachesTheReceiver() throws Exception {
        // The app's process, started as a fresh install (App, then its launcher screen).
        Host.launch(null);
        Application app = RuntimeEnvironment.getApplication();
        // The action AppMetrica's push SDK broadcasts to the app: <package>.action.ymp.SILENT_PUSH_RECEIVE.
        Intent push = new Intent(app.getPackageName() + ".action.ymp.SILENT_PUSH_RECEIVE")
                .putExtra(".extra.payload", "{\"campaign\":\"weekend\"}");

        // Only the manifest's receiver takes it; its first-commit body reads the payload and does no more.
        assertEquals(1, shadowOf(app).getReceiversForIntent(push).size());
        assertEquals(SilentPushReceiver.class, shadowOf(app).getReceiversForIntent(push).get(0).getClass());
        app.sendBroadcast(push);
        Host.idle();
    }
}
