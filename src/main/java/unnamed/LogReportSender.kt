package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Sends feedback or a report to support. The zipped app logs are attached
 * when they could be packed.
 *
 * mode = 0 → Feedback  (SupportType.FEEDBACK), errors propagate
 * mode != 0 → Report   (SupportType.REPORT), errors are recorded to Crashlytics
 */
class LogReportSender(
    private val description  : String,
    private val email        : String,
    private val payload      : SettingsDialog,
    private val mode         : Int
) : Function2<Any?, Any?, Any?> {
    /** SettingsDialog launches this object as the coroutine block: it runs send in the given scope. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { send(scope as CoroutineScope) } as Function1<Any?, Any?>).invoke(continuation)

    /**
     * Feedback failures reach the caller and skip the animation below; report failures go to
     * Crashlytics and the animation still runs.
     */
    suspend fun send(coroutineScope: CoroutineScope) {

        if (mode == 0) {
            deliver(SupportType.FEEDBACK)
        } else {
            try {
                deliver(SupportType.REPORT)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.message
            }
        }


        // Starts on the main thread after delivery finishes, with step 2 for feedback and 3 for
        // report.
        coroutineScope.launch(
            Dispatchers.Main,
            block = ProgressAnimationCoroutine(
                payload,
                null,
                if (mode == 0) 2 else 3
            ) as suspend CoroutineScope.() -> Unit
        )
    }

    private suspend fun deliver(type: SupportType) {

        val context = BitmapUtils.appContext
        // Packs the log folder into logs.zip; any failure leaves the logs unattached
        val logsZipPath: String? = runCatching {
            val sourcePath = File(context.filesDir.absolutePath, "log").absolutePath
            val archive = File(context.filesDir.absolutePath, "logs.zip")
            // Removes the archive from an earlier send before packing again.
            archive.delete()
            ZipUtils.zip(sourcePath, archive.absolutePath)
            archive.absolutePath
        }.getOrNull()


        // Pro only when the stored value is exactly "pro"; a missing value counts as not Pro.
        val isProSubscriptionActive = PrefsStore.getString(BitmapUtils.getAccountStore(), "isPro") == "pro"


        val text = SupportUtils.buildPersonaText(
            type,
            isProSubscriptionActive,
            description,
            email
        )

        if (logsZipPath != null) {
            BitmapUtils.getLayoutProvider().sendWithAttachments(
                text,
                File(logsZipPath),
                isProSubscriptionActive,
                payload.attachedPhotos
            )
        } else {
            BitmapUtils.getLayoutProvider().sendText(text, isProSubscriptionActive)
        }
    }
}
