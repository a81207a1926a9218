package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The app-wide coroutine scope: work launched here outlives the component that started it.
 */
public interface AppScope extends CoroutineScope {
}
