/*
 * Suspends until Glide loads one of the host's priceList urls as a Bitmap, at immediate priority
 * with the default transformation. The load delivers into a BitmapTargetContinuation that holds
 * the continuation, so cancellation and resumption depend on that target.
 */
package unnamed

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.suspendCancellableCoroutine

class ThumbnailLoadLambda(private val host: SubscriptionView,
                          private val index: Int) {
    suspend operator fun invoke(): Bitmap = suspendCancellableCoroutine { dg ->
        val hb: Priority = Priority.IMMEDIATE
        val b: BitmapTransformation = BitmapTransformation.DEFAULT
        // transform and priority return the base options type, so each call is cast back to
        // RequestOptions.
        val pz: RequestOptions = (RequestOptions().transform(b) as RequestOptions).priority(hb) as RequestOptions
        // variant 0 loads the second url, every other variant the first one
        val urlIndex = if (index == 0) 1 else 0
        val builder = Glide.with(host.context)
                .asBitmap()
                .load(host.priceList[urlIndex] as String)
                .apply(pz)
        // The second argument is 0 for variant 0 and 1 for all others, the reverse of urlIndex.
        builder.into(BitmapTargetContinuation(dg, if (index == 0) 0 else 1))
    }
}
