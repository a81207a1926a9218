/*
 * Starts the app under Robolectric, sends a time-zone change broadcast, then checks that the local
 * push work is enqueued and that the shuffled message codes are stored.
 */
package com.norrebex.core.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.norrebex.persona.Host;

import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import unnamed.AppGraph;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LocaleAndTimeZoneReceiverTest {

    @Test
    public void timeZoneBroadcastReschedulesTheLocalPushes() throws Exception {
        Activity activity = Host.launch(null);

        // The system sends it to the manifest's receivers.
        Host.step(activity, "broadcast:" + Intent.ACTION_TIMEZONE_CHANGED);

        // The work is looked up by its unique name. A single entry in the ENQUEUED state, carrying
        // the local_notifications tag, is what the receiver's scheduling must leave behind.
        List<WorkInfo> work = WorkManager.getInstance(activity).getWorkInfosForUniqueWork("local_push").get();
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
        assertTrue(work.get(0).getTags().contains("local_notifications"));
        // The shuffled message codes the periodic worker walks through: 0..183 less 30.
        assertEquals(154, new JSONArray(AppGraph.preferences().getString("push_indexes", null, false)).length());
    }
}
