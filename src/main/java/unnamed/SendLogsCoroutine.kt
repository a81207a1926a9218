package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The app menu's send-logs step (SubscriptionMenuDialog launches it with the text of its details
 * field): the app's log folder is packed into logs.zip off the main thread, as LogReportSender
 * packs it, then ViewerActionCoroutine (variant 0) e-mails the text with the archive and closes
 * the menu. A failed pack sends the text alone.
 */
class SendLogsCoroutine(
    private val message: String,
    private val dialog: SubscriptionMenuDialog,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : Function2<Any?, Any?, Any?> {
    /** The dialog launches this object as the coroutine block: it runs send in the given scope. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { send(scope as CoroutineScope) } as Function1<Any?, Any?>).invoke(continuation)

    suspend fun send(scope: CoroutineScope) {
        val context = dialog.requireContext()
        val logsZipPath: String? = withContext(Dispatchers.IO) {
            runCatching {
                val archive = File(context.filesDir.absolutePath, "logs.zip")
                archive.delete()
                ZipUtils.zip(File(context.filesDir.absolutePath, "log").absolutePath, archive.absolutePath)
                archive.absolutePath
            }.getOrNull()
        }
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = ViewerActionCoroutine(logsZipPath, context, message, false, dialog, null) as suspend CoroutineScope.() -> Unit)
    }
}
