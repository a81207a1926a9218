package unnamed;

import android.view.View;

import com.norrebex.gradient.photo.video.view.VideoEditorFragment;

/**
 * One-shot listener: both actions unregister on the first layout change; action 0 scrolls the
 * frame list to position, any other selects that frame.
 */
public final class VideoLayoutListener implements View.OnLayoutChangeListener {
    public final /* synthetic */ int action;
    public final /* synthetic */ int position;
    public final /* synthetic */ VideoEditorFragment fragment;

    public VideoLayoutListener(VideoEditorFragment videoEditorFragment, int i, int i2) {
        this.action = i2;
        this.fragment = videoEditorFragment;
        this.position = i;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        int i9 = this.action;
        int i10 = this.position;
        VideoEditorFragment videoEditorFragment = this.fragment;
        view.getClass();
        switch (i9) {
            case 0:
                view.removeOnLayoutChangeListener(this);
                // The scroll runs only when the lifecycle is at least STARTED; otherwise this
                // layout is consumed and nothing retries.
                if (videoEditorFragment.getLifecycle().getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.STARTED) >= 0) {
                    AppLog.runWhenItemLaidOut(videoEditorFragment.binding.recyclerView, i10, true, new ClickItemAction(i10, 4, videoEditorFragment));
                    return;
                }
                return;
            default:
                view.removeOnLayoutChangeListener(this);
                // While the frame list is scrolling, the selection is skipped.
                if (videoEditorFragment.binding.recyclerView.getScrollState() == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE) {
                    videoEditorFragment.clickItemAt(i10);
                    return;
                }
                return;
        }
    }
}
