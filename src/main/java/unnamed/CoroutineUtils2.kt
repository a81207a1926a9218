package unnamed

// Runs the block; on failure the original cause is attached to the new exception as suppressed.
suspend fun callSuspending(target: kotlinx.coroutines.flow.FlowCollector<*>, block: suspend (kotlinx.coroutines.flow.FlowCollector<*>, Throwable?) -> Any?, cause: Throwable?) {
 try {
  block.invoke(target, cause)
 } catch (e: Throwable) {
  // Throwable.addSuppressed rejects the exception itself, so self-suppression is skipped.
  if (cause != null && cause !== e) {
   e.addSuppressed(cause)
  }
  throw e
 }
}
