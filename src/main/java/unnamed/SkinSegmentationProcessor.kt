/*
 * Produces a segmentation mask for a bitmap and caches it in the shared ModeDispatcher2 instance,
 * so later calls return the stored mask without redoing the work. transform() checks the cache
 * slot that caseId selects: 0 uses primaryMask and any other value uses secondaryMask. On a miss
 * it suspends until repository.requestOffers returns a list of BaseMask models through a
 * ContinuationCallback, then picks the model named "segmentation". It scales the input bitmap and
 * runs it through a MaskModelLoader. The two branches differ only in the cache slot and the number
 * given to ContinuationCallback.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import kotlin.coroutines.suspendCoroutine

class SkinSegmentationProcessor(
    val context: Context,
    val modelLoader: ResourceHolder3,
    val processingDispatcher: ColorPalette,
    val defaultDispatcher: ConfigHolder3,
    val dispatcher: InferenceRunnerFactory,
    val modelConfig: PrefsStore,
    val repository: MonetizationRepository,
    val caseId: Int
) : BitmapTransform, AnalyticsEventSink {

  override suspend fun transform(bitmap: Bitmap): Bitmap? {
    when (caseId) {
      0 -> {
        // On a cache hit, the mask stored by an earlier call is returned as is, whatever bitmap is
        // passed now.
        if (ModeDispatcher2.getLazyInstance().masks.primaryMask as Bitmap? != null)
          return ModeDispatcher2.getLazyInstance().masks.primaryMask as Bitmap?
        val maskModelLoader = MaskModelLoader(
            context,
            modelLoader,
            processingDispatcher,
            defaultDispatcher,
            dispatcher,
            modelConfig,
            Gender.FEMALE,
            FaceRect(0f, 0f, 1f, 1f),
            this
        )
        // suspendCoroutine parks this coroutine until the ContinuationCallback resumes it with the
        // model list returned by requestOffers.
        val models = suspendCoroutine<List<BaseMask>> { continuation ->
          repository.requestOffers(
              listOf("body-skin", "preset", "protection"),
              false,
              callback = ContinuationCallback(continuation, 0)
          )
        }
        // If no model is named "segmentation", the method returns null and leaves the cache empty,
        // so the next call requests the models again.
        val segmentation = models.firstOrNull { it.name == "segmentation" } ?: return null
        val bounds = BitmapScaler.scale(bitmap, 640)
        val mask = maskModelLoader.applyMask(bounds, segmentation)
        // The mask is stored before it is returned, so every later call with this caseId gets this
        // same bitmap.
        ModeDispatcher2.getLazyInstance().masks.primaryMask = mask
        return mask
      }

      else -> {
        if (ModeDispatcher2.getLazyInstance().masks.secondaryMask as Bitmap? != null)
          return ModeDispatcher2.getLazyInstance().masks.secondaryMask as Bitmap?
        val maskModelLoader = MaskModelLoader(
            context,
            modelLoader,
            processingDispatcher,
            defaultDispatcher,
            dispatcher,
            modelConfig,
            Gender.FEMALE,
            FaceRect(0f, 0f, 1f, 1f),
            this
        )
        val models = suspendCoroutine<List<BaseMask>> { continuation ->
          repository.requestOffers(
              listOf("body-skin", "preset", "protection"),
              false,
              callback = ContinuationCallback(continuation, 10)
          )
        }
        val segmentation = models.firstOrNull { it.name == "segmentation" } ?: return null
        val bounds = BitmapScaler.scale(bitmap, 640)
        val mask = maskModelLoader.applyMask(bounds, segmentation)
        ModeDispatcher2.getLazyInstance().masks.secondaryMask = mask
        return mask
      }
    }
  }
}
