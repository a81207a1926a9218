package unnamed

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.coroutineScope
import com.norrebex.gradient.photo.new_feed.presenter.NewFeedPresenter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * FeedFragment's picked results, as FeedFragment2's (FeedResultLambda): after 500 ms the "data" extra
 * is read, and on RESULT_OK the screen, once started, has its router open it. Kind 0 (request 1009)
 * opens the photo editor on a BoundingBoxItem, kind 1 (1010) opens a ResultPayload (openResult).
 */
class FeedPickAction(
    private val fragment: FeedFragment,
    private val data: Intent?,
    private val resultCode: Int,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) =
        openPicked(fragment, fragment.presenter, data, resultCode, kind == 0)
}

/** The body of FeedPickAction and ActivityResultCoroutine; editor picks the BoundingBoxItem request. */
internal suspend fun openPicked(fragment: Fragment, presenter: NewFeedPresenter, data: Intent?, resultCode: Int, editor: Boolean) {
    delay(500L)
    val picked = data?.extras?.getSerializable("data")
    val router = presenter.router
    if (resultCode != Activity.RESULT_OK) return
    if (editor && picked is BoundingBoxItem) {
        fragment.lifecycle.coroutineScope.launchWhenStarted { router.openPhotoEditor(picked) }
    } else if (!editor && picked is ResultPayload) {
        fragment.lifecycle.coroutineScope.launchWhenStarted { router.openResult(picked) }
    }
}
