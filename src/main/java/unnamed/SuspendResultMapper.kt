/*
 * Runs the invoker and wraps the result: a success or failure gets its value mapped with the
 * request options, a null failure value stays null, and any other result returns null.
 */
package unnamed

object SuspendResultMapper {

    suspend fun invokeAndMap(invoker: SuspendInvoker, request: SuspendSubject): Any? {
        val response = invoker.invoke(request)
        return when (response) {
            is SuccessResult -> PainterSuccess(
                RequestMappers.map(response.value, request.options, 1),
                response
            )
            is FailureResult -> {
                PaintError(
                    response.value?.let { x ->
                        RequestMappers.map(x, request.options, 1)
                    },
                    response
                )
            }
            else -> {
                // Reached only for a result that is neither a success nor a failure.
                ErrorHelper.noWhenBranchMatched()
                null
            }
        }
    }
}
