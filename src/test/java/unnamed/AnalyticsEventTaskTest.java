package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.room.Room;
import androidx.room.util.DBUtil;

import com.norrebex.gradient.photo.analytics.db.AnalyticsEventDatabase;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AnalyticsEventTaskTest {

    /** The write AnalyticsTracker2 launches for each event: one row, sizes and times in bytes and ms. */
    @Test
    public void eventIsStoredWithKilobytesAndSecondsConverted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A database of its own: the app-wide instance is closed by AnalyticsEventStoreTest.
        AnalyticsEventDatabase db = Room.inMemoryDatabaseBuilder(app, AnalyticsEventDatabase.class).build();
        AnalyticsEventDao dao = db.analyticsEventDao();
        AnalyticsDependencies dependencies = new AnalyticsDependencies(app, () -> "session", () -> "user",
            () -> Boolean.TRUE, () -> "installation", () -> "device", () -> 0L);
        Map<String, Object> properties = new HashMap<>();
        properties.put("file_size_kb", 3);
        properties.put("time_in_editor_sec", 12);

        ExecutorService io = Executors.newSingleThreadExecutor();
        io.submit(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) AnalyticsEventTask.create(
            LazyKt.lazyOf(dependencies), LazyKt.lazyOf(dao), "editor_save", properties, null))).get();
        List<AnalyticsEventEntity> events = io.submit(() -> DBUtil.performBlocking(db, true, false,
            connection -> AnalyticsEventDao.loadEvents(dao, connection))).get();
        io.shutdown();

        assertEquals(1, events.size());
        assertEquals("editor_save", events.get(0).eventName);
        assertEquals(Long.valueOf(3072L), events.get(0).fileSizeBytes);
        assertEquals(Long.valueOf(12000L), events.get(0).timeInEditorMs);
        db.close();
    }
}
