/*
 * Writes two events into the analytics Room database and reads them back with the DAO's load
 * query. It checks that list, map, boolean and float columns come back as stored and that a null
 * list stays null. All database calls run on one single-thread executor. The test first polls
 * until the startup push-state event appears, so that event comes first and the inserted events
 * follow it. The event helper builds each entity by reflection over its public constructor and
 * fields.
 */
package com.norrebex.gradient.photo.analytics.db;

import static org.junit.Assert.assertEquals;

import androidx.room.util.DBUtil;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import com.norrebex.persona.Host;

import unnamed.AnalyticsEventDao;
import unnamed.AnalyticsEventEntity;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AnalyticsEventStoreTest {

    @Test
    public void storedEventsAreReadBackForTheFlush() throws Exception {
        Host.launch(null);
        AnalyticsEventDatabase db = AnalyticsEventDatabase.lock.getInstance(RuntimeEnvironment.getApplication());
        AnalyticsEventDao dao = db.analyticsEventDao();
        // The program reads and writes this database off the main thread (EventFlusher runs on IO).
        ExecutorService io = Executors.newSingleThreadExecutor();
        // The flags (true, false) make this a read-only call outside a transaction; the insert
        // below passes (false, true) to write inside one.
        Callable<List<AnalyticsEventEntity>> load = () -> DBUtil.performBlocking(db, true, false,
            connection -> AnalyticsEventDao.loadEvents(dao, connection));
        // The start's push state event (MainActivity.onStart), written on the IO dispatcher.
        long end = System.currentTimeMillis() + 10_000;
        while (io.submit(load).get().isEmpty() && System.currentTimeMillis() < end) Thread.sleep(50);

        AnalyticsEventEntity first = event("editor_open", Arrays.asList("skin", "eyes"), true);
        AnalyticsEventEntity second = event("editor_close", null, false);
        io.submit(() -> DBUtil.performBlocking(db, false, true, connection -> {
            // Both inserts run in the same transaction, with id 0 so the database assigns each id.
            dao.insertionAdapter.insert(connection, first);
            dao.insertionAdapter.insert(connection, second);
            return null;
        })).get();

        // The same read that EventFlusher runs before it uploads a batch.
        List<AnalyticsEventEntity> events = io.submit(load).get();
        io.shutdown();

        assertEquals("v1_push_state", events.get(0).eventName);
        AnalyticsEventEntity read = events.get(events.size() - 2);
        assertEquals("editor_open", read.eventName);
        // Ids start at 1 with no gaps, so the event at index size-2 has id size-1. For example, if
        // only the startup event was stored, editor_open is at index 1 with id 2.
        assertEquals(events.size() - 1, read.id);
        assertEquals(Arrays.asList("skin", "eyes"), read.level0);
        // The helper sets maskLabels and fps on both events, so these checks cover the map and
        // float column conversions.
        assertEquals(Collections.singletonMap("a", "b"), read.maskLabels);
        assertEquals(Boolean.TRUE, read.isPro);
        assertEquals(Float.valueOf(29.97f), read.fps);
        AnalyticsEventEntity last = events.get(events.size() - 1);
        assertEquals("editor_close", last.eventName);
        // A null list is stored and read back as null, not as an empty list.
        assertEquals(null, last.level0);
        assertEquals(Boolean.FALSE, last.isPro);
    }

    /** An entity with id 0 (assigned on insert) and the given values; every other column null. */
    private static AnalyticsEventEntity event(String name, List<String> level0, boolean isPro) throws Exception {
        // The loop below fills args by position in getFields, so it relies on the constructor's
        // parameters being in the same order as the public fields.
        Constructor<?> constructor = AnalyticsEventEntity.class.getConstructors()[0];
        Object[] args = new Object[constructor.getParameterCount()];
        // The id parameter gets 0 and every other argument is null; this first instance supplies
        // the value for each field not named below.
        args[0] = 0L;
        AnalyticsEventEntity empty = (AnalyticsEventEntity) constructor.newInstance(args);
        // names and values are parallel arrays: the value for names[k] is values[k].
        String[] names = {"eventName", "level0", "isPro", "maskLabels", "fps"};
        Object[] values = {name, level0, isPro, Collections.singletonMap("a", "b"), 29.97f};
        java.lang.reflect.Field[] fields = AnalyticsEventEntity.class.getFields();
        for (int i = 0; i < fields.length; i++) {
            int at = Arrays.asList(names).indexOf(fields[i].getName());
            // A field that is named takes the given value; every other field is copied from the
            // empty instance.
            args[i] = at >= 0 ? values[at] : fields[i].get(empty);
        }
        return (AnalyticsEventEntity) constructor.newInstance(args);
    }
}
