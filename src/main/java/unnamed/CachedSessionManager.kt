/*
 * Keeps one session configuration in an atomic reference. A background load starts at
 * construction, and getToken loads the configuration by blocking if that load has not finished.
 * isExpired checks the cached value against the clock.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Кэширует конфигурацию сессии и проверяет срок её действия.
 */
class CachedSessionManager(
    val context: CoroutineContext,
    val clock: TimeProvider,
    val store: ConfigSource
) {

    val cachedToken = AtomicReference<SessionConfigs?>()

    init {
        CoroutineScope(context).launch(block = SessionTokenLoader(this, null, 0))
    }

    fun getToken(): SessionConfigs {
        if (cachedToken.get() == null) {
            val token = runBlocking(EmptyCoroutineContext, SessionTokenLoader(this, null, 1))
            // The first stored value wins: if the background load stored one first, this token is
            // dropped and the stored one is returned.
            while (!cachedToken.compareAndSet(null, token) && cachedToken.get() == null) {
                // Повторяем, пока значение не установит этот или другой поток.
            }
        }
        return cachedToken.get()!!
    }

    fun isExpired(): Boolean {
        val createdAt = getToken().cacheUpdatedTimeSeconds
        val duration = getToken().cacheDurationSeconds
        // Missing fields count as expired; with createdAt 1000 and duration 3600, the result is
        // true from second 4600 on.
        return createdAt == null || duration == null || (clock.now().epochSeconds - createdAt >= duration)
    }

    suspend fun saveToken(token: SessionConfigs) {
        try {
            store.update(ConfigChannel(token, null, 19))
        } catch (e: IOException) {
            e.toString()
        }
    }
}
