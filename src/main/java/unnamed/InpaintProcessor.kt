/*
 * Runs one inpainting request for a photo and its mask. It first sends both to a remotely
 * configured endpoint, retrying after session and server errors. Then it downloads the produced
 * image in a second loop with its own retry budget. The download runs only if the first loop found
 * an image address. The outcome is a triple of result, error message and HTTP status. The label
 * and cacheKey fields are written during the call and copied into the result, and Crashlytics keys
 * record the current step so a crash report shows how far the process got.
 */
package unnamed

import android.graphics.Bitmap
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norrebex.gradient.photo.beautification.core.features.CropType
import com.norrebex.gradient.photo.mirenor.api.domain.FeatureResponse
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

class InpaintProcessor constructor(
    val dispatchers: ResourceHolder3,
    analytics: Analytics,
    val remoteConfig: PrefsStore,
    @JvmField val inpaintingApi: ColorPalette
) : kotlinx.coroutines.CoroutineScope {

    /**
     * Reset to null at the start of each inpaint call and replaced only by a non-null label from a
     * successful answer.
     */
    var label: String? = null
    /**
     * Not cleared between calls; set on each successful answer, and set to null when that answer
     * has no image address.
     */
    var cacheKey: String? = null

    override val coroutineContext: CoroutineContext
        get() {
            val dispatcher = dispatchers.config
            return (dispatcher as CoroutineContext) + dispatcher
        }

    /**
     * Returns (result, null, 0) on success and (null, message, status) otherwise. The status is an
     * HTTP code only when a non-5xx error ended the request loop; every other failure reports 0.
     */
    suspend fun inpaint(
        bitmap: Bitmap,
        mask: Bitmap,
        cropType: CropType,
        extraHeaders: Map<String, String>
    ): Triple<InpaintingResult?, String?, Int> {
        try {
            label = null
            val pollEndpoint = Ref.ObjectRef<String?>()
            pollEndpoint.element = (remoteConfig as EditablePrefs)
                .getString("inpainting_url", "https://api.inpaint-service.example/api/photo/exec?model=inpainting&use_mask=1", true)
            // A null or empty configured value also falls back to the built-in endpoint.
            if (pollEndpoint.element.isNullOrEmpty()) {
                pollEndpoint.element = "https://api.inpaint-service.example/api/photo/exec?model=inpainting&use_mask=1"
            }

            val imageUrl = Ref.ObjectRef<String?>()
            imageUrl.element = null
            val fallbackImageUrl = Ref.ObjectRef<String?>()
            val mutableAttempt = Counter(0)
            // The loop runs once by default. Only the 401 branch, the 5xx branch and the DefaultErrorPayload (no HTTP
            // answer) path change this counter.
            mutableAttempt.count = 1
            var success = false
            // Download tries; execAttempts counts server-error tries separately, so each loop has
            // its own budget.
            var attempts = 3
            var execAttempts = 3
            var unsyncedRetried = false
            var status = 0

            while (mutableAttempt.count > 0) {
                mutableAttempt.count--
                FirebaseCrashlytics.getInstance().setCustomKey("step", "process cerberus exec")
                val execResult = withContext(dispatchers.config) {
                    CoroutineTask(
                        UploadPhotoLambda(
                            this@InpaintProcessor,
                            pollEndpoint,
                            bitmap,
                            cropType,
                            extraHeaders,
                            mask,
                            null
                        ),
                        ResultMapper(24),
                        null,
                        25
                    ).invoke(this)
                } as Subscriber2

                // A result other than Success2 means the call itself failed, which ends the
                // request loop with no retry.
                if (execResult !is Success2) {
                    FirebaseCrashlytics.getInstance().setCustomKey("step", "process cerberus exec failed [2]")
                    break
                }
                val bundle = execResult.value as ErrorPayload
                if (bundle is HttpErrorPayload) {
                    if (bundle.response.isSuccessful) {
                        val resp: FeatureResponse? = inpaintingApi.parseFeatureResponse(bundle.response)
                        imageUrl.element = resp?.imageUrl
                        fallbackImageUrl.element = resp?.imageFallbackUrl
                        cacheKey = imageUrl.element?.let { CacheKeys.fromUrl(it) }
                        label = resp?.label ?: label
                        // success is set even when resp is null or has no imageUrl; the download
                        // step is then skipped and the call fails with status 0.
                        success = true
                        break
                    }
                    // An error answer is not read further, so its connection is released
                    bundle.response.close()
                    // Retry once when the session was not synced
                    if (bundle.response.code == 401 && !unsyncedRetried) {
                        FirebaseCrashlytics.getInstance().setCustomKey("step", "process cerberus exec unsynced")
                        mutableAttempt.count++
                        unsyncedRetried = true
                        continue
                    }
                    if (bundle.response.code >= 500) {
                        // A server error is tried again at most twice
                        if (--execAttempts > 0) {
                            // Backoff with random jitter, capped at 32 seconds
                            val backoff = Math.pow(3.0 - execAttempts, 2.0) * 1000.0
                            kotlinx.coroutines.delay(Math.min((Math.random() * 3000.0 + backoff).toLong(), 32000L))
                            mutableAttempt.count++
                        }
                        continue
                    }
                    FirebaseCrashlytics.getInstance().setCustomKey("step", "process cerberus exec failed")
                    // A second 401 also lands here, since it is below 500 and its one retry is
                    // used.
                    status = bundle.response.code
                    break
                }
                if (bundle is DefaultErrorPayload) {
                    // The counter was already decremented at the top of this pass, so with no
                    // retry pending this ends the loop.
                    if (mutableAttempt.count <= 0) {
                        break
                    }
                    CoroutineLauncher2.start(CounterLambda(mutableAttempt, null, 3))
                }
            }

            var resultBitmap: Bitmap? = null
            if (imageUrl.element != null) {
                FirebaseCrashlytics.getInstance().setCustomKey("step", "process download")
                // A download whose call fails outright is retried at once with no delay; only an
                // unsuccessful HTTP answer waits.
                while (attempts > 0) {
                    attempts--
                    val download = withContext(dispatchers.config) {
                        CoroutineTask(
                            suspend { inpaintingApi.downloadFile(imageUrl.element, fallbackImageUrl.element) },
                            ResultMapper(25),
                            null,
                            25
                        ).invoke(this)
                    } as Subscriber2

                    if (download is Success2) {
                        val response = download.value as okhttp3.Response
                        if (response.isSuccessful) {
                            resultBitmap = ColorPalette.decodeBitmap(response)
                            FirebaseCrashlytics.getInstance().setCustomKey("step", "process download success")
                            break
                        }
                        response.close()
                        // attempts was already decremented, so the base waits after the first,
                        // second and third failures are 1000, 4000 and 9000 ms, each plus up to
                        // 3000 ms of jitter and capped at 32 s.
                        val backoff = Math.pow(3.0 - attempts, 2.0) * 1000.0
                        kotlinx.coroutines.delay(Math.min((Math.random() * 3000.0 + backoff).toLong(), 32000L))
                    }
                }
            }

            // Both checks are needed, because success can be true without any image having been
            // downloaded.
            if (success && resultBitmap != null) {
                FirebaseCrashlytics.getInstance().setCustomKey("step", "process success")
                return Triple(
                    InpaintingResult(
                        resultBitmap,
                        cacheKey,
                        label
                    ), null,
                    0
                )
            }
            FirebaseCrashlytics.getInstance().setCustomKey("step", "process failed")
            return Triple(null, "process failed", status)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Any other error is recorded in Crashlytics and reported with status 0.
            FirebaseCrashlytics.getInstance().setCustomKey("step", "process failed " + e.localizedMessage)
            FirebaseCrashlytics.getInstance().recordException(e)
            return Triple(
                null,
                "process failed ${e.localizedMessage}",
                0
            )
        }
    }
}
