/*
 * Looks up two methods by reflection once, at class load: JobScheduler.scheduleAsPackage taking
 * JobInfo, String, int and String, and UserHandle.myUserId. Each field is left null when its
 * lookup fails, so callers must check it before invoking it.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.os.UserHandle;
import android.util.Log;

import java.lang.reflect.Method;

public abstract class JobSchedulerCompat {

    public static final Method scheduleAsPackage;
    public static final Method myUserId;

    static {
        Method declaredMethod = null;
        Method declaredMethod2 = null;
        try {
            declaredMethod2 =
                JobScheduler.class.getDeclaredMethod(
                    "scheduleAsPackage",
                    JobInfo.class,
                    String.class,
                    Integer.TYPE,
                    String.class);
        } catch (NoSuchMethodException e) {
            // The missing method is only checked against log level 6 (Log.ERROR) for this tag; the
            // lookup then carries on.
            Log.isLoggable("JobSchedulerCompat", 6);
        }

        scheduleAsPackage = declaredMethod2;
        try {
            declaredMethod = UserHandle.class.getDeclaredMethod("myUserId");
        } catch (NoSuchMethodException e2) {
            Log.isLoggable("JobSchedulerCompat", 6);
        }

        myUserId = declaredMethod;
    }
}
