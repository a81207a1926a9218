package unnamed;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.norrebex.persona.notifications.worker.PeriodicNotifyWorker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

/**
 * Schedules the local pushes that PeriodicNotifyWorker shows (DispatchingLambda case 9 runs the
 * same schedule with the scheduler as its payload).
 */
public final class LocalPushScheduler {
    public final Context context;
    public final PrefsStore preferences;

    public LocalPushScheduler(Context context, PrefsStore preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    /**
     * Schedules again after a locale or time zone change. Users on a paid plan ("isPro" is "pro"
     * or "trial", as PeriodicNotifyWorker reads it) get no schedule.
     */
    public final void reschedule() {
        String plan = PrefsStore.getStringOrDefault(preferences, "isPro", "basic", 4);
        schedule("pro".equals(plan) || "trial".equals(plan));
    }

    // Scheduling happens only when the argument is false.
    public final void schedule(boolean paid) {
        if (paid) {
            return;
        }
        // The index list is built only once, while "push_indexes" is unset. It holds 0..183
        // inclusive minus the 30 excluded values, which gives 154 entries stored as a shuffled
        // JSON array.
        if (PrefsStore.getString(preferences, "push_indexes", null, 4) == null) {
            List<Integer> excluded = Arrays.asList(16, 27, 49, 60, 72, 81, 101, 104, 106, 111, 121, 140,
                    142, 144, 145, 146, 153, 154, 157, 160, 162, 163, 167, 168, 170, 172, 174, 177,
                    178, 180);
            List<Integer> allowed = new ArrayList<>();
            for (int i = 0; i <= 183; i++) {
                if (!excluded.contains(i)) {
                    allowed.add(i);
                }
            }
            Collections.shuffle(allowed);
            preferences.putString("push_indexes", new JSONArray(allowed).toString());
        }
        // Periodic work every 2 hours, first run after a 1-minute delay, with no constraints.
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(PeriodicNotifyWorker.class, 2L, TimeUnit.HOURS)
                .setInitialDelay(1L, TimeUnit.MINUTES)
                .setConstraints(Constraints.NONE)
                .addTag("local_notifications")
                .build();
        // Unique work name with REPLACE, so each call replaces any earlier "local_push" schedule
        // rather than adding a second one.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("local_push", ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE, request);
    }
}
