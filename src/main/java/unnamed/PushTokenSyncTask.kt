package unnamed

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.norrebex.core.notifications.domain.PushTokenModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * The push token check that App launches at start in the push token service's scope: a stored
 * token is sent again when it changed or was never sent, else a token is requested. This is the
 * suspend lambda that ContinuationWorker kind 2 stood for.
 */
object PushTokenSyncTask {
    @JvmStatic
    fun create(pushTokens: ReminderScheduler): suspend CoroutineScope.() -> Unit = {
        // The read of the stored token and its send happen under the mutex, so concurrent
        // callers cannot send the same token twice.
        pushTokens.mutex.withLock {
            val preferences = pushTokens.preferences
            val token = preferences.getString("PUSH_TOKEN", null)
            val isSent = preferences.getBoolean("IS_PUSH_TOKEN_SENT", false)
            if (token != null) {
                val timeZone = preferences.getString("TIME_ZONE", null)
                val osVersion = preferences.getString("OS_VERSION", null)
                val appVersion = preferences.getString("APP_VERSION", null)
                // AppGraph.get().component is this holder's component.
                AppComponentHolder.component().appInfo()
                val model = PushTokenModel(token = token, appVersion = "1.7.65")
                // A stored token is sent again when the stored time zone, OS version or
                // app version differs from the current model, or when it was never marked
                // as sent.
                if (timeZone != model.timezone || osVersion != model.osVersion ||
                    appVersion != model.appVersion || !isSent
                ) {
                    pushTokens.send(token)
                }
            } else {
                // With no stored token, one is requested instead. The listener runs on the
                // main thread later, after the mutex has been released.
                val instance = FirebaseInstanceId.getInstance(FirebaseApp.getInstance())
                instance.instanceId.addOnSuccessListener(
                    TaskExecutors.MAIN_THREAD,
                    OnSuccessListener<InstanceIdResult> { TokenCallback(21, pushTokens).invoke(it) }
                )
            }
        }
    }
}
