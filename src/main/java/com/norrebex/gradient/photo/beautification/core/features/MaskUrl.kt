package com.norrebex.gradient.photo.beautification.core.features

import com.norrebex.gradient.photo.beautification.core.domain.ModelUrl
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import unnamed.Endpoints

/**
 * The remote URLs of a mask: "exec" for a one-call model, or "upload" and "proceed" for one that
 * takes an uploaded photo.
 */
@JsonClass(generateAdapter = true)
class MaskUrl(
    @Json(name = "upload") val upload: String?,
    @Json(name = "proceed") val proceed: String?,
    @Json(name = "exec") val exec: String?,
    @Json(name = "steps") val steps: Int = 0
) : Serializable {

    /**
     * exec wins when present; otherwise both upload and proceed are needed, else null. A full URL
     * stays as it is; a path is on the API's base URL (Endpoints.resolve).
     */
    fun toModelUrl(): ModelUrl? {
        if (exec != null) {
            return ModelUrl.Exec(onApi(exec))
        }
        if (upload != null && proceed != null) {
            return ModelUrl.Process(onApi(upload), onApi(proceed))
        }
        return null
    }

    private fun onApi(url: String): String = if (url.toHttpUrlOrNull() != null) url else Endpoints.resolve(url)
}
