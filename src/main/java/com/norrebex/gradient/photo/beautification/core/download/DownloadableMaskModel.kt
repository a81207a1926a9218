/*
 * Moshi-serializable description of a mask to download, holding a display name, a file name, a
 * source url, an optional local path and a download state that starts as IN_QUEUE.
 */
package com.norrebex.gradient.photo.beautification.core.download

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class DownloadableMaskModel(
        @Json(name = "name") val name: String,
        @Json(name = "filename") val filename: String,
        @Json(name = "url") val url: String,
        @Json(name = "local_path") val localPath: String? = null,
        @Json(name = "status") val status: Status = Status.IN_QUEUE

) : Serializable {

    /**
     * MaskDownloadRepository puts a DOWNLOADED mask back to IN_QUEUE when its file is absent on
     * disk.
     */
    enum class Status {
        IN_QUEUE,
        DOWNLOADING,
        WAITING_FOR_NETWORK,
        DOWNLOAD_FAIL,
        DOWNLOADED
    }

}
