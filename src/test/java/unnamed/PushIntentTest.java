package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.work.testing.TestWorkerBuilder;

import com.norrebex.persona.Host;
import com.norrebex.persona.notifications.worker.PeriodicNotifyWorker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** A tap on a local push reaches the app (MainActivity -> handlePushIntent): "opened_local_push" is logged. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PushIntentTest {
    private final TimeZone defaultZone = TimeZone.getDefault();

    @After
    public void tearDown() {
        TimeZone.setDefault(defaultZone);
    }

    @Test
    public void localPushTapIsLoggedWithItsTitleAndNumber() throws Exception {
        Activity activity = Host.launch(null);
        // The app logs from the main thread and from its background work alike.
        List<String> logged = Collections.synchronizedList(new ArrayList<>());
        // The first logger of the app's analytics (Firebase) is swapped for one that records.
        ((AnalyticsDelegate) AppGraph.analytics().analytics).loggers.set(0, new EventLogger() {
            @Override
            public void logEvent(String eventName, Map params) {
                logged.add(eventName + " " + params.get("text") + " " + params.get("number_of_push"));
            }

            @Override
            public void setUserProperties(Map attributes) {
            }
        });
        // Leaving the app schedules the local pushes; the worker posts the first when it runs in the evening.
        Host.step(activity, "home");
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", Math.floorMod(20 - utcHour + 12, 24) - 12)));
        TestWorkerBuilder.from(activity, PeriodicNotifyWorker.class, Executors.newSingleThreadExecutor()).build().doWork();
        Notification posted = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        String title = posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString();

        Host.step(activity, "notification");
        // The analytics events reach the loggers through the app's event queue, off the main thread.
        for (int wait = 0; wait < 50 && !logged.contains("opened_local_push " + title + " 1"); wait++) Host.step(activity, "wait:100");

        assertTrue(logged.toString(), logged.contains("opened_local_push " + title + " 1"));
    }
}
