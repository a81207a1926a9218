/*
 * One-shot layout listener for a video editor fragment that acts on the item at a given position
 * once the view has been laid out; the action code chooses whether to wait for that item or click
 * it at once.
 */
package unnamed;

import android.view.View;

import com.norrebex.gradient.photo.video.view.VideoEditorFragment;

public final class VideoLayoutListener implements View.OnLayoutChangeListener {
    public final /* synthetic */ int action;
    public final /* synthetic */ int position;
    public final /* synthetic */ VideoEditorFragment fragment;

    public VideoLayoutListener(VideoEditorFragment fragment, int position, int action) {
        this.action = action;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int selectedAction = this.action;
        int framePosition = this.position;
        VideoEditorFragment videoEditorFragment = this.fragment;
        view.getClass();
        switch (selectedAction) {
            case 0:
                // Each branch removes the listener first, so it fires for a single layout pass
                // only.
                view.removeOnLayoutChangeListener(this);
                // The item's layout is awaited only at STARTED or later; otherwise the request is
                // dropped.
                if (videoEditorFragment.getLifecycle().getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.STARTED) >= 0) {
                    AppLog.runWhenItemLaidOut(videoEditorFragment.binding.recyclerView, framePosition, true, new ClickItemAction(framePosition, 4, videoEditorFragment));
                    return;
                }
                return;
            default:
                view.removeOnLayoutChangeListener(this);
                // A click is made only when the list is not scrolling; otherwise it is dropped, as
                // the listener is already gone.
                if (videoEditorFragment.binding.recyclerView.getScrollState() == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE) {
                    videoEditorFragment.clickItemAt(framePosition);
                    return;
                }
                return;
        }
    }
}
