package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Built by HairTaskFactory's Provider kind (get) from its three providers, each call a new one.
 * It keeps what it was built with; nothing reads more of it yet.
 */
class ContextBoundService(val context: CoroutineContext, val dependency: ServiceDependency, val helper: ServiceHelper)
