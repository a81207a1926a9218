package unnamed

/**
 * What one request run by CoroutineTask kind 25 ends in (InpaintProcessor's exec and download
 * steps): the request's value, or the error code (0 without one) and message it failed with.
 */
sealed class Subscriber2

class Success2(val value: Any?) : Subscriber2()

class RequestFailure(val code: Int, val message: String?) : Subscriber2()
