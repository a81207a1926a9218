package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The app's JSON parser. One Moshi registry reads and writes every model: a class annotated
 * `@JsonClass(generateAdapter = true)` gets its `<Class>JsonAdapter` (the `$` of a nested class
 * read as `_`), found by name in the class's package. Parse failures are thrown to the caller.
 */
class JsonParser3 @JvmOverloads constructor(
    @JvmField val moshi: Moshi = Moshi.Builder().build()
) {

    /** Reads one value; the JSON literal null gives null. */
    fun <T> fromJson(type: Class<T>, json: String): T? = moshi.adapter(type).fromJson(json)

    /** Writes one value as JSON. */
    fun <T> toJson(type: Class<T>, value: T): String = moshi.adapter(type).toJson(value)

    /** Reads a JSON array of values; a null array is an error. */
    fun <T> fromJsonList(type: Class<T>, json: String): List<T> =
        listAdapter(type).nonNull().fromJson(json) as List<T>

    fun <T> parse(type: Class<T>, json: String): List<T> = fromJsonList(type, json)

    fun <T> parseList(type: Class<T>, json: String): List<T> = fromJsonList(type, json)

    fun <T> toJsonList(type: Class<T>, values: List<T>): String = listAdapter(type).toJson(values)

    private fun <T> listAdapter(type: Class<T>): JsonAdapter<List<T>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, type))
}
