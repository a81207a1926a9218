/*
 * Loads the original photo for a mask request, gets a processing pipeline for it, runs the
 * pipeline over the photo and hands the result to the controller. The original bitmap, the current
 * pipeline, result ids and cached colors are all kept on the controller. For that reason the steps
 * run in a fixed order: the bitmap is cached first, the pipeline is reused or rebuilt and stored,
 * and only then is processing done. Saving a result and signalling a failure happen only while the
 * coroutine is active and the request is still the pending item.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norrebex.gradient.photo.beautification.core.domain.ModelUrl
import com.norrebex.gradient.photo.beautification.core.features.MaskColor
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import java.util.Objects
import java.util.UUID

internal suspend fun CoroutineScope.fetchBeautyImage(item: MaskRequest, controller: HairStudioController) {
    val prefs = controller.prefs
    Logger3.getInstance()
    Logger3.logger.log(4, "Beauty: fetch original image: " + item.name + " (" + item.alias + ")")
    // Takes the cached original first, then one loaded from originalImageSource, then
    // fallbackBitmap; storing it on the controller lets later calls skip the load.
    val fetchedImage = (controller.originalBitmap
        ?: BitmapLoader.callSuspending(controller.originalImageSource) as Bitmap?) ?: controller.fallbackBitmap
    controller.originalBitmap = fetchedImage
    Logger3.getInstance()
    Logger3.logger.log(4, "Beauty: fetched original image: " + item.name + " (" + item.alias + ")")
    val itemKey = item.name
    val startTime = System.currentTimeMillis()
    // True only for a BannerOffer whose isTryToPro is set, or for an AiArtItem whose nullable
    // isTryToPro is exactly true; when it is true, the result is kept out of pendingColors.
    val billingManager = if (item is BannerOffer) {
        item.isTryToPro
    } else {
        when (item) {
            is InterstitialOffer -> {
                false
            }
            is AiArtItem -> {
                item.isTryToPro == true
            }
            else -> {
                false
            }
        }
    }
    // SHOWCASE mode drops the mask bounds, and missing bounds fall back to {0, 0, 1, 1}, the full
    // 0-to-1 range on both axes, so the renderers never get null bounds.
    var maskBounds = FeatureMaskUtils.toBounds(controller.mask)
    val currentAction = controller.args as EditorArgs
    if (currentAction.mode === ToolType2.SHOWCASE) {
        maskBounds = null
    }
    if (maskBounds == null) {
        maskBounds = floatArrayOf(0.0f, 0.0f, 1.0f, 1.0f)
    }
    val sourceImage = controller.sourceBitmap
    val gender = controller.gender
    val serverModelTypes = controller.serverModelTypes
    val context = controller.context
    val male = gender == Gender.MALE
    // The pipeline built for the same item is reused
    val reusablePipeline = if (controller.lastMaskKey == itemKey) controller.maskPipeline else null
    val newPipeline = if (reusablePipeline != null) {
        reusablePipeline
    } else {
        // Only a pipeline that is about to be replaced is released; a reused one is left as it is.
        controller.maskPipeline?.release()
        // Fetches a refreshed request for itemKey on the main dispatcher while blocking this
        // thread; every branch below builds from this result rather than from item.
        val updatedMaskItem = MainThreadPoster.runBlocking(controller.dispatchers.main, FetchOriginalBlock(
            controller,
            itemKey,
            null,
            0
        )) as MaskRequest
        try {
            // Each branch picks a renderer and parameters by request type; the server model type
            // is looked up only for ModelUrl.Process urls, under a key built from the type's
            // fields, and is null otherwise.
            when (updatedMaskItem) {
                is BackgroundMask -> {
                    val caller = controller.maskRendererLazy.value
                    val skinType = controller.resolveModelUrl(updatedMaskItem)
                    val modelKey = updatedMaskItem.maskType.name
                    val modelType = if (updatedMaskItem.url is ModelUrl.Process) serverModelTypes[modelKey] as String? else null
                    // BackgroundMask alone passes the source bitmap and a threshold of 0 along
                    // with its maskProcessing.
                    BitmapProcessor6(
                        context,
                        caller.apply(updatedMaskItem, MaskParams(updatedMaskItem.name, skinType, modelType, male, MatrixUtils.fromArray(maskBounds), maskProcessing = updatedMaskItem.maskProcessing, sourceBitmap = sourceImage, threshold = 0.0f)),
                        prefs
                    )
                }
                is InterstitialOffer -> {
                    // Interstitial offers use their own renderer and lip parameters that carry the
                    // size limits, the scale and the bbox flag.
                    val caller = controller.interstitialRendererLazy.value
                    val maskSize = controller.resolveModelUrl(updatedMaskItem)
                    // For example, a blend named BASE with maxSize null gives the key BASE; a
                    // non-null maxSize is appended as text.
                    val modelKey = updatedMaskItem.blend.name + (updatedMaskItem.maxSize ?: "")
                    val modelType = if (updatedMaskItem.url is ModelUrl.Process) serverModelTypes[modelKey] as String? else null
                    BitmapProcessor6(
                        context,
                        caller.apply(updatedMaskItem, LipMaskParams(updatedMaskItem.name, maskSize, modelType, male, MatrixUtils.fromArray(maskBounds), updatedMaskItem.maxSize, updatedMaskItem.minSize, updatedMaskItem.scale, updatedMaskItem.shouldSendBbox)),
                        prefs
                    )
                }
                is BannerOffer -> {
                    val caller = controller.maskRendererLazy.value
                    val hairMask = controller.resolveModelUrl(updatedMaskItem)
                    val modelKey = updatedMaskItem.blend.name + (updatedMaskItem.scale ?: "")
                    val modelType = if (updatedMaskItem.url is ModelUrl.Process) serverModelTypes[modelKey] as String? else null
                    BitmapProcessor6(
                        context,
                        caller.apply(updatedMaskItem, MaskParams(updatedMaskItem.name, hairMask, modelType, male, MatrixUtils.fromArray(maskBounds), updatedMaskItem.scale)),
                        prefs
                    )
                }
                is AiArtItem -> {
                    val caller = controller.maskRendererLazy.value
                    val makeupMask = controller.resolveModelUrl(updatedMaskItem)
                    val modelKey = updatedMaskItem.blend.name + updatedMaskItem.scale
                    val modelType = if (updatedMaskItem.url is ModelUrl.Process) serverModelTypes[modelKey] as String? else null
                    BitmapProcessor6(
                        context,
                        caller.apply(updatedMaskItem, MaskParams(updatedMaskItem.name, makeupMask, modelType, male, MatrixUtils.fromArray(maskBounds), updatedMaskItem.scale, maskProcessing = null)),
                        prefs
                    )
                }
                else -> {
                    // Any other request type gets the default renderer with only the bounds.
                    BitmapProcessor6(
                        context,
                        controller.defaultRendererLazy.value.apply(updatedMaskItem, MatrixUtils.fromArray(maskBounds)),
                        prefs
                    )
                }
            }
        } catch (throwable: Throwable) {
            // Any failure other than cancellation while building is recorded and reported, and the
            // result becomes null instead of being thrown.
            if (throwable is CancellationException) throw throwable
            FirebaseCrashlytics.getInstance().recordException(throwable)
            // Code 5 is sent only while the job is active and the request is still the pending
            // one, so a stale job stays silent.
            if (isActive && controller.pendingItem?.name == item.name) {
                withContext(controller.dispatchers.main, ControllerBlock(controller, null, 5))
            }
            null
        }
    }
    // A failed build stores null here, so the early return below applies.
    controller.maskPipeline = newPipeline
    if (newPipeline != null) {
        newPipeline.ensurePipeline()
    }
    // Without a pipeline, nothing is processed.
    val pipeline = controller.maskPipeline ?: return
    // Matches on either a name or an alias equal to item.name and keeps the first BackgroundMask.
    val backgroundMask = controller.items.filter { candidate ->
        candidate.name == item.name || candidate.alias == item.name
    }.filterIsInstance<BackgroundMask>().firstOrNull()
    val backgroundUrl = backgroundMask?.url
    when (backgroundUrl) {
        is ModelUrl.Exec -> {
            Uri.parse(backgroundUrl.url).getQueryParameter("model")
            Objects.toString(controller.modelUrls[item.name])
        }

        is ModelUrl.Process -> {
            Uri.parse(backgroundUrl.processUrl).getQueryParameter("model")
            Objects.toString(controller.modelUrls[item.name])
        }

        else -> {
        }
    }
    val maskColor = controller.colorMap[item.name] as MaskColor?
    val remoteConfigValues = prefs as RemoteConfigValues
    val maxRetries = remoteConfigValues.getInt(1, true, "lol_retry_count")
    val retryCount = if (billingManager) maxRetries else remoteConfigValues.getInt(3, true, "retry_count")
    // Renders the cached original with factor 1.0 and the item's color, which may be null; only
    // the bitmap half of the returned pair is used.
    val processedBitmap = pipeline.processBitmap(controller.originalBitmap, 1.0f, maskColor)
    val bitmap = processedBitmap.first
    if (bitmap != null) {
        // BrushMask and EyeMask results get a fresh random id on every successful render.
        if (item is BrushMask) {
            controller.resultIds[item.name] = UUID.randomUUID().toString()
        }
        if (item is EyeMask) {
            val customMask = item
            controller.resultIds[customMask.name] = UUID.randomUUID().toString()
        }
        if (!billingManager) {
            controller.pendingColors[controller.cacheKey(item)] = bitmap
        }
        if (isActive) {
            val pendingItem = controller.pendingItem
            // The result is saved only when the job is active, the item is still pending and no
            // prompt is waiting; saving ends the call.
            if (pendingItem?.name == item.name && controller.pendingPrompt == null) {
                controller.saveResult(item, null, bitmap)
                return
            }
        }
        // When a prompt is waiting, the controller is notified with code 4 instead of saving.
        if (controller.pendingPrompt != null) {
            withContext(controller.dispatchers.main, ControllerBlock(controller, null, 4))
        }
        return
    }
    // A null bitmap is signalled with code 5, under the same active and pending checks as a build
    // failure.
    if (isActive) {
        val pendingItem2 = controller.pendingItem
        if (pendingItem2?.name == item.name) {
            withContext(controller.dispatchers.main, ControllerBlock(controller, null, 5))
        }
    }
    return
}
