/*
 * Builds a session-configuration bundle for the given use cases and hands it to `owner` together
 * with a use-case set. A `zf9` config comes from `bg9` only when its `e` check passes. Otherwise
 * an empty fallback is assembled. The config's capture part is then turned into a parameter
 * object, a tag map and a callback registry. These are stored in `owner.k` under
 * `gua.SESSION_CONFIG`, and every entry of that map is merged with `nua.k` before `owner.n` is
 * called.
 */
package unnamed

import android.hardware.camera2.CaptureRequest
import android.util.ArrayMap
import java.util.Collections

class CameraSessionConfigCoroutine(
    val useCases: LinkedHashSet<*>,
    val enabled: Boolean,
    val owner: nua
) {

    suspend fun run(): Any? {
        // `bundles` is the owner's own map, written below and read again at the merge, so the new
        // entry is merged together with whatever the map already holds.
        val bundles = owner.k
        f7e.c(3, "CXCP")
        val bg = bg9(useCases, enabled)
        var config: zf9? = null
        // The config is taken only when `bg.e.value.c()` returns true; otherwise `config` stays
        // null and the fallback below is built.
        if (bg.e.value.c()) {
            config = bg.f.value
        }

        // no valid config for the use cases: fall back to an empty one
        if (config == null) {
            // Fallback path: every collection starts empty and is copied into new lists, so the
            // resulting config carries no surfaces, callbacks or listeners.
            f7e.c(3, "CXCP")
            val configSurfaces = LinkedHashSet<Any>()
            val captureSurfaces = HashSet<Any>()
            val options = i97.h()
            val captureCallbacks = ArrayList<Any>()
            val tagSource = z97.a()
            val deviceCallbacks = ArrayList<Any>()
            val sessionCallbacks = ArrayList<Any>()
            val errorListeners = ArrayList<Any>()
            val configSurfacesCopy = ArrayList(configSurfaces)
            val deviceCallbacksCopy = ArrayList(deviceCallbacks)
            val sessionCallbacksCopy = ArrayList(sessionCallbacks)
            val errorListenersCopy = ArrayList(errorListeners)
            val captureSurfacesCopy = ArrayList(captureSurfaces)
            val optionsCopy = mr7.d(options)
            val captureCallbacksCopy = ArrayList(captureCallbacks)
            val tagCopy = ArrayMap<String, Any?>()
            val tagValues = tagSource.a
            // Copies each key and value of `tagSource.a` into a separate `ArrayMap` before
            // wrapping it in `b9a`.
            for (key in tagValues.keys) {
                tagCopy[key] = tagValues[key]
            }
            val tagBundle = b9a(tagCopy)
            val emptyCapture = sg1(captureSurfacesCopy, optionsCopy, 1, captureCallbacksCopy, tagBundle)
            config = zf9(
                configSurfacesCopy,
                deviceCallbacksCopy,
                sessionCallbacksCopy,
                errorListenersCopy,
                emptyCapture,
                null,
                null,
                0,
                null
            )
        }

        val captureConfig = config.g
        f7e.c(3, "CXCP")
        val type = gua.SESSION_CONFIG
        // Every capture callback registered below is paired with this same handler from
        // `owner.e.e`.
        val handler = owner.e.e
        val parameters = t71(0)
        // The AE target FPS range is written into `parameters` only when `captureConfig.a()`
        // differs from `dc0.h`.
        if (captureConfig.a() != dc0.h) {
            val key = CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE
            val range = captureConfig.a()
            parameters.b.o(jgd.c(key), range)
        }
        parameters.b(captureConfig.b)

        val tagMap = LinkedHashMap<String, Any>()
        val tags = captureConfig.e.a
        for (key in tags.keys) {
            // `!!` throws `NullPointerException` if any tag key maps to null.
            tagMap[key] = tags[key]!!
        }
        val tagsCopy = LinkedHashMap(tagMap)

        val registry = i81()
        for (callback in captureConfig.d) {
            // A callback already in `registry.c` makes `check` throw `IllegalStateException`.
            // Because `registry.c` is reassigned from `registry.a` after each insert, a callback
            // listed twice in `captureConfig.d` fails on its second occurrence.
            check(!registry.c.containsKey(callback)) { "$callback was already registered!" }
            // Inserts and the `registry.c` refresh happen together under the lock on `registry.a`.
            synchronized(registry.a) {
                registry.a[callback] = handler
                registry.c = mo6.p(registry.a)
            }
        }
        val listeners = uh9.d(arrayOf<ey8>(registry))
        bundles[type] = jua(parameters, tagsCopy, listeners, qz8(captureConfig.c))

        // The use-case set is derived from a read-only view of `captureConfig.a`, so `owner.c.b`
        // cannot modify that list through it.
        val useCaseSet = owner.c.b(Collections.unmodifiableList(captureConfig.a))
        f7e.c(3, "CXCP")
        val merged = nua.k(bundles)
        return owner.n(merged, useCaseSet)
    }

}
