/*
 * Builds a Retrofit converter factory that reads and writes JSON bodies with
 * kotlinx.serialization, labelled as application/json.
 */
package io.intercom.android.sdk.api

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Converter

internal object KotlinXConvertorFactory {

    fun getConvertorFactory(): Converter.Factory {
        val contentType = "application/json".toMediaType()
        return Json {
            isLenient = true
            // Response fields with no matching property are skipped instead of failing decoding.
            ignoreUnknownKeys = true
        }.asConverterFactory(contentType)
    }
}
