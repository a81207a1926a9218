package unnamed

import java.io.IOException

/**
 * An attest request that got no usable response: the connection or the body read failed.
 */
class NetworkException(cause: IOException) : Exception(cause)
