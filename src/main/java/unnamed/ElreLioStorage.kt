/*
 * Keeps saved editing state on disk and notifies registered listeners of changes. deleteFiles and
 * persist run a BackgroundTask on appScope.config, then call notifyChanged, which posts listener
 * calls to the main thread. readState decodes one state file through JsonParser3.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norrebex.gradient.photo.elrelio.domain.ElreLioState
import java.io.File
import java.util.concurrent.CopyOnWriteArraySet

class ElreLioStorage(
    @JvmField val context: Context,
    @JvmField val storage: JsonParser3,
    private val appScope: ResourceHolder3
) {

    /**
     * Copy-on-write lets listeners change during notification and drops duplicate registrations of
     * one function.
     */
    private val listeners = CopyOnWriteArraySet<() -> Unit>()
    private val mainHandler = Handler(Looper.getMainLooper())

    suspend fun deleteFiles(files: Collection<String>) {
        // An empty collection returns at once: no task runs and no listener is notified.
        if (files.isEmpty()) return
        CoroutineLauncher2.withContext<Unit>(appScope.config, BackgroundTask(files, this, null, 27))
        notifyChanged()
    }

    fun notifyChanged() {
        // Listeners run later on the main looper, after the caller has returned.
        mainHandler.post {
            listeners.forEach { listener -> listener() }
        }
    }

    fun readState(file: File): ElreLioState? {
        if (!file.isFile) return null
        return try {
            val state = storage.fromJson(
                ElreLioState::class.java,
                file.readText()
            )
            // A null result or one without steps counts as no state; parse errors go to
            // Crashlytics and also yield null.
            if (state == null || state.steps.isEmpty()) null else state
        } catch (error: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(error)
            null
        }
    }

    suspend fun persist(key: String) {
        CoroutineLauncher2.withContext<Unit>(appScope.config, BackgroundTask(this, key, null, 28))
        this.notifyChanged()
    }

    companion object {
        @JvmStatic
        fun listSubdirectories(file: File): ArrayList<File> {
            // A null from listFiles, for example on a path that is not a directory, yields an
            // empty list.
            val files = file.listFiles() ?: emptyArray<File>()
            val files2 = ArrayList<File>()
            for (file: File in files) {
                if (file.isDirectory) {
                    files2.add(file)
                }
            }
            return files2
        }
    }
}
