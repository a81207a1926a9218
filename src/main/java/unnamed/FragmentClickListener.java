package unnamed;

import android.view.View;

import com.norrebex.gradient.photo.video.view.VideoEditorFragment;

/**
 * The video editor's twin of ElreLioClickListener: records an analytics journey step and then
 * forwards the click. Type 1 (any type other than 0) records "video_save", the video sibling of
 * the photo editor's "photo_save". Type 0 only forwards: the photo twin records the current
 * screen name there, and the video editor has no such name.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int type;
    public final VideoEditorFragment fragment;
    public final View.OnClickListener listener;

    public FragmentClickListener(VideoEditorFragment videoEditorFragment, View.OnClickListener clickHandler, int type) {
        this.type = type;
        this.fragment = videoEditorFragment;
        this.listener = clickHandler;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.listener.onClick(view);
                return;
            default:
                AnalyticsTracker2.startJourneyStep(this.fragment.getPresenter().analytics, "video_save");
                this.listener.onClick(view);
                return;
        }
    }
}
