/*
 * Checks the worker that posts local reminders: leaving the app enqueues it as the unique periodic
 * work "local_push", and running it by hand posts nothing at local hour 10 and one reminder at
 * hour 20, once a day and not for a user on a paid plan. The tests share the JVM's default time
 * zone, which useLocalHour moves to set the hour the worker reads and tearDown puts back.
 * Preferences set through AppGraph hold the worker's state from one run to the next within a test.
 */
package com.norrebex.persona.notifications.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.TestWorkerBuilder;

import com.norrebex.persona.Host;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import unnamed.AppGraph;
import unnamed.PrefsStore;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PeriodicNotifyWorkerTest {
    /**
     * Taken when the test instance is built, so tearDown can undo useLocalHour for the tests that
     * follow in the same JVM.
     */
    private final TimeZone defaultZone = TimeZone.getDefault();

    @After
    public void tearDown() {
        TimeZone.setDefault(defaultZone);
    }

    @Test
    public void localPushIsScheduledOnLeavingTheApp() throws Exception {
        Activity activity = Host.launch(null);

        Host.step(activity, "home");

        // The call returns a future; get() blocks until WorkManager has answered.
        List<WorkInfo> work = WorkManager.getInstance(activity).getWorkInfosForUniqueWork("local_push").get();
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
        assertTrue(work.get(0).getTags().contains(PeriodicNotifyWorker.class.getName()));
        assertEquals(TimeUnit.MINUTES.toMillis(1), work.get(0).getInitialDelayMillis());
        assertEquals(TimeUnit.HOURS.toMillis(2), work.get(0).getPeriodicityInfo().getRepeatIntervalMillis());
    }

    @Test
    public void postsOneLocalPushADayAfterSixToUnpaidUsers() throws Exception {
        Activity activity = Host.launch(null);
        PrefsStore prefs = AppGraph.preferences();
        // The first reminder posted is titled "Reminder 3", the first entry of this list.
        prefs.putString("push_indexes", "[3,5]");

        useLocalHour(10);
        run(activity);
        assertEquals(0, posted(activity).size());

        useLocalHour(20);
        run(activity);
        // A second run on the same day must add nothing: the count stays at one below.
        run(activity);
        List<Notification> posted = posted(activity);
        assertEquals(1, posted.size());
        assertEquals("Reminder 3", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Tap to open the app.", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(1, prefs.getInt("local_push_number_id", 0));

        // The next day, on a paid plan: nothing.
        prefs.remove2("last_push_date");
        prefs.putString("isPro", "trial");
        run(activity);
        assertEquals(1, posted(activity).size());
        assertEquals(1, prefs.getInt("local_push_number_id", 0));
    }

    // The worker reads the wall clock's hour in the default zone; pick the zone that puts it at hour.
    private static void useLocalHour(int hour) {
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // Keeps the offset in -12..11. Example: hour 20 at UTC hour 3 gives floorMod(29, 24) - 12
        // = -7, so GMT-07:00, where the clock reads 20.
        int offset = Math.floorMod(hour - utcHour + 12, 24) - 12;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
    }

    // As WorkManager runs it when it is due.
    private static void run(Context context) {
        // doWork runs on the test's thread and returns when the worker is done.
        TestWorkerBuilder.from(context, PeriodicNotifyWorker.class, Executors.newSingleThreadExecutor()).build().doWork();
    }

    private static List<Notification> posted(Context context) {
        // The shadow keeps every notification posted in the test, so counts add up over runs.
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }
}
