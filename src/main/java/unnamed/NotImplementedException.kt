/*
 * An Error, rather than an Exception, for operations that are not implemented; JvmOverloads gives
 * Java callers a default-message constructor.
 */
package unnamed

class NotImplementedException
	@JvmOverloads
	constructor(message: String = "An operation is not implemented.") :
	Error(message)
