/*
 * Loads an avatar edit session for a controller. It starts parts-loading work on the IO dispatcher
 * and replaces the controller's bitmap with a freshly loaded one, recording that bitmap as the
 * original and as the first history entry. When parts work is pending, it also starts two recolor
 * tasks sized to the previous bitmap. It then awaits three lookups in turn, refills the
 * controller's base, part and recolor lists from their results, and hands off to a coroutine on
 * the main dispatcher.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class AvatarCompositeLoader(
    private val controller: HairStudioController,
    private val action: EditAction,
) {

    /**
     * This is an extension on CoroutineScope, so it must be called inside a scope, and that scope
     * also owns the final main-dispatcher launch.
     */
    suspend fun CoroutineScope.load() {
        val targetA = controller.baseItems
        val targetB = controller.partItems
        val targetC = controller.recolorItems
        val baseKey = controller.baseKey
        val tracker = controller.tracker
        val pendingTasks = controller.pendingTasks
        val dispatchers = controller.dispatchers

        // Size of the bitmap before it is replaced by the loaded one
        val bitmap = controller.bitmap
        val width = bitmap.width
        val height = bitmap.height
        pendingTasks += CoroutineLauncher.runOn(
            dispatchers.io,
            PartsLoadTask(controller, null, 0),
        )

        // Fall back to the second source when the first one gave nothing
        if (pendingTasks.isEmpty()) {
            pendingTasks += CoroutineLauncher.runOn(
                dispatchers.io,
                PartsLoadTask(controller, null, 1),
            )
        }

        // The elvis operator keeps the current bitmap when the loader returns null, so a failed
        // load leaves the existing image in place.
        controller.bitmap = BitmapLoader.load(controller.bitmapSource) ?: controller.bitmap
        controller.originalBitmap = controller.bitmap
        controller.bitmapHistory.add(controller.originalBitmap)

        if (pendingTasks.isNotEmpty()) {
            // These tasks get the width and height read before the bitmap was replaced, not the
            // loaded bitmap's size.
            controller.firstRecolorResult = CoroutineLauncher.runOn(
                dispatchers.io,
                HairRecolorTask(controller, width, height, null, 0),
            )
            controller.secondRecolorResult = CoroutineLauncher.runOn(
                dispatchers.io,
                HairRecolorTask(controller, width, height, null, 1),
            )
        }

        // Each lookup suspends until the callback holding this continuation resumes it, so the
        // three run strictly one after another: the base key, that key with "_parts", then
        // "hair_recolor".
        val baseImages = suspendCancellableCoroutine<List<Any?>> { continuation ->
            AnalyticsTracker3.load(
                tracker,
                ListFactory.of(baseKey),
                false,
                ResumeCallback(continuation, 6),
                6,
            )
        }
        val frontParts = suspendCancellableCoroutine<List<Any?>> { continuation ->
            AnalyticsTracker3.load(
                tracker,
                ListFactory.of("${baseKey}_parts"),
                false,
                ResumeCallback(continuation, 8),
                6,
            )
        }
        val overlayParts = suspendCancellableCoroutine<List<Any?>> { continuation ->
            AnalyticsTracker3.load(
                tracker,
                ListFactory.of("hair_recolor"),
                false,
                ResumeCallback(continuation, 7),
                6,
            )
        }

        // Each list is cleared before filling, so the lookup results replace earlier contents
        // instead of being appended.
        targetA.clear()
        controller.fillItems(targetA, baseImages)
        targetB.clear()
        controller.fillItems(targetB, frontParts)
        targetC.clear()
        controller.fillItems(targetC, overlayParts)

        // This is launched last, after all three lists are refilled.
        CoroutineLauncher.launchOn(
            this,
            dispatchers.main,
            null,
            MultiCaseCoroutine(controller, action, null, 19),
            2,
        )
    }
}
