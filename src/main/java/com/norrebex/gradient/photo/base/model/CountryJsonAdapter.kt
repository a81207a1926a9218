/*
 * Converts a Country to and from a JSON object with the keys "status" and "countryCode", reading
 * and writing both through one String adapter taken from Moshi. Neither key is required, so a
 * missing key or a JSON null leaves that property null.
 */
package com.norrebex.gradient.photo.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CountryJsonAdapter(moshi: Moshi) : JsonAdapter<Country>() {

    override fun fromJson(reader: JsonReader): Country {
        var status: String? = null
        var countryCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the current key against options by position, so 0 is "status" and
            // 1 is "countryCode". Any other key yields -1 and is skipped along with its value, so
            // extra fields never make the read fail.
            when (reader.selectName(options)) {
                0 -> status = stringAdapter.fromJson(reader)
                1 -> countryCode = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Country(
            status = status,
            countryCode = countryCode
        )
    }

    override fun toJson(writer: JsonWriter, value_: Country?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("countryCode")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Country)"

    private val options: Options = Options.of(
            "status",
            "countryCode"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "status")
}
