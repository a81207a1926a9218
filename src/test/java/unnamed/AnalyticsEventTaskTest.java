/*
 * Runs the write that AnalyticsTracker2 launches for one event and reads the Room table back,
 * checking that the kilobyte size and second count are stored as bytes and milliseconds. The write
 * and the read go through one background thread, in that order, and each future's get() makes the
 * test wait for it and rethrow its failure.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.room.util.DBUtil;

import com.norrebex.gradient.photo.analytics.db.AnalyticsEventDatabase;
import com.norrebex.persona.Host;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AnalyticsEventTaskTest {

    /** The write AnalyticsTracker2 launches for each event: one row, sizes and times in bytes and ms. */
    @Test
    public void eventIsStoredWithKilobytesAndSecondsConverted() throws Exception {
        Host.launch(null);
        Application app = RuntimeEnvironment.getApplication();
        // The app's session analytics: its event dependencies and the app's event store.
        AnalyticsTracker2 tracker = AppGraph.sessionAnalytics();
        AnalyticsEventDatabase db = AnalyticsEventDatabase.lock.getInstance(app);
        AnalyticsEventDao dao = db.analyticsEventDao();
        Map<String, Object> properties = new HashMap<>();
        // 3 KB becomes 3 × 1024 = 3072 bytes; 12 s becomes 12 × 1000 = 12000 ms.
        properties.put("file_size_kb", 3);
        properties.put("time_in_editor_sec", 12);

        // The work stays off the test's main thread, where Room by default refuses database
        // access.
        ExecutorService io = Executors.newSingleThreadExecutor();
        // runBlocking drives the suspending task to its end on this thread before the read is
        // submitted.
        io.submit(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) AnalyticsEventTask.create(
            tracker.eventFactory, tracker.eventQueue, "editor_save", properties, null))).get();
        List<AnalyticsEventEntity> events = io.submit(() -> DBUtil.performBlocking(db, true, false,
            connection -> AnalyticsEventDao.loadEvents(dao, connection))).get();
        // Lets the executor's thread end once both jobs are done.
        io.shutdown();

        // Only the editor_save row is checked, so other rows in the table do not matter.
        AnalyticsEventEntity saved = events.stream().filter(event -> "editor_save".equals(event.eventName)).findFirst().get();
        assertEquals(Long.valueOf(3072L), saved.fileSizeBytes);
        assertEquals(Long.valueOf(12000L), saved.timeInEditorMs);
    }
}
