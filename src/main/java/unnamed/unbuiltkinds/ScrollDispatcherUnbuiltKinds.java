package unnamed.unbuiltkinds;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import com.norrebex.gradient.photo.share.view.widgets.AnimationCarouselWidgetView;
import com.norrebex.gradient.photo.ui.widget.trimmer.view.VideoTrimmerView;
import com.norrebex.gradient.photo.widget.InterceptTouchEventsRecyclerView;

import unnamed.*;

/**
 * Moved verbatim from unnamed.ScrollDispatcher (see README: unbuilt kinds): kinds that no
 * file builds (the tree builds ScrollDispatcher as kinds 1, 2, 3, 5, 7, 8, 9, 10, 11, 14 and 15; no OnScrollListener
 * under another name is built with these kinds) and whose bodies need classes or members that stand nowhere:
 * - Kind 0 (onScrollStateChanged): AnimationCarouselWidgetView (share.view.widgets) and its onScrollIdle.
 * - Kind 4 (both methods): the camera screen's feed list scroll mirror and placeholder; CameraFragment (both camera
 *   screens) has no feedList / placeholder binding views, no showPlaceholderOnScroll and no onFeedScrollIdle.
 * - Kind 6 (onScrollStateChanged): CarouselView.onScrollIdle (no CarouselView under any name has it).
 * - Kind 16 (onScrolled): the old gradient.photo VideoTrimmerView (scrollOffset, updateSelection); the persona
 *   VideoTrimmerView has neither and keeps its own timeline listener (TimelineScrollListener).
 * In the hub these kinds now reach the default branch (no-op), as other unbuilt kinds do. Left out of the build.
 */
final class ScrollDispatcherUnbuiltKinds extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object target;

    ScrollDispatcherUnbuiltKinds(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Object obj = this.target;
        switch (this.kind) {
            case 4:
                CameraFragmentBinding binding = ((CameraFragment) obj).binding;
                ((InterceptTouchEventsRecyclerView) binding.feedList).scrollBy(i, i2);
                return;
            case 16:
                RecyclerView.LayoutManager layoutManager7 = recyclerView.getLayoutManager();
                // Unchecked cast: this kind requires the list to use a LinearLayoutManager.
                LinearLayoutManager linearLayoutManager7 = (LinearLayoutManager) layoutManager7;
                int firstVisiblePosition = linearLayoutManager7.findFirstVisibleItemPosition();
                int offset = 0;
                View firstView = linearLayoutManager7.findViewByPosition(firstVisiblePosition);
                if (firstView != null) {
                    // This assumes every item has the first view's width. Example: position 3,
                    // width 100, left -40 gives 300 + 40 = 340. When r returns null, the offset
                    // stays 0.
                    offset = firstVisiblePosition * firstView.getWidth();
                    offset -= firstView.getLeft();
                }
                VideoTrimmerView trimmerView = (VideoTrimmerView) obj;
                trimmerView.scrollOffset = offset;
                trimmerView.updateSelection(false);
                return;
            default:
                return;
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                if (i == 0) {
                    ((AnimationCarouselWidgetView) obj).onScrollIdle();
                    return;
                }
                return;
            case 4:
                CameraFragment cameraFragment = (CameraFragment) obj;
                // State 1 or 2 shows the placeholder only when showPlaceholderOnScroll is set.
                // State 0 always calls onFeedScrollIdle. Any other value reaches the break and
                // does nothing.
                if (i != 0) {
                    if (i != 1) {
                        if (i == 2 && cameraFragment.showPlaceholderOnScroll) {
                            CameraFragmentBinding binding = cameraFragment.binding;
                            binding.placeholder.setVisibility(0);
                            return;
                        }
                    } else if (cameraFragment.showPlaceholderOnScroll) {
                        CameraFragmentBinding binding = cameraFragment.binding;
                        binding.placeholder.setVisibility(0);
                        return;
                    }
                } else {
                    cameraFragment.onFeedScrollIdle();
                    return;
                }
                break;
            case 6:
                if (i == 0) {
                    ((CarouselView) obj).onScrollIdle();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
