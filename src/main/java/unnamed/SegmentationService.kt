package unnamed

import android.content.Context
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The segmentation server's Retrofit API, written from SegmentationProcessor, its one caller: it posts the
 * JPEG with the signature, its time and the user uuid (the x-sign / x-signed-at / x-user-id headers the
 * app's other clients send) and reads the mask image from the body. The path and the name of the last
 * argument stand nowhere in the tree; the base URL is a placeholder, as in InitTask.
 */
interface SegmentationService {
    @POST("segment")
    fun segment(
        @Body image: RequestBody,
        @Header("x-sign") sign: String,
        @Header("x-signed-at") signedAt: Int,
        @Header("x-user-id") userId: String,
        @Query("mode") mode: Int
    ): Call<ResponseBody>

    companion object {
        @JvmStatic
        fun newSegmentationService(context: Context): SegmentationService =
            Retrofit.Builder().baseUrl(Endpoints.baseUrl()).build().create(SegmentationService::class.java)
    }
}
