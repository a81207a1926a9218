package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/**
 * Pager navigation step: [action] 0 moves to the previous page, 1 to the next page,
 * any other value stops the running scroll.
 */
class IndexNavigationJob(
    val pagerState: PagerState,
    val action: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // An empty scroll at Default priority takes the mutation lock, which interrupts a running
        // scroll animation.
        when (action) {
            // No move on the first page.
            0 -> if (pagerState.currentPage - 1 >= 0) {
                pagerState.animateScrollToPage(pagerState.currentPage - 1)
            }
            // No move on the last page.
            1 -> if (pagerState.currentPage + 1 < pagerState.pageCount) {
                pagerState.animateScrollToPage(pagerState.currentPage + 1)
            }
            else -> pagerState.scroll(MutatePriority.Default) { }
        }
    }
}
