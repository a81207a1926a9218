package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A class that owns the scope its coroutines run in (SubscriptionMenuDialog, MaskLoadingViewModel).
 * SubscriptionMenuDialog overrides coroutineContext and passes itself to CoroutineLauncher2.launch as
 * the scope, so the interface is a CoroutineScope.
 */
interface CoroutineOwner : CoroutineScope
