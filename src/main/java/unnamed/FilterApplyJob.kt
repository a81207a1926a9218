package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Written from its caller (CaptureLambda 13: no filters loaded yet, a job applies the selection).
class FilterApplyJob(private val presenter: FilterPickerPresenter, private val selected: FilterItem?, private val filters: Map<*, *>, completion: Continuation<*>?, kind: Int) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    // Loading the filters, then updateFilters(selected, filters) and showFilters: no member of FilterPickerPresenter holds them.
    private val body: suspend CoroutineScope.() -> Unit = {
        if (selected != null) {
            presenter.selectFilter(selected)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, completion)
}
