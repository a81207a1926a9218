/*
 * Exports one video and suspends until the export listener resumes the waiter. It first builds a
 * media item: a clipped entry when transmuxNeeded is set, or one taken straight from the URI
 * otherwise. It then picks a video format and builds the transformer on the exporter's
 * handler-thread looper, adding an ExportListener that holds the waiter, the track times and
 * outputPath. Finally it sets the effects and starts the export. With no edits and no transmuxing,
 * the original format is kept and no video effects are built.
 */
package unnamed

import android.net.Uri
import java.util.ArrayList
import java.util.Collections
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class VideoTransmuxCoroutine(
    val transmuxNeeded: Boolean,
    val sourceUri: Uri,
    val exporter: VideoExporter,
    val effects: ArrayList<Any>,
    val outputPath: String,
    val clipStartTimeMillis: Long,
    val clipEndTimeMillis: Long,
    val trackStartTimeMillis: Long,
    val trackEndTimeMillis: Long
) : suspend (AppCoroutineScope) -> Any? {

    override suspend fun invoke(scope: AppCoroutineScope): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            // Resumed by the export listener once the transformer finishes or fails.
            val waiter = CancellableWaiter(1, ContinuationSupport.intercept(continuation))
            // Cancellation is wired up before any export work starts.
            waiter.setUpCancellation()

            val mediaItem = if (transmuxNeeded) {
                PendingMediaBuilder()
                val immutableList = Collections.EMPTY_LIST
                CollectionDefaults.EMPTY
                val subtitles = FixedList.EMPTY
                val liveConfig = LiveConfigBuilder()
                val requestInfo = RequestInfo.EMPTY
                val clipping = ClippingConfig()
                val clipStart = clipStartTimeMillis
                // A clip time of 0 or less leaves that bound unset, so the clip keeps the source's
                // own start or end.
                if (clipStart > 0L) {
                    val startUs = TimeConversions.millisToMicros(clipStart)
                    Checks.requireArgument(startUs >= 0L)
                    clipping.startUs = startUs
                }
                val clipEnd = clipEndTimeMillis
                if (clipEnd > 0L) {
                    val endUs = TimeConversions.millisToMicros(clipEnd)
                    // For the end time, both Long.MIN_VALUE and any non-negative value pass this
                    // check.
                    Checks.requireArgument(endUs == Long.MIN_VALUE || endUs >= 0L)
                    clipping.endUs = endUs
                }
                val clippingConfig = ClippingConfigSnapshot(clipping).toConfig()
                val localConfig = LocalMediaConfig(sourceUri, null, null, immutableList, subtitles, -9223372036854775807L)

                MediaEntry("", ClippingSpec(clippingConfig), localConfig, LiveConfig(liveConfig), MediaDetails.EMPTY, requestInfo)
            } else {
                MediaEntry.fromUri(sourceUri)
            }

            val context = exporter.context
            val br = androidx.media3.transformer.r.b(context)
            br.c = true
            val tr = androidx.media3.transformer.r(br)
            val componentFactory = androidx.media3.transformer.o(context, tr, null)

            // In this case VideoFormatSelector is not called. Otherwise it picks between AVC and
            // HEVC for the exporter's output spec and its current encoder profile.
            val isAudioOnly = exporter.edits.isEmpty() && !transmuxNeeded
            val prepared = if (isAudioOnly) VideoFormatChoice.ORIGINAL else VideoFormatSelector.select(
                exporter.context,
                sourceUri,
                exporter.outputSpec,
                exporter.encoderProfile.current(),
                ListUtils.asList("video/avc", "video/hevc")
            )
            val mime = prepared.mimeType
            val shortSide: Any? = prepared.shortSide
            val mimeLabel = mime
                    ?: "auto"
            // The log line shows "auto" when no MIME type was chosen and "source" when no short
            // side was chosen.
            val shortSideLabel = if (shortSide != null) shortSide.toString() else "source"
            VideoExporter.log("video pipeline 1: transmux=" + isAudioOnly + ", mime=" + mimeLabel + ", shortSide=" + shortSideLabel, null);

            val transformerBuilder = androidx.media3.transformer.k1.b(context)

            transformerBuilder.h = componentFactory
            transformerBuilder.l = exporter.exportSetting
            transformerBuilder.f = 30000L

            val videoMimeType = mime
            // A chosen MIME type is normalized and must be a video type. If it is not, the check
            // fails with the message and the export never starts.
            if (videoMimeType != null) {
                val mimeNormalized = MimeTypeUtils.normalize(videoMimeType)
                Checks.requireArgumentWithMessage("Not a video MIME type: %s", mimeNormalized, MimeTypeUtils.isVideo(mimeNormalized))
                transformerBuilder.b = mimeNormalized
            }

            // The same looper goes to both the builder and the rebuilt listener registry, which
            // takes the looper's thread as well.
            val looper = exporter.handlerThread.looper
            transformerBuilder.m = looper

            val currentListeners = transformerBuilder.g
            val clock = currentListeners.clock
            val iterationCallback = currentListeners.iterationCallback
            // A clock must be present whenever an iteration callback is present.
            Checks.requireState(clock != null || iterationCallback == null)
            // The registry copies the existing listeners, clock, callback and thread-check setting
            // onto the new looper. The ExportListener is added to it before the transformer is
            // built.
            val listeners = ListenerRegistry(
                currentListeners.listeners,
                looper,
                looper.thread,
                clock,
                iterationCallback,
                currentListeners.strictThreadCheck
            )
            transformerBuilder.g = listeners
            listeners.add(ExportListener(trackStartTimeMillis, trackEndTimeMillis, waiter, scope, exporter, outputPath))

            exporter.transformer = transformerBuilder.a()
            val videoComposition = androidx.media3.transformer.w.b(mediaItem)
            val list = EffectList.EMPTY
            // The first effect list is always empty. The second is empty when the format is kept,
            // and otherwise holds the video effects built from `effects` and the chosen format.
            videoComposition.f = EffectBundle(list, if (isAudioOnly) list else VideoExporter.buildVideoEffects(effects, prepared))

            // The export holds a single sequence that contains only this media item.
            val videoSequence = androidx.media3.transformer.w(videoComposition)
            val sequencesList = androidx.media3.transformer.x.b()
            sequencesList.a.add(videoSequence)
            val exportComposition = androidx.media3.transformer.x(sequencesList)
            val compositionsList = androidx.media3.transformer.j.b(exportComposition)
            compositionsList.d = true
            compositionsList.e = isAudioOnly

            val exportMedia = compositionsList.a()

            // The transformer is assigned just above, so it is not null here.
            exporter.transformer!!.f(exportMedia, outputPath)
            // suspendCoroutineUninterceptedOrReturn returns this value as the result, unless it is
            // COROUTINE_SUSPENDED. In that case the coroutine waits until the waiter is resumed.
            waiter.takeResult()
        }
}
