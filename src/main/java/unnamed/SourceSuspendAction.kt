package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Any index other than 0 or 1, including a negative one, runs secondDao().fetchAll().
 */
class SourceSuspendAction(
    private val source: SourceOwner,
    private val index: Int
) : suspend (CoroutineScope) -> Any? {
    // the index selects which storage call this action runs
    override suspend fun invoke(scope: CoroutineScope): Any? = when (index) {
        0 -> source.storage().refresh()
        1 -> source.storage().firstDao().fetchAll()
        else -> source.storage().secondDao().fetchAll()
    }
}
