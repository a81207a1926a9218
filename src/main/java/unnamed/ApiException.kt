package unnamed

/**
 * An API error that carries its own code and message. CoroutineTask 25 (the request wrapper)
 * turns it into RequestFailure(code, errorMessage), where any other throwable gets code 0.
 * Written from that caller; no older name holds code and errorMessage.
 */
class ApiException(val code: Int, val errorMessage: String?) : Exception(errorMessage)
