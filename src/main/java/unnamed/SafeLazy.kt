/*
 * A lazy value computed once, using double-checked locking on a lock that is either passed in or
 * this instance itself. cachedValue holds a marker until the initializer has run.
 */
package unnamed

import java.io.Serializable

/** スレッドセーフなLazy実装 */
private class SafeLazy<T>(initializer: () -> T, lock: Any? = null) : v56<T>, Serializable {
    /**
     * Volatile, so a value written under the lock is visible to the unlocked first check.
     */
    @Volatile var cachedValue: Any? = UninitializedMarker
    var initializer: (() -> T)? = initializer

    // lockがnullの場合はthis自身をロックに使う
    val lock = lock ?: this

    // シリアライズ時は初期化済みの値で置き換える
    private fun writeReplace(): Any = LazySerializedForm(value)

    override val value: T
        get() {
            // ダブルチェックロッキング
            val b = cachedValue
            if (b !== UninitializedMarker) {
                @Suppress("UNCHECKED_CAST")
                return b as T
            }
            return synchronized(lock) {
                val b1 = cachedValue
                if (b1 !== UninitializedMarker) {
                    @Suppress("UNCHECKED_CAST")
                    b1 as T
                } else {
                    val a1 = initializer!!
                    val result = a1()
                    cachedValue = result
                    // Dropping the initializer after it succeeds releases whatever it captured; if
                    // it throws, the marker stays and the next read tries again.
                    initializer = null
                    result
                }
            }
        }

    override fun isInitialized() = cachedValue !== UninitializedMarker

    /**
     * Checks isInitialized first, so toString never runs the initializer.
     */
    override fun toString() = if (isInitialized()) value.toString() else "Lazy value not initialized yet."
}
