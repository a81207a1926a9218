package unnamed

import kotlin.coroutines.Continuation

/**
 * FilterPackRepository's answer to a filter request that needs no download (FilterLoadCoroutine 10,
 * launched on the primary dispatcher): kind 0 when the filter is already available, kind 1 when its
 * download is already under way. Either way the requester gets the current filter states, as it
 * does after a download (PhotoTaskCoroutine).
 */
class FilterCallbackTask(
    val callback: Function1<Any?, Any?>,
    val repository: FilterPackRepository,
    completion: Continuation<*>?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /** The launcher's form of a suspend block: (scope, continuation); nothing here suspends. */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        callback.invoke(repository.getFilterAvailability())
        return Unit
    }
}
