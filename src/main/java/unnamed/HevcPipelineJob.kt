/*
 * Builds and starts one export that re-encodes sourceUri as HEVC, and suspends the caller until a
 * listener resumes it. run builds the media item, resolves encoder settings from waistInput, fills
 * a transformer builder tied to the worker looper, and registers PipelineCallback with the
 * continuation. The result is stored in the shared waistInput.transformer and gets the composition
 * last, so the callback is in place before any work starts.
 */
package unnamed

import android.net.Uri
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class HevcPipelineJob(
    val hevcEnabled: Boolean,
    val sourceUri: Uri,
    val waistInput: VideoExporter,
    val inputs: ArrayList<Any>,
    val sessionName: String,
    val startPositionMs: Long,
    val endPositionMs: Long,
    val startTimeUs: Long,
    val endTimeUs: Long
) {
    /**
     * The block only starts the work and returns. The coroutine stays suspended until
     * PipelineCallback, which holds cont and scope, resumes it, and that value becomes run's
     * result.
     */
    suspend fun run(scope: CoroutineScope): Any? = suspendCancellableCoroutine<Any?> { cont ->
        val mediaItem: MediaClip
        if (hevcEnabled) {
            // Media item with a clipping range
            DrmBuilder()
            val streamKeys = Collections.EMPTY_LIST
            val subtitles = FixedList.EMPTY
            val liveBuilder = LiveSettingsBuilder()
            val requestInfo = RequestInfo.EMPTY
            val clipBuilder = ClipRangeBuilder()
            // A position of zero or less leaves the clip builder at its default, so 0 means no
            // trim at that end.
            if (startPositionMs > 0L) {
                val startUs = TimeUtil.msToUs(startPositionMs)
                Checks.checkArgument(startUs >= 0L)
                clipBuilder.startPositionUs = startUs
            }
            if (endPositionMs > 0L) {
                val endUs = TimeUtil.msToUs(endPositionMs)
                // The end value must be non-negative or exactly Long.MIN_VALUE. Any other negative
                // value fails the check.
                Checks.checkArgument(endUs == Long.MIN_VALUE || endUs >= 0L)
                clipBuilder.endPositionUs = endUs
            }
            val clipping = ClipRange(clipBuilder).toBuilder()
            val playbackItem = PlaybackItem(sourceUri, null, null, streamKeys, subtitles, -9223372036854775807L)
            mediaItem = MediaClip(
                "",
                ClipRangeSnapshot(clipping),
                playbackItem,
                LiveSettings(liveBuilder),
                MediaInfo.EMPTY,
                requestInfo
            )
        } else {
            // Without hevcEnabled the item has no clipping, so the millisecond positions are
            // ignored, while startTimeUs and endTimeUs still reach PipelineCallback.
            mediaItem = MediaClip.fromUri(sourceUri)
        }

        val context = waistInput.context
        val encoderBuilder = androidx.media3.transformer.r.b(context)
        encoderBuilder.c = true
        val encoderFactory = androidx.media3.transformer.r(encoderBuilder)
        val assetFactory = androidx.media3.transformer.o(context, encoderFactory, null)
        // HEVC is the only allowed type here. The selector's shortSide is logged below, and the
        // selector also sizes the effects applied to the item.
        val videoEncoderSelector = EncoderResolver.resolve(
            waistInput.context,
            sourceUri,
            waistInput.sizeLimit,
            waistInput.encoderSettings.current(),
            SetUtils.setOf("video/hevc")
        )
        val shortSide = videoEncoderSelector.shortSide
        VideoExporter.logError("video pipeline 2: shortSide=" + (shortSide ?: "source"), null)

        val transformerBuilder = androidx.media3.transformer.k1.b(context)
        transformerBuilder.h = assetFactory
        transformerBuilder.l = waistInput.outputFactory
        transformerBuilder.f = 30000L
        val mimeType = MimeUtils.normalize("video/hevc")
        Checks.checkArgument("Not a video MIME type: %s", mimeType, MimeUtils.isVideo(mimeType))
        transformerBuilder.b = mimeType
        val looper = waistInput.workerHandler.looper
        transformerBuilder.m = looper

        // Rebind the listener set to the worker looper
        val oldListeners = transformerBuilder.g
        val clock = oldListeners.clock
        val finishedCallback = oldListeners.finishedCallback
        Checks.checkState(clock != null || finishedCallback == null)
        // Keeps the old listeners, clock, callback and strictness, but ties the registry to the
        // worker looper and that looper's thread.
        val listeners = ListenerRegistry(
            oldListeners.listeners,
            looper,
            looper.thread,
            clock,
            finishedCallback,
            oldListeners.strictThreadCheck
        )
        transformerBuilder.g = listeners
        // The callback is added before transformerBuilder.a() is called, so it is already
        // registered on the object stored in waistInput.transformer.
        listeners.add(PipelineCallback(startTimeUs, endTimeUs, cont, scope, waistInput, sessionName))
        waistInput.transformer = transformerBuilder.a()

        val itemBuilder = androidx.media3.transformer.w.b(mediaItem)
        itemBuilder.f = EffectSet(
            EmptyImmutableList.INSTANCE,
            VideoExporter.applyShortSideLimit(inputs, videoEncoderSelector)
        )
        val editedItem = androidx.media3.transformer.w(itemBuilder)
        val sequenceBuilder = androidx.media3.transformer.x.b()
        sequenceBuilder.a.add(editedItem)
        val sequence = androidx.media3.transformer.x(sequenceBuilder)
        val compositionBuilder = androidx.media3.transformer.j.b(sequence)
        compositionBuilder.e = false
        val composition = compositionBuilder.a()
        val transformer = waistInput.transformer
        // Rereads the shared field assigned above and passes the composition with sessionName;
        // after this only PipelineCallback can resume run.
        transformer!!.f(composition, sessionName)
    }
}
