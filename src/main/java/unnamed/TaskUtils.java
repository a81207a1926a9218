package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Play services' Tasks (finished tasks, a callable run on an executor) under the names the code calls. */
public final class TaskUtils {
    private TaskUtils() {
    }

    public static <T> Task<T> forResult(T result) {
        return Tasks.forResult(result);
    }

    public static <T> Task<T> completedTask(T result) {
        return Tasks.forResult(result);
    }

    public static <T> Task<T> forException(Exception error) {
        return Tasks.forException(error);
    }

    public static <T> Task<T> call(Executor executor, Callable<T> callable) {
        return Tasks.call(executor, callable);
    }
}
