package unnamed

import android.content.ClipData
import android.content.ContentValues
import android.content.Intent
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import kotlinx.coroutines.CoroutineScope
import java.net.HttpURLConnection
import java.net.URL

/**
 * ShareHelper.openLinkAsync's coroutine (first written as PreviewFrame kind 0): saves the PDF
 * behind [url] into the public Downloads collection, then opens it; [onFail] runs when no app can
 * open it.
 */
fun openPdfBlock(url: String, shareHelper: ShareHelper, onFail: () -> Unit): suspend CoroutineScope.() -> Unit = {
    var httpConnection: HttpURLConnection? = null
    try {
        // Any failure from here to the intent, including a malformed URL or a network
        // error, ends in the catch below. There it is logged only when debug is on.
        val connection = URL(url).openConnection()
        httpConnection = connection as HttpURLConnection
        httpConnection.requestMethod = "GET"
        httpConnection.doOutput = false
        httpConnection.connect()
        val inputStream = httpConnection.inputStream
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, url.split("/").last())
        values.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
        // A pending entry stays hidden from other apps until IS_PENDING is cleared
        // after the write.
        values.put(MediaStore.MediaColumns.IS_PENDING, 1)
        val contentResolver = shareHelper.context.contentResolver
        val uri = contentResolver.insert(MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values)
        if (uri != null) {
            try {
                contentResolver.openFileDescriptor(uri, "w").use { descriptor ->
                    val output = ParcelFileDescriptor.AutoCloseOutputStream(descriptor)
                    // Reads the whole response into memory before writing it out.
                    inputStream.use { output.write(it.readBytes()) }
                }
            } catch (e: Exception) {
                contentResolver.delete(uri, null, null)
                throw e
            }
            // Clears the name and type first so that the update below changes only the
            // pending flag.
            values.clear()
            values.put(MediaStore.MediaColumns.IS_PENDING, 0)
            contentResolver.update(uri, values, null, null)
            val intent = Intent()
            intent.setAction(Intent.ACTION_VIEW)
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.clipData = ClipData.newRawUri(url, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.type = "application/pdf"
            // Sets the data and type together: setData() alone would clear the type,
            // and setType() alone would clear the data.
            intent.setDataAndType(uri, "application/pdf")
            ShareHelper.startActivitySafely(shareHelper.context, intent, onFail)
        }
    } catch (e: Exception) {
        if (AppInfo2.isDebug) {
            AppLogger.prepare()
            AppLogger.instance.error("ShareManager", e)
        }
    } finally {
        httpConnection?.disconnect()
    }
}
