package unnamed

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.coroutineScope
import com.norrebex.gradient.photo.feed.presenter.FeedPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import moxy.presenterScope

/**
 * Passes a received activity result to the feed presenter.
 */
public suspend fun FeedFragment2.dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    val context = requireContext()
    // Note that resultCode comes before requestCode in this constructor.
    val result = ActivityResultData(resultCode, requestCode, context, data)
    val feedPresenter: FeedPresenter = presenter
    feedPresenter.presenterScope.launch(
        block = FeedResultDispatchLambda(result, feedPresenter, null, 0) as suspend CoroutineScope.() -> Unit
    )
}

/**
 * Handles a result intent carrying a [BoundingBoxItem] under "data".
 */
public suspend fun FeedFragment2.handleBoundingBoxResult(resultCode: Int, data: Intent?) {
    // Closes the face chooser first, as FeedFragment's own result handler (ActivityResultHandler) does.
    router.closeDalroRia()
    // Waits 500 ms after closing the chooser before reading the result.
    delay(500L)

    // A missing extra, or one of another type, gives null, so nothing is launched.
    val item = data?.extras?.getSerializable("data") as? BoundingBoxItem
    // Cancelled results and results without an item are dropped silently.
    if (resultCode == Activity.RESULT_OK && item != null) {
        lifecycle.coroutineScope.launchWhenStarted(SharedCoroutineLambda(item, this, null, 24))
    }
}

/**
 * Handles a result intent carrying a [ResultPayload] under "data".
 */
public suspend fun FeedFragment2.handlePayloadResult(resultCode: Int, data: Intent?) {
    router.closeDalroRia()
    delay(500L)

    // As above, the cast yields null for a missing or mismatched payload.
    val payload = data?.extras?.getSerializable("data") as? ResultPayload
    // Nothing is launched unless the result is OK and the payload was read.
    if (resultCode == Activity.RESULT_OK && payload != null) {
        lifecycle.coroutineScope.launchWhenStarted(SharedCoroutineLambda(this, payload, null, 25))
    }
}
