/*
 * Single-method callback turning an input into a Play services Task; may throw interruption,
 * execution or JSON errors.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;

public interface TaskContinuation {
   Task then(Object input) throws InterruptedException, ExecutionException, JSONException;
}
