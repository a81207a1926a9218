package com.norrebex.persona.notifications.worker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.work.testing.TestWorkerBuilder;

import com.norrebex.core.notifications.SharedPrefsStore;

import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.AppMetricaConfig;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.Executors;

import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AppComponent;
import unnamed.AppComponentHolder;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PeriodicNotifyWorkerTest {
    private final TimeZone defaultZone = TimeZone.getDefault();
    private Context context;
    private SharedPrefsStore prefs;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The app activates AppMetrica at start; the push events go there.
        AppMetrica.activate(context, AppMetricaConfig.newConfigBuilder("00000000-0000-0000-0000-000000000000").build());
        prefs = new SharedPrefsStore(context);
        AppComponentHolder.get().component = new AppComponent(context, Dispatchers::getUnconfined, prefs);
        prefs.putString("push_indexes", "[3,5]");
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(defaultZone);
    }

    @Test
    public void postsTheNextLocalPushOncePerDayAfterSix() {
        useLocalHour(20);

        run();
        run();

        List<Notification> posted = posted();
        assertEquals(1, posted.size());
        assertEquals("Reminder 3", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Tap to open the app.", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(1, prefs.getInt("local_push_number_id", 0));
    }

    @Test
    public void postsNothingBeforeSixOrOnAPaidPlan() {
        useLocalHour(10);
        run();
        useLocalHour(20);
        prefs.putString("isPro", "trial");
        run();

        assertEquals(0, posted().size());
        assertEquals(0, prefs.getInt("local_push_number_id", 0));
    }

    // The worker reads the wall clock's hour in the default zone; pick the zone that puts it at hour.
    private static void useLocalHour(int hour) {
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        int offset = Math.floorMod(hour - utcHour + 12, 24) - 12;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
    }

    private void run() {
        TestWorkerBuilder.from(context, PeriodicNotifyWorker.class, Executors.newSingleThreadExecutor()).build().doWork();
    }

    private List<Notification> posted() {
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }
}
