@file:JvmName("ResultBoxes")

package unnamed

/**
 * kotlin.Result as the Java code sees it: Kotlin hands generic callbacks a boxed Result, and the
 * Java side works with the raw value inside it (the value itself, or the failure marker).
 */
@Suppress("UNCHECKED_CAST")
fun unboxResult(result: Any?): kotlin.Result<Any?> = result as kotlin.Result<Any?>

/** Boxes a raw value (a value, or a failure marker) into a kotlin.Result for a Kotlin callback. */
fun boxResult(raw: Any?): Any = kotlin.Result.success(raw)
