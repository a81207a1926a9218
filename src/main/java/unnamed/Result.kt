/*
 * Holds either a plain value or a FailureResult in one field. exceptionOrNull reads the failure's
 * exception, and equality, hashing and toString all follow the wrapped value.
 */
package unnamed

import java.io.Serializable

class Result<out T> @PublishedApi internal constructor(
    @PublishedApi
    internal val value: Any?,
) : Serializable {

    companion object {
        @PublishedApi
        internal fun exceptionOrNull(value: Any?): Throwable? = (value as? FailureResult)?.exception
    }

    override fun equals(other: Any?): Boolean = other is Result<*> && value == other.value

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = when (value) {
        is FailureResult -> value.toString()
        else -> "Success($value)"
    }
}
