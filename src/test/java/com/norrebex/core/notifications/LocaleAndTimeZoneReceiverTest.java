package com.norrebex.core.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import java.util.List;

import kotlinx.coroutines.Dispatchers;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AppComponent;
import unnamed.AppComponentHolder;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocaleAndTimeZoneReceiverTest {

    @Test
    public void timeZoneBroadcastReschedulesTheLocalPushes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        WorkManagerTestInitHelper.initializeTestWorkManager(context, new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        SharedPrefsStore prefs = new SharedPrefsStore(context);
        AppComponentHolder.get().component = new AppComponent(context, Dispatchers::getUnconfined, prefs);

        // Delivered through the manifest's receiver entry.
        context.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();

        List<WorkInfo> work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("local_push").get();
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
        assertTrue(work.get(0).getTags().contains("local_notifications"));
        // The shuffled message codes the periodic worker walks through: 0..183 less 30.
        assertEquals(154, new JSONArray(prefs.getString("push_indexes", null, false)).length());
    }
}
